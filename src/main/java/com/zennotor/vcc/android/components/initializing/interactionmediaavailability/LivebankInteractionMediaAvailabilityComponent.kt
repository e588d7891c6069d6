/*
 * Works out whether the host agent's video, the guest agent's video, and the combined "all video
 * after presentation" state are ready, from four injected event streams. subscribeEvents must run
 * before anything is produced. It routes each incoming stream into private PublishSubjects, then
 * combines those subjects into three results, which are pushed into output subjects. Callers read
 * the results through getAgentHostVideoReady, getAgentGuestVideoReady and
 * getGetAllVideoAfterPresentationReadyStream. clearEvents drops every subscription, but the
 * subjects stay in place, so subscribeEvents can be called again afterwards.
 */
package com.zennotor.vcc.android.components.initializing.interactionmediaavailability

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Named
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.Single
import com.ailleron.reactivex.disposables.CompositeDisposable
import com.ailleron.reactivex.functions.BiFunction
import com.ailleron.reactivex.functions.Function3
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.reactivex.subjects.PublishSubject
import com.ailleron.timber.log.Timber
import com.zennotor.util.extensions.subscribeBy
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.business.ServicesType
import com.zennotor.vcc.android.events.av.MediaAvailabilityEvent
import com.zennotor.vcc.android.events.presentation.PresentationEvent
import com.zennotor.vcc.android.events.webrtc.RoomActivePartiesCollectionChangedEvent
import com.zennotor.vcc.android.rest.PartyRole
import com.zennotor.vcc.android.rest.RoomActivePartiesCollectionChangeType
import vfhrx.u

/**
 * There is one instance for the whole graph, so the subjects and the disposable container are
 * shared by every caller of this component.
 */
