/*
 * Callback whose invoke completes the wrapped Single emitter with false.
 */
package com.zennotor.vcc.android.activities

import com.ailleron.reactivex.SingleEmitter

class ConnectToExistingInteractionDeclined(private val emitter: SingleEmitter<Boolean>) : Function0<Unit> {
    override fun invoke() = emitter.onSuccess(false)
}
