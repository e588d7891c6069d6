/*
 * Exposes each typed stream held by InteractionEventAggregator as its own injectable Observable,
 * so a consumer can ask for Observable<SomeEvent> without depending on the aggregator itself.
 * Every provider takes the aggregator from the graph, reads one property and returns it unchanged,
 * with no filtering, mapping or subscribing here. Because each provider is @Singleton, its
 * property is read at most once per component, and every later injection of that Observable type
 * receives that same instance. None of these providers can resolve unless the component also has a
 * binding for InteractionEventAggregator.
 */
package com.zennotor.util.di.module

import com.ailleron.dagger.Module
import com.ailleron.dagger.Provides
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.zennotor.vcc.android.events.ApplicationErrorEvent
import com.zennotor.vcc.android.events.DisplaySurveyEvent
import com.zennotor.vcc.android.events.ParticipantInfoUpdatedEvent
import com.zennotor.vcc.android.events.RemoteLoggerErrorActivityEvent
import com.zennotor.vcc.android.events.av.FrameResolutionChangedEvent
import com.zennotor.vcc.android.events.av.OnScreenDebugEvent
import com.zennotor.vcc.android.events.av.ScreenOrientationChangedEvent
import com.zennotor.vcc.android.events.av.SecondPartyConfigurationChangedEvent
import com.zennotor.vcc.android.events.av.ServiceStateChangedEvent
import com.zennotor.vcc.android.events.bzwbk.MobbeelVerificationEvent
import com.zennotor.vcc.android.events.citi.sessionmanagement.ExtendKeepAliveEvent
import com.zennotor.vcc.android.events.citi.sessionmanagement.ExtendSessionEvent
import com.zennotor.vcc.android.events.device.AudioOutputChangedEvent
import com.zennotor.vcc.android.events.device.CameraChangedEvent
import com.zennotor.vcc.android.events.device.PhoneStateEvent
import com.zennotor.vcc.android.events.files.CobrowsingMakeScreenShotEvent
import com.zennotor.vcc.android.events.files.ConsultantFileEvent
import com.zennotor.vcc.android.events.files.SendFileStartedDtoEvent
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
import com.zennotor.vcc.android.events.technicalverification.TechnicalVerificationPassedEvent
import com.zennotor.vcc.android.events.transfer.InteractionBeginTransferEvent
import com.zennotor.vcc.android.events.transfer.InteractionTransferRequestedEvent
import com.zennotor.vcc.android.events.webrtc.RoomActivePartiesCollectionChangedEvent
import com.zennotor.vcc.android.events.webrtc.SendWebRtcSignallingDataEvent
import com.zennotor.vcc.android.rest.UploadFilePrepareRequest
import com.zennotor.vcc.shared.events.InteractionEventAggregator
import com.zennotor.vcc.shared.interaction.InteractionStateChangedEvent

/**
 * The module holds no state of its own; the aggregator is the only shared object. Each binding is
 * keyed by the full generic type, so Observable<ApplicationErrorEvent> and
 * Observable<CameraChangedEvent> are distinct keys. A second provider for the same Observable<T>
 * in one component is a duplicate binding and fails the build. Deleting a provider leaves every
 * class that injects that type unresolved.
 */
@Module
class StreamsModule {
    /**
     * Only the return type and the scope annotation define the binding, not the method name, so a
     * method can be renamed freely but its type parameter cannot change without breaking injection
     * sites.
     */
    @Provides
    @Singleton
    fun provideApplicationErrorEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<ApplicationErrorEvent> {
        // Even if the aggregator's property built a new Observable on each read, the singleton
        // scope would keep handing every consumer the first instance obtained here.
        return interactionEventAggregator.applicationErrorEventStream
    }

    /**
     * Audio output and camera changes come from the device events package; both are plain
     * pass-throughs, so any threading or error behaviour is whatever the aggregator's stream
     * already has.
     */
    @Provides
    @Singleton
    fun provideAudioOutputChangedEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<AudioOutputChangedEvent> {
        return interactionEventAggregator.audioOutputChangedEventStream
    }

    @Provides
    @Singleton
    fun provideCameraChangedEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<CameraChangedEvent> {
        return interactionEventAggregator.cameraChangedEventStream
    }

    /**
     * Cancelling initialization is its own type, separate from CustomerPartyInitializedEvent,
     * InitializationLogicEvent and InteractionInitializedEvent below. A consumer that needs the
     * whole initialization picture must inject each of these types.
     */
    @Provides
    @Singleton
    fun provideCancelInitializationEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<CancelInitializationEvent> {
        return interactionEventAggregator.cancelInitializationEventStream
    }

    /**
     * Interaction-type switching is split over three keys: the change request here, the permission
     * request next, and InteractionTypeChangedEvent further down. Each must be injected on its
     * own.
     */
    @Provides
    @Singleton
    fun provideChangeInteractionTypeEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<ChangeInteractionTypeEvent> {
        return interactionEventAggregator.changeInteractionTypeEventStream
    }

