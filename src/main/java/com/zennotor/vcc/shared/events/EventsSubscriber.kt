/*
 * Defines a subscribe and unsubscribe contract around a shared CompositeDisposable.
 * unsubscribeEvents logs and clears it, and @CallSuper requires overrides to call it.
 */
package com.zennotor.vcc.shared.events

import androidx.annotation.CallSuper
import com.ailleron.reactivex.disposables.CompositeDisposable
import com.ailleron.timber.log.Timber
import ObfuscatedStrings.StringDecoder

interface EventsSubscriber {

    val disposables: CompositeDisposable

    fun subscribeEvents()

    @CallSuper
    fun unsubscribeEvents() {
        Timber.d(StringDecoder.decode(47292))
        disposables.clear()
    }
}
