/*
 * Groups four required strings, id through nextText, that kotlinx.serialization encodes and
 * decodes.
 */
package com.sc.rdc.ui.androidlib.daon.data.entities

import kotlinx.serialization.Serializable

@Serializable
data class FlipRawEntity(
    val id: String,
    val title: String,
    val description: String,
    val nextText: String
)
