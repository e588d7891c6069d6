/*
 * Serializable response with a status string plus an optional FileInfo list and error message,
 * both null when absent.
 */
package com.sc.rdc.ui.androidlib.daon.ui.entities

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

/**
 * JSON data model
 */
@Serializable
data class ResponseInfo(
    val status: String,
    val files: List<FileInfo>? = null,
    val errorMessage: String? = null) {
    /**
     * Encodes this object with its generated serializer, so logging it shows JSON; a fresh Json
     * instance is made per call.
     */
    override fun toString(): String = Json(JsonConfiguration.Stable).stringify(
        ResponseInfo.serializer(), this)
}