@Singleton
class LivebankInteractionMediaAvailabilityComponent @Inject constructor(
    @param:Named("incoming_media_availability_agent_host_stream") private val incomingMediaAvailabilityAgentHostStream: Observable<MediaAvailabilityEvent>,
    @param:Named("incoming_media_availability_agent_guest_stream") private val incomingMediaAvailabilityAgentGuestStream: Observable<MediaAvailabilityEvent>,
    private val roomActivePartiesCollectionChangedEventStream: Observable<RoomActivePartiesCollectionChangedEvent>,
    private val presentationEventStream: Observable<PresentationEvent>
) : InteractionMediaAvailabilityComponent {

    /**
     * The field is declared as Observable so callers cannot push values into it, but it holds a
     * PublishSubject that notifyAllVideoAfterPresentationReady casts back in order to emit.
     */
    private val getAllVideoAfterPresentationReadyStream: Observable<Boolean> = PublishSubject.create()

    override fun getGetAllVideoAfterPresentationReadyStream(): Observable<Boolean> = getAllVideoAfterPresentationReadyStream

    /**
     * Every subscription made in subscribeEvents is collected here. clear disposes of them but
     * leaves the container usable, so subscribeEvents can add to it again.
     */
    private var activityCompositeDisposable = CompositeDisposable()

    /**
     * These are the output subjects read by the two get...VideoReady methods. Because they are
     * PublishSubjects, a value emitted before a caller subscribes is lost to that caller.
     */
    private val outputAgentHostVideoReadySubject: PublishSubject<Boolean> = PublishSubject.create()
    private val outputAgentGuestVideoReadySubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * These are intermediate subjects that the incoming streams feed. A PublishSubject keeps no
     * history, so later operators see only what arrives after they subscribe.
     */
    private val incomingHostVideoAvailabilitySubject = PublishSubject.create<Boolean>()
    private val incomingGuestVideoAvailabilitySubject = PublishSubject.create<Boolean>()
    private val incomingPresentationFinishedSubject = PublishSubject.create<Boolean>()
    /**
     * This subject gets true when a party with role Agent joins the room and false when it leaves,
     * so Agent is treated as the host.
     */
    private val incomingAgentHostJoinedSubject = PublishSubject.create<Boolean>()
    private val incomingAgentGuestJoinedSubject = PublishSubject.create<Boolean>()

    private fun notifyAllVideoAfterPresentationReady(value: Boolean) {
        Timber.d(u.a(55547) + value)
        (getAllVideoAfterPresentationReadyStream as PublishSubject)
            .onNext(value)
    }

    private fun notifyGuestVideoReady(value: Boolean) {
        Timber.d(u.a(55549) + value)
        outputAgentGuestVideoReadySubject.onNext(value)
    }

    private fun notifyHostVideoReady(value: Boolean) {
        Timber.d(u.a(55550) + value)
        outputAgentHostVideoReadySubject.onNext(value)
    }

    /**
     * Only the subscriptions are disposed of. Callers still subscribed to the output subjects stay
     * subscribed but receive nothing until subscribeEvents runs again.
     */
    override fun clearEvents() {
        activityCompositeDisposable.clear()
    }

    /**
     * The Single takes the next value emitted after subscription, so a value emitted earlier is
     * not replayed. The default of true applies only if the subject completes, and no code here
     * completes it.
     */
    override fun getAgentGuestVideoReady(): Single<Boolean> {
        return outputAgentGuestVideoReadySubject.first(true)
    }

    override fun getAgentHostVideoReady(): Single<Boolean> {
        return outputAgentHostVideoReadySubject.first(true)
    }

    /**
     * Each call adds a new set of subscriptions. Unless clearEvents runs between calls, every
     * event is handled once for each set that is still active.
     */
    override fun subscribeEvents() {
        // Only VIDEO availability is forwarded. Events for other service types are ignored.
        activityCompositeDisposable.add(incomingMediaAvailabilityAgentHostStream
            .observeOn(Schedulers.computation())
            .subscribe({ event ->
                if (event.serviceType == ServicesType.VIDEO) {
                    incomingHostVideoAvailabilitySubject.onNext(event.available)
                }

            }))

        activityCompositeDisposable.add(incomingMediaAvailabilityAgentGuestStream
            .observeOn(Schedulers.computation())
            .subscribe({ event ->
                if (event.serviceType == ServicesType.VIDEO) {
                    incomingGuestVideoAvailabilitySubject.onNext(event.available)
                }
            }))

        // Any presentation state other than RUNNING counts as finished. For example, a state
        // change from RUNNING to any other value emits true.
        activityCompositeDisposable.add(presentationEventStream
            .observeOn(Schedulers.computation())
            .subscribe({ event -> incomingPresentationFinishedSubject.onNext(event.presentationState != ServicesState.RUNNING) }))

        // Events for roles other than Agent and AgentGuest, and for change types other than Joined
        // and Left, produce no emission.
        activityCompositeDisposable.add(roomActivePartiesCollectionChangedEventStream
            .observeOn(Schedulers.computation())
            .subscribe({ event ->
                val role = event.dto.changedPartyRole
                val change = event.dto.changeType

                when (role) {
                    PartyRole.Agent -> {
                        when (change) {
                            RoomActivePartiesCollectionChangeType.Joined -> incomingAgentHostJoinedSubject.onNext(true)
                            RoomActivePartiesCollectionChangeType.Left -> incomingAgentHostJoinedSubject.onNext(false)
                        }
                    }

                    PartyRole.AgentGuest -> {
                        when (change) {
                            RoomActivePartiesCollectionChangeType.Joined -> incomingAgentGuestJoinedSubject.onNext(true)
                            RoomActivePartiesCollectionChangeType.Left -> incomingAgentGuestJoinedSubject.onNext(false)
                        }
                    }
                    else -> {
                        //nothing
                    }
                }
            }))

        // withLatestFrom emits only when host availability changes, pairing it with the most
        // recent join state. Availability events that arrive before any join event are dropped.
        // For example, if availability is true but the last room event was Left, the result is
        // false. The result is true only when both inputs are true.
        val agentHostVideo = incomingHostVideoAvailabilitySubject
            .withLatestFrom(incomingAgentHostJoinedSubject, BiFunction { fromService, fromRoom ->
                val result = if (fromService) fromRoom else false
                Timber.d(u.a(2927) + result + u.a(2928) + fromService + u.a(2929) + u.a(2930) + fromRoom)
                return@BiFunction result
            })
            .observeOn(Schedulers.computation())

        // The error handler reports false so that a waiting getAgentHostVideoReady caller receives
        // a value. Completion only logs.
        activityCompositeDisposable.add(agentHostVideo
            .subscribeBy(
                {
                    Timber.e(it, u.a(2891))
                    notifyHostVideoReady(false)
                },
                { Timber.d(u.a(2847)) },
                {
                    Timber.d(u.a(2905) + it)
                    notifyHostVideoReady(it)
                }))

        // This mirrors the host pipeline using the guest's availability and join subjects. Guest
        // availability is dropped until the guest has joined or left at least once.
        val agentGuestVideo = incomingGuestVideoAvailabilitySubject
            .withLatestFrom(incomingAgentGuestJoinedSubject, BiFunction { fromService, fromRoom ->
                val result = if (fromService) fromRoom else false
                Timber.d(u.a(2800) + result + u.a(2801) + fromService + u.a(2802) + u.a(2803) + fromRoom)
                return@BiFunction result
            })
            .observeOn(Schedulers.computation())

        // As with the host, an error is reported as not ready (false).
        activityCompositeDisposable.add(agentGuestVideo
            .subscribeBy(
                {
                    Timber.e(it, u.a(19789))
                    notifyGuestVideoReady(false)
                },
                { Timber.d(u.a(18971)) },
                {
                    Timber.d(u.a(19781) + it)
                    notifyGuestVideoReady(it)
                }))

        // combineLatest emits nothing until all three subjects have emitted at least once. After
        // that it recomputes whenever any one of them changes. Join state is not an input here, so
        // this result ignores whether the agents are in the room.
        val rdt = Observable.combineLatest(
            incomingHostVideoAvailabilitySubject,
            incomingGuestVideoAvailabilitySubject,
            incomingPresentationFinishedSubject,
            Function3 { fromAgentVideo, fromAgentGuestVideo, fromPresentationFinished ->
                var result = false
                // The result is true only when host video, guest video and presentation-finished
                // are all true. For example, true, true, false gives false, and true, true, true
                // gives true.
                if (fromAgentVideo) {
                    if (fromAgentGuestVideo) {
                        result = fromPresentationFinished
                    }
                }
                Timber.d(u.a(19041) + result + u.a(19042) + fromAgentVideo + u.a(19043) + u.a(19044) + fromAgentGuestVideo + u.a(19045) + fromPresentationFinished)
                return@Function3 result
            })
            .observeOn(Schedulers.computation())

        // An error in the combined stream is reported downstream as false, and completion only
        // logs. Either way, the subscription stays in the container until clearEvents runs.
        activityCompositeDisposable.add(rdt.subscribeBy(
            {
                Timber.e(it, u.a(18956))
                notifyAllVideoAfterPresentationReady(false)
            },
            { Timber.d(u.a(19340)) },
            {
                Timber.d(u.a(18950) + it)
                notifyAllVideoAfterPresentationReady(it)
            }))
    }
}
