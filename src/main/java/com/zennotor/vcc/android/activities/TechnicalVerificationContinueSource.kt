/*
 * Single source that succeeds immediately with true for every subscriber, without checking any
 * condition.
 */
package com.zennotor.vcc.android.activities

import com.ailleron.reactivex.SingleEmitter
import com.ailleron.reactivex.SingleOnSubscribe

object TechnicalVerificationContinueSource : SingleOnSubscribe<Boolean> {

    override fun subscribe(emitter: SingleEmitter<Boolean>) {
        emitter.onSuccess(true)
    }
}