    @Provides
    @Singleton
    fun provideChangeInteractionTypePermissionRequestedEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<ChangeInteractionTypePermissionRequestedEvent> {
        return interactionEventAggregator.changeInteractionTypePermissionRequestedEventStream
    }

    /**
     * Channel errors reach consumers as ordinary items of type ChannelErrorEvent; this provider
     * does not turn them into Observable error signals.
     */
    @Provides
    @Singleton
    fun provideChannelErrorEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<ChannelErrorEvent> {
        return interactionEventAggregator.channelErrorEventStream
    }

    /**
     * Client app settings belong to the initialization event group, like
     * SessionInitializationFailedEvent near the end of this class.
     */
    @Provides
    @Singleton
    fun provideClientAppSettingsEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<ClientAppSettingsEvent> {
        return interactionEventAggregator.clientAppSettingsEventStream
    }

    /**
     * File-related streams are spread over three providers: this screenshot request, consultant
     * files next, and SendFileStartedDtoEvent further down.
     */
    @Provides
    @Singleton
    fun provideCobrowsingMakeScreenShotEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<CobrowsingMakeScreenShotEvent> {
        return interactionEventAggregator.cobrowsingMakeScreenShotEventStream
    }

    @Provides
    @Singleton
    fun provideConsultantFileEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<ConsultantFileEvent> {
        return interactionEventAggregator.consultantFileEventStream
    }

    @Provides
    @Singleton
    fun provideCustomerPartyInitializedEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<CustomerPartyInitializedEvent> {
        return interactionEventAggregator.customerPartyInitializedEventStream
    }

    @Provides
    @Singleton
    fun provideDisplayHintEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<DisplayHintEvent> {
        return interactionEventAggregator.displayHintEventStream
    }

    @Provides
    @Singleton
    fun provideDisplaySurveyEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<DisplaySurveyEvent> {
        return interactionEventAggregator.displaySurveyEventStream
    }

    /**
     * Keep-alive extension and session extension are separate session-management types, so
     * listening to one does not deliver the other.
     */
    @Provides
    @Singleton
    fun provideExtendKeepAliveEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<ExtendKeepAliveEvent> {
        return interactionEventAggregator.extendKeepAliveEventStream
    }

    @Provides
    @Singleton
    fun provideExtendSessionEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<ExtendSessionEvent> {
        return interactionEventAggregator.extendSessionEventStream
    }

    /**
     * External termination and interaction closing share the closing package but are distinct
     * keys; code reacting to any end of an interaction has to inject both.
     */
    @Provides
    @Singleton
    fun provideExternalSessionTerminatedEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<ExternalSessionTerminatedEvent> {
        return interactionEventAggregator.externalSessionTerminatedEventStream
    }

    @Provides
    @Singleton
    fun provideFrameResolutionChangedEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<FrameResolutionChangedEvent> {
        return interactionEventAggregator.frameResolutionChangedEventStream
    }

    @Provides
    @Singleton
    fun provideInitializationLogicEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<InitializationLogicEvent> {
        return interactionEventAggregator.initializationLogicEventStream
    }

    /**
     * Beginning a transfer and a transfer being requested are separate streams;
     * InteractionTransferRequestedEvent is bound further down.
     */
    @Provides
    @Singleton
    fun provideInteractionBeginTransferEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<InteractionBeginTransferEvent> {
        return interactionEventAggregator.interactionBeginTransferEventStream
    }

    @Provides
    @Singleton
    fun provideInteractionClosingEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<InteractionClosingEvent> {
        return interactionEventAggregator.interactionClosingEventStream
    }

    @Provides
    @Singleton
    fun provideInteractionCreationFailedEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<InteractionCreationFailedEvent> {
        return interactionEventAggregator.interactionCreationFailedEventStream
    }

    @Provides
    @Singleton
    fun provideInteractionInitializedEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<InteractionInitializedEvent> {
        return interactionEventAggregator.interactionInitializedEventStream
    }

    /**
     * InteractionStateChangedEvent comes from the shared interaction package rather than the
     * Android events packages, yet it is bound the same way.
     */
    @Provides
    @Singleton
    fun provideInteractionStateChangedEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<InteractionStateChangedEvent> {
        return interactionEventAggregator.interactionStateChangedEventStream
    }

    @Provides
    @Singleton
    fun provideInteractionTransferRequestedEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<InteractionTransferRequestedEvent> {
        return interactionEventAggregator.interactionTransferRequestedEventStream
    }

    @Provides
    @Singleton
    fun provideInteractionTypeChangedEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<InteractionTypeChangedEvent> {
        return interactionEventAggregator.interactionTypeChangedEventStream
    }

    @Provides
    @Singleton
    fun provideMobbeelVerificationEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<MobbeelVerificationEvent> {
        return interactionEventAggregator.mobbeelVerificationEventStream
    }

    @Provides
    @Singleton
    fun provideNotifyRoutingResultEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<NotifyRoutingResultEvent> {
        return interactionEventAggregator.notifyRoutingResultEventStream
    }

