/*
 * Callback whose invoke completes the wrapped Single emitter with true.
 */
package com.zennotor.vcc.android.activities

import com.ailleron.reactivex.SingleEmitter

class ConnectToExistingInteractionAccepted(private val emitter: SingleEmitter<Boolean>) : Function0<Unit> {
    override fun invoke() = emitter.onSuccess(true)
}
