/*
 * Keeps the current customer, host-consultant and guest-consultant avatars, plus historical
 * consultant avatars keyed by sender id, and downloads each through AvatarServiceProxy.
 * initialize() subscribes to the routing-result, interaction-state, interaction-type and
 * participant-info streams on the Android main thread and registers for conference party changes.
 * Each event picks which avatar to reload. A successful download stores its result in a field and
 * then calls every attached AvatarChangedListener, so the getters return the latest completed
 * download, or null before any. dispose() undoes the subscriptions and the registration so that
 * initialize() can run again.
 */
package com.zennotor.vcc.shared.interaction.avatars

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.Single
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.reactivex.disposables.CompositeDisposable
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.components.conference.LivebankConferenceComponent
import com.zennotor.vcc.android.components.conference.RoomActivePartiesChangedListener
import com.zennotor.vcc.android.components.conference.model.PartyData
import com.zennotor.vcc.android.events.ParticipantInfoUpdatedEvent
import com.zennotor.vcc.android.events.interaction.NotifyRoutingResultEvent
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypeEvent
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.DownloadAvatarRequest
import com.zennotor.vcc.android.rest.DownloadAvatarResponse
import com.zennotor.vcc.android.rest.DownloadConsultantAvatarRequest
import com.zennotor.vcc.android.rest.InteractionInitResult
import com.zennotor.vcc.android.rest.PartyRole
import com.zennotor.vcc.shared.helpers.DefaultAvatarDirectoryNameHelper
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.InteractionObjectState
import com.zennotor.vcc.shared.interaction.InteractionStateChangedEvent
import vfhrx.u

