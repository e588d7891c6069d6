/*
 * Builds one log line from a LogRecord: the level, then the thread id or placeholder text, the
 * record time from a shared date format, the tag and the formatted message, joined by fixed
 * strings.
 */
package com.zennotor.vcc.android.logging

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.logging.Formatter
import java.util.logging.LogRecord

import vfhrx.u

open class LiveBankFormatter : Formatter(), TimberFormatter {
    override fun format(level: String?, tag: String?, record: LogRecord?): String {
        return StringBuilder(1000)
            .append(level)
            .append(u.a(34815))
            .append(u.a(34816))
            .append(record?.threadID ?: u.a(34817))
            .append(u.a(34818))
            .append(u.a(34819))
            .append(dateFormat.format(record?.millis?.let { Date(it) }))
            .append(u.a(34818))
            .append(u.a(34819))
            .append(tag)
            .append(u.a(34818))
            .append(formatMessage(record))
            .append(u.a(34820))
            .toString()
    }

    /**
     * The java.util.logging entry point passes no level or tag, so StringBuilder appends both as
     * the text null.
     */
    override fun format(record: LogRecord?) = format(null, null, record)

    companion object {
        const val MAX_LOG_CAPACITY = 1000
        @JvmField
        val NO_THREAD_ID_TEXT: String = u.a(34817)
        val dateFormat = SimpleDateFormat(u.a(34814), Locale.getDefault())
    }
}
