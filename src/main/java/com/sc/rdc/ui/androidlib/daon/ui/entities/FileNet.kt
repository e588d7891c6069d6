/*
 * Serializable wrapper around a single string identifier named fileNetId.
 */
package com.sc.rdc.ui.androidlib.daon.ui.entities

import kotlinx.serialization.Serializable

@Serializable
class FileNet(
    val fileNetId: String
)