    /**
     * On-screen debug events share the av package with frame resolution, screen orientation,
     * second-party configuration and service state changes.
     */
    @Provides
    @Singleton
    fun provideOnScreenDebugEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<OnScreenDebugEvent> {
        return interactionEventAggregator.onScreenDebugEventStream
    }

    /**
     * Online legitimation has three streams: the general event here, the start request next, and
     * DisplayHintEvent from the same package bound near the top.
     */
    @Provides
    @Singleton
    fun provideOnlineLegitimationEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<OnlineLegitimationEvent> {
        return interactionEventAggregator.onlineLegitimationEventStream
    }

    @Provides
    @Singleton
    fun provideOnlineLegitimationStartRequestEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<OnlineLegitimationStartRequestEvent> {
        return interactionEventAggregator.onlineLegitimationStartRequestEventStream
    }

    @Provides
    @Singleton
    fun provideParticipantInfoUpdatedEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<ParticipantInfoUpdatedEvent> {
        return interactionEventAggregator.participantInfoUpdatedEventStream
    }

    @Provides
    @Singleton
    fun providePhoneStateEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<PhoneStateEvent> {
        return interactionEventAggregator.phoneStateEventStream
    }

    /**
     * Presentation events and presentation tool changes are separate keys, so a tool switch does
     * not arrive on the general presentation stream unless the aggregator also routes it there.
     */
    @Provides
    @Singleton
    fun providePresentationEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<PresentationEvent> {
        return interactionEventAggregator.presentationEventStream
    }

    @Provides
    @Singleton
    fun providePresentationToolChangedEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<PresentationToolChangedEvent> {
        return interactionEventAggregator.presentationToolChangedEventStream
    }

    /**
     * Remote logger error activity is a top-level event type, like ApplicationErrorEvent, and is
     * exposed without change.
     */
    @Provides
    @Singleton
    fun provideRemoteLoggerErrorActivityEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<RemoteLoggerErrorActivityEvent> {
        return interactionEventAggregator.remoteLoggerErrorActivityEventStream
    }

    /**
     * WebRTC room membership changes and outgoing signalling data are both in the webrtc package
     * but come from different aggregator properties.
     */
    @Provides
    @Singleton
    fun provideRoomActivePartiesCollectionChangedEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<RoomActivePartiesCollectionChangedEvent> {
        return interactionEventAggregator.roomActivePartiesCollectionChangedEventStream
    }

    @Provides
    @Singleton
    fun provideScreenOrientationChangedEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<ScreenOrientationChangedEvent> {
        return interactionEventAggregator.screenOrientationChangedEventStream
    }

    @Provides
    @Singleton
    fun provideSecondPartyConfigurationChangedEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<SecondPartyConfigurationChangedEvent> {
        return interactionEventAggregator.secondPartyConfigurationChangedEventStream
    }

    /**
     * The method and property spell DTO in capitals while the type spells Dto; consumers inject
     * Observable<SendFileStartedDtoEvent>, because only the type forms the key.
     */
    @Provides
    @Singleton
    fun provideSendFileStartedDTOStream(interactionEventAggregator: InteractionEventAggregator): Observable<SendFileStartedDtoEvent> {
        return interactionEventAggregator.sendFileStartedDTOStream
    }

    @Provides
    @Singleton
    fun provideSendWebRtcSignallingDataEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<SendWebRtcSignallingDataEvent> {
        return interactionEventAggregator.sendWebRtcSignallingDataEventStream
    }

    @Provides
    @Singleton
    fun provideServiceStateChangedEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<ServiceStateChangedEvent> {
        return interactionEventAggregator.serviceStateChangedEventStream
    }

    /**
     * Session expiry lives in the interaction package and initialization failure in the
     * initialization package; both are exposed unchanged, one provider after the other.
     */
    @Provides
    @Singleton
    fun provideSessionExpiredEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<SessionExpiredEvent> {
        return interactionEventAggregator.sessionExpiredEventStream
    }

    @Provides
    @Singleton
    fun provideSessionInitializationFailedEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<SessionInitializationFailedEvent> {
        return interactionEventAggregator.sessionInitializationFailedEventStream
    }

    /**
     * Technical verification passing is exposed like the others; whether it can emit more than
     * once depends on the aggregator.
     */
    @Provides
    @Singleton
    fun provideTechnicalVerificationPassedEventStream(interactionEventAggregator: InteractionEventAggregator): Observable<TechnicalVerificationPassedEvent> {
        return interactionEventAggregator.technicalVerificationPassedEventStream
    }

    /**
     * Unlike the rest, this stream carries UploadFilePrepareRequest from the rest package instead
     * of an event class. It is bound the same way, so injecting
     * Observable<UploadFilePrepareRequest> yields the aggregator's uploadFilePrepareRequestStream.
     */
    @Provides
    @Singleton
    fun provideUploadFilePrepareRequestStream(interactionEventAggregator: InteractionEventAggregator): Observable<UploadFilePrepareRequest> {
        return interactionEventAggregator.uploadFilePrepareRequestStream
    }
}
