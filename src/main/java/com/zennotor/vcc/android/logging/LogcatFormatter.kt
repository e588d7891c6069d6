/*
 * A shorter line format that drops level, time and tag, keeping only the thread id or its
 * placeholder and the formatted message.
 */
package com.zennotor.vcc.android.logging

import java.util.logging.LogRecord

import vfhrx.u

class LogcatFormatter : LiveBankFormatter() {
    override fun format(level: String?, tag: String?, record: LogRecord?): String {
        return StringBuilder(1000)
            .append(u.a(58016))
            .append(record?.threadID ?: u.a(58017))
            .append(u.a(58018))
            .append(formatMessage(record)).append(u.a(58019))
            .toString()
    }
}
