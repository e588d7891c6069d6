/*
 * Plain serializable holder for five string fields, with no logic of its own.
 */
package com.sc.rdc.ui.androidlib.daon.data.entities

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails when any key is missing.
 */
@Serializable
data class ReviewRawEntity(
    val id: String,
    val title: String,
    val description: String,
    val scanAgainText: String,
    val confirmText: String
)
