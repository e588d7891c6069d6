/*
 * Base for trees that drop messages below a settable priority threshold, format the rest through
 * formatLog, and hand the result to proceed for the subclass to handle. The level starts at
 * VERBOSE, so nothing is filtered until it is changed.
 */
package com.zennotor.vcc.android.logging

import android.util.Log
import com.zennotor.vcc.android.rest.LoggerLevel

import vfhrx.u

abstract class LiveBankTree(formatter: TimberFormatter = LiveBankFormatter()) : BaseLiveBankTree(formatter) {
    private var level: Int = Log.VERBOSE

    /**
     * The tag is the line number, a fixed separator, then the class name and method name.
     */
    override fun createStackElementTag(element: StackTraceElement): String? = "${element.lineNumber}${u.a(2705)}${element.className}.${element.methodName}"

    abstract fun proceed(priority: Int, tag: String?, message: String?, t: Throwable?)

    override fun getLevel() = level

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Filtering happens before formatting, so with level DEBUG (3) a VERBOSE (2) call costs no
        // formatting.
        if (priority < getLevel()) return
        proceed(priority, tag, formatLog(priority, tag, message), t)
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
            // None maps to the same threshold as Fatal, so ASSERT messages still pass.
            LoggerLevel.None -> Log.ASSERT
        })
    }

    fun getLoggerLevelFromPriority(priority: Int?): LoggerLevel {
        return when (priority) {
            Log.VERBOSE -> LoggerLevel.Verbose
            Log.DEBUG -> LoggerLevel.Debug
            Log.INFO -> LoggerLevel.Info
            Log.WARN -> LoggerLevel.Warn
            Log.ERROR -> LoggerLevel.Error
            Log.ASSERT -> LoggerLevel.Fatal
            else -> LoggerLevel.None
        }
    }
}
