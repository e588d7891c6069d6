/*
 * Routes application events from one publish entry point to hot RxJava streams that consumers
 * subscribe to. A fixed set of event types each has its own field, a PublishSubject exposed only
 * as Observable, and publish finds that field with a first-match type check and pushes the event
 * into it. Any other type goes to a map of subjects keyed by class, which getStream also serves,
 * so a consumer can listen for any event class by asking for it. close completes and empties that
 * map. A PublishSubject does not replay, so subscribers see only events published after they
 * subscribe.
 */
package com.zennotor.vcc.shared.events

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.subjects.PublishSubject
import com.ailleron.reactivex.subjects.Subject
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadAddedToQueueEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadStartedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadStartedEvent
import com.zennotor.vcc.android.events.ApplicationErrorEvent
import com.zennotor.vcc.android.events.DisplaySurveyEvent
import com.zennotor.vcc.android.events.ParticipantInfoUpdatedEvent
import com.zennotor.vcc.android.events.RemoteLoggerErrorActivityEvent
import com.zennotor.vcc.android.events.av.FrameResolutionChangedEvent
import com.zennotor.vcc.android.events.av.GoodAudioVideoPlaybackRateEvent
import com.zennotor.vcc.android.events.av.LowAudioVideoPlaybackRateEvent
import com.zennotor.vcc.android.events.av.OnScreenDebugEvent
import com.zennotor.vcc.android.events.av.ScreenOrientationChangedEvent
import com.zennotor.vcc.android.events.av.SecondPartyConfigurationChangedEvent
import com.zennotor.vcc.android.events.av.ServiceStateChangedEvent
import com.zennotor.vcc.android.events.bzwbk.MobbeelVerificationEvent
import com.zennotor.vcc.android.events.bzwbk.authentication.AuthenticationEvent
import com.zennotor.vcc.android.events.bzwbk.authentication.AuthenticationSummaryEvent
import com.zennotor.vcc.android.events.bzwbk.authorization.AuthorizationEvent
import com.zennotor.vcc.android.events.bzwbk.authorization.AuthorizationSummaryEvent
import com.zennotor.vcc.android.events.chat.ChatMessageDeliveredEvent
import com.zennotor.vcc.android.events.chat.ConsultantChatMessageReceivedEvent
import com.zennotor.vcc.android.events.chat.ConsultantTypingEvent
import com.zennotor.vcc.android.events.citi.sessionmanagement.ExtendKeepAliveEvent
import com.zennotor.vcc.android.events.citi.sessionmanagement.ExtendSessionEvent
import com.zennotor.vcc.android.events.device.AudioOutputChangedEvent
import com.zennotor.vcc.android.events.device.CameraChangedEvent
import com.zennotor.vcc.android.events.device.PhoneStateEvent
import com.zennotor.vcc.android.events.files.CobrowsingMakeScreenShotEvent
import com.zennotor.vcc.android.events.files.ConsultantFileEvent
import com.zennotor.vcc.android.events.files.ErrorFromAntivirusCheckerEvent
import com.zennotor.vcc.android.events.files.FileTransmissionFinishedEvent
import com.zennotor.vcc.android.events.files.FileTransmissionProgressChangedEvent
import com.zennotor.vcc.android.events.files.SendFileStartedDtoEvent
import com.zennotor.vcc.android.events.files.SendFileStartedEvent
import com.zennotor.vcc.android.events.hold.InteractionBeginHoldEvent
import com.zennotor.vcc.android.events.hold.InteractionOnHoldEvent
import com.zennotor.vcc.android.events.initialization.ClientAppSettingsEvent
import com.zennotor.vcc.android.events.initialization.SessionInitializationFailedEvent
import com.zennotor.vcc.android.events.interaction.InteractionCreationFailedEvent
import com.zennotor.vcc.android.events.interaction.NotifyRoutingResultEvent
import com.zennotor.vcc.android.events.interaction.SessionExpiredEvent
import com.zennotor.vcc.android.events.interaction.closing.ExternalSessionTerminatedEvent
import com.zennotor.vcc.android.events.interaction.closing.InteractionClosingEvent
import com.zennotor.vcc.android.events.interaction.initialization.CancelInitializationEvent
import com.zennotor.vcc.android.events.interaction.initialization.CustomerPartyInitializedEvent
import com.zennotor.vcc.android.events.interaction.initialization.InitializationLogicEvent
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypeEvent
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypePermissionRequestedEvent
import com.zennotor.vcc.android.events.interaction.type.InteractionTypeChangedEvent
import com.zennotor.vcc.android.events.niochannel.ChannelErrorEvent
import com.zennotor.vcc.android.events.onlinelegitimation.DisplayHintEvent
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationEvent
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationStartRequestEvent
import com.zennotor.vcc.android.events.presentation.PresentationEvent
import com.zennotor.vcc.android.events.presentation.PresentationToolChangedEvent
import com.zennotor.vcc.android.events.reconnects.ChannelsReconnectFailedEvent
import com.zennotor.vcc.android.events.reconnects.ChannelsReconnectFinishedEvent
import com.zennotor.vcc.android.events.reconnects.ChannelsReconnectingEvent
import com.zennotor.vcc.android.events.technicalverification.TechnicalVerificationPassedEvent
import com.zennotor.vcc.android.events.transfer.InteractionBeginTransferEvent
import com.zennotor.vcc.android.events.transfer.InteractionTransferRequestedEvent
import com.zennotor.vcc.android.events.webrtc.RoomActivePartiesCollectionChangedEvent
import com.zennotor.vcc.android.events.webrtc.SendWebRtcSignallingDataEvent
import com.zennotor.vcc.android.rest.UploadFilePrepareRequest
import com.zennotor.vcc.shared.interaction.InteractionStateChangedEvent

