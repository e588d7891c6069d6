/*
 * Puts a static switch in front of Timber. Each trace overload does nothing unless ENABLED is
 * true. Otherwise it passes the message and its format arguments to the Timber call that matches
 * an android.util.Log priority.
 */
package com.zennotor.vcc.android.logging

import android.util.Log

import com.ailleron.timber.log.Timber

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

class TraceLog {
    companion object {
        /**
         * Off by default, and each call checks it, so changing it at run time affects every later
         * trace. JvmField exposes it to Java as a plain static field.
         */
        @JvmField
        var ENABLED = false

        @JvmStatic
        fun trace(level: Int, msg: String, vararg params: Any) {
            if (ENABLED) {
                // ASSERT and any unrecognised priority fall back to Timber.d, so only VERBOSE
                // through ERROR keep their own level.
                when (level) {
                    Log.ASSERT -> Timber.d(msg, *params)
                    Log.VERBOSE -> Timber.v(msg, *params)
                    Log.DEBUG -> Timber.d(msg, *params)
                    Log.INFO -> Timber.i(msg, *params)
                    Log.WARN -> Timber.w(msg, *params)
                    Log.ERROR -> Timber.e(msg, *params)
                    else -> Timber.d(msg, *params)
                }
            }
        }

        @JvmStatic
        fun trace(level: Int, throwable: Throwable, msg: String, vararg params: Any) {
            if (ENABLED) {
                when (level) {
                    Log.ASSERT -> Timber.d(throwable, msg, *params)
                    Log.VERBOSE -> Timber.v(throwable, msg, *params)
                    Log.DEBUG -> Timber.d(throwable, msg, *params)
                    Log.INFO -> Timber.i(throwable, msg, *params)
                    Log.WARN -> Timber.w(throwable, msg, *params)
                    Log.ERROR -> Timber.e(throwable, msg, *params)
                    else -> Timber.d(throwable, msg, *params)
                }
            }
        }

        /**
         * The overloads without a level always log at debug.
         */
        @JvmStatic
        fun trace(msg: String, vararg params: Any) {
            if (ENABLED) {
                Timber.d(msg, *params);
            }
        }

        @JvmStatic
        fun trace(throwable: Throwable, msg: String, vararg params: Any) {
            if (ENABLED) {
                Timber.d(throwable, msg, *params)
            }
        }
    }
}
