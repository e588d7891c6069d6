/*
 * Turns callback messages from an interaction's callback channel into typed events on the
 * interaction event aggregator. initializeCallbackChannel creates and starts the callback channel
 * with a data listener. Each incoming CallbackDTO is handed to dispatchEvent, which matches its
 * action name against the InteractionCallbackAction ids. Where needed it deserializes the argument
 * into the matching DTO, then publishes one or more events or asks the media state provider to
 * re-check configuration. State kept between calls is the channel, a consultant upload request
 * held from the upload-start callback until upload-finish, and the useOldOlp switch that picks
 * which callback ends online legitimation.
 */
package com.zennotor.vcc.shared.interaction

import android.content.Context

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.subjects.BehaviorSubject
import com.ailleron.timber.log.Timber
import com.zennotor.util.nio.DataListener
import com.zennotor.vcc.android.business.IMediaStateProvider
import com.zennotor.vcc.android.events.DisplaySurveyEvent
import com.zennotor.vcc.android.events.av.SecondPartyConfigurationChangedEvent
import com.zennotor.vcc.android.events.bzwbk.authentication.AuthenticationEvent
import com.zennotor.vcc.android.events.bzwbk.authentication.AuthenticationSummaryEvent
import com.zennotor.vcc.android.events.bzwbk.authorization.AuthorizationEvent
import com.zennotor.vcc.android.events.bzwbk.authorization.AuthorizationSummaryEvent
import com.zennotor.vcc.android.events.chat.ChatMessageDeliveredEvent
import com.zennotor.vcc.android.events.chat.ConsultantChatMessageReceivedEvent
import com.zennotor.vcc.android.events.chat.ConsultantTypingEvent
import com.zennotor.vcc.android.events.citi.sessionmanagement.ExtendKeepAliveEvent
import com.zennotor.vcc.android.events.citi.sessionmanagement.ExtendSessionEvent
import com.zennotor.vcc.android.events.files.CobrowsingMakeScreenShotEvent
import com.zennotor.vcc.android.events.files.ConsultantFileEvent
import com.zennotor.vcc.android.events.files.SendFileStartedDtoEvent
import com.zennotor.vcc.android.events.files.SendFileStartedEvent
import com.zennotor.vcc.android.events.hold.InteractionBeginHoldEvent
import com.zennotor.vcc.android.events.hold.InteractionOnHoldEvent
import com.zennotor.vcc.android.events.interaction.NotifyRoutingResultEvent
import com.zennotor.vcc.android.events.interaction.closing.AllAgentLinesAreFullInteractionClosingEvent
import com.zennotor.vcc.android.events.interaction.closing.ExternalSessionTerminatedEvent
import com.zennotor.vcc.android.events.interaction.closing.InteractionClosedEvent
import com.zennotor.vcc.android.events.interaction.closing.InteractionClosingEvent
import com.zennotor.vcc.android.events.interaction.closing.RelayLogoutEvent
import com.zennotor.vcc.android.events.interaction.initialization.CustomerPartyInitializedEvent
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypeEvent
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypePermissionRequestedEvent
import com.zennotor.vcc.android.events.interaction.type.DecisionOnInteractionTypeChangePermissionEvent
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationEvent
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationStartRequestEvent
import com.zennotor.vcc.android.events.transfer.InteractionBeginTransferEvent
import com.zennotor.vcc.android.events.transfer.InteractionTransferRequestedEvent
import com.zennotor.vcc.android.events.webrtc.RoomActivePartiesCollectionChangedEvent
import com.zennotor.vcc.android.events.webrtc.SendWebRtcSignallingDataEvent
import com.zennotor.vcc.android.exceptions.VccApplicationException
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OlpHintModel
import com.zennotor.vcc.android.rest.AbortOlpMoneyTransferDTO
import com.zennotor.vcc.android.rest.AuthenticationSummaryDTO
import com.zennotor.vcc.android.rest.BeginTransferDTO
import com.zennotor.vcc.android.rest.CallbackDTO
import com.zennotor.vcc.android.rest.ChangeInteractionTypeDTO
import com.zennotor.vcc.android.rest.ChangeInteractionTypePermissionDTO
import com.zennotor.vcc.android.rest.ChatMessageDto
import com.zennotor.vcc.android.rest.ChatMessageReadRequest
import com.zennotor.vcc.android.rest.ConfigurationSummaryDto
import com.zennotor.vcc.android.rest.DisplaySurveyRequest
import com.zennotor.vcc.android.rest.DocumentSecurityVerificationResultLog
import com.zennotor.vcc.android.rest.FinishOnlineLegitimationProcessDTO
import com.zennotor.vcc.android.rest.HintDto
import com.zennotor.vcc.android.rest.InteractionBeginHoldDTO
import com.zennotor.vcc.android.rest.InteractionClosingDTO
import com.zennotor.vcc.android.rest.InteractionStatusCode
import com.zennotor.vcc.android.rest.InteractionInitResult
import com.zennotor.vcc.android.rest.InteractionInitializedDTO
import com.zennotor.vcc.android.rest.OnlineLegitimationConfirmDataDto
import com.zennotor.vcc.android.rest.OperationAuthorizationRequestDTO
import com.zennotor.vcc.android.rest.OperationAuthorizationSummaryDTO
import com.zennotor.vcc.android.rest.PerformOnlineLegitimationStepDTO
import com.zennotor.vcc.android.rest.ProvideAuthenticationDataDTO
import com.zennotor.vcc.android.rest.RoomActivePartiesCollectionChangedDto
import com.zennotor.vcc.android.rest.SendFileStartedDTO
import com.zennotor.vcc.android.rest.ShowTermsDto
import com.zennotor.vcc.android.rest.UploadFilePrepareRequest
import com.zennotor.vcc.android.rest.UploadFileType
import com.zennotor.vcc.android.rest.WebRtcSignallingDto
import com.zennotor.vcc.shared.communication.IChannel
import com.zennotor.vcc.shared.communication.IChannelFactory
import com.zennotor.vcc.shared.communication.IInteractionChannelsMonitoring
import com.zennotor.vcc.shared.communication.callback.CallbackEventsProvider
import com.zennotor.vcc.shared.communication.callback.InteractionCallbackAction
import com.zennotor.vcc.shared.communication.dto.InteractionClosedDTO
import com.zennotor.vcc.shared.events.CallbackMetaData
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.helpers.DataContractSerializer
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes

