/*
 * Reads the whole stream as UTF-8 text, giving null on any failure, and closes the stream
 * afterwards.
 */
package com.sc.rdc.ui.androidlib.daon.domain.utils

import java.io.InputStream

import kotlin.text.Charsets

fun InputStream.readText(): String? = try {
    val buffer = readBytes()
    String(buffer, Charsets.UTF_8)
} catch (e: Exception) {
    null
} finally {
    close()
}
