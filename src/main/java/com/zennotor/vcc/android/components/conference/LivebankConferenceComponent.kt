/*
 * Keeps an in-memory map of the conference room's active parties, keyed by party public id, and
 * notifies listeners as it changes. After initialize, and only when conference is enabled in the
 * app settings, two event streams are handled on the io scheduler. A new interaction records the
 * agent and then loads the guests already in the room, after which the component counts as
 * initialized. Room change events add or remove agent guests one at a time. clear drops the
 * subscriptions and the map, so initialize has to be called again before events are tracked anew.
 */
package com.zennotor.vcc.android.components.conference

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.Single
import com.ailleron.reactivex.disposables.CompositeDisposable
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.components.conference.model.PartyData
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent
import com.zennotor.vcc.android.events.webrtc.RoomActivePartiesCollectionChangedEvent
import com.zennotor.vcc.android.rest.GetRoomActiveGuestsRequest
import com.zennotor.vcc.android.rest.InteractionInitializedDTO
import com.zennotor.vcc.android.rest.PartyRole
import com.zennotor.vcc.android.rest.RoomActiveGuest
import com.zennotor.vcc.android.rest.RoomActivePartiesCollectionChangeType
import com.zennotor.vcc.android.rest.RoomActivePartiesCollectionChangedDto
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.communication.service.IConferenceService
import java.util.Collections
import vfhrx.u

