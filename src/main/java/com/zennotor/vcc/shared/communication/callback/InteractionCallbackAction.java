/*
 * Lists the callback actions an interaction can report, each paired with a string id. For every
 * constant except RequestAuthentication, the id is the same text as the constant name. So lookups
 * by string must match on id: valueOf("AuthenticateClient") throws IllegalArgumentException, while
 * comparing against getId finds RequestAuthentication.
 */
package com.zennotor.vcc.shared.communication.callback;

/**
 * Constants are kept in alphabetical order of their names. values() and ordinal() follow
 * declaration order, so inserting a constant shifts the ordinals of every entry after it.
 */
public enum InteractionCallbackAction {
  /**
   * Ids are plain strings rather than ordinals, so matching by id does not change when constants
   * are added or reordered.
   */
  AbortOlpWithMoneyTransferClientAgreement("AbortOlpWithMoneyTransferClientAgreement"),
  AdvancedCobrowsingCancel("AdvancedCobrowsingCancel"),
  AdvancedCobrowsingConfirm("AdvancedCobrowsingConfirm"),
  AdvancedCobrowsingReady("AdvancedCobrowsingReady"),
  AdvancedCobrowsingUnavailable("AdvancedCobrowsingUnavailable"),
  AgentGuestJoiningReady("AgentGuestJoiningReady"),
  AuthenticationTimeout("AuthenticationTimeout"),
  AuthorizationTimeout("AuthorizationTimeout"),
  BeginOnlineLegitimation("BeginOnlineLegitimation"),
  CancelOlpProcessByAgent("CancelOlpProcessByAgent"),
  CancelOnlineLegitimationPhoto("CancelOnlineLegitimationPhoto"),
  CancelOnlineLegitimationShowClientData("CancelOnlineLegitimationShowClientData"),
  CancelReleaseAdvancedCobrowsing("CancelReleaseAdvancedCobrowsing"),
  ChangeClientWindowState("ChangeClientWindowState"),
  ChangeInteractionType("ChangeInteractionType"),
  ChatMessegeDelivered("ChatMessegeDelivered"),
  ClientAgreementOnlineLegitimation("ClientAgreementOnlineLegitimation"),
  ClientAgreementToAbortOlpWithTransfer("ClientAgreementToAbortOlpWithTransfer"),
  ClientChatVisibilityChanged("ClientChatVisibilityChanged"),
  ClientFileDownloaded("ClientFileDownloaded"),
  ClientMediaEngineChanged("ClientMediaEngineChanged"),
  ClientRequestsUpgrade("ClientRequestsUpgrade"),
  ClientWindowStateChanged("ClientWindowStateChanged"),
  CloseAdvancedCobrowsing("CloseAdvancedCobrowsing"),
  CobrowsingUnavailable("CobrowsingUnavailable"),
  CommunicationChannelIssues("CommunicationChannelIssues"),
  ConfirmBanExecution("ConfirmBanExecution"),
  CustomerPartyInactive("CustomerPartyInactive"),
  CustomerPartyInitialized("CustomerPartyInitialized"),
  CustomerPartyOffline("CustomerPartyOffline"),
  CustomerPartyOnline("CustomerPartyOnline"),
  DecisionOnInteractionTypeChangePermission("DecisionOnInteractionTypeChangePermission"),
  DecisionOnOnlineLegitimationPermission("DecisionOnOnlineLegitimationPermission"),
  DisplayHint("DisplayHint"),
  DisplaySurvey("DisplaySurvey"),
  DocumentSigningRejectedNotification("DocumentSigningRejectedNotification"),
  ExtendClientInactivity("ExtendClientInactivity"),
  ExtendKeepAliveRequest("ExtendKeepAliveRequest"),
  ExtendSession("ExtendSession"),
  FinishOnlineLegitimationProcess("FinishOnlineLegitimationProcess"),
  GetClientDetailData("GetClientDetailData"),
  GetOcrData("GetOcrData"),
  InteractionBeginHold("InteractionBeginHold"),
  InteractionBeginTransfer("InteractionBeginTransfer"),
  InteractionClosed("InteractionClosed"),
  InteractionClosing("InteractionClosing"),
  InteractionClosingCustomerOnly("InteractionClosingCustomerOnly"),
  InteractionInitialized("InteractionInitialized"),
  InteractionOnHold("InteractionOnHold"),
  InteractionTransferRequested("InteractionTransferRequested"),
  NotifyClientPhoneCall("NotifyClientPhoneCall"),
  NotifyClientPlayerReadiness("NotifyClientPlayerReadiness"),
  NotifyExternalSessionTerminated("NotifyExternalSessionTerminated"),
  NotifyInteractionToBeTerminated("NotifyInteractionToBeTerminated"),
  NotifyRoutingQueuePosition("NotifyRoutingQueuePosition"),
  NotifyRoutingResult("NotifyRoutingResult"),
  NotifySessionExtendRequestSentToClient("NotifySessionExtendRequestSentToClient"),
  OlpDataSent("OlpDataSent"),
  OlpOtherVerificationsCompleted("OlpOtherVerificationsCompleted"),
  OlpSwitchCameras("OlpSwitchCameras"),
  OnlineLegitimationDocumentSecurityResult("OnlineLegitimationDocumentSecurityResult"),
  OnlineLegitimationTechnicalInterruption("OnlineLegitimationTechnicalInterruption"),
  PerformOnlineLegitimationStep("PerformOnlineLegitimationStep"),
  ProvideAuthenticationData("ProvideAuthenticationData"),
  ReceiveClientTermsModel("ReceiveClientTermsModel"),
  RelayAuthenticationSummary("RelayAuthenticationSummary"),
  RelayChatMessage("RelayChatMessage"),
  RelayLogout("RelayLogout"),
  RelayOperationAuthorizationSummary("RelayOperationAuthorizationSummary"),
  RelaySecondPartyClearTypingChatMessage("RelaySecondPartyClearTypingChatMessage"),
  RelaySecondPartyConfigurationChanged("RelaySecondPartyConfigurationChanged"),
  RelaySecondPartyIsTypingChatMessage("RelaySecondPartyIsTypingChatMessage"),
  RelaySecondPartyWarnedDueToInactivity("RelaySecondPartyWarnedDueToInactivity"),
  ReleaseAdvancedCobrowsing("ReleaseAdvancedCobrowsing"),
  ReleaseCobrowsing("ReleaseCobrowsing"),
  /**
   * This is the only constant whose id differs from its name: name() gives "RequestAuthentication"
   * but id is "AuthenticateClient". Renaming the constant leaves the id unchanged, and editing the
   * id leaves name() unchanged.
   */
  RequestAuthentication("AuthenticateClient"),
  RequestBanExecution("RequestBanExecution"),
  RequestCustomerFileUpload("RequestCustomerFileUpload"),
  RequestDeviceAvailabilityCheck("RequestDeviceAvailabilityCheck"),
  RequestInteractionTypeChangePermission("RequestInteractionTypeChangePermission"),
  RequestKeyFrame("RequestKeyFrame"),
  RequestMediaStreamCutoff("RequestMediaStreamCutoff"),
  RequestOnlineLegitimationPermission("RequestOnlineLegitimationPermission"),
  RequestOperationAuthorization("RequestOperationAuthorization"),
  RequestVideoBitRateChange("RequestVideoBitRateChange"),
  RequestVideoChannelProbe("RequestVideoChannelProbe"),
  RequestVideoChannelRaise("RequestVideoChannelRaise"),
  RequestVideoResolutionChange("RequestVideoResolutionChange"),
  RoomActivePartiesCollectionChanged("RoomActivePartiesCollectionChanged"),
  SecureFileReady("SecureFileReady"),
  SecureFilesListReady("SecureFilesListReady"),
  SendAgreementOlpSession("SendAgreementOlpSession"),
  SendCallbackIntegrationMessage("SendCallbackIntegrationMessage"),
  SendCallbackIntegrationMessageResponse("SendCallbackIntegrationMessageResponse"),
  SendFileFinished("SendFileFinished"),
  SendFileStarted("SendFileStarted"),
  SendGenericIntegrationMessage("SendGenericIntegrationMessage"),
  SendGenericIntegrationMessageResponse("SendGenericIntegrationMessageResponse"),
  SendTermsToClient("SendTermsToClient"),
  SendWebRtcSignallingData("SendWebRtcSignallingData"),
  ShareOlpClientData("ShareOlpClientData"),
  StartConference("StartConference"),
  TakeOnlineLegitimationPhoto("TakeOnlineLegitimationPhoto"),
  TermDataSend("TermDataSend"),
  UploadFileFinished("UploadFileFinished"),
  UploadFileStarted("UploadFileStarted"),
  /**
   * The semicolon ends the constant list and must follow whichever entry is last; the field and
   * constructor below can only come after it.
   */
  WebApiUpgradeFailed("WebApiUpgradeFailed");

  /**
   * Public and final, so reading the field directly or calling getId gives the same string. It is
   * set once per constant when the enum class initializes.
   */
  public final String id;

  /**
   * Enum constructors run once per constant during class initialization and store the argument
   * unchanged; no constant can be created later.
   */
  private InteractionCallbackAction(String id) {
    this.id = id;
  }

  /**
   * Returns the same string as the public field. For RequestAuthentication this differs from
   * name() and toString(), which return the constant name because toString is not overridden.
   */
  public String getId() {
    return this.id;
  }
}
