/*
 * Supplies a Single source that, on each subscription, succeeds at once with
 * ChangeInteractionTypeDecision.DontChange, so subscribers always keep the current interaction
 * type.
 */
package com.zennotor.vcc.android.activities

import com.ailleron.reactivex.SingleEmitter
import com.ailleron.reactivex.SingleOnSubscribe
import com.zennotor.vcc.android.components.initializing.viewcontrol.models.ChangeInteractionTypeDecision

object ChangeConnectionTypeSource : SingleOnSubscribe<ChangeInteractionTypeDecision> {
    override fun subscribe(emitter: SingleEmitter<ChangeInteractionTypeDecision>) =
            emitter.onSuccess(ChangeInteractionTypeDecision.DontChange)
}