@Singleton
class LivebankConferenceComponent @Inject
constructor(
    interactionInitializedEventStream: Observable<InteractionInitializedEvent>,
    roomActivePartiesEventStream: Observable<RoomActivePartiesCollectionChangedEvent>,
    mediaService: IConferenceService,
    appSettings: IClientApplicationConfigurationProvider
) : ConferenceComponent {
    private val interactionInitializedEventStream: Observable<InteractionInitializedEvent>
    private val roomActivePartiesEventStream: Observable<RoomActivePartiesCollectionChangedEvent>
    private val mediaService: IConferenceService
    private val appSettings: IClientApplicationConfigurationProvider
    // Written on an io thread when the guest load finishes and read by isInitialized from other
    // threads, hence volatile.
    @Volatile
    private var initialized = false

    // Keyed by party public id. Iterating its views must hold the map's lock, as
    // getPartyData(role) and isAgentGuestPresent do.
    private val activeParties = Collections.synchronizedMap(mutableMapOf<String, PartyData>())
    private val roomListeners = mutableListOf<RoomActivePartiesChangedListener>()
    private val initializeListeners = mutableListOf<RoomActivePartiesInitializeListener>()
    private val disposables = CompositeDisposable()

    init {
        this.interactionInitializedEventStream = interactionInitializedEventStream
        this.roomActivePartiesEventStream = roomActivePartiesEventStream
        this.mediaService = mediaService
        this.appSettings = appSettings
    }

    override fun initialize() {
        val conferenceEnabled = appSettings.isConferenceEnabled
        Timber.d(u.a(27620) + conferenceEnabled)
        // When disabled, nothing is subscribed, so the map stays empty and isInitialized stays
        // false.
        if (conferenceEnabled) {
            disposables.add(
                interactionInitializedEventStream
                    .observeOn(Schedulers.io())
                    .subscribe { e -> handleNewInteraction(e.interactionInitializedDTO) }
            )
            disposables.add(
                roomActivePartiesEventStream
                    .observeOn(Schedulers.io())
                    .subscribe { e -> handleChangeRoomActiveParties(e.dto) }
            )
        }
    }

    private fun handleChangeRoomActiveParties(dto: RoomActivePartiesCollectionChangedDto) {
        Timber.d(u.a(27608) + dto)
        // Only agent guest changes are tracked; the agent entry comes solely from
        // handleNewInteraction.
        if (dto.changedPartyRole != PartyRole.AgentGuest) {
            return
        }
        // Change types other than Joined and Left are ignored.
        when (dto.changeType) {
            RoomActivePartiesCollectionChangeType.Joined -> addRoomParty(dto)
            RoomActivePartiesCollectionChangeType.Left -> removeRoomParty(dto)
            else -> {
            }
        }
    }

    private fun removeRoomParty(dto: RoomActivePartiesCollectionChangedDto) {
        // Yields null when the id was never recorded, for example a leave arriving before the
        // guest list loaded; listeners then receive LEFT with null.
        val party = activeParties.remove(dto.changedPartyPublicId)
        roomListeners.forEach { listener ->
            listener.roomActivePartiesChanged(RoomActivePartiesChangedListener.ChangeType.LEFT, party)
        }
    }

    private fun addRoomParty(dto: RoomActivePartiesCollectionChangedDto) {
        val party =
            PartyData(dto.agentPublicId, dto.changedPartyDisplayName, dto.changedPartyRole)
        // A repeated join for the same id replaces the entry, and listeners are told JOINED again.
        activeParties[dto.changedPartyPublicId] = party
        roomListeners.forEach { listener ->
            listener.roomActivePartiesChanged(RoomActivePartiesChangedListener.ChangeType.JOINED, party)
        }
    }

    private fun handleNewInteraction(interactionDTO: InteractionInitializedDTO) {
        Timber.d(u.a(27609) + interactionDTO)
        // When holdFinished is set, the method returns before touching the map or fetching guests.
        if (interactionDTO.holdFinished) {
            return
        }

        val participantsData = interactionDTO.participantsData
        val agentData =
            PartyData(participantsData.agentPublicId, participantsData.consultantFullName, PartyRole.Agent)
        // The agent is stored before the guest request is made, so getPartyData(PartyRole.Agent)
        // finds it while the guests are still loading.
        activeParties[participantsData.consultantPartyPublicId] = agentData
        disposables.add(
            getRoomActiveGuests()
                .subscribeOn(Schedulers.io())
                .subscribe({ partyBaseDto ->
                    Timber.d(u.a(54828) + partyBaseDto)
                    partyBaseDto.forEach { partyData ->
                        activeParties[partyData.partyPublicId] = PartyData(
                            partyData.agentPublicId,
                            partyData.displayName,
                            PartyRole.AgentGuest
                        )
                    }
                    // Set only after every guest is stored, so initialize listeners see a complete
                    // map; on error the failure is only logged and the flag stays false.
                    initialized = true
                    initializeListeners.forEach { it.roomActivePartiedInitialized() }
                }) { e -> Timber.e(e) }
        )
    }

    private fun getRoomActiveGuests(): Single<List<RoomActiveGuest>> {
        // Turns the callback-style service call into a Single: success emits the guests as a list,
        // failure emits the error.
        return Single.create { emitter ->
            mediaService.getRoomActiveGuests(
                GetRoomActiveGuestsRequest(),
                { r -> emitter.onSuccess(r.roomActiveGuests.toList()) },
                { e -> emitter.onError(e) })
        }
    }

    // Looks up by the map key, the party public id, not by the agent public id stored inside
    // PartyData.
    override fun getPartyData(partyPublicId: String): PartyData? {
        return activeParties[partyPublicId]
    }

    override fun getPartyData(partyRole: PartyRole): PartyData? {
        // Returns the first match in insertion order, which mutableMapOf keeps; with two guests
        // joined, asking for AgentGuest yields the one added earlier.
        return synchronized(activeParties) { activeParties.values.firstOrNull { p -> p.role == partyRole } }
    }

    override fun isInitialized(): Boolean {
        return initialized
    }

    override fun isAgentGuestPresent(): Boolean {
        // The lock is held for the whole scan; filter copies the matching entries only to test
        // emptiness.
        return synchronized(activeParties) {
            activeParties
                .filter { p -> p.value.role == PartyRole.AgentGuest }
                .isNotEmpty()
        }
    }

    // Change listeners are called on the io scheduler thread that handled the event.
    override fun attachRoomActivePartiesChangeListener(listener: RoomActivePartiesChangedListener) {
        roomListeners.add(listener)
    }

    override fun attachRoomActivePartiesInitializeListener(listener: RoomActivePartiesInitializeListener) {
        initializeListeners.add(listener)
    }

    override fun detachRoomActivePartiesChangeListener(listener: RoomActivePartiesChangedListener) {
        roomListeners.remove(listener)
    }

    override fun detachRoomActivePartiesInitializeListener(listener: RoomActivePartiesInitializeListener) {
        initializeListeners.remove(listener)
    }

    // Listeners stay attached. A guest load still in flight is disposed as well, so it cannot set
    // initialized afterwards.
    override fun clear() {
        Timber.d(u.a(27615))
        disposables.clear()
        activeParties.clear()
        initialized = false
    }
}
