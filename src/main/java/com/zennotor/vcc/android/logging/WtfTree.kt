/*
 * Shows each assert-level log as a long toast and also passes it to Log.wtf.
 */
package com.zennotor.vcc.android.logging

import android.content.Context
import android.util.Log
import android.widget.Toast

class WtfTree(private val context: Context) : LiveBankTree() {

    init { setLevel(Log.ASSERT) }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // With the level set to ASSERT, the highest Android priority, every lower priority returns
        // here.
        if (priority < getLevel())
            return

        proceed(priority, tag, formatLog(priority, tag, message), t)
    }

    override fun proceed(priority: Int, tag: String?, message: String?, t: Throwable?) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()

        Log.wtf(tag, message, t)
    }
}