import java.util.HashMap

import vfhrx.u

/**
 * As a javax.inject singleton built through its empty constructor, one instance is shared within
 * the injector's scope. Every publisher and subscriber that gets it by injection therefore sees
 * the same streams and the same map. Each provider interface exposes a slice of the overridden
 * stream fields, so a consumer can depend on just the group it needs and never sees publish.
 */
@Singleton
class InteractionEventAggregator @Inject constructor() :
    IInteractionEventAggregator,
    ChatMessagesEventProvider,
    AuthorizationEventsProvider,
    AuthenticationEventsProvider,
    ChannelsReconnectEventsProvider,
    FileDownloadEventsProvider,
    FileUploadEventsProvider,
    FileTransmissionEventsProvider,
    InteractionHoldEventsProvider,
    PlaybackRateEventsProvider {
    /**
     * Each override below is created once with the instance as a PublishSubject but typed as
     * Observable, so holders of a provider interface can subscribe but cannot emit. publish casts
     * the field back to PublishSubject to call onNext. close never reaches these fields, because
     * it only walks the map, so they keep delivering after close.
     */
    override val consultantTypingStream: Observable<ConsultantTypingEvent> =
        PublishSubject.create()
    override val consultantChatMessageReceivedStream: Observable<ConsultantChatMessageReceivedEvent> =
        PublishSubject.create()
    override val chatMessageDeliveredStream: Observable<ChatMessageDeliveredEvent> =
        PublishSubject.create()
    /**
     * publish tests AuthorizationEvent and AuthorizationSummaryEvent before AuthenticationEvent
     * and AuthenticationSummaryEvent, the reverse of the order declared here. The order of these
     * fields has no effect on routing; only the order of branches in publish decides which stream
     * gets an event.
     */
    override val authenticationEventStream: Observable<AuthenticationEvent> =
        PublishSubject.create()
    override val authenticationSummaryEventStream: Observable<AuthenticationSummaryEvent> =
        PublishSubject.create()
    override val authorizationEventStream: Observable<AuthorizationEvent> =
        PublishSubject.create()
    override val authorizationSummaryEventStream: Observable<AuthorizationSummaryEvent> =
        PublishSubject.create()
    /**
     * Good and low playback-rate events travel on separate streams, so a consumer that reacts to
     * both states must subscribe to each or merge them.
     */
    override val goodAudioVideoPlaybackRateEventStream: Observable<GoodAudioVideoPlaybackRateEvent> =
        PublishSubject.create()
    override val lowAudioVideoPlaybackRateEventStream: Observable<LowAudioVideoPlaybackRateEvent> =
        PublishSubject.create()
    /**
     * The three reconnect outcomes each have their own stream, so one consumer that follows a
     * reconnect from start to end subscribes to all three.
     */
    override val channelsReconnectingEventStream: Observable<ChannelsReconnectingEvent> =
        PublishSubject.create()
    override val channelsReconnectFailedEventStream: Observable<ChannelsReconnectFailedEvent> =
        PublishSubject.create()
    override val channelsReconnectFinishedEventStream: Observable<ChannelsReconnectFinishedEvent> =
        PublishSubject.create()
    /**
     * The five download stages are checked in publish in the order declared here: started,
     * progress, finished, failed, added to queue. Each stage reaches only its own stream.
     */
    override val fileDownloadStartedEventStream: Observable<FileDownloadStartedEvent> =
        PublishSubject.create()
    override val fileDownloadProgressEventStream: Observable<FileDownloadProgressEvent> =
        PublishSubject.create()
    override val fileDownloadFinishedEventStream: Observable<FileDownloadFinishedEvent> =
        PublishSubject.create()
    override val fileDownloadFailedEventStream: Observable<FileDownloadFailedEvent> =
        PublishSubject.create()
    override val fileDownloadAddedToQueueEventStream: Observable<FileDownloadAddedToQueueEvent> =
        PublishSubject.create()
    /**
     * The four upload stages mirror the download ones, each with its own stream. publish checks
     * them right after the download branches, in the order declared here.
     */
    override val fileUploadStartedEventStream: Observable<FileUploadStartedEvent> =
        PublishSubject.create()
    override val fileUploadProgressEventStream: Observable<FileUploadProgressEvent> =
        PublishSubject.create()
    override val fileUploadFinishedEventStream: Observable<FileUploadFinishedEvent> =
        PublishSubject.create()
    override val fileUploadFailedEventStream: Observable<FileUploadFailedEvent> =
        PublishSubject.create()
    /**
     * publish checks InteractionOnHoldEvent before InteractionBeginHoldEvent, the reverse of the
     * field order here.
     */
    override val interactionBeginHoldEventStream: Observable<InteractionBeginHoldEvent> =
        PublishSubject.create()
    override val interactionOnHoldEventStream: Observable<InteractionOnHoldEvent> =
        PublishSubject.create()
    /**
     * Routed by its own branch right after the hold branches, ahead of the file transmission ones.
     */
    override val interactionInitializedEventStream: Observable<InteractionInitializedEvent> =
        PublishSubject.create()
    /**
     * These four file-transmission streams are filled by branches that sit after the hold and
     * initialization checks in publish. An event of one of these types that is also one of the
     * types checked earlier would end up on that earlier stream instead.
     */
    override val sendFileStartedEventStream: Observable<SendFileStartedEvent> =
        PublishSubject.create()
    override val fileTransmissionFinishedEventStream: Observable<FileTransmissionFinishedEvent> =
        PublishSubject.create()
    override val fileTransmissionProgressChangedEventStream: Observable<FileTransmissionProgressChangedEvent> =
        PublishSubject.create()
    override val errorFromAntivirusCheckerEventStream: Observable<ErrorFromAntivirusCheckerEvent> =
        PublishSubject.create()
    /**
     * From here on the fields belong to no provider interface in the class declaration, so
     * consumers reach them through the concrete class. They behave like the overrides: each is a
     * PublishSubject typed as Observable, and publish casts it back to push events.
     */
    val applicationErrorEventStream: Observable<ApplicationErrorEvent> = PublishSubject.create()
    /**
     * Device changes for audio output and camera are checked one after the other in publish, each
     * into its own stream.
     */
    val audioOutputChangedEventStream: Observable<AudioOutputChangedEvent> = PublishSubject.create()
    val cameraChangedEventStream: Observable<CameraChangedEvent> = PublishSubject.create()
    /**
     * CancelInitializationEvent is checked here, far ahead of InitializationLogicEvent and
     * SessionInitializationFailedEvent, which come later in publish.
     */
    val cancelInitializationEventStream: Observable<CancelInitializationEvent> =
        PublishSubject.create()
    val changeInteractionTypeEventStream: Observable<ChangeInteractionTypeEvent> =
        PublishSubject.create()
    /**
     * publish checks this permission request directly after ChangeInteractionTypeEvent. It reaches
     * this stream only when it is not also a ChangeInteractionTypeEvent.
     */
    val changeInteractionTypePermissionRequestedEventStream: Observable<ChangeInteractionTypePermissionRequestedEvent> =
        PublishSubject.create()
    /**
     * ChannelErrorEvent has its own stream here, separate from the three reconnect streams above.
     */
    val channelErrorEventStream: Observable<ChannelErrorEvent> = PublishSubject.create()
    val clientAppSettingsEventStream: Observable<ClientAppSettingsEvent> = PublishSubject.create()
    val consultantFileEventStream: Observable<ConsultantFileEvent> = PublishSubject.create()
    val customerPartyInitializedEventStream: Observable<CustomerPartyInitializedEvent> =
        PublishSubject.create()
    val displaySurveyEventStream: Observable<DisplaySurveyEvent> = PublishSubject.create()
    /**
     * Keep-alive and session extension requests use two streams, and publish checks them in that
     * order.
     */
    val extendKeepAliveEventStream: Observable<ExtendKeepAliveEvent> = PublishSubject.create()
    val extendSessionEventStream: Observable<ExtendSessionEvent> = PublishSubject.create()
    val externalSessionTerminatedEventStream: Observable<ExternalSessionTerminatedEvent> =
        PublishSubject.create()
    /**
     * publish checks the transfer-begin branch before the closing, creation-failed, state-changed
     * and type-changed branches, but checks the transfer request later, after the type change.
     */
    val interactionBeginTransferEventStream: Observable<InteractionBeginTransferEvent> =
        PublishSubject.create()
    val interactionClosingEventStream: Observable<InteractionClosingEvent> =
        PublishSubject.create()
    val interactionCreationFailedEventStream: Observable<InteractionCreationFailedEvent> =
        PublishSubject.create()
    /**
     * This stream's event type lives in the shared interaction package rather than the android
     * events packages, but it is routed exactly like the others.
     */
    val interactionStateChangedEventStream: Observable<InteractionStateChangedEvent> =
        PublishSubject.create()
    val interactionTypeChangedEventStream: Observable<InteractionTypeChangedEvent> =
        PublishSubject.create()
    val interactionTransferRequestedEventStream: Observable<InteractionTransferRequestedEvent> =
        PublishSubject.create()
    /**
     * The initialization-logic and routing-result branches come late in the chain, just before the
     * online legitimation checks.
     */
    val initializationLogicEventStream: Observable<InitializationLogicEvent> = PublishSubject.create()
    val notifyRoutingResultEventStream: Observable<NotifyRoutingResultEvent> = PublishSubject.create()
    /**
     * OnlineLegitimationEvent is tested before OnlineLegitimationStartRequestEvent, so a start
     * request reaches its own stream only when it is not also an OnlineLegitimationEvent.
     */
    val onlineLegitimationEventStream: Observable<OnlineLegitimationEvent> = PublishSubject.create()
    val onlineLegitimationStartRequestEventStream: Observable<OnlineLegitimationStartRequestEvent> =
        PublishSubject.create()
    /**
     * Debug overlay events have their own stream, routed like any other named type.
     */
    val onScreenDebugEventStream: Observable<OnScreenDebugEvent> = PublishSubject.create()
    val participantInfoUpdatedEventStream: Observable<ParticipantInfoUpdatedEvent> =
        PublishSubject.create()
    val phoneStateEventStream: Observable<PhoneStateEvent> = PublishSubject.create()
    /**
     * PresentationEvent is tested far earlier in publish than PresentationToolChangedEvent, near
     * the end of the chain. A tool change that is also a PresentationEvent would therefore land
     * here.
     */
    val presentationEventStream: Observable<PresentationEvent> = PublishSubject.create()
    val remoteLoggerErrorActivityEventStream: Observable<RemoteLoggerErrorActivityEvent> =
        PublishSubject.create()
    val screenOrientationChangedEventStream: Observable<ScreenOrientationChangedEvent> =
        PublishSubject.create()
    /**
     * SendFileStartedEvent has a branch far earlier in publish. A SendFileStartedDtoEvent lands
     * here only when it is not also a SendFileStartedEvent.
     */
    val sendFileStartedDTOStream: Observable<SendFileStartedDtoEvent> = PublishSubject.create()
    val sendWebRtcSignallingDataEventStream: Observable<SendWebRtcSignallingDataEvent> =
        PublishSubject.create()
    val sessionInitializationFailedEventStream: Observable<SessionInitializationFailedEvent> =
        PublishSubject.create()
    val technicalVerificationPassedEventStream: Observable<TechnicalVerificationPassedEvent> =
        PublishSubject.create()
    /**
     * publish accepts any non-null value. This request type is therefore routed like an event,
     * with its own stream, even though it comes from the rest package.
     */
    val uploadFilePrepareRequestStream: Observable<UploadFilePrepareRequest> = PublishSubject.create()
    /**
     * Declared here, but publish tests SessionExpiredEvent and
     * RoomActivePartiesCollectionChangedEvent after every other branch. They are the last named
     * types before the class-keyed fallback.
     */
    val sessionExpiredEventStream: Observable<SessionExpiredEvent> = PublishSubject.create()
    val roomActivePartiesCollectionChangedEventStream: Observable<RoomActivePartiesCollectionChangedEvent> =
        PublishSubject.create()

    /**
     * The screenshot request is checked just after UploadFilePrepareRequest and before the hint,
     * resolution and verification branches.
     */
    val cobrowsingMakeScreenShotEventStream: Observable<CobrowsingMakeScreenShotEvent> =
        PublishSubject.create()

    val displayHintEventStream: Observable<DisplayHintEvent> = PublishSubject.create()
    /**
     * Frame resolution changes reach this stream only when the event is not one of the many types
     * tested before it in publish.
     */
    val frameResolutionChangedEventStream: Observable<FrameResolutionChangedEvent> =
        PublishSubject.create()
    val mobbeelVerificationEventStream: Observable<MobbeelVerificationEvent> = PublishSubject.create()
    val presentationToolChangedEventStream: Observable<PresentationToolChangedEvent> =
        PublishSubject.create()
    /**
     * Second-party configuration and service state changes are among the last named branches,
     * checked right before the session-expiry one.
     */
    val secondPartyConfigurationChangedEventStream: Observable<SecondPartyConfigurationChangedEvent> =
        PublishSubject.create()
    val serviceStateChangedEventStream: Observable<ServiceStateChangedEvent> = PublishSubject.create()

    /**
     * Runs when the class is first initialized, before any instance is constructed.
     */
    companion object {
        const val INITIAL_TYPES_CAPACITY = 0

        init {
            u.a(InteractionEventAggregator::class.java, 2363)
        }
    }

    /**
     * Keyed by exact runtime class, not by supertypes. Entries are added by getSubject, whether
     * called from getStream or from the fallback branch of publish. The last step of publish only
     * reads the map and adds nothing. close completes and clears it. The map is declared without
     * an initializer and assigned in the init block.
     */
    val subjects: MutableMap<Class<*>, Subject<*>>

    // Lazily creates one subject per event class.
    private fun <TEvent> getSubject(eventType: Class<TEvent>): Subject<TEvent> {
        // A key is added only when absent, so repeated getStream calls for one class return the
        // same subject. For example, two getStream(PhoneStateEvent::class.java) calls yield one
        // subject that both subscribers share.
        if (!subjects.containsKey(eventType)) {
            subjects[eventType] = PublishSubject.create<TEvent>()
        }
        // The unchecked cast holds for entries created above, since the subject for eventType was
        // built as PublishSubject<TEvent> for that same class.
        return subjects[eventType] as Subject<TEvent>
    }

    /**
     * Subjects are completed first and only then dropped. Clearing first would leave nothing to
     * complete, so subscribers would never get onComplete. After close, getStream for a class
     * hands out a new subject, so subscribers of the old one see no further events and must
     * subscribe again.
     */
    override fun close() {
        for (subject in subjects.values) {
            subject.onComplete()
        }
        subjects.clear()
    }

    /**
     * For a named type the stream returned here is the map subject, not the named field. For
     * example, getStream(PhoneStateEvent::class.java) is not phoneStateEventStream. It still
     * receives PhoneStateEvent instances through the final lookup in publish, but only for that
     * exact class, not for its subclasses.
     */
    override fun <TEvent> getStream(eventType: Class<TEvent>): Observable<TEvent> {
        return getSubject(eventType)
    }

    /**
     * The TEvent : Any bound rules out null events at compile time. Each event is logged, then
     * passed through the type chain, and finally looked up in the map by its runtime class.
     * Fallback events take the early return instead of the final lookup.
     */
    override fun <TEvent : Any> publish(event: TEvent) {
        // Every event is logged at info level before dispatch, whichever branch it takes later.
        Timber.i(u.a(63238), event)
        // Dispatch is a first-match `is` chain, so an event reaches at most one named stream. If an
        // event's class is, or extends, more than one type listed here, only the earliest branch
        // receives it. Moving branches can therefore reroute events.
        if (event is ConsultantTypingEvent) {
            (consultantTypingStream as PublishSubject<ConsultantTypingEvent>)
                .onNext(event)
        } else if (event is ConsultantChatMessageReceivedEvent) {
            (consultantChatMessageReceivedStream as PublishSubject<ConsultantChatMessageReceivedEvent>)
                .onNext(event)
        } else if (event is ChatMessageDeliveredEvent) {
            (chatMessageDeliveredStream as PublishSubject<ChatMessageDeliveredEvent>)
                .onNext(event)
        } else if (event is AuthorizationEvent) {
            (authorizationEventStream as PublishSubject<AuthorizationEvent>).onNext(
                event,
            )
        } else if (event is AuthorizationSummaryEvent) {
            (authorizationSummaryEventStream as PublishSubject<AuthorizationSummaryEvent>)
                .onNext(event)
        } else if (event is AuthenticationEvent) {
            (authenticationEventStream as PublishSubject<AuthenticationEvent>)
                .onNext(event)
        } else if (event is AuthenticationSummaryEvent) {
            (authenticationSummaryEventStream as PublishSubject<AuthenticationSummaryEvent>)
                .onNext(event)
        } else if (event is GoodAudioVideoPlaybackRateEvent) {
            (goodAudioVideoPlaybackRateEventStream as PublishSubject<GoodAudioVideoPlaybackRateEvent>)
                .onNext(event)
        } else if (event is LowAudioVideoPlaybackRateEvent) {
            (lowAudioVideoPlaybackRateEventStream as PublishSubject<LowAudioVideoPlaybackRateEvent>)
                .onNext(event)
        } else if (event is ChannelsReconnectingEvent) {
            (channelsReconnectingEventStream as PublishSubject<ChannelsReconnectingEvent>)
                .onNext(event)
        } else if (event is ChannelsReconnectFailedEvent) {
            (channelsReconnectFailedEventStream as PublishSubject<ChannelsReconnectFailedEvent>)
                .onNext(event)
        } else if (event is ChannelsReconnectFinishedEvent) {
            (channelsReconnectFinishedEventStream as PublishSubject<ChannelsReconnectFinishedEvent>)
                .onNext(event)
        } else if (event is FileDownloadStartedEvent) {
            (fileDownloadStartedEventStream as PublishSubject<FileDownloadStartedEvent>)
                .onNext(event)
        } else if (event is FileDownloadProgressEvent) {
            (fileDownloadProgressEventStream as PublishSubject<FileDownloadProgressEvent>)
                .onNext(event)
        } else if (event is FileDownloadFinishedEvent) {
            (fileDownloadFinishedEventStream as PublishSubject<FileDownloadFinishedEvent>)
                .onNext(event)
        } else if (event is FileDownloadFailedEvent) {
            (fileDownloadFailedEventStream as PublishSubject<FileDownloadFailedEvent>)
                .onNext(event)
        } else if (event is FileDownloadAddedToQueueEvent) {
            (fileDownloadAddedToQueueEventStream as PublishSubject<FileDownloadAddedToQueueEvent>)
                .onNext(event)
        } else if (event is FileUploadStartedEvent) {
            (fileUploadStartedEventStream as PublishSubject<FileUploadStartedEvent>)
                .onNext(event)
        } else if (event is FileUploadProgressEvent) {
            (fileUploadProgressEventStream as PublishSubject<FileUploadProgressEvent>)
                .onNext(event)
        } else if (event is FileUploadFinishedEvent) {
            (fileUploadFinishedEventStream as PublishSubject<FileUploadFinishedEvent>)
                .onNext(event)
        } else if (event is FileUploadFailedEvent) {
            (fileUploadFailedEventStream as PublishSubject<FileUploadFailedEvent>)
                .onNext(event)
        } else if (event is InteractionOnHoldEvent) {
            (interactionOnHoldEventStream as PublishSubject<InteractionOnHoldEvent>)
                .onNext(event)
        } else if (event is InteractionBeginHoldEvent) {
            (interactionBeginHoldEventStream as PublishSubject<InteractionBeginHoldEvent>)
                .onNext(event)
        } else if (event is InteractionInitializedEvent) {
            (interactionInitializedEventStream as PublishSubject<InteractionInitializedEvent>)
                .onNext(event)
        } else if (event is SendFileStartedEvent) {
            (sendFileStartedEventStream as PublishSubject<SendFileStartedEvent>)
                .onNext(event)
        } else if (event is FileTransmissionFinishedEvent) {
            (fileTransmissionFinishedEventStream as PublishSubject<FileTransmissionFinishedEvent>)
                .onNext(event)
        } else if (event is FileTransmissionProgressChangedEvent) {
            (fileTransmissionProgressChangedEventStream as PublishSubject<FileTransmissionProgressChangedEvent>)
                .onNext(event)
        } else if (event is ErrorFromAntivirusCheckerEvent) {
            (errorFromAntivirusCheckerEventStream as PublishSubject<ErrorFromAntivirusCheckerEvent>)
                .onNext(event)
        } else if (event is ApplicationErrorEvent) {
            (applicationErrorEventStream as PublishSubject<ApplicationErrorEvent>)
                .onNext(event)
        } else if (event is AudioOutputChangedEvent) {
            (audioOutputChangedEventStream as PublishSubject<AudioOutputChangedEvent>)
                .onNext(event)
        } else if (event is CameraChangedEvent) {
            (cameraChangedEventStream as PublishSubject<CameraChangedEvent>).onNext(
                event,
            )
        } else if (event is CancelInitializationEvent) {
            (cancelInitializationEventStream as PublishSubject<CancelInitializationEvent>)
                .onNext(event)
        } else if (event is ChangeInteractionTypeEvent) {
            (changeInteractionTypeEventStream as PublishSubject<ChangeInteractionTypeEvent>)
                .onNext(event)
        } else if (event is ChangeInteractionTypePermissionRequestedEvent) {
            (changeInteractionTypePermissionRequestedEventStream as PublishSubject<ChangeInteractionTypePermissionRequestedEvent>)
                .onNext(event)
        } else if (event is ChannelErrorEvent) {
            (channelErrorEventStream as PublishSubject<ChannelErrorEvent>).onNext(
                event,
            )
        } else if (event is ClientAppSettingsEvent) {
            (clientAppSettingsEventStream as PublishSubject<ClientAppSettingsEvent>)
                .onNext(event)
        } else if (event is ConsultantFileEvent) {
            (consultantFileEventStream as PublishSubject<ConsultantFileEvent>)
                .onNext(event)
        } else if (event is CustomerPartyInitializedEvent) {
            (customerPartyInitializedEventStream as PublishSubject<CustomerPartyInitializedEvent>)
                .onNext(event)
        } else if (event is DisplaySurveyEvent) {
            (displaySurveyEventStream as PublishSubject<DisplaySurveyEvent>).onNext(
                event,
            )
        } else if (event is ExtendKeepAliveEvent) {
            (extendKeepAliveEventStream as PublishSubject<ExtendKeepAliveEvent>)
                .onNext(event)
        } else if (event is ExtendSessionEvent) {
            (extendSessionEventStream as PublishSubject<ExtendSessionEvent>)
                .onNext(event)
        } else if (event is ExternalSessionTerminatedEvent) {
            (externalSessionTerminatedEventStream as PublishSubject<ExternalSessionTerminatedEvent>)
                .onNext(event)
        } else if (event is InteractionBeginTransferEvent) {
            (interactionBeginTransferEventStream as PublishSubject<InteractionBeginTransferEvent>)
                .onNext(event)
        } else if (event is InteractionClosingEvent) {
            (interactionClosingEventStream as PublishSubject<InteractionClosingEvent>)
                .onNext(event)
        } else if (event is InteractionCreationFailedEvent) {
            (interactionCreationFailedEventStream as PublishSubject<InteractionCreationFailedEvent>)
                .onNext(event)
        } else if (event is InteractionStateChangedEvent) {
            (interactionStateChangedEventStream as PublishSubject<InteractionStateChangedEvent>)
                .onNext(event)
        } else if (event is InteractionTypeChangedEvent) {
            (interactionTypeChangedEventStream as PublishSubject<InteractionTypeChangedEvent>)
                .onNext(event)
        } else if (event is InteractionTransferRequestedEvent) {
            (interactionTransferRequestedEventStream as PublishSubject<InteractionTransferRequestedEvent>)
                .onNext(event)
        } else if (event is InitializationLogicEvent) {
            (initializationLogicEventStream as PublishSubject<InitializationLogicEvent>)
                .onNext(event)
        } else if (event is NotifyRoutingResultEvent) {
            (notifyRoutingResultEventStream as PublishSubject<NotifyRoutingResultEvent>)
                .onNext(event)
        } else if (event is OnlineLegitimationEvent) {
            (onlineLegitimationEventStream as PublishSubject<OnlineLegitimationEvent>)
                .onNext(event)
        } else if (event is OnlineLegitimationStartRequestEvent) {
            (onlineLegitimationStartRequestEventStream as PublishSubject<OnlineLegitimationStartRequestEvent>)
                .onNext(event)
        } else if (event is OnScreenDebugEvent) {
            (onScreenDebugEventStream as PublishSubject<OnScreenDebugEvent>).onNext(
                event,
            )
        } else if (event is ParticipantInfoUpdatedEvent) {
            (participantInfoUpdatedEventStream as PublishSubject<ParticipantInfoUpdatedEvent>)
                .onNext(event)
        } else if (event is PhoneStateEvent) {
            (phoneStateEventStream as PublishSubject<PhoneStateEvent>).onNext(
                event,
            )
        } else if (event is PresentationEvent) {
            (presentationEventStream as PublishSubject<PresentationEvent>)
                .onNext(event)
        } else if (event is RemoteLoggerErrorActivityEvent) {
            (remoteLoggerErrorActivityEventStream as PublishSubject<RemoteLoggerErrorActivityEvent>)
                .onNext(event)
        } else if (event is ScreenOrientationChangedEvent) {
            (screenOrientationChangedEventStream as PublishSubject<ScreenOrientationChangedEvent>)
                .onNext(event)
        } else if (event is SendFileStartedDtoEvent) {
            (sendFileStartedDTOStream as PublishSubject<SendFileStartedDtoEvent>)
                .onNext(event)
        } else if (event is SendWebRtcSignallingDataEvent) {
            (sendWebRtcSignallingDataEventStream as PublishSubject<SendWebRtcSignallingDataEvent>)
                .onNext(event)
        } else if (event is SessionInitializationFailedEvent) {
            (sessionInitializationFailedEventStream as PublishSubject<SessionInitializationFailedEvent>)
                .onNext(event)
        } else if (event is TechnicalVerificationPassedEvent) {
            (technicalVerificationPassedEventStream as PublishSubject<TechnicalVerificationPassedEvent>)
                .onNext(event)
        } else if (event is UploadFilePrepareRequest) {
            (uploadFilePrepareRequestStream as PublishSubject<UploadFilePrepareRequest>)
                .onNext(event)
        } else if (event is CobrowsingMakeScreenShotEvent) {
            (cobrowsingMakeScreenShotEventStream as PublishSubject<CobrowsingMakeScreenShotEvent>)
                .onNext(event)
        } else if (event is DisplayHintEvent) {
            (displayHintEventStream as PublishSubject<DisplayHintEvent>).onNext(
                event,
            )
        } else if (event is FrameResolutionChangedEvent) {
            (frameResolutionChangedEventStream as PublishSubject<FrameResolutionChangedEvent>)
                .onNext(event)
        } else if (event is MobbeelVerificationEvent) {
            (mobbeelVerificationEventStream as PublishSubject<MobbeelVerificationEvent>)
                .onNext(event)
        } else if (event is PresentationToolChangedEvent) {
            (presentationToolChangedEventStream as PublishSubject<PresentationToolChangedEvent>)
                .onNext(event)
        } else if (event is SecondPartyConfigurationChangedEvent) {
            (secondPartyConfigurationChangedEventStream as PublishSubject<SecondPartyConfigurationChangedEvent>)
                .onNext(event)
        } else if (event is ServiceStateChangedEvent) {
            (serviceStateChangedEventStream as PublishSubject<ServiceStateChangedEvent>)
                .onNext(event)
        } else if (event is SessionExpiredEvent) {
            (sessionExpiredEventStream as PublishSubject<SessionExpiredEvent>)
                .onNext(event)
        } else if (event is RoomActivePartiesCollectionChangedEvent) {
            (roomActivePartiesCollectionChangedEventStream as PublishSubject<RoomActivePartiesCollectionChangedEvent>)
                .onNext(event)
        } else {
            // Other event types go to a subject looked up by their class.
            Timber.e(u.a(63311) + event)
            // javaClass is the runtime class. A subclass of an unlisted type is therefore keyed by
            // the subclass, and a subscriber that asked getStream for the parent class does not
            // receive it.
            val eventType = event.javaClass
            // An entry is created even when nobody has subscribed. The PublishSubject then drops
            // the event, but the entry stays until close, and a later getStream for that class
            // returns this same subject.
            getSubject(eventType).onNext(event)
            // Without this return, the final lookup below would find the subject just used and
            // push the same event into it a second time.
            return
        }
        // Events of a type in the chain above also reach a subscriber obtained from getStream for
        // their exact class, if there is one.
        (subjects[event.javaClass] as Subject<TEvent>?)?.onNext(event)
    }

    /**
     * Runs after the property initializers declared above it, and before publish or getStream can
     * be called on the new instance. So subjects is set before any method reads it.
     */
    init {
        // With an initial capacity of 128 and HashMap's default load factor of 0.75, the table
        // first resizes after 96 distinct event classes have subjects.
        subjects = HashMap(128)
    }
}
