/*
 * Receiver that, on any broadcast, injects its InteractionComponent from the core component and
 * asks it to close the session as expired. Injection runs on every onReceive, and any exception
 * from injecting or closing is logged and swallowed.
 */
package com.zennotor.vcc.android.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import com.zennotor.util.di.InjectionCoreContext
import com.zennotor.vcc.android.components.interaction.InteractionComponent
import vfhrx.u

class TerminateBroadcastReceiver : BroadcastReceiver() {
    @Inject
    lateinit var interactionComponent: InteractionComponent

    override fun onReceive(
        context: Context?,
        intent: Intent?
    ) {
        Timber.d(u.a(20611))
        try {
            // This must come before the next call: interactionComponent is lateinit, and reading
            // it before injection throws UninitializedPropertyAccessException, which the catch
            // below would only log.
            InjectionCoreContext.getCoreComponent().inject(this)
            interactionComponent.closeSessionExpired()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
