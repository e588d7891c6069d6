/*
 * Turns presentation events into listener callbacks once subscribeEvents has run, handling each
 * event on the main thread. RUNNING is passed on at once; PAUSED and STOPPED are passed on as
 * STOPPED when no agent is active, but otherwise the controller waits for the all-video-ready
 * signal, or for the timeout, and then reports RUNNING. A STOPPED event also cleans up the
 * annotation presenter first. The last event's state is kept for isPresentationRunning.
 */
package com.zennotor.vcc.android.interaction.presentation

import androidx.annotation.CallSuper
import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.reactivex.disposables.CompositeDisposable
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.reactivex.subjects.PublishSubject
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.business.VccMediaServicesController
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.InteractionMediaAvailabilityComponent
import com.zennotor.vcc.android.components.interaction.callbacks.PresentationStateChangedListener
import com.zennotor.vcc.android.events.presentation.PresentationEvent
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationPresenterProvider
import vfhrx.u
import java.util.concurrent.TimeUnit

/**
 * Handles calling all present listeners about presentation media (aka video & audio) being available/starting state change.
 * */
@Singleton
class LivebankPresentationController @Inject constructor(
    private val presentationEventStream: Observable<PresentationEvent>,
    private val annotationPresenterProvider: IAnnotationPresenterProvider,
    private val mediaAvailabilityComponent: InteractionMediaAvailabilityComponent,
    private val vccMediaServicesController: VccMediaServicesController
) : PresentationController {

    /**
     * Plain list: attaching the same listener twice makes it get each callback twice, and
     * detaching removes one occurrence.
     */
    private val presentationStateListeners = mutableListOf<PresentationStateChangedListener>()
    /**
     * Holds the last event's state, not what listeners were told: a PAUSED event with an active
     * agent stores PAUSED, so isPresentationRunning returns false while listeners received
     * RUNNING.
     */
    private var currentPresentationState: ServicesState = ServicesState.STOPPED
    override val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * A PublishSubject, so only ready signals emitted after onPresentationStopped subscribes end
     * the wait; earlier ones are not replayed.
     */
    private val allVideoReadySubject: PublishSubject<Boolean> = PublishSubject.create()

    private fun callStateListenersStateChanged(presentationState: ServicesState) {
        for (listener in presentationStateListeners) {
            listener.onPresentationStateChanged(presentationState)
        }
    }

    private fun notifyPresentationStateChanged(presentationState: ServicesState) {
        Timber.d(u.a(28610) + presentationStateListeners.size + u.a(28611) + presentationState + u.a(28612) + presentationStateListeners + ')')
        currentPresentationState = presentationState

        // Cleanup runs before any listener is called.
        if(presentationState == ServicesState.STOPPED) {
            annotationPresenterProvider.cleanup()
        }

        when (presentationState) {
            ServicesState.RUNNING -> onPresentationRunning()
            ServicesState.PAUSED -> onPresentationStopped()
            ServicesState.STOPPED -> onPresentationStopped()
        }
    }

    private fun onPresentationRunning() {
        callStateListenersStateChanged(ServicesState.RUNNING)
    }

    private fun onPresentationStopped() {
        // With no active agent there is nothing to wait for, so listeners get STOPPED directly,
        // even for a PAUSED event.
        if(!vccMediaServicesController.isAgentActive(u.a(28613))){
            callStateListenersStateChanged(ServicesState.STOPPED)
            return
        }

        // Waits for all video to be ready, but no longer than the timeout
        allVideoReadySubject
            .timeout(
                MAX_WAITING_FOR_ALL_VIDEO_TIMEOUT,
                TimeUnit.SECONDS
            )
            .onErrorResumeNext(Observable.just(true))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Called for each ready signal; if none arrives within
                // MAX_WAITING_FOR_ALL_VIDEO_TIMEOUT seconds, timeout errors and onErrorResumeNext
                // substitutes a single true, so RUNNING is reported about 3 seconds later anyway.
                callStateListenersStateChanged(ServicesState.RUNNING)
            }
    }

    override fun attachPresentationStateChangedListener(listener: PresentationStateChangedListener) {
        Timber.v(u.a(28615) + listener)
        presentationStateListeners.add(listener)
    }

    override fun detachPresentationStateChangedListener(listener: PresentationStateChangedListener) {
        Timber.v(u.a(28617) + listener)
        presentationStateListeners.remove(listener)
    }

    /**@return true if presentation is running */
    override fun isPresentationRunning(): Boolean {
        return currentPresentationState == ServicesState.RUNNING
    }

    /**
     * Each event is destructured to its first component, the new state; both subscriptions are
     * kept in disposables.
     */
    override fun subscribeEvents(){
        disposables.add(
            presentationEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { (presentationState) ->
                    notifyPresentationStateChanged(presentationState)
                }
        )

        // False readiness values are dropped, so only true reaches allVideoReadySubject and
        // releases a waiting onPresentationStopped.
        disposables.add(
            mediaAvailabilityComponent.getGetAllVideoAfterPresentationReadyStream()
                .observeOn(Schedulers.computation())
                .subscribe{ readyState ->
                    if(readyState) {
                        allVideoReadySubject.onNext(readyState)
                    }
                }
        )
    }

    @CallSuper
    override fun unsubscribeEvents() {
        super.unsubscribeEvents()
    }

}
