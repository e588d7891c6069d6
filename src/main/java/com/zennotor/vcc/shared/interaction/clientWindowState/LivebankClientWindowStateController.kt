/*
 * Reports app visibility and running-state changes to the client operation service, batched into
 * one-second windows. Each public callback stores the new state in its property and pushes it into
 * a shared subject. A pipeline subscribed at construction buffers those states and picks one per
 * window. It drops that state if it matches the last acknowledged state of its kind, and sends it
 * only while the interaction object is initialized.
 */
package com.zennotor.vcc.shared.interaction.clientWindowState

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Named
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.Scheduler
import com.ailleron.reactivex.subjects.PublishSubject
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.rest.ClientWindowStateChangeDto
import com.zennotor.vcc.shared.communication.service.IClientOperationService
import com.zennotor.vcc.shared.interaction.IInteractionObject
import ObfuscatedStrings.StringDecoder
import java.util.concurrent.TimeUnit

@Singleton
class LivebankClientWindowStateController @Inject constructor(
    private val clientOperationService: IClientOperationService,
    private val interactionObject: IInteractionObject,
    @param:Named("scheduler_io") private val scheduler: Scheduler,
) : ClientWindowStateController {
    companion object {
        const val DEBOUNCE_TIMEOUT = 0L
    }

    /**
     * These fields are updated only in a request's success callback. A failed or skipped send
     * keeps the old value, so the same state can pass the filter again later.
     */
    private var lastAppVisibilityStateSent: LivebankAppVisibilityState? = null
    private var lastAppRunningStateSent: LivebankAppRunningState? = null

    override var appVisibilityState: LivebankAppVisibilityState = LivebankAppVisibilityState.Background
    override var appRunningState: LivebankAppRunningState = LivebankAppRunningState.Finished

    /**
     * Both kinds of state share this subject, so a visibility change and a running-state change in
     * the same window land in one buffered list.
     */
    private val requestSubject: PublishSubject<ClientAppStateModel> = PublishSubject.create()

    /**
     * Passes the first state and then ignores the rest for one second. For example, states at 0
     * ms, 300 ms and 1200 ms let through only 0 ms and 1200 ms.
     */
    private val firstItemInTimeframeObservable = requestSubject
        .throttleFirst(1000L, TimeUnit.MILLISECONDS, scheduler)
        .map(ItemToTrueFunction)

    // Emits one timeframe after the first state change, closing the buffer window
    private val lastItemInTimeframeObservable = firstItemInTimeframeObservable
        .delay(1000L, TimeUnit.MILLISECONDS, scheduler)

    private val clientAppStateMapper = ClientAppStateMapper()

    /**
     * Subscribing here, before any callback can run, matters because a PublishSubject does not
     * replay, so earlier states would be lost.
     */
    init {
        subscribeToStateChanges(requestSubject).subscribe()
    }

    override fun onAppBackgrounded() {
        notifyAppBackgrounded()
    }

    override fun onAppForegrounded() {
        notifyAppForegrounded()
    }

    override fun onAppResumed() {
        notifyWindowMaximized()
    }

    override fun onAppFinished() {
        notifyWindowMinimized()
    }

    private fun notifyAppBackgrounded() {
        appVisibilityState = LivebankAppVisibilityState.Background
        requestSubject.onNext(appVisibilityState)
    }

    private fun notifyAppForegrounded() {
        appVisibilityState = LivebankAppVisibilityState.Foreground
        requestSubject.onNext(appVisibilityState)
    }

    private fun notifyWindowMaximized() {
        appRunningState = LivebankAppRunningState.Resumed
        requestSubject.onNext(appRunningState)
    }

    private fun notifyWindowMinimized() {
        appRunningState = LivebankAppRunningState.Finished
        requestSubject.onNext(appRunningState)
    }

    /**
     * When the interaction is not initialized, nothing is queued and only an info line is logged;
     * the last-sent fields stay unchanged.
     */
    private fun sendRequestIfInteractionInitialized(windowState: ClientWindowStateChangeDto) {
        if (interactionObject.isInitialized) {
            clientOperationService.clientWindowStateChanged(windowState,
                {
                    // Maps the acknowledged DTO back to a model to find which kind of state it
                    // was, then records it in the matching last-sent field.
                    with(clientAppStateMapper.toModel(windowState)) {
                        if (this is LivebankAppVisibilityState) lastAppVisibilityStateSent = this
                        if (this is LivebankAppRunningState) lastAppRunningStateSent = this
                    }
                    Timber.d("${StringDecoder.decode(31851)}$windowState${StringDecoder.decode(31852)}")
                }, RequestErrorLogger(windowState))
        } else {
            Timber.i(StringDecoder.decode(10131))
        }
    }

    private fun subscribeToStateChanges(observable: Observable<ClientAppStateModel>): Observable<Unit> =
        with(observable) {
            // Each list closes one second after the first state of a window. With onAppResumed at
            // 0 ms and onAppFinished at 300 ms, the list is [Resumed, Finished] and Resumed is
            // kept. With [Foreground, Resumed], the last item is kept, so Foreground is never
            // sent.
            buffer(lastItemInTimeframeObservable)
                .map(LatestStateSelector)
                .filter { appState ->
                    when (appState) {
                        is LivebankAppRunningState -> appState !== lastAppRunningStateSent
                        is LivebankAppVisibilityState -> appState !== lastAppVisibilityStateSent
                        else -> false
                    }
                }
                .map {
                    // The filter above compares by identity against the last-sent fields and also
                    // drops any model of neither kind. Each state that survives triggers exactly
                    // one request from inside map.
                    val windowState = clientAppStateMapper.toDTO(it)
                    sendRequestIfInteractionInitialized(windowState)
                }
        }
}