import java.util.Calendar

import strings.StringDecoder

/**
 * As a javax.inject singleton, one instance per injector holds the channel, the pending upload
 * request and the useOldOlp flag for every class that injects it. The dataSerializer parameter is
 * only handed to the base class constructor.
 */
@Singleton
class InteractionCallbackEventsProvider @Inject constructor(context: Context,
                                                            dataSerializer: DataContractSerializer,
                                                            val channelFactory: IChannelFactory,
                                                            val interactionEventAggregator: IInteractionEventAggregator,
                                                            val mediaStateProvider: IMediaStateProvider,
                                                            val interactionChannelsMonitoring: IInteractionChannelsMonitoring)
    : CallbackEventsProvider(dataSerializer) {

    @JvmField
    var callbackChannel: IChannel? = null
    /**
     * Written only by the UploadFileStarted branch, and only for OwnConsultantFile requests; the
     * UploadFileFinished branch publishes it when it is non-null. Nothing in this class resets it,
     * so after one consultant upload a later finish callback publishes the same request again
     * unless a newer OwnConsultantFile start has replaced it.
     */
    @JvmField
    var dtoUploadFilePrepareRequest: UploadFilePrepareRequest? = null
    /**
     * Chooses the online legitimation finishing path. False (the default): OlpDataSent is ignored
     * and FinishOnlineLegitimationProcess publishes the finished event. True: OlpDataSent
     * publishes the finished event, and FinishOnlineLegitimationProcess publishes a step event and
     * then its own finished event, so receiving both callbacks yields two finished events.
     */
    var useOldOlp = false

    /**
     * Branches are tried from top to bottom and only the first matching one runs. Most compare
     * with equals(ignoreCase = true), so a name that differs from an id only in letter case still
     * matches. The OlpSwitchCameras, TermDataSend and OnlineLegitimationDocumentSecurityResult
     * branches use ==, so those need an exact match. A name matching nothing reaches the final
     * warning branch; nothing is thrown or published for it.
     */
    override fun dispatchEvent(callbackDto: CallbackDTO) {
        // Logs the whole DTO at debug level before any matching, so every callback, including
        // unknown ones, shows up in the debug log.
        Timber.d(StringDecoder.decode(20621), callbackDto)

        val callbackName = callbackDto.actionName
        // Built from the callback id, sender public id and action name for every callback. Only
        // the chat message, typing and send-file-started events receive it.
        val callbackMetaData = CallbackMetaData(callbackDto.id, callbackDto.senderPublicId, callbackName)

        when {
            callbackName.equals(InteractionCallbackAction.InteractionInitialized.id, ignoreCase = true) -> {
                val interactionInitialized = deserializeArgument(InteractionInitializedDTO::class.java, callbackDto)
                interactionEventAggregator.publish(InteractionInitializedEvent(interactionInitializedDTO = interactionInitialized))
            }
            callbackName.equals(InteractionCallbackAction.RelayChatMessage.id, ignoreCase = true) -> {
                val chatMessageDto = deserializeArgument(ChatMessageDto::class.java, callbackDto)
                interactionEventAggregator.publish(ConsultantChatMessageReceivedEvent(message = chatMessageDto, callbackMetaData = callbackMetaData))
            }
            callbackName.equals(InteractionCallbackAction.InteractionClosed.id, ignoreCase = true) -> {
                deserializeArgument(InteractionClosedDTO::class.java, callbackDto)
                interactionEventAggregator.publish(InteractionClosedEvent())
            }
            callbackName.equals(InteractionCallbackAction.InteractionClosing.id, ignoreCase = true) -> {
                val interactionClosingDto = deserializeArgument(InteractionClosingDTO::class.java, callbackDto)
                // The raw reasonCode is turned into a status code inside InteractionClosingEvent,
                // and the switch below runs on that derived status rather than on the raw code.
                val interactionClosingEvent = InteractionClosingEvent(interactionClosingDto.reasonCode)
                // Example: if the status comes out as Initialization_Failed, the closing event is
                // published only wrapped in AllAgentLinesAreFullInteractionClosingEvent and is not
                // published on its own. Any other status publishes the plain closing event.
                when (interactionClosingEvent.interactionStatusCode) {
                    InteractionStatusCode.Initialization_Failed -> {
                        interactionEventAggregator.publish(AllAgentLinesAreFullInteractionClosingEvent(interactionClosingEvent))
                    }
                    else -> {
                        interactionEventAggregator.publish(interactionClosingEvent)
                    }
                }
            }
            callbackName.equals(InteractionCallbackAction.NotifyRoutingResult.id, ignoreCase = true) -> {
                val interactionInitResult = deserializeArgument(InteractionInitResult::class.java, callbackDto)
                // The routing result DTO is passed through unchanged. No metadata is attached.
                interactionEventAggregator.publish(NotifyRoutingResultEvent(interactionInitResult))
            }
            callbackName.equals(InteractionCallbackAction.RelaySecondPartyIsTypingChatMessage.id, ignoreCase = true) -> {
                val chatMessageDto = deserializeArgument(ChatMessageDto::class.java, callbackDto)
                // Sends typing = true with the received message. The clear branch below sends
                // typing = false for the same kind of event.
                interactionEventAggregator.publish(ConsultantTypingEvent(typing = true, message = chatMessageDto, callbackMetaData = callbackMetaData))
            }
            callbackName.equals(InteractionCallbackAction.RelaySecondPartyClearTypingChatMessage.id, ignoreCase = true) -> {
                // This branch never reads the callback's argument. A new ChatMessageDto is built
                // locally with fixed text and the device's current time, so the event's message is
                // never null.
                val chatMessageDto = ChatMessageDto()
                chatMessageDto.message = StringDecoder.decode(20630)
                chatMessageDto.absoluteTime = Calendar.getInstance().time
                interactionEventAggregator.publish(ConsultantTypingEvent(typing = false, message = chatMessageDto, callbackMetaData = callbackMetaData))
            }
            callbackName.equals(InteractionCallbackAction.SendFileStarted.id, ignoreCase = true) -> {
                // Two events are published in order. First comes the DTO event with metadata, then
                // a generic DOWNLOADS file event, the same generic event that UploadFileFinished
                // sends.
                val sendFileStartedData = deserializeArgument(SendFileStartedDTO::class.java, callbackDto)
                interactionEventAggregator.publish(SendFileStartedDtoEvent(dto = sendFileStartedData, callbackMetaData = callbackMetaData))
                interactionEventAggregator.publish(SendFileStartedEvent(SendFileStartedEvent.TRANSFERED_FILE_TYPE.DOWNLOADS))
            }
            callbackName.equals(InteractionCallbackAction.RequestDeviceAvailabilityCheck.id, ignoreCase = true) -> {
                // No argument is read and no event is published; the media state provider is only
                // asked to re-evaluate the device configuration.
                mediaStateProvider.notifyConfigurationChanged()
            }
            callbackName.equals(InteractionCallbackAction.InteractionBeginHold.id, ignoreCase = true) -> {
                deserializeArgument(InteractionBeginHoldDTO::class.java, callbackDto)
                interactionEventAggregator.publish(InteractionBeginHoldEvent())
            }
            callbackName.equals(InteractionCallbackAction.InteractionOnHold.id, ignoreCase = true) -> {
                // Unlike InteractionBeginHold above, this branch reads nothing from the callback.
                interactionEventAggregator.publish(InteractionOnHoldEvent())
            }
            callbackName.equals(InteractionCallbackAction.RequestInteractionTypeChangePermission.id, ignoreCase = true) -> {
                val changeInteractionTypeDto = deserializeArgument(ChangeInteractionTypeDTO::class.java, callbackDto)
                // Both this branch and ChangeInteractionType read a ChangeInteractionTypeDTO. This
                // one only asks for permission, so it publishes the request event and does not
                // notify the media state provider.
                interactionEventAggregator.publish(ChangeInteractionTypePermissionRequestedEvent(changeInteractionTypeDto))
            }
            callbackName.equals(InteractionCallbackAction.ChangeInteractionType.id, ignoreCase = true) -> {
                val interactionTypeDTO = deserializeArgument(ChangeInteractionTypeDTO::class.java, callbackDto)
                // The type change event is published first, then the media state provider is told
                // that the configuration changed.
                interactionEventAggregator.publish(ChangeInteractionTypeEvent(interactionTypeDTO))
                mediaStateProvider.notifyConfigurationChanged()
            }
            callbackName.equals(InteractionCallbackAction.InteractionTransferRequested.id, ignoreCase = true) -> {
                interactionEventAggregator.publish(InteractionTransferRequestedEvent())
            }
            callbackName.equals(InteractionCallbackAction.InteractionBeginTransfer.id, ignoreCase = true) -> {
                val beginTransferDTO = deserializeArgument(BeginTransferDTO::class.java, callbackDto)
                interactionEventAggregator.publish(InteractionBeginTransferEvent(beginTransferDTO))
            }
            callbackName.equals(InteractionCallbackAction.ProvideAuthenticationData.id, ignoreCase = true) -> {
                val provideAuthenticationDataDto = deserializeArgument(ProvideAuthenticationDataDTO::class.java, callbackDto)
                interactionEventAggregator.publish(AuthenticationEvent(provideAuthenticationDataDto))
            }
            callbackName.equals(InteractionCallbackAction.RelayAuthenticationSummary.id, ignoreCase = true) -> {
                val authenticationSummary = deserializeArgument(AuthenticationSummaryDTO::class.java, callbackDto)
                interactionEventAggregator.publish(AuthenticationSummaryEvent(authenticationSummary))
            }
            callbackName.equals(InteractionCallbackAction.RelaySecondPartyConfigurationChanged.id, ignoreCase = true) -> {
                val configurationSummaryEvent = deserializeArgument(ConfigurationSummaryDto::class.java, callbackDto)
                interactionEventAggregator.publish(SecondPartyConfigurationChangedEvent(configurationSummaryEvent))
            }
            callbackName.equals(InteractionCallbackAction.ReleaseCobrowsing.id, ignoreCase = true) -> {
                interactionEventAggregator.publish(CobrowsingMakeScreenShotEvent())
            }
            callbackName.equals(InteractionCallbackAction.RequestCustomerFileUpload.id, ignoreCase = true) -> {
                // No argument is read. The event carries only the PERMISSION type.
                interactionEventAggregator.publish(ConsultantFileEvent(ConsultantFileEvent.Type.PERMISSION))
            }
            callbackName.equals(InteractionCallbackAction.RequestOperationAuthorization.id, ignoreCase = true) -> {
                val operationAuthorizationRequest = deserializeArgument(OperationAuthorizationRequestDTO::class.java, callbackDto)
                interactionEventAggregator.publish(AuthorizationEvent(operationAuthorizationRequest))
            }
            callbackName.equals(InteractionCallbackAction.RelayOperationAuthorizationSummary.id, ignoreCase = true) -> {
                val operationAuthorizationSummary = deserializeArgument(OperationAuthorizationSummaryDTO::class.java, callbackDto)
                interactionEventAggregator.publish(AuthorizationSummaryEvent(operationAuthorizationSummary))
            }
            callbackName.equals(InteractionCallbackAction.CustomerPartyInitialized.id, ignoreCase = true) -> {
                interactionEventAggregator.publish(CustomerPartyInitializedEvent())
            }
            callbackName.equals(InteractionCallbackAction.RelayLogout.id, ignoreCase = true) -> {
                interactionEventAggregator.publish(RelayLogoutEvent())
            }
            // Matched with an empty body, so this action is ignored quietly instead of reaching
            // the warning branch.
            callbackName.equals(InteractionCallbackAction.ClientRequestsUpgrade.id, ignoreCase = true) -> {}
            callbackName.equals(InteractionCallbackAction.DecisionOnInteractionTypeChangePermission.id, ignoreCase = true) -> {
                val permissionDto = deserializeArgument(ChangeInteractionTypePermissionDTO::class.java, callbackDto)
                interactionEventAggregator.publish(DecisionOnInteractionTypeChangePermissionEvent(permissionDto))
            }
            callbackName.equals(InteractionCallbackAction.UploadFileStarted.id, ignoreCase = true) -> {
                val rq = deserializeArgument(UploadFilePrepareRequest::class.java, callbackDto)
                // Only OwnConsultantFile requests are stored. Other upload types are deserialized
                // and dropped, which leaves any previously stored request in place.
                if (rq.uploadFileType == UploadFileType.OwnConsultantFile) {
                    dtoUploadFilePrepareRequest = rq
                }
            }
            callbackName.equals(InteractionCallbackAction.UploadFileFinished.id, ignoreCase = true) -> {
                // The stored request object itself is published as the event, not wrapped. If
                // nothing was stored, only the DOWNLOADS event below goes out.
                dtoUploadFilePrepareRequest?.run {
                    interactionEventAggregator.publish(this)
                }
                interactionEventAggregator.publish(SendFileStartedEvent(SendFileStartedEvent.TRANSFERED_FILE_TYPE.DOWNLOADS))
            }
            callbackName.equals(InteractionCallbackAction.ChatMessegeDelivered.id, ignoreCase = true) -> {
                val chatMessageReadRequest = deserializeArgument(ChatMessageReadRequest::class.java, callbackDto)
                interactionEventAggregator.publish(ChatMessageDeliveredEvent(chatMessageReadRequest))
            }
            callbackName.equals(InteractionCallbackAction.DisplaySurvey.id, ignoreCase = true) -> {
                val displaySurveyRequest = deserializeArgument(DisplaySurveyRequest::class.java, callbackDto)
                interactionEventAggregator.publish(DisplaySurveyEvent(displaySurveyRequest))
            }

            callbackName.equals(InteractionCallbackAction.SendAgreementOlpSession.id, ignoreCase = true) -> {
                // This action and the other argument-less legitimation actions below publish
                // fresh, data-free OnlineLegitimationEvent subtypes.
                interactionEventAggregator.publish(OnlineLegitimationStartRequestEvent())
            }
            callbackName.equals(InteractionCallbackAction.BeginOnlineLegitimation.id, ignoreCase = true) -> {
                interactionEventAggregator.publish(OnlineLegitimationEvent.OnlineLegitimationBeginProcess())
            }
            callbackName.equals(InteractionCallbackAction.PerformOnlineLegitimationStep.id, ignoreCase = true) -> {
                val performOnlineLegitimationStepDTO = deserializeArgument(PerformOnlineLegitimationStepDTO::class.java, callbackDto)
                interactionEventAggregator.publish(OnlineLegitimationEvent.OnlineLegitimationPerformStepEvent(performOnlineLegitimationStepDTO))
            }
            callbackName.equals(InteractionCallbackAction.OlpDataSent.id, ignoreCase = true) -> {
                // In the new flow (useOldOlp false) this callback is matched and then ignored, so
                // it does not fall through to the warning branch.
                if (useOldOlp) {
                    val finishOnlineLegitimationProcessDTO = deserializeArgument(FinishOnlineLegitimationProcessDTO::class.java, callbackDto)
                    interactionEventAggregator.publish(OnlineLegitimationEvent.OnlineLegitimationFinishedEvent(finishOnlineLegitimationProcessDTO))
                }
            }
            callbackName.equals(InteractionCallbackAction.FinishOnlineLegitimationProcess.id, ignoreCase = true) -> {
                // New flow: this callback alone finishes the process, with the DTO read from the
                // incoming callback.
                if (!useOldOlp) {
                    val finishOnlineLegitimationProcessDTO = deserializeArgument(FinishOnlineLegitimationProcessDTO::class.java, callbackDto)
                    interactionEventAggregator.publish(OnlineLegitimationEvent.OnlineLegitimationFinishedEvent(finishOnlineLegitimationProcessDTO))
                } else {
                    // old flow: publish an extra step event built from a fixed argument before finishing
                    val clientDataDataDTO = deserializeArgument(PerformOnlineLegitimationStepDTO::class.java, prepareDreamDto(InteractionCallbackAction.PerformOnlineLegitimationStep, StringDecoder.decode(20634)))
                    // The step DTO is parsed from a CallbackDTO built by prepareDreamDto, not from
                    // the incoming callback, and it goes through deserializeArgument like a
                    // received one. Any change to PerformOnlineLegitimationStepDTO's format must
                    // keep that argument readable.
                    interactionEventAggregator.publish(OnlineLegitimationEvent.OnlineLegitimationPerformStepEvent(clientDataDataDTO))

                    // The finished DTO is still read from the incoming callback, after the step
                    // event has been published, so subscribers get the step first and the finish
                    // second.
                    val finishOnlineLegitimationProcessDTO = deserializeArgument(FinishOnlineLegitimationProcessDTO::class.java, callbackDto)
                    interactionEventAggregator.publish(OnlineLegitimationEvent.OnlineLegitimationFinishedEvent(finishOnlineLegitimationProcessDTO))
                }
            }
            callbackName.equals(InteractionCallbackAction.RequestOnlineLegitimationPermission.id, ignoreCase = true) -> {
                interactionEventAggregator.publish(OnlineLegitimationEvent.OnlineLegitimationPermissionRequest())
            }
            callbackName.equals(InteractionCallbackAction.DecisionOnOnlineLegitimationPermission.id, ignoreCase = true) -> {
                interactionEventAggregator.publish(OnlineLegitimationEvent.OnlineLegitimationUserDecision())
            }
            callbackName.equals(InteractionCallbackAction.TakeOnlineLegitimationPhoto.id, ignoreCase = true) -> {
                interactionEventAggregator.publish(OnlineLegitimationEvent.OnlineLegitimationPhotoTake())
            }
            callbackName.equals(InteractionCallbackAction.CancelOnlineLegitimationPhoto.id, ignoreCase = true) -> {
                interactionEventAggregator.publish(OnlineLegitimationEvent.OnlineLegitimationPhotoCancel())
            }
            callbackName.equals(InteractionCallbackAction.ShareOlpClientData.id, ignoreCase = true) -> {
                val onlineLegitimationConfirmDataDto = deserializeArgument(OnlineLegitimationConfirmDataDto::class.java, callbackDto)
                interactionEventAggregator.publish(OnlineLegitimationEvent.OnlineLegitimationClientDataEvent(onlineLegitimationConfirmDataDto))
            }
            callbackName.equals(InteractionCallbackAction.SendTermsToClient.id, ignoreCase = true) -> {
                val showTermsDto = deserializeArgument(ShowTermsDto::class.java, callbackDto)
                interactionEventAggregator.publish(OnlineLegitimationEvent.OnlineLegitimationTermsAndConditionsEvent(showTermsDto))
            }
            callbackName.equals(InteractionCallbackAction.ClientAgreementToAbortOlpWithTransfer.id, ignoreCase = true) -> {
                interactionEventAggregator.publish(OnlineLegitimationEvent.OnlineLegitimationBeginTransferProcess())
            }
            callbackName.equals(InteractionCallbackAction.CancelOnlineLegitimationShowClientData.id, ignoreCase = true) -> {
                // The abort DTO from CancelOnlineLegitimationShowClientData is published as a
                // transfer-user-data event, not as a cancel event.
                val abortOlpDto = deserializeArgument(AbortOlpMoneyTransferDTO::class.java, callbackDto)
                interactionEventAggregator.publish(OnlineLegitimationEvent.OnlineLegitimationTransferUserDataEvent(abortOlpDto))
            }
            callbackName == InteractionCallbackAction.OlpSwitchCameras.id -> {
                interactionEventAggregator.publish(OnlineLegitimationEvent.OnlineLegitimationSwitchCameras())
            }
            callbackName == InteractionCallbackAction.TermDataSend.id -> {
                interactionEventAggregator.publish(OnlineLegitimationEvent.OnlineLegitimationTermDataSend())
            }
            callbackName == InteractionCallbackAction.OnlineLegitimationDocumentSecurityResult.id -> {
                val documentSecurityResult = deserializeArgument(DocumentSecurityVerificationResultLog::class.java, callbackDto)
                interactionEventAggregator.publish(OnlineLegitimationEvent.OnlineLegitimationDocumentVerified(documentSecurityResult))
            }
            callbackName.equals(InteractionCallbackAction.ExtendKeepAliveRequest.id, ignoreCase = true) -> {
                interactionEventAggregator.publish(ExtendKeepAliveEvent())
            }
            callbackName.equals(InteractionCallbackAction.ExtendSession.id, ignoreCase = true) -> {
                interactionEventAggregator.publish(ExtendSessionEvent())
            }
            callbackName.equals(InteractionCallbackAction.DisplayHint.id, ignoreCase = true) -> {
                val hint = deserializeArgument(HintDto::class.java, callbackDto)
                // Only when the aggregator's OnlineLegitimationEvent stream is a BehaviorSubject
                // is its current value read. That value is the last event published on the stream,
                // or null if none has been. Any other stream type gives null, and the branch then
                // returns.
                val olpEvent = interactionEventAggregator.getStream(OnlineLegitimationEvent::class.java).let {
                    if (it is BehaviorSubject<*>) {
                        it.value as OnlineLegitimationEvent?
                    } else null
                }
                // the hint is republished on the last online legitimation event only when showHint is false
                if (olpEvent == null || hint == null
                        || hint.showHint
                        || hint.displayedHintTextKey == null || hint.displayedHintTextKey.isBlank()) return

                // Example: with a stored event and a hint with showHint = false and key "k", the
                // stored event object is changed in place to carry OlpHintModel(false, "k") and
                // published again. Because the same instance held by the subject is mutated, code
                // already holding that event sees the new hint model even before the republish.
                // The return above leaves dispatchEvent entirely, which skips nothing here because
                // no code follows the when.
                olpEvent.hintModel = OlpHintModel(hint.showHint, hint.displayedHintTextKey)
                interactionEventAggregator.publish(olpEvent)            }
            callbackName.equals(InteractionCallbackAction.SendWebRtcSignallingData.id, ignoreCase = true) -> {
                // Logs the raw DTO a second time, after the log at method entry, by string
                // concatenation.
                Timber.d(StringDecoder.decode(20641) + callbackDto)
                interactionEventAggregator.publish(SendWebRtcSignallingDataEvent(webRtcSignallingDto = deserializeArgument(WebRtcSignallingDto::class.java, callbackDto)))
            }
            callbackName.equals(InteractionCallbackAction.NotifyExternalSessionTerminated.id, ignoreCase = true) -> {
                interactionEventAggregator.publish(ExternalSessionTerminatedEvent())
            }
            callbackName.equals(InteractionCallbackAction.RoomActivePartiesCollectionChanged.id, ignoreCase = true) -> {
                interactionEventAggregator.publish(RoomActivePartiesCollectionChangedEvent(dto = (deserializeArgument(RoomActivePartiesCollectionChangedDto::class.java, callbackDto))))
            }
            else -> {
                // The exception object is passed to the logger, not thrown, so dispatchEvent
                // returns normally and publishes nothing for the unrecognised action.
                Timber.w(VccApplicationException(StringDecoder.decode(20644)), StringDecoder.decode(20645), callbackName, callbackDto)
            }
        }
    }

    /**
     * Builds a CallbackDTO that holds only the action id and the given serialized argument; the id
     * and sender fields keep their defaults. Its one caller in this class passes the result to
     * deserializeArgument rather than to dispatchEvent, so it produces no metadata and no log
     * line.
     */
    private fun prepareDreamDto(interactionCallbackAction: InteractionCallbackAction, serializedArgument: String): CallbackDTO {
        val dto = CallbackDTO()
        dto.actionName = interactionCallbackAction.id
        dto.serializedArgument = serializedArgument
        return dto
    }

    /**
     * Returns the stored field without creating anything, so the result is null until
     * initializeCallbackChannel has run.
     */
    override fun getCallbackChannel(): IChannel? {
        return callbackChannel
    }


    /**
     * Each call creates a new channel and overwrites the field. This method makes no call on any
     * channel that was stored before.
     */
    override fun initializeCallbackChannel(dataListener: DataListener) {
        callbackChannel = channelFactory.createChannel(TransmissionContentTypes.Callback)
        // The channel is registered with the channel monitoring before its handler is attached and
        // before publishing starts. The field is passed as is, even if the factory returned null.
        channelFactory.initializeInteractionChannel(callbackChannel, interactionChannelsMonitoring)
        // The data listener is attached before startPublishing, so it is in place when the channel
        // starts. If the factory returned null, the safe calls skip both of these steps.
        callbackChannel?.initializeCallbackDataReadyHandler(dataListener)
        callbackChannel?.startPublishing()
    }
}