@Singleton//Provider used same instance all the time
class LivebankAvatarProvider @Inject constructor(notifyRoutingResultEventStream: Observable<NotifyRoutingResultEvent>,
                                                 interactionStateChangedEventStream: Observable<InteractionStateChangedEvent>,
                                                 changeInteractionTypeEventStream: Observable<ChangeInteractionTypeEvent>,
                                                 interactionObject: IInteractionObject,
                                                 interactionConfig: InteractionConfig,
                                                 livebankConferenceComponent: LivebankConferenceComponent,
                                                 participantInfoUpdatedEventStream: Observable<ParticipantInfoUpdatedEvent>,
                                                 avatarServiceProxy: AvatarServiceProxy)
    : AvatarProvider, RoomActivePartiesChangedListener {

    private val avatarServiceProxy : AvatarServiceProxy = avatarServiceProxy
    private val interactionObject : IInteractionObject = interactionObject
    private val notifyRoutingResultEventStream : Observable<NotifyRoutingResultEvent> = notifyRoutingResultEventStream
    private val interactionStateChangedEventStream : Observable<InteractionStateChangedEvent> = interactionStateChangedEventStream
    private val changeInteractionTypeEventStream : Observable<ChangeInteractionTypeEvent> = changeInteractionTypeEventStream
    private val livebankConferenceComponent : LivebankConferenceComponent = livebankConferenceComponent
    private val participantInfoUpdatedEventStream : Observable<ParticipantInfoUpdatedEvent> = participantInfoUpdatedEventStream
    private val interactionConfig : InteractionConfig = interactionConfig

    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Plain list: adding the same listener twice makes it fire twice per change, and a detach
     * removes only one occurrence.
     */
    private val avatarChangedCallbacks: MutableList<AvatarChangedListener> = mutableListOf()
    private var currentCustomerAvatar: AvatarData? = null
    private var currentConsultantHostAvatar: AvatarData? = null
    private var currentConsultantGuestAvatar: AvatarData? = null

    /**
     * Filled by the success callback in getHistoricalAvatar and read by
     * getConsultantHistoricalAvatar; a key is present only after its download succeeded.
     */
    private val historicalAvatars: MutableMap<String, AvatarData?> = mutableMapOf()
    /**
     * An entry is set when the first consultant message from a sender is seen and is never removed
     * here, so each sender id is requested at most once over this instance's life, whatever the
     * outcome of that request.
     */
    private val historicalAvatarsInProgress: MutableMap<String, Boolean> = mutableMapOf()

    /**
     * Guards initialize() against adding a second set of subscriptions; dispose() sets it back to
     * false.
     */
    var isInitialized: Boolean = false

    /**
     * False until a download has stored an avatar, because the field starts as null.
     */
    override fun isCustomerAvatarAvailable(): Boolean =
        currentCustomerAvatar?.isAvailable ?: false
    override fun isConsultantHostAvatarAvailable(): Boolean =
        currentConsultantHostAvatar?.isAvailable ?: false
    override fun isConsultantGuestAvatarAvailable(): Boolean =
        currentConsultantGuestAvatar?.isAvailable ?: false

    /**
     * Returns the download Single only for a Consultant message whose sender id is not yet marked,
     * and the message unchanged otherwise. The download Single is built before the check, but
     * Single.create does no work until subscribed, so an unused one sends no request. Example:
     * consultant messages from "a", "a", "b" give download, pass-through, download.
     */
    private fun createObservable(chatMessage: ChatMessage): Single<ChatMessage> {
        val chatMessageSingle = Single.just(chatMessage)
        val historicalAvatar = getHistoricalAvatar(chatMessage)

        val senderPublicId = chatMessage.senderPublicId
        senderPublicId?.let { senderId ->
            if (chatMessage.source == ChatMessageSource.Consultant && historicalAvatarsInProgress.containsKey(senderId).not()) {
                // Marking happens when the Single is built, not when it completes, so a later
                // message from the same sender in the same batch does not start a second download.
                historicalAvatarsInProgress[senderId] = true

                return historicalAvatar
            }
        }
        return chatMessageSingle
    }

    private fun getHistoricalAvatar(chatMessage: ChatMessage): Single<ChatMessage>{
        // Emits the original message only after its sender's avatar is stored, so a subscriber
        // that gets the message can already read it from historicalAvatars; a failed download
        // becomes an error of this Single.
        return Single.create { emitter -> run {
            val senderPublicId = chatMessage.senderPublicId
            senderPublicId?.let { senderId -> run {
                Timber.d(u.a(39327) + senderId)

                reloadConsultantHistoricalAvatar(senderId, { response ->
                    historicalAvatars[senderId] = response.mapToAvatar()
                    emitter.onSuccess(chatMessage)},
                { error ->
                    emitter.onError(error)
                })
            } }
        } }
    }

    /**
     * Host avatar mode comes from the consultant's full name; the customer avatar is reset to the
     * default one.
     */
    private fun onChangeInteractionType() {
        reloadConsultantHostAvatar(interactionObject.getConsultantFullName().mapToAvatarMode())
        reloadCustomerAvatar(AvatarType.Default())
    }

    private fun onInteractionInitFinished(interactionInitResult: InteractionInitResult) {
        Timber.d(u.a(2264))

        val participants = interactionInitResult.participantsData
        reloadConsultantHostAvatar(participants.consultantFullName.mapToAvatarMode())
        reloadCustomerAvatar(AvatarType.Default())
    }

    /**
     * Only Initialized and Transfer trigger work: Initialized derives the host avatar mode from
     * the consultant name, while Transfer requests the Default type instead; every other state is
     * ignored.
     */
    private fun onInteractionStateChanged(interactionStateParams: InteractionStateChangedEvent) {
        Timber.d(u.a(2266) + interactionStateParams.oldState + u.a(2267) + interactionStateParams.currentState)

        interactionStateParams.currentState?.let { currentState ->
            when (currentState) {
                InteractionObjectState.Initialized -> reloadConsultantHostAvatar(interactionObject.getConsultantFullName().mapToAvatarMode())
                InteractionObjectState.Transfer -> reloadConsultantHostAvatar(AvatarType.Default())
                else -> Unit
            }
        }
    }

    /**
     * Uses the agentPublicId of whichever party currently holds the AgentGuest role; with no such
     * party the safe call yields null and the request is sent with a null id.
     */
    private fun reloadConsultantGuestAvatar() {
        Timber.d(u.a(2268))

        avatarServiceProxy.downloadAvatar(AvatarServiceProxy.AvatarServiceType.CONFERENCE, DownloadConsultantAvatarRequest().apply {
            agentPublicId = livebankConferenceComponent.getPartyData(PartyRole.AgentGuest)?.agentPublicId
        }, { response -> run {
                currentConsultantGuestAvatar = response.mapToAvatar()
                for (callback in avatarChangedCallbacks) {
                    callback.onConsultantGuestAvatarChanged()
                }
            }
        }, { error ->  Timber.e(error, u.a(34295)) })
    }

    /**
     * Unlike the other reload methods this one stores nothing and notifies no listener; it logs a
     * failure and then hands both outcomes to the caller's callbacks.
     */
    fun reloadConsultantHistoricalAvatar(agentPublicId: String, callback: (DownloadAvatarResponse) -> Unit, errorCallback: (Throwable) -> Unit){
        Timber.d(u.a(2269))

        avatarServiceProxy.downloadAvatar(AvatarServiceProxy.AvatarServiceType.HISTORICAL, DownloadConsultantAvatarRequest().apply {
            this.agentPublicId = agentPublicId
        }, { response ->
                callback(response)
            }, { error -> Timber.e(error, u.a(32535))
                errorCallback(error)})
    }

    /**
     * Service type follows avatarType, while directory and identifier come from WaitingConsultants
     * and the configured entry type. A failure is only logged, so the previous host avatar stays
     * in place.
     */
    private fun reloadConsultantHostAvatar(avatarType: AvatarType) {
        Timber.d(u.a(2270) + avatarType)
        avatarServiceProxy.downloadAvatar(avatarType.toAvatarServiceType(), DownloadAvatarRequest().apply {
            directoryName = DefaultAvatarDirectoryNameHelper.WaitingConsultants.name
            identifier = interactionConfig.entryType
        }, { response -> run {
                currentConsultantHostAvatar = response.mapToAvatar()
                for (callback in avatarChangedCallbacks) {
                    callback.onConsultantHostAvatarChanged()
                }
            } }, { error -> Timber.e(error, u.a(51170)) })
    }

    /**
     * Only the Default branch sends a request; on success it replaces the customer avatar and
     * fires onClientAvatarChanged on each listener.
     */
    private fun reloadCustomerAvatar(avatarType: AvatarType) {
        Timber.d(u.a(2271) + avatarType)
        when (avatarType) {
            is AvatarType.Default -> {
                avatarServiceProxy.downloadAvatar(AvatarServiceProxy.AvatarServiceType.DEFAULT, DownloadAvatarRequest().apply {
                    directoryName = DefaultAvatarDirectoryNameHelper.DefaultCustomer.name
                    identifier = u.a(2272)
                },  { response -> run {
                        currentCustomerAvatar = response.mapToAvatar()
                        for (callback in avatarChangedCallbacks) {
                            callback.onClientAvatarChanged()
                        }
                    } } , { error -> Timber.e(error, u.a(40690)) })
            }
            is AvatarType.Specific -> {
            }
        }
    }

    /**
     * A participant-info update reloads the default customer avatar only while the interaction
     * object reports it is authenticated; otherwise the event has no effect.
     */
    private fun updateParticipantInfo() {
        if (interactionObject.isAuthenticated) {
            reloadCustomerAvatar(AvatarType.Default())
        }
    }

    override fun attachAvatarChangedListener(listener: AvatarChangedListener) {
        avatarChangedCallbacks.add(listener)
    }

    override fun detachAvatarChangedListener(listener: AvatarChangedListener) {
        avatarChangedCallbacks.remove(listener)
    }

    override fun dispose() {
        // clear() keeps the container usable. isInitialized is reset, so a later initialize()
        // call subscribes again.
        disposables.clear()
        livebankConferenceComponent.detachRoomActivePartiesChangeListener(this)
        isInitialized = false
    }

    /**
     * Single.concat subscribes to the requests one after another, so downloads run sequentially
     * and the list comes back in input order. An empty input gives an empty list, and any failed
     * download fails the whole result.
     */
    override fun downloadHistoricalAvatars(messages: List<ChatMessage>): Single<List<ChatMessage>> {
        val requests = mutableListOf<Single<ChatMessage>>()
        for (message in messages) {
            requests.add(createObservable(message))
        }

        return Single.concat(requests).toList()
    }

    override fun getConsultantGuestAvatar(): AvatarData? {
        return currentConsultantGuestAvatar
    }

    override fun getConsultantHistoricalAvatar(senderPublicId: String): AvatarData? {
        return historicalAvatars[senderPublicId]
    }

    override fun getConsultantHostAvatar(): AvatarData? {
        return currentConsultantHostAvatar
    }

    override fun getCustomerAvatar(): AvatarData? {
        return currentCustomerAvatar
    }

    /**
     * The early return keeps repeated calls from duplicating subscriptions and the party-change
     * registration. Each handler runs on the Android main thread because of observeOn.
     */
    override fun initialize() {
        if (isInitialized) return
        isInitialized = true


        // The routing result carries the init data from which the host avatar mode and the default
        // customer avatar are reloaded.
        disposables.add(notifyRoutingResultEventStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response -> onInteractionInitFinished(response.interactionInitResult) }))

        disposables.add(interactionStateChangedEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ event -> onInteractionStateChanged(event) }))

        disposables.add(changeInteractionTypeEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ run { onChangeInteractionType() } }))

        disposables.add(participantInfoUpdatedEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ participantInfoUpdatedEvent -> updateParticipantInfo() }))

        livebankConferenceComponent.attachRoomActivePartiesChangeListener(this)
    }

    /**
     * JOINED reloads the guest avatar from whatever party holds the AgentGuest role at that
     * moment; the changed party passed in is only logged.
     */
    override fun roomActivePartiesChanged(changeType: RoomActivePartiesChangedListener.ChangeType, changed: PartyData?) {
        Timber.d(u.a(2279) + changeType + u.a(2280) + changed)

        when (changeType) {
            RoomActivePartiesChangedListener.ChangeType.JOINED  -> { reloadConsultantGuestAvatar() }
            RoomActivePartiesChangedListener.ChangeType.LEFT -> {  }
        }
    }
}
