/*
 * Declares a hook that turns a level, tag and LogRecord into one string.
 */
package com.zennotor.vcc.android.logging

import java.util.logging.LogRecord

interface TimberFormatter {
    fun format(level: String?, tag: String?, record: LogRecord?): String
}
