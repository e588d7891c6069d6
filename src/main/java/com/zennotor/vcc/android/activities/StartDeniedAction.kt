/*
 * Parameterless action whose call only writes a fixed decoded debug line.
 */
package com.zennotor.vcc.android.activities

import com.ailleron.timber.log.Timber
import com.zennotor.util.Action0
import strings.StringDecoder

object StartDeniedAction : Action0 {
    override fun call() {
        Timber.d(StringDecoder.decode(39333))
    }
}
