/*
 * Keeps its own priority threshold, starting at VERBOSE, and drops lower messages. It formats the
 * rest through formatLog and passes the result to the inherited log implementation for output.
 */
package com.zennotor.vcc.android.logging

import android.util.Log
import com.zennotor.vcc.android.rest.LoggerLevel

class LogcatTree(formatter: TimberFormatter = LogcatFormatter()) :
    BaseLiveBankTree(formatter) {
    private var level: Int = Log.VERBOSE

    override fun getLevel() = level

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority < getLevel()) return
        super.log(priority, tag, formatLog(priority, tag, message), t)
    }

    override fun setLevel(level: Int) {
        this.level = level
    }

    fun setLogLevel(param: LoggerLevel) {
        setLevel(when (param) {
            LoggerLevel.Verbose -> Log.VERBOSE
            LoggerLevel.Debug -> Log.DEBUG
            LoggerLevel.Info -> Log.INFO
            LoggerLevel.Warn -> Log.WARN
            LoggerLevel.Error -> Log.ERROR
            LoggerLevel.Fatal -> Log.ASSERT
            // This is the same mapping as in LiveBankTree: None maps to ASSERT, so it does not
            // silence ASSERT messages.
            LoggerLevel.None -> Log.ASSERT
        })
    }
}
