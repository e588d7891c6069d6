/*
 * Appends formatted log messages to a file in the app's private files directory, named from a
 * timestamp taken once at construction. Messages that arrive while allowDisplayDebugOptions is
 * null are buffered. Once it is true, the buffer is written in arrival order before the new
 * message. Once it is false, the buffer is cleared and the new message is neither kept nor
 * written. Buffering and writing both happen under the instance lock.
 */
package com.zennotor.vcc.android.logging

import android.content.Context
import vfhrx.u

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.text.Charsets

class FileTree @JvmOverloads constructor(
    private val context: Context,
    dateFormat: DateFormat = SimpleDateFormat(u.a(1215), Locale.getDefault())
) : LiveBankTree() {

    private val fileNameTimestamp: String
    var allowDisplayDebugOptions: Boolean? = null
    private val synchronizedList: MutableList<String?> = mutableListOf()

    init {
        // The timestamp is formatted once, so every message from this instance goes to the same
        // file.
        fileNameTimestamp = dateFormat.format(Date())
    }

    private fun saveLog(priority: Int?, tag: String?, message: String?, t: Throwable?) {
        try {
            val file = File(context.filesDir, fileNameTimestamp + u.a(1216))
            // If the file already exists, createNewFile leaves it as it is, and append mode keeps
            // its earlier content.
            file.createNewFile()
            if (file.exists()) {
                val stream: OutputStream = FileOutputStream(file, true)
                stream.write(message?.toByteArray(Charsets.UTF_8))
                stream.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Messages are buffered until it is known whether they may be written to the file.
    override fun proceed(priority: Int, tag: String?, message: String?, t: Throwable?) {
        synchronized(this) {
            if (allowDisplayDebugOptions == null) {
                synchronizedList!!.add(message)
            } else {
                if (allowDisplayDebugOptions!!) {
                    if (synchronizedList.size > 0) {
                        synchronizedList.forEach {
                            saveLog(null, null, it, null)
                        }
                        synchronizedList.clear()
                    }
                    saveLog(priority, tag, message, t)
                } else {
                    synchronizedList.clear()
                }
            }
       }
    }
}
