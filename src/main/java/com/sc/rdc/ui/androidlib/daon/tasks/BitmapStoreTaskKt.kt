/*
 * Returns a file's bytes as Base64 text with line breaks (Base64.DEFAULT), or null if reading or
 * encoding throws.
 */
@file:JvmName("BitmapStoreTaskKt")

package com.sc.rdc.ui.androidlib.daon.tasks

import android.util.Base64
import java.io.File
import kotlin.text.Charsets

fun File.base64EncodedString(): String? {
    return try {
        val data = Base64.encode(File(this.absolutePath).readBytes(), Base64.DEFAULT)
        String(data, Charsets.UTF_8)
    } catch (e: Exception) {
        null
    }
}
