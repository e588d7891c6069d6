/*
 * Declares the client settings the app reads: channel availability, marketing and ad options,
 * upload limits, logging levels, WebRtc and TURN setup, inactivity and hint timings, network test
 * parameters and customization data. Only getters and flags are exposed, so each implementation
 * decides where the values come from and whether they change.
 */
package com.zennotor.vcc.shared.configuration;

import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig;
import com.zennotor.vcc.android.rest.ImageAdType;
import com.zennotor.vcc.android.rest.LoggerLevel;
import com.zennotor.vcc.android.rest.TurnUrl;

public interface IClientAppSettings {
  int getChangeConnectionPreferenceTimeout();

  boolean getMarketingPanelOnChatEnabled();

  boolean getMarketingPanelOnVideoEnabled();

  boolean getMarketingPanelOnAudioEnabled();

  /**
   * Several member names carry a unit, bytes here and seconds or milliseconds in
   * getInactivityDisconnectInSeconds and getNetworkSpeedDurationMilis; new settings should keep
   * that pattern.
   */
  int getMaxUploadedFileSizeInBytes();

  /**
   * Returns an array, as getWebRtcTurnUrls also does; the interface does not say whether callers
   * receive a shared array or a copy.
   */
  String[] getClientFileTransmissionAllowedExtension();

  LoggerLevel getLoggerLevel();

  LoggerLevel getRemoteLoggerLevel();

  boolean isMobileAndroidIsVp8BatPreviewBlackListed();

  boolean isMobileAndroidIsWebrtcBlackListedOpenSLES();

  int getMobileAndroidVp8RotationDegreeOffset();

  String getAnnotationArrowSvg();

  boolean omitTechnicalSetupDiag();

  boolean omitTcpConnectivityTest();

  String getSmoothStreamingAdUri();

  String getStreamingAdUri();

  boolean hasVideoAd();

  boolean hasStaticImageAd();

  boolean getIsSurveyEnabled();

  String getPdfLicenceInfo();

  boolean getIsChatMessageReceivedSoundEnabled();

  int getInactivityDisconnectInSeconds();

  int getInactivityWarningInSeconds();

  int getMouseInactivityDelay();

  int getHideUiDelay();

  String getAnnotationHighlighterPenConfig();

  long getNetworkSpeedDurationMilis();

  long getTcpConnectivityTestMaxDurationMilis();

  String getNetworkSpeedURLAudioVideo();

  String getNetworkSpeedURLAudioOnly();

  String getNumberOfPhoneSupport();

  /**
   * Unlike the other flags, this returns a boxed Boolean, so it can be null, and unboxing a null
   * value throws NullPointerException.
   */
  Boolean getTryToUseWebRtc();

  TurnUrl[] getWebRtcTurnUrls();

  boolean isSendingLogsEnabled();

  boolean isVideoChannelAvailable();

  boolean isAudioChannelAvailable();

  boolean isChatChannelAvailable();

  boolean isMessageBeforeOutOfWorkingHours();

  int timeToDisplayMessageBeforeOutOfWorkingHours();

  int getMaxMessageLength();

  boolean isConversationUpgradeBlocked();

  boolean isContinousChatEnabled();

  boolean isAgentOccupancyInformation();

  long getTimeToDisplayAgentOccupancyInformation();

  ImageAdType getStaticImageAdType();

  int getTimeForSingleImageInSeconds();

  FastCustomizationConfig getFastCustomizationConfig();

  int geHintDisplayerHintDurationInSeconds();

  boolean isHyperLinkWithImageEnabled();

  boolean getClientBackgroundChoose();

  boolean isLowQualityConnectionInformationEnabled();

  String getDeploymentSpecificSettings();
}
