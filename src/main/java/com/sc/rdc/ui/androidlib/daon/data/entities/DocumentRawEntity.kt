/*
 * Holds a document's id and its front, back, processing, move-closer and capture-success display
 * texts.
 */
package com.sc.rdc.ui.androidlib.daon.data.entities

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails unless every field is present.
 */
@Serializable
data class DocumentRawEntity(
    val id: String,
    val frontTitle: String,
    val frontHint: String,
    val backTitle: String,
    val backHint: String,
    val processingHint: String,
    val moveCloserHint: String,
    val captureSuccessText: String
)
