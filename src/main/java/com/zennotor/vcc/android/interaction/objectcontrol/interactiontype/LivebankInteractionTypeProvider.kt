/*
 * Holds the current interaction type in a BehaviorSubject, so the getter reads its latest value
 * and each new stream subscriber receives that value at once before later changes.
 */
package com.zennotor.vcc.android.interaction.objectcontrol.interactiontype

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.subjects.BehaviorSubject
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.rest.InteractionType
import vfhrx.u

@Singleton
class LivebankInteractionTypeProvider
@Inject constructor(): InteractionTypeProvider {
    override var hasChanged:Boolean = false

    override var type: InteractionType
        get() {
            // Reading before the first assignment throws, since the subject starts with no value.
            return typeChangesObservable.value
                ?: throw IllegalStateException(u.a(35632))
        }
        set(newType) {
            Timber.d(
                u.a(35635) + typeChangesObservable.value + u.a(35637) + newType
            )

            // Computed before onNext, so the comparison is against the previous type; the first
            // assignment and a repeat of the same type both leave it false.
            hasChanged = typeChangesObservable.value != null && typeChangesObservable.value != newType

            typeChangesObservable.onNext(newType)
        }

    private val typeChangesObservable: BehaviorSubject<InteractionType> = BehaviorSubject.create()
    override val typeChangesStream: Observable<InteractionType>
        get() = typeChangesObservable
}
