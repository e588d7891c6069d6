package com.zennotor.vcc.android.logging

import android.util.Log
import com.ailleron.timber.log.Timber
import java.util.logging.Level
import java.util.logging.LogRecord

/**
 * Timber tree with its own minimum priority and a formatter that lays out each line.
 */
abstract class BaseLiveBankTree(private val formatter: TimberFormatter) : Timber.DebugTree() {

    abstract fun getLevel(): Int

    abstract fun setLevel(level: Int)

    /**
     * Called once the tree is in the forest; nothing to start by default.
     */
    open fun onPlant() {}

    /**
     * Called before the tree leaves the forest; nothing to stop by default.
     */
    open fun onUproot() {}

    /**
     * The message as the formatter lays it out, with the priority's letter (V, D, I, W, E, A) as its level.
     */
    fun formatLog(priority: Int, tag: String?, message: String): String {
        val record = LogRecord(recordLevel(priority), message)
        return formatter.format(priorityLetter(priority), tag, record)
    }

    private fun priorityLetter(priority: Int): String = when (priority) {
        Log.VERBOSE -> "V"
        Log.DEBUG -> "D"
        Log.INFO -> "I"
        Log.WARN -> "W"
        Log.ERROR -> "E"
        Log.ASSERT -> "A"
        else -> priority.toString()
    }

    private fun recordLevel(priority: Int): Level = when {
        priority <= Log.VERBOSE -> Level.FINEST
        priority == Log.DEBUG -> Level.FINE
        priority == Log.INFO -> Level.INFO
        priority == Log.WARN -> Level.WARNING
        else -> Level.SEVERE
    }
}
