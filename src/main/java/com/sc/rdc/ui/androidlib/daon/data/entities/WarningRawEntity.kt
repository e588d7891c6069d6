/*
 * Serializable retry text and string-keyed error messages; decoding requires both fields.
 */
package com.sc.rdc.ui.androidlib.daon.data.entities

import kotlinx.serialization.Serializable

@Serializable
data class WarningRawEntity constructor(
    val retryText: String,
    val errorMessages: Map<String, String>
)
