/*
 * Serializable image record: name, size, path and nullable Base64 content.
 */
package com.sc.rdc.ui.androidlib.daon.ui.entities

import kotlinx.serialization.Serializable

@Serializable
class FileInfo(
    val imageName: String,
    val imageSize: Long,
    val imagePath: String,
    val imageBase64: String?
)
