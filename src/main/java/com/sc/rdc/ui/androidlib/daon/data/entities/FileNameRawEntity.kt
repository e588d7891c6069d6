/*
 * Pairs an id with a name; kotlinx.serialization requires both when decoding.
 */
package com.sc.rdc.ui.androidlib.daon.data.entities

import kotlinx.serialization.Serializable

@Serializable
data class FileNameRawEntity(val id: String, val name: String)
