/*
 * Relays on-screen debug events from the injected stream to attached listeners on the Android main
 * thread. Nothing is delivered until initialize subscribes to the stream. After that, each event's
 * GeneralScreenDebugInfo goes to every listener attached at that moment, and events with null info
 * are skipped.
 */
package com.zennotor.vcc.business.onscreendebug

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.reactivex.disposables.CompositeDisposable
import com.ailleron.reactivex.functions.Consumer
import com.zennotor.vcc.android.events.av.OnScreenDebugEvent
import com.zennotor.vcc.android.logging.TraceLog
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.events.InteractionHoldEventsProvider
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.GeneralScreenDebugInfo
import java.util.LinkedList
import vfhrx.u

@Singleton
class LivebankScreenDebugManager @Inject constructor(
    private val onScreenDebugEventStream: Observable<OnScreenDebugEvent>,
    private val interactionHoldEventsProvider: InteractionHoldEventsProvider,
    private val applicationConfigurationProvider: IClientApplicationConfigurationProvider
) : ScreenDebugManager {
    /**
     * Listeners are kept in attach order. add does not check for duplicates, so a listener
     * attached twice is notified twice, and remove drops only its first entry.
     */
    private val onScreenDebugListeners: LinkedList<ScreenDebugManager.ChangeListener> = LinkedList<ScreenDebugManager.ChangeListener>()
    /**
     * Holds the stream subscription made by subscribeEvents.
     */
    private val disposables = CompositeDisposable()

    private fun subscribeEvents() {
        // observeOn moves delivery to the main thread, so listeners run there whatever thread
        // emits the event. Each call adds another subscription.
        disposables.add(onScreenDebugEventStream.observeOn(AndroidSchedulers.mainThread()).subscribe(
            Consumer { onScreenDebugEvent: OnScreenDebugEvent ->
                TraceLog.trace(u.a(53866), onScreenDebugEvent.toString())
                val generalScreenDebugInfo = onScreenDebugEvent.generalScreenDebugInfo
                this@LivebankScreenDebugManager.update(generalScreenDebugInfo)
            }))
    }

    private fun update(generalScreenDebugInfo: GeneralScreenDebugInfo?) {
        TraceLog.trace(u.a(5777))
        for (onScreenDebugListener in onScreenDebugListeners) {
            // The null check sits inside the loop, so null info notifies nobody, and an empty list
            // makes the loop a no-op.
            generalScreenDebugInfo?.let { onScreenDebugListener.onScreenDebugChange(it) }
        }
    }

    override fun attachVideoQualityListener(listener: ScreenDebugManager.ChangeListener) {
        onScreenDebugListeners.add(listener)
    }

    override fun detachVideoQualityListener(listener: ScreenDebugManager.ChangeListener) {
        onScreenDebugListeners.remove(listener)
    }

    override fun initialize() {
        // Calling this twice subscribes twice, so every event then reaches each listener twice.
        subscribeEvents()
    }
}
