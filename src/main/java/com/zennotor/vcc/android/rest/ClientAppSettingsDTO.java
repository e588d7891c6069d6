/*
 * Holds a large set of client settings as plain mutable values and does nothing beyond storing,
 * returning and printing them. Each setting is a public field, and the getX and setX methods read
 * or overwrite that same field, so code that uses either path sees one shared state. Nothing here
 * validates, converts, clamps or derives a value. Until something assigns them, booleans are
 * false, numbers are zero and references are null. toString joins the stored values, interleaved
 * with text pieces from StringDecoder, into one string that is built through StringBuilderFactory.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

/**
 * The two suppressed inspections cover fields that could be final and members with no caller in
 * view. Both apply because every field is public and non-final. Removing the annotation changes
 * nothing at run time; it only brings those warnings back.
 */
@SuppressWarnings({"CanBeFinal", "unused"})
public class ClientAppSettingsDTO {
    // Public and non-final, like every setting below, so a direct write such as
    // dto.UseTcpSocketPolicy = true and a call to setUseTcpSocketPolicy(true) have the same
    // effect. A getter reads whatever either path last stored.
    public boolean UseTcpSocketPolicy;
    // Kept as free text: nothing here parses it as a host name or address, and it stays null until
    // assigned.
    public String MediaServerAddress;
    // Stored as given, with no check against the 0–65535 range of a TCP or UDP port. A value of
    // 70000 is kept as 70000, and an unset instance holds 0.
    public int MediaServerPort;
    public boolean SecureTransmission;
    // The field has the same simple name as its type. Inside this class an expression that starts
    // with the bare name LoggerLevel therefore resolves to this field, because Java prefers a
    // variable over a type when a simple name is obscured. To reach a static member of the type
    // from here, qualify the type with its package name.
    public LoggerLevel LoggerLevel;
    // A separate reference of the same type as the field above, so setting one level leaves the
    // other untouched. It is null until assigned.
    public LoggerLevel RemoteLoggerLevel;
    // A plain int count, 0 on an unset instance. A negative value is stored unchanged.
    public int MaxRemoteErrorLogCount;

    // Like every boolean setting here, it reads false until assigned, so an instance that never
    // had it set is indistinguishable from one set explicitly to false.
    public boolean DefaultClientVideoCameraState;
    // The avatar path fields are raw strings. No joining or pattern expansion happens in this
    // class; whatever text is stored comes back unchanged from the getter.
    public String AvatarPathBase;
    public String FacebookAvatarPathPattern;
    // The name is used as it stands. The setter's parameter carries an XmlElement suffix, but the
    // method assigns the argument directly with no XML handling.
    public String StAvatarPathPattern;

    // The name gives no unit, and nothing here converts the value. Any reader must agree with the
    // writer on what the number counts.
    public int BandwidthTestTime;

    // The six inactivity values are independent ints: setting one changes none of the others, and
    // no relation between a warning value and its matching disconnect value is checked here. Per
    // their names they count seconds, so converting 90 to milliseconds gives 90 × 1000 = 90000. An
    // int multiplied by 1000 overflows above 2147483 seconds.
    public int InactivityWarningInSeconds;
    public int MobileInactivityWarningInSeconds;
    public int WebInactivityWarningInSeconds;
    public int InactivityDisconnectInSeconds;
    public int MobileInactivityDisconnectInSeconds;
    public int WebInactivityDisconnectInSeconds;
    // Boxed Integer, unlike most numbers here, so null stands apart from 0 and is its value until
    // assigned. Unboxing it, for example by assigning it to an int or comparing it with <, throws
    // NullPointerException while it is null.
    public Integer MaxChatMessageLength;
    // Plain int with no unit in its name. The setter for this field uses a parameter of the same
    // name, which is why it needs this. to reach the field.
    public int IOKTimeout;
    public int ChangeConnectionPreferenceTimeout;
    // Both network-speed URLs are kept as text; no URL or URI object is built here, so malformed
    // text is stored without complaint.
    public String NetworkSpeedURLAudioVideo;
    public String NetworkSpeedURLAudioOnly;

    // A false default means an unset instance reads as not omitting, the opposite of what a
    // true-by-default flag would give.
    public boolean OmitTechnicalSetupDiag;
    // These four numeric settings are boxed Integers, so each can be null where the int fields can
    // only be 0. The same unboxing rule applies: reading any of them into an int while it is null
    // throws NullPointerException.
    public Integer NetworkSpeedRequiredAudioVideoKbps;
    public Integer NetworkSpeedRequiredAudioOnlyKbps;
    // The spelling Milis is part of the field, getter and setter names. Renaming any one of them
    // breaks every use of that name.
    public Integer NetworkSpeedTestDurationMilis;
    public Integer TcpConnectivityTestMaxDurationMilis;
    // Independent of TcpConnectivityTestMaxDurationMilis above: setting this flag does not clear
    // or change that duration.
    public boolean OmitTcpConnectivityTest;

    // Plain boolean, false until assigned. The class does not tie it to UseTcpSocketPolicy or
    // SecureTransmission; each flag is set on its own.
    public boolean ForceHttpTunneling;
    // Stored and returned as an opaque string; the class never reads its content. toString copies
    // it into its output as is.
    public String PdfSigningLicenseInfo;

    public boolean AllowDisplayErrorMessages;
    public boolean AllowDisplayDebugOptions;

    // Like the other feature switches in this block, it is only a stored boolean; nothing in this
    // class reacts when it changes.
    public boolean IncludeExecutionIdInWebCalls;
    public boolean DisableAVSynchronization;
    public boolean EnableClientHttpHandling;
    // A reference of type DisableProcessingOption, null until assigned. Callers that switch on it
    // must handle null first, since a Java switch on a null reference throws NullPointerException.
    public DisableProcessingOption DisableProcessingAV;
    public boolean AllowReadStreamBuffering;

    // Two separate delay values, one with an Osx suffix. Neither falls back to the other; each
    // reads 0 until set.
    public int MouseInactivityDelay;
    public int MouseInactivityDelayOsx;

    // The flag and the image string next to it are stored apart: setting the image does not turn
    // this flag on, and clearing the flag does not remove the image.
    public boolean ShowAdCampaign;
    public String AdCampaignImage;

    public String SmoothStreamingAdUri;
    // An int limit, 0 until set. Nothing here compares any password against it.
    public int AuthenticationMaxPasswordLength;

    // The four ping settings are stored separately. PingOmit does not zero the other three, so a
    // reader that wants to skip pinging has to check the flag itself.
    public int PingDuration;
    public int PingPeriod;
    public int PingTimes;
    public boolean PingOmit;

    // The downgrade settings that follow are plain ints and booleans. Percent and Kbps appear only
    // in the names; an int cannot hold a fraction, so a reserve of 12.5 percent cannot be stored.
    public boolean EnableHttpVideoBandwidthAdaptation;
    public boolean EnableBandwidthDowngrade;
    // Named in Kbps. As an int it can hold up to 2147483647, so multiplying by 1000 to get bits
    // per second overflows above 2147483 Kbps.
    public int BandwidthStableChangeRateMarginKbps;
    public int BandwidthDowngradeReservePercent;
    public int DowngradeDecisionMaximumWaitMs;
    public int ConsecutiveDowngradeTimeOutMs;

    // The window and buffer settings mix millisecond fields with counts such as
    // BandwidthApproximationWindowSize and the two buffers-count fields. Only the names tell them
    // apart; all are plain ints.
    public int MovingTimeAverageWindowMs;
    public int BandwidthApproximationWindowSize;
    // A TCP variant and an HTTP variant are kept side by side for buffer length and buffer count.
    // Setting one variant leaves the other at its own value.
    public int MediaBuffersLengthTcpMilliseconds;
    public int MediaBuffersLengthHttpMilliseconds;
    public int AdditionalBufferingTimeMilliseconds;
    public int TcpAudioPlayerBuffersCount;
    public int HttpAudioPlayerBuffersCount;

    // Millisecond window and percentage cutoff are separate ints; no relation between them is kept
    // here.
    public int ClientVideoStreamDowngradeTimeWindowMs;
    public int ClientVideoStreamFpsCutoffPercentage;

    // The upgrade group below is stored independently of EnableBandwidthDowngrade, so enabling one
    // direction does not enable the other.
    public boolean EnableBandwidthUpgrade;

    // The upgrade step values are raw ints with their units in their names; the class does not
    // check that UpgradeInitialStepKbps stays under UpgradeUpperLimitKbps.
    public int UpgradeStartTimeSinceLastCongestionMs;
    public int UpgradeInitialStepKbps;
    public int UpgradeStepSizeFactorPercent;
    public int UpgradeStepTimeDeltaMs;
    public int UpgradeUpperLimitKbps;

    // The probing flag does not gate the fields after it inside this class; those probing values
    // stay readable and writable whether the flag is true or false.
    public boolean UpgradeEnableProbingToRaiseVideo;
    public int UpgradeProbingBwEpsilonKbps;
    public int UpgradeProbingStepFactorPercent;
    public int UpgradeProbingMinStableBwKbps;
    public int UpgradeProbingAcceptabilityLevelPercent;
    // The probing timing values are separate ints named in milliseconds, with a count of
    // verification attempts at the end. None is derived from another.
    public int UpgradeProbingSleepingTimeBeforeProbingMs;
    public int UpgradeProbingInitialBandwidthStepKbps;
    public int UpgradeProbingShyPeriodLengthMs;
    public int UpgradeProbingCoolDownTimeMs;
    public int UpgradeProbingStabilizingPeriodLengthMs;
    public int UpgradeProbingVerifyingPeriodLengthMs;
    // An int count of attempts, 0 on an unset instance.
    public int UpgradeProbingVerificationAttemptsToPass;

    public boolean EnableVideoPreviewDuringScreenSharing;

    // The monitoring flag and its four numbers are independent; the audio and video cutoff
    // percentages are kept apart, so each can be set on its own.
    public boolean EnableAudioVideoStreamMonitoring;
    public int AVStreamMonitorWindowSizeMilliseconds;
    public int AVStreamMonitorCutoffThresholdPercentAudio;
    public int AVStreamMonitorCutoffThresholdPercentVideo;
    public int AVStreamMonitorConsecutiveCutoffTimeOutMs;
    // Kept as an opaque string; no parsing of its content takes place here.
    public String MobileVideoEncodingConfig;
    public boolean DisableDeviceAvailabilityChecker;

    // The custom waiting settings come in flag and value pairs: IsCustomWaitingTime with
    // CustomWaitingTime, and the agent and customer avatar flags with their strings. Setting a
    // value does not set its flag, so a reader must check the flag to know whether the value
    // applies.
    public boolean IsCustomWaitingTime;
    public int CustomWaitingTime;
    public boolean IsCustomWaitingAgentAvatar;
    public String CustomWaitingAgentAvatar;
    public boolean IsCustomWaitingCustomerAvatar;
    public String CustomWaitingCustomerAvatar;
    // Time values in this block are plain ints; seconds appear in some names and not in others, so
    // a reader should follow each name.
    public int CustomerHintMessageDisplayTime;
    public int SurveySaveDelayInSeconds;
    public boolean IsLowQualityConnectionInformationEnabled;
    // The encryption flag and the public-key text are stored apart; enabling the flag does not
    // check that the key field is non-null.
    public boolean IsClientDataEncryptionEnabled;
    // Raw text as received. Nothing here parses it as XML or as a key.
    public String ClientDataEncryptionCertificatePublicKeyXml;
    public boolean ShowStaticImageAd;
    // Pairs by name with ShowStaticImageAd, but neither field affects the other.
    public int TimeForSingleImageInSeconds;

    // The two survey switches are stored independently; IsSurveySaveOnChangeEnabled can be true
    // while IsSurveyEnabled is false.
    public boolean IsSurveyEnabled;
    public boolean IsSurveySaveOnChangeEnabled;
    // An int array held by reference. The setter keeps the array it is given and the getter hands
    // back that same array, so changing an element through either reference changes this object's
    // state. Null is its value until assigned; toString prints it through Arrays.toString, which
    // gives "null" for a null array.
    public int[] FileTransmissionChunkSizes;
    public int FileTransmissionChunkSizeReductionThrottleTimeMs;
    public int FileTransmissionMinimumIntervalMs;
    public int FileTransmissionErrorThreshold;
    // As an int it can hold at most 2147483647, so file sizes above about 2 GiB cannot be
    // represented here. 0 is the unset value.
    public int MaxUploadedFileSizeInBytes;
    public boolean ClientBanEnabled;

    // Three marketing panel switches, one per channel, each set on its own; no combined flag
    // exists.
    public boolean MarketingPanelOnChatEnabled;
    public boolean MarketingPanelOnAudioEnabled;
    public boolean MarketingPanelOnVideoEnabled;
    // The annotation settings are stored as raw strings, one of them SVG and one XAML by name. No
    // markup is parsed here.
    public String AnnotationHighlighterPenConfig;
    public String AnnotationArrowSvg;
    public String AnnotationArrowXaml;
    // Same name as its type, so, as with LoggerLevel, a bare ImageAdType in an expression inside
    // this class means this field and not the type.
    public ImageAdType ImageAdType;
    public boolean RestartCaptureSourceForVideoCalls;
    public String IntegrationConfiguration;
    // The spelling Autorization is part of these field and method names, and references must use
    // it exactly.
    public int AutorizationIdleTime;
    public int AutorizationPanelHideTimeOnSuccess;
    // The two name-replacement flags are separate booleans; setting one does not set the other.
    public boolean ReplaceConsultantName;
    public boolean ReplaceClientName;
    public int AuthenticationTimeOutSeconds;

    // The Client colour and appearance strings that follow are stored exactly as given. No colour
    // format is parsed or checked, so any text, including an empty string, is accepted.
    public String ClientMainColor;
    public String ClientSecondaryColor;
    public String ClientFontColor;
    public String ClientPopupColor;
    public String ClientPopupFontColor;
    public String ClientPopupSecondaryColor;
    public String ClientPopupSecondaryFontColor;
    public String ClientButtonFilledFontColor;
    public String ClientButtonEmptyFontColor;
    public String ClientButtonBorderColor;
    public String ClientButtonOutlineColor;

    public String ClientLinkFontColor;
    public String ClientOffButtonColor;

    public String ClientConsultantNameColor;
    public String ClientConsultantTitleColor;
    public String ClientChatInputFieldBorderColor;

    public String ClientChatCustomerMessageBorderColor;
    public String ClientChatAgentMessageBorderColor;
    public String ClientSystemMessageFontColor;
    public String ClientSystemMessageBackgroundColor;
    public String ClientPositiveButtonsFontColor;
    public String ClientNegativeButtonFontColor;
    public String ClientActiveDeviceFontColor;
    public String ClientChatInputFontColor;
    public String ClientChatDetailsFontColor;
    public String ClientChatMessageNotificationColor;

    public String ClientFileTitle;
    public String ClientFileText;
    public String ClientColoredElementsOfTheSurvey;
    public String ClientChatCustomerBackgroundColor;
    public String ClientChatCustomerFontColor;
    public String ClientChatAgentBackgroundColor;
    public String ClientChatAgentFontColor;
    public String ClientChatBackgroundColor;
    // Image references for the logo and background are plain strings as well; the class loads
    // nothing.
    public String ClientLogo;
    public String ClientWebNotificationLogo;
    public String ClientBackgroundImage;
    public String ClientBackgroundColor;
    // A boolean stored next to ClientBackgroundImage and ClientBackgroundColor. This class does
    // not use it to pick between them; it only holds it.
    public boolean ClientBackgroundChoose;
    // An int level, 0 until set. Nothing scales or limits it here.
    public int ClientOnHoverOnFocusButtonBrightnessLevel;

    public int WaitingDelay;
    // Text only; nothing here turns it into a URL object.
    public String CloseRedirectionUrlIfNoParent;
    public boolean ShowExpediteConnectionPanel;
    // A String array held by reference, like FileTransmissionChunkSizes: the stored and returned
    // arrays are the same object, so editing an element changes this object. Entries are not
    // normalised, so letter case or a leading dot is kept as stored.
    public String[] ClientFileTransmissionAllowedExtensions;
    public boolean SurveyIsEnabledForDisconnectedTechnical;
    // The name gives no unit; it is a plain int, 0 when unset.
    public int SummaryTimeout;

    public boolean IsChatMessageReceivedSoundEnabled;
    public boolean ShowEnableMicrophoneScreen;
    public boolean DisableConsultantVideoOnInteractionStart;
    // Opaque text; this class never reads into it.
    public String DeploymentSpecificSettings;
    public int OperationAuthorizationRetryCount;
    public boolean ShowInteractionTimer;
    public boolean DisplayPositionInQueue;
    // The reconnect settings mix units by name: ReconnectTimeoutSec is in seconds, the others in
    // milliseconds or as a count. Converting a timeout of 30 seconds gives 30 × 1000 = 30000 ms,
    // and such a product overflows an int above 2147483 seconds.
    public int ReconnectInitialDelayMs;
    public int ReconnectMaxTriesCount;
    public int ReconnectMaxTimeBetweenReconnectsMs;
    public int ReconnectTimeoutSec;
    public boolean DisplayNumericCallId;
    public boolean ProfileHasAd;
    // Per-channel availability flags, each independent, so all three can be false at once.
    // IsConversationUpgradeBlocked below is separate again.
    public boolean IsChatChannelAvailable;
    public boolean IsAudioChannelAvailable;
    public boolean IsVideoChannelAvailable;
    public boolean IsConversationUpgradeBlocked;
    public boolean SendingLogsEnabled;
    public int HintDisplayerHintDurationInSeconds;
    // Despite Number in its name the value is a String, so leading zeros, spaces or a plus sign
    // are kept as given.
    public String NumberOfPhoneSupport;
    public int ChatHistoryNumberOfHistoricalMessagesInCache;
    // Text only; no socket or URI is built from it here.
    public String WebsocketAddress;
    // An array of TurnUrl held by reference. The getter returns the same array the setter stored,
    // and toString prints it through Arrays.toString, which calls String.valueOf on each element,
    // so element text depends on TurnUrl's own toString.
    public TurnUrl[] WebRtcTurnUrls;
    public boolean TryToUseWebRtc;
    public int DesktopNotificationDisplayInSeconds;
    public boolean IsContinuousChatEnabled;
    public boolean IsMessageBeforeOutOfWorkingHours;
    public int TimeToDisplayMessageBeforeOutOfWorkingHours;
    // The Android-specific flags and offset are stored like the others. No platform check happens
    // here, so they can be set and read on any instance.
    public boolean MobileAndroidIsWebrtcBlackListedOpenSLES;
    // An int with no normalisation: 450 stays 450 and -90 stays -90, and nothing here reduces it
    // modulo 360.
    public int MobileAndroidVp8RotationDegreeOffset;
    public boolean MobileAndroidIsVp8BatPreviewBlackListed;
    public int WaitingMessageInterval;
    public boolean IsAgentOccupancyInformation;
    public int TimeToDisplayAgentOccupancyInformation;
    public boolean IsHyperLinkWithImageEnabled;
    public boolean DisplayingHyperlinkDisclaimer;
    // A plain int count. toString passes it straight to StringBuilderFactory.appendAndToString
    // instead of appending it in the chain.
    public int MessageCountDownloadOnStartup;
    // A String array held by reference in the same way as the other array settings: no copy on set
    // or get.
    public String[] ClientBusinessFeatures;

    // Each getter below returns its field directly, with no defaulting, copying or conversion. An
    // unset int reads 0, an unset boolean false and an unset reference null.
    public int getAVStreamMonitorConsecutiveCutoffTimeOutMs() {
        return AVStreamMonitorConsecutiveCutoffTimeOutMs;
    }

    public int getAVStreamMonitorCutoffThresholdPercentAudio() {
        return AVStreamMonitorCutoffThresholdPercentAudio;
    }

    public int getAVStreamMonitorCutoffThresholdPercentVideo() {
        return AVStreamMonitorCutoffThresholdPercentVideo;
    }

    public int getAVStreamMonitorWindowSizeMilliseconds() {
        return AVStreamMonitorWindowSizeMilliseconds;
    }

    public String getAdCampaignImage() {
        return AdCampaignImage;
    }

    public int getAdditionalBufferingTimeMilliseconds() {
        return AdditionalBufferingTimeMilliseconds;
    }

    // Boolean getters use the get prefix rather than is, including those whose fields already
    // start with Is, which gives names such as getIsSurveyEnabled.
    public boolean getAllowDisplayDebugOptions() {
        return AllowDisplayDebugOptions;
    }

    public boolean getAllowDisplayErrorMessages() {
        return AllowDisplayErrorMessages;
    }

    public boolean getAllowReadStreamBuffering() {
        return AllowReadStreamBuffering;
    }

    public String getAnnotationArrowSvg() {
        return AnnotationArrowSvg;
    }

    public String getAnnotationArrowXaml() {
        return AnnotationArrowXaml;
    }

    public String getAnnotationHighlighterPenConfig() {
        return AnnotationHighlighterPenConfig;
    }

    public int getAuthenticationMaxPasswordLength() {
        return AuthenticationMaxPasswordLength;
    }

    public int getAuthenticationTimeOutSeconds() {
        return AuthenticationTimeOutSeconds;
    }

    public int getAutorizationIdleTime() {
        return AutorizationIdleTime;
    }

    public int getAutorizationPanelHideTimeOnSuccess() {
        return AutorizationPanelHideTimeOnSuccess;
    }

    public String getAvatarPathBase() {
        return AvatarPathBase;
    }

    public int getBandwidthApproximationWindowSize() {
        return BandwidthApproximationWindowSize;
    }

    public int getBandwidthDowngradeReservePercent() {
        return BandwidthDowngradeReservePercent;
    }

    public int getBandwidthStableChangeRateMarginKbps() {
        return BandwidthStableChangeRateMarginKbps;
    }

    public int getBandwidthTestTime() {
        return BandwidthTestTime;
    }

    public int getChangeConnectionPreferenceTimeout() {
        return ChangeConnectionPreferenceTimeout;
    }

    public int getChatHistoryNumberOfHistoricalMessagesInCache() {
        return ChatHistoryNumberOfHistoricalMessagesInCache;
    }

    public String getClientActiveDeviceFontColor() {
        return ClientActiveDeviceFontColor;
    }

    public boolean getClientBackgroundChoose() {
        return ClientBackgroundChoose;
    }

    public String getClientBackgroundColor() {
        return ClientBackgroundColor;
    }

    public String getClientBackgroundImage() {
        return ClientBackgroundImage;
    }

    public boolean getClientBanEnabled() {
        return ClientBanEnabled;
    }

    // Hands out the stored array itself, so a caller that edits an element changes this object for
    // every other reader.
    public String[] getClientBusinessFeatures() {
        return ClientBusinessFeatures;
    }

    public String getClientButtonBorderColor() {
        return ClientButtonBorderColor;
    }

    public String getClientButtonEmptyFontColor() {
        return ClientButtonEmptyFontColor;
    }

    public String getClientButtonFilledFontColor() {
        return ClientButtonFilledFontColor;
    }

    public String getClientButtonOutlineColor() {
        return ClientButtonOutlineColor;
    }

    public String getClientChatAgentBackgroundColor() {
        return ClientChatAgentBackgroundColor;
    }

    public String getClientChatAgentFontColor() {
        return ClientChatAgentFontColor;
    }

    public String getClientChatAgentMessageBorderColor() {
        return ClientChatAgentMessageBorderColor;
    }

    public String getClientChatBackgroundColor() {
        return ClientChatBackgroundColor;
    }

    public String getClientChatCustomerBackgroundColor() {
        return ClientChatCustomerBackgroundColor;
    }

    public String getClientChatCustomerFontColor() {
        return ClientChatCustomerFontColor;
    }

    public String getClientChatCustomerMessageBorderColor() {
        return ClientChatCustomerMessageBorderColor;
    }

    public String getClientChatDetailsFontColor() {
        return ClientChatDetailsFontColor;
    }

    public String getClientChatInputFieldBorderColor() {
        return ClientChatInputFieldBorderColor;
    }

    public String getClientChatInputFontColor() {
        return ClientChatInputFontColor;
    }

    public String getClientChatMessageNotificationColor() {
        return ClientChatMessageNotificationColor;
    }

    public String getClientColoredElementsOfTheSurvey() {
        return ClientColoredElementsOfTheSurvey;
    }

    public String getClientConsultantNameColor() {
        return ClientConsultantNameColor;
    }

    public String getClientConsultantTitleColor() {
        return ClientConsultantTitleColor;
    }

    public String getClientDataEncryptionCertificatePublicKeyXml() {
        return ClientDataEncryptionCertificatePublicKeyXml;
    }

    public String getClientFileText() {
        return ClientFileText;
    }

    public String getClientFileTitle() {
        return ClientFileTitle;
    }

    // Returns the live array, not a copy; editing its contents changes this object's state.
    public String[] getClientFileTransmissionAllowedExtensions() {
        return ClientFileTransmissionAllowedExtensions;
    }

    public String getClientFontColor() {
        return ClientFontColor;
    }

    public String getClientLinkFontColor() {
        return ClientLinkFontColor;
    }

    public String getClientLogo() {
        return ClientLogo;
    }

    public String getClientMainColor() {
        return ClientMainColor;
    }

    public String getClientNegativeButtonFontColor() {
        return ClientNegativeButtonFontColor;
    }

    public String getClientOffButtonColor() {
        return ClientOffButtonColor;
    }

    public int getClientOnHoverOnFocusButtonBrightnessLevel() {
        return ClientOnHoverOnFocusButtonBrightnessLevel;
    }

    public String getClientPopupColor() {
        return ClientPopupColor;
    }

    public String getClientPopupFontColor() {
        return ClientPopupFontColor;
    }

    public String getClientPopupSecondaryColor() {
        return ClientPopupSecondaryColor;
    }

    public String getClientPopupSecondaryFontColor() {
        return ClientPopupSecondaryFontColor;
    }

    public String getClientPositiveButtonsFontColor() {
        return ClientPositiveButtonsFontColor;
    }

    public String getClientSecondaryColor() {
        return ClientSecondaryColor;
    }

    public String getClientSystemMessageBackgroundColor() {
        return ClientSystemMessageBackgroundColor;
    }

    public String getClientSystemMessageFontColor() {
        return ClientSystemMessageFontColor;
    }

    public int getClientVideoStreamDowngradeTimeWindowMs() {
        return ClientVideoStreamDowngradeTimeWindowMs;
    }

    public int getClientVideoStreamFpsCutoffPercentage() {
        return ClientVideoStreamFpsCutoffPercentage;
    }

    public String getClientWebNotificationLogo() {
        return ClientWebNotificationLogo;
    }

    public String getCloseRedirectionUrlIfNoParent() {
        return CloseRedirectionUrlIfNoParent;
    }

    public int getConsecutiveDowngradeTimeOutMs() {
        return ConsecutiveDowngradeTimeOutMs;
    }

    public String getCustomWaitingAgentAvatar() {
        return CustomWaitingAgentAvatar;
    }

    public String getCustomWaitingCustomerAvatar() {
        return CustomWaitingCustomerAvatar;
    }

    public int getCustomWaitingTime() {
        return CustomWaitingTime;
    }

    public int getCustomerHintMessageDisplayTime() {
        return CustomerHintMessageDisplayTime;
    }

    public boolean getDefaultClientVideoCameraState() {
        return DefaultClientVideoCameraState;
    }

    public String getDeploymentSpecificSettings() {
        return DeploymentSpecificSettings;
    }

    public int getDesktopNotificationDisplayInSeconds() {
        return DesktopNotificationDisplayInSeconds;
    }

    public boolean getDisableAVSynchronization() {
        return DisableAVSynchronization;
    }

    public boolean getDisableConsultantVideoOnInteractionStart() {
        return DisableConsultantVideoOnInteractionStart;
    }

    public boolean getDisableDeviceAvailabilityChecker() {
        return DisableDeviceAvailabilityChecker;
    }

    // Returns null when the setting was never assigned; nothing substitutes a default option.
    public DisableProcessingOption getDisableProcessingAV() {
        return DisableProcessingAV;
    }

    public boolean getDisplayNumericCallId() {
        return DisplayNumericCallId;
    }

    public boolean getDisplayPositionInQueue() {
        return DisplayPositionInQueue;
    }

    public boolean getDisplayingHyperlinkDisclaimer() {
        return DisplayingHyperlinkDisclaimer;
    }

    public int getDowngradeDecisionMaximumWaitMs() {
        return DowngradeDecisionMaximumWaitMs;
    }

    public boolean getEnableAudioVideoStreamMonitoring() {
        return EnableAudioVideoStreamMonitoring;
    }

    public boolean getEnableBandwidthDowngrade() {
        return EnableBandwidthDowngrade;
    }

    public boolean getEnableBandwidthUpgrade() {
        return EnableBandwidthUpgrade;
    }

    public boolean getEnableClientHttpHandling() {
        return EnableClientHttpHandling;
    }

    public boolean getEnableHttpVideoBandwidthAdaptation() {
        return EnableHttpVideoBandwidthAdaptation;
    }

    public boolean getEnableVideoPreviewDuringScreenSharing() {
        return EnableVideoPreviewDuringScreenSharing;
    }

    public String getFacebookAvatarPathPattern() {
        return FacebookAvatarPathPattern;
    }

    public int getFileTransmissionChunkSizeReductionThrottleTimeMs() {
        return FileTransmissionChunkSizeReductionThrottleTimeMs;
    }

    // Returns the same int array the setter stored; writes into it are visible to every later
    // read.
    public int[] getFileTransmissionChunkSizes() {
        return FileTransmissionChunkSizes;
    }

    public int getFileTransmissionErrorThreshold() {
        return FileTransmissionErrorThreshold;
    }

    public int getFileTransmissionMinimumIntervalMs() {
        return FileTransmissionMinimumIntervalMs;
    }

    public boolean getForceHttpTunneling() {
        return ForceHttpTunneling;
    }

    public int getHintDisplayerHintDurationInSeconds() {
        return HintDisplayerHintDurationInSeconds;
    }

    public int getHttpAudioPlayerBuffersCount() {
        return HttpAudioPlayerBuffersCount;
    }

    public int getIOKTimeout() {
        return IOKTimeout;
    }

    // The return type and the field share a name, so return ImageAdType reads the field because
    // the variable wins over the type.
    public ImageAdType getImageAdType() {
        return ImageAdType;
    }

    public int getInactivityDisconnectInSeconds() {
        return InactivityDisconnectInSeconds;
    }

    public int getInactivityWarningInSeconds() {
        return InactivityWarningInSeconds;
    }

    public boolean getIncludeExecutionIdInWebCalls() {
        return IncludeExecutionIdInWebCalls;
    }

    public String getIntegrationConfiguration() {
        return IntegrationConfiguration;
    }

    public boolean getIsAgentOccupancyInformation() {
        return IsAgentOccupancyInformation;
    }

    public boolean getIsAudioChannelAvailable() {
        return IsAudioChannelAvailable;
    }

    public boolean getIsChatChannelAvailable() {
        return IsChatChannelAvailable;
    }

    public boolean getIsChatMessageReceivedSoundEnabled() {
        return IsChatMessageReceivedSoundEnabled;
    }

    public boolean getIsClientDataEncryptionEnabled() {
        return IsClientDataEncryptionEnabled;
    }

    public boolean getIsContinuousChatEnabled() {
        return IsContinuousChatEnabled;
    }

    public boolean getIsConversationUpgradeBlocked() {
        return IsConversationUpgradeBlocked;
    }

    public boolean getIsCustomWaitingAgentAvatar() {
        return IsCustomWaitingAgentAvatar;
    }

    public boolean getIsCustomWaitingCustomerAvatar() {
        return IsCustomWaitingCustomerAvatar;
    }

    public boolean getIsCustomWaitingTime() {
        return IsCustomWaitingTime;
    }

    public boolean getIsHyperLinkWithImageEnabled() {
        return IsHyperLinkWithImageEnabled;
    }

    public boolean getIsLowQualityConnectionInformationEnabled() {
        return IsLowQualityConnectionInformationEnabled;
    }

    public boolean getIsMessageBeforeOutOfWorkingHours() {
        return IsMessageBeforeOutOfWorkingHours;
    }

    public boolean getIsSurveyEnabled() {
        return IsSurveyEnabled;
    }

    public boolean getIsSurveySaveOnChangeEnabled() {
        return IsSurveySaveOnChangeEnabled;
    }

    public boolean getIsVideoChannelAvailable() {
        return IsVideoChannelAvailable;
    }

    // Reads the field, not the type of the same name, for the obscuring reason given on the field.
    public LoggerLevel getLoggerLevel() {
        return LoggerLevel;
    }

    public boolean getMarketingPanelOnAudioEnabled() {
        return MarketingPanelOnAudioEnabled;
    }

    public boolean getMarketingPanelOnChatEnabled() {
        return MarketingPanelOnChatEnabled;
    }

    public boolean getMarketingPanelOnVideoEnabled() {
        return MarketingPanelOnVideoEnabled;
    }

    // Can return null. A caller writing int n = getMaxChatMessageLength() throws
    // NullPointerException when the value was never set.
    public Integer getMaxChatMessageLength() {
        return MaxChatMessageLength;
    }

    public int getMaxRemoteErrorLogCount() {
        return MaxRemoteErrorLogCount;
    }

    // The int return caps any size at 2147483647 bytes.
    public int getMaxUploadedFileSizeInBytes() {
        return MaxUploadedFileSizeInBytes;
    }

    public int getMediaBuffersLengthHttpMilliseconds() {
        return MediaBuffersLengthHttpMilliseconds;
    }

    public int getMediaBuffersLengthTcpMilliseconds() {
        return MediaBuffersLengthTcpMilliseconds;
    }

    public String getMediaServerAddress() {
        return MediaServerAddress;
    }

    // Returns the port exactly as stored, even when it is outside 0–65535.
    public int getMediaServerPort() {
        return MediaServerPort;
    }

    public int getMessageCountDownloadOnStartup() {
        return MessageCountDownloadOnStartup;
    }

    public boolean getMobileAndroidIsVp8BatPreviewBlackListed() {
        return MobileAndroidIsVp8BatPreviewBlackListed;
    }

    public boolean getMobileAndroidIsWebrtcBlackListedOpenSLES() {
        return MobileAndroidIsWebrtcBlackListedOpenSLES;
    }

    // Returns the offset unnormalised, so 360 and 0 both come back as stored.
    public int getMobileAndroidVp8RotationDegreeOffset() {
        return MobileAndroidVp8RotationDegreeOffset;
    }

    public int getMobileInactivityDisconnectInSeconds() {
        return MobileInactivityDisconnectInSeconds;
    }

    public int getMobileInactivityWarningInSeconds() {
        return MobileInactivityWarningInSeconds;
    }

    public String getMobileVideoEncodingConfig() {
        return MobileVideoEncodingConfig;
    }

    public int getMouseInactivityDelay() {
        return MouseInactivityDelay;
    }

    public int getMouseInactivityDelayOsx() {
        return MouseInactivityDelayOsx;
    }

    public int getMovingTimeAverageWindowMs() {
        return MovingTimeAverageWindowMs;
    }

    // This and the next two getters return boxed Integers that may be null; check before unboxing.
    public Integer getNetworkSpeedRequiredAudioOnlyKbps() {
        return NetworkSpeedRequiredAudioOnlyKbps;
    }

    public Integer getNetworkSpeedRequiredAudioVideoKbps() {
        return NetworkSpeedRequiredAudioVideoKbps;
    }

    public Integer getNetworkSpeedTestDurationMilis() {
        return NetworkSpeedTestDurationMilis;
    }

    public String getNetworkSpeedURLAudioOnly() {
        return NetworkSpeedURLAudioOnly;
    }

    public String getNetworkSpeedURLAudioVideo() {
        return NetworkSpeedURLAudioVideo;
    }

    public String getNumberOfPhoneSupport() {
        return NumberOfPhoneSupport;
    }

    public boolean getOmitTcpConnectivityTest() {
        return OmitTcpConnectivityTest;
    }

    public boolean getOmitTechnicalSetupDiag() {
        return OmitTechnicalSetupDiag;
    }

    public int getOperationAuthorizationRetryCount() {
        return OperationAuthorizationRetryCount;
    }

    public String getPdfSigningLicenseInfo() {
        return PdfSigningLicenseInfo;
    }

    public int getPingDuration() {
        return PingDuration;
    }

    public boolean getPingOmit() {
        return PingOmit;
    }

    public int getPingPeriod() {
        return PingPeriod;
    }

    public int getPingTimes() {
        return PingTimes;
    }

    public boolean getProfileHasAd() {
        return ProfileHasAd;
    }

    public int getReconnectInitialDelayMs() {
        return ReconnectInitialDelayMs;
    }

    public int getReconnectMaxTimeBetweenReconnectsMs() {
        return ReconnectMaxTimeBetweenReconnectsMs;
    }

    public int getReconnectMaxTriesCount() {
        return ReconnectMaxTriesCount;
    }

    public int getReconnectTimeoutSec() {
        return ReconnectTimeoutSec;
    }

    public LoggerLevel getRemoteLoggerLevel() {
        return RemoteLoggerLevel;
    }

    public boolean getReplaceClientName() {
        return ReplaceClientName;
    }

    public boolean getReplaceConsultantName() {
        return ReplaceConsultantName;
    }

    public boolean getRestartCaptureSourceForVideoCalls() {
        return RestartCaptureSourceForVideoCalls;
    }

    public boolean getSecureTransmission() {
        return SecureTransmission;
    }

    public boolean getSendingLogsEnabled() {
        return SendingLogsEnabled;
    }

    public boolean getShowAdCampaign() {
        return ShowAdCampaign;
    }

    public boolean getShowEnableMicrophoneScreen() {
        return ShowEnableMicrophoneScreen;
    }

    public boolean getShowExpediteConnectionPanel() {
        return ShowExpediteConnectionPanel;
    }

    public boolean getShowInteractionTimer() {
        return ShowInteractionTimer;
    }

    public boolean getShowStaticImageAd() {
        return ShowStaticImageAd;
    }

    public String getSmoothStreamingAdUri() {
        return SmoothStreamingAdUri;
    }

    public String getStAvatarPathPattern() {
        return StAvatarPathPattern;
    }

    public int getSummaryTimeout() {
        return SummaryTimeout;
    }

    public boolean getSurveyIsEnabledForDisconnectedTechnical() {
        return SurveyIsEnabledForDisconnectedTechnical;
    }

    public int getSurveySaveDelayInSeconds() {
        return SurveySaveDelayInSeconds;
    }

    public int getTcpAudioPlayerBuffersCount() {
        return TcpAudioPlayerBuffersCount;
    }

    // Boxed and nullable like the other duration and speed Integers.
    public Integer getTcpConnectivityTestMaxDurationMilis() {
        return TcpConnectivityTestMaxDurationMilis;
    }

    public int getTimeForSingleImageInSeconds() {
        return TimeForSingleImageInSeconds;
    }

    public int getTimeToDisplayAgentOccupancyInformation() {
        return TimeToDisplayAgentOccupancyInformation;
    }

    public int getTimeToDisplayMessageBeforeOutOfWorkingHours() {
        return TimeToDisplayMessageBeforeOutOfWorkingHours;
    }

    public boolean getTryToUseWebRtc() {
        return TryToUseWebRtc;
    }

    public boolean getUpgradeEnableProbingToRaiseVideo() {
        return UpgradeEnableProbingToRaiseVideo;
    }

    public int getUpgradeInitialStepKbps() {
        return UpgradeInitialStepKbps;
    }

    public int getUpgradeProbingAcceptabilityLevelPercent() {
        return UpgradeProbingAcceptabilityLevelPercent;
    }

    public int getUpgradeProbingBwEpsilonKbps() {
        return UpgradeProbingBwEpsilonKbps;
    }

    public int getUpgradeProbingCoolDownTimeMs() {
        return UpgradeProbingCoolDownTimeMs;
    }

    public int getUpgradeProbingInitialBandwidthStepKbps() {
        return UpgradeProbingInitialBandwidthStepKbps;
    }

    public int getUpgradeProbingMinStableBwKbps() {
        return UpgradeProbingMinStableBwKbps;
    }

    public int getUpgradeProbingShyPeriodLengthMs() {
        return UpgradeProbingShyPeriodLengthMs;
    }

    public int getUpgradeProbingSleepingTimeBeforeProbingMs() {
        return UpgradeProbingSleepingTimeBeforeProbingMs;
    }

    public int getUpgradeProbingStabilizingPeriodLengthMs() {
        return UpgradeProbingStabilizingPeriodLengthMs;
    }

    public int getUpgradeProbingStepFactorPercent() {
        return UpgradeProbingStepFactorPercent;
    }

    public int getUpgradeProbingVerificationAttemptsToPass() {
        return UpgradeProbingVerificationAttemptsToPass;
    }

    public int getUpgradeProbingVerifyingPeriodLengthMs() {
        return UpgradeProbingVerifyingPeriodLengthMs;
    }

    public int getUpgradeStartTimeSinceLastCongestionMs() {
        return UpgradeStartTimeSinceLastCongestionMs;
    }

    public int getUpgradeStepSizeFactorPercent() {
        return UpgradeStepSizeFactorPercent;
    }

    public int getUpgradeStepTimeDeltaMs() {
        return UpgradeStepTimeDeltaMs;
    }

    public int getUpgradeUpperLimitKbps() {
        return UpgradeUpperLimitKbps;
    }

    public boolean getUseTcpSocketPolicy() {
        return UseTcpSocketPolicy;
    }

    public int getWaitingDelay() {
        return WaitingDelay;
    }

    public int getWaitingMessageInterval() {
        return WaitingMessageInterval;
    }

    public int getWebInactivityDisconnectInSeconds() {
        return WebInactivityDisconnectInSeconds;
    }

    public int getWebInactivityWarningInSeconds() {
        return WebInactivityWarningInSeconds;
    }

    // Returns the shared TurnUrl array; no defensive copy is made.
    public TurnUrl[] getWebRtcTurnUrls() {
        return WebRtcTurnUrls;
    }

    public String getWebsocketAddress() {
        return WebsocketAddress;
    }

    // Each setter below assigns its argument to the field and returns. It neither validates nor
    // notifies, and it keeps no previous value, so the last write wins whether it came through a
    // setter or a direct field write.
    public void setAVStreamMonitorConsecutiveCutoffTimeOutMs(int aVStreamMonitorConsecutiveCutoffTimeOutMs) {
        this.AVStreamMonitorConsecutiveCutoffTimeOutMs = aVStreamMonitorConsecutiveCutoffTimeOutMs;
    }

    public void setAVStreamMonitorCutoffThresholdPercentAudio(int aVStreamMonitorCutoffThresholdPercentAudio) {
        this.AVStreamMonitorCutoffThresholdPercentAudio = aVStreamMonitorCutoffThresholdPercentAudio;
    }

    public void setAVStreamMonitorCutoffThresholdPercentVideo(int aVStreamMonitorCutoffThresholdPercentVideo) {
        this.AVStreamMonitorCutoffThresholdPercentVideo = aVStreamMonitorCutoffThresholdPercentVideo;
    }

    public void setAVStreamMonitorWindowSizeMilliseconds(int aVStreamMonitorWindowSizeMilliseconds) {
        this.AVStreamMonitorWindowSizeMilliseconds = aVStreamMonitorWindowSizeMilliseconds;
    }

    public void setAdCampaignImage(String adCampaignImage) {
        this.AdCampaignImage = adCampaignImage;
    }

    public void setAdditionalBufferingTimeMilliseconds(int additionalBufferingTimeMilliseconds) {
        this.AdditionalBufferingTimeMilliseconds = additionalBufferingTimeMilliseconds;
    }

    public void setAllowDisplayDebugOptions(boolean allowDisplayDebugOptions) {
        this.AllowDisplayDebugOptions = allowDisplayDebugOptions;
    }

    public void setAllowDisplayErrorMessages(boolean allowDisplayErrorMessages) {
        this.AllowDisplayErrorMessages = allowDisplayErrorMessages;
    }

    public void setAllowReadStreamBuffering(boolean allowReadStreamBuffering) {
        this.AllowReadStreamBuffering = allowReadStreamBuffering;
    }

    public void setAnnotationArrowSvg(String annotationArrowSvg) {
        this.AnnotationArrowSvg = annotationArrowSvg;
    }

    public void setAnnotationArrowXaml(String annotationArrowXaml) {
        this.AnnotationArrowXaml = annotationArrowXaml;
    }

    public void setAnnotationHighlighterPenConfig(String annotationHighlighterPenConfig) {
        this.AnnotationHighlighterPenConfig = annotationHighlighterPenConfig;
    }

    public void setAuthenticationMaxPasswordLength(int authenticationMaxPasswordLength) {
        this.AuthenticationMaxPasswordLength = authenticationMaxPasswordLength;
    }

    public void setAuthenticationTimeOutSeconds(int authenticationTimeOutSeconds) {
        this.AuthenticationTimeOutSeconds = authenticationTimeOutSeconds;
    }

    public void setAutorizationIdleTime(int autorizationIdleTime) {
        this.AutorizationIdleTime = autorizationIdleTime;
    }

    public void setAutorizationPanelHideTimeOnSuccess(int autorizationPanelHideTimeOnSuccess) {
        this.AutorizationPanelHideTimeOnSuccess = autorizationPanelHideTimeOnSuccess;
    }

    // The parameter name carries an XmlElement suffix, but the value is assigned directly with no
    // XML handling, the same as every other setter.
    public void setAvatarPathBase(String avatarPathBaseXmlElement) {
        this.AvatarPathBase = avatarPathBaseXmlElement;
    }

    public void setBandwidthApproximationWindowSize(int bandwidthApproximationWindowSize) {
        this.BandwidthApproximationWindowSize = bandwidthApproximationWindowSize;
    }

    public void setBandwidthDowngradeReservePercent(int bandwidthDowngradeReservePercent) {
        this.BandwidthDowngradeReservePercent = bandwidthDowngradeReservePercent;
    }

    public void setBandwidthStableChangeRateMarginKbps(int bandwidthStableChangeRateMarginKbps) {
        this.BandwidthStableChangeRateMarginKbps = bandwidthStableChangeRateMarginKbps;
    }

    public void setBandwidthTestTime(int bandwidthTestTime) {
        this.BandwidthTestTime = bandwidthTestTime;
    }

    public void setChangeConnectionPreferenceTimeout(int changeConnectionPreferenceTimeout) {
        this.ChangeConnectionPreferenceTimeout = changeConnectionPreferenceTimeout;
    }

    public void setChatHistoryNumberOfHistoricalMessagesInCache(int chatHistoryNumberOfHistoricalMessagesInCache) {
        this.ChatHistoryNumberOfHistoricalMessagesInCache = chatHistoryNumberOfHistoricalMessagesInCache;
    }

    public void setClientActiveDeviceFontColor(String clientActiveDeviceFontColor) {
        this.ClientActiveDeviceFontColor = clientActiveDeviceFontColor;
    }

    public void setClientBackgroundChoose(boolean clientBackgroundChoose) {
        this.ClientBackgroundChoose = clientBackgroundChoose;
    }

    public void setClientBackgroundColor(String clientBackgroundColor) {
        this.ClientBackgroundColor = clientBackgroundColor;
    }

    public void setClientBackgroundImage(String clientBackgroundImage) {
        this.ClientBackgroundImage = clientBackgroundImage;
    }

    public void setClientBanEnabled(boolean clientBanEnabled) {
        this.ClientBanEnabled = clientBanEnabled;
    }

    // Stores the caller's array reference. Later edits the caller makes to that array show up in
    // this object.
    public void setClientBusinessFeatures(String[] clientBusinessFeatures) {
        this.ClientBusinessFeatures = clientBusinessFeatures;
    }

    public void setClientButtonBorderColor(String clientButtonBorderColor) {
        this.ClientButtonBorderColor = clientButtonBorderColor;
    }

    public void setClientButtonEmptyFontColor(String clientButtonEmptyFontColor) {
        this.ClientButtonEmptyFontColor = clientButtonEmptyFontColor;
    }

    public void setClientButtonFilledFontColor(String clientButtonFilledFontColor) {
        this.ClientButtonFilledFontColor = clientButtonFilledFontColor;
    }

    public void setClientButtonOutlineColor(String clientButtonOutlineColor) {
        this.ClientButtonOutlineColor = clientButtonOutlineColor;
    }

    public void setClientChatAgentBackgroundColor(String clientChatAgentBackgroundColor) {
        this.ClientChatAgentBackgroundColor = clientChatAgentBackgroundColor;
    }

    public void setClientChatAgentFontColor(String clientChatAgentFontColor) {
        this.ClientChatAgentFontColor = clientChatAgentFontColor;
    }

    public void setClientChatAgentMessageBorderColor(String clientChatAgentMessageBorderColor) {
        this.ClientChatAgentMessageBorderColor = clientChatAgentMessageBorderColor;
    }

    public void setClientChatBackgroundColor(String clientChatBackgroundColor) {
        this.ClientChatBackgroundColor = clientChatBackgroundColor;
    }

    public void setClientChatCustomerBackgroundColor(String clientChatCustomerBackgroundColor) {
        this.ClientChatCustomerBackgroundColor = clientChatCustomerBackgroundColor;
    }

    public void setClientChatCustomerFontColor(String clientChatCustomerFontColor) {
        this.ClientChatCustomerFontColor = clientChatCustomerFontColor;
    }

    public void setClientChatCustomerMessageBorderColor(String clientChatCustomerMessageBorderColor) {
        this.ClientChatCustomerMessageBorderColor = clientChatCustomerMessageBorderColor;
    }

    public void setClientChatDetailsFontColor(String clientChatDetailsFontColor) {
        this.ClientChatDetailsFontColor = clientChatDetailsFontColor;
    }

    public void setClientChatInputFieldBorderColor(String clientChatInputFieldBorderColor) {
        this.ClientChatInputFieldBorderColor = clientChatInputFieldBorderColor;
    }

    public void setClientChatInputFontColor(String clientChatInputFontColor) {
        this.ClientChatInputFontColor = clientChatInputFontColor;
    }

    public void setClientChatMessageNotificationColor(String clientChatMessageNotificationColor) {
        this.ClientChatMessageNotificationColor = clientChatMessageNotificationColor;
    }

    public void setClientColoredElementsOfTheSurvey(String clientColoredElementsOfTheSurvey) {
        this.ClientColoredElementsOfTheSurvey = clientColoredElementsOfTheSurvey;
    }

    public void setClientConsultantNameColor(String clientConsultantNameColor) {
        this.ClientConsultantNameColor = clientConsultantNameColor;
    }

    public void setClientConsultantTitleColor(String clientConsultantTitleColor) {
        this.ClientConsultantTitleColor = clientConsultantTitleColor;
    }

    public void setClientDataEncryptionCertificatePublicKeyXml(String clientDataEncryptionCertificatePublicKeyXml) {
        this.ClientDataEncryptionCertificatePublicKeyXml = clientDataEncryptionCertificatePublicKeyXml;
    }

    public void setClientFileText(String clientFileText) {
        this.ClientFileText = clientFileText;
    }

    public void setClientFileTitle(String clientFileTitle) {
        this.ClientFileTitle = clientFileTitle;
    }

    // Keeps the given array, not a copy; passing null stores null.
    public void setClientFileTransmissionAllowedExtensions(String[] clientFileTransmissionAllowedExtensions) {
        this.ClientFileTransmissionAllowedExtensions = clientFileTransmissionAllowedExtensions;
    }

    public void setClientFontColor(String clientFontColor) {
        this.ClientFontColor = clientFontColor;
    }

    public void setClientLinkFontColor(String clientLinkFontColor) {
        this.ClientLinkFontColor = clientLinkFontColor;
    }

    public void setClientLogo(String clientLogo) {
        this.ClientLogo = clientLogo;
    }

    public void setClientMainColor(String clientMainColor) {
        this.ClientMainColor = clientMainColor;
    }

    public void setClientNegativeButtonFontColor(String clientNegativeButtonFontColor) {
        this.ClientNegativeButtonFontColor = clientNegativeButtonFontColor;
    }

    public void setClientOffButtonColor(String clientOffButtonColor) {
        this.ClientOffButtonColor = clientOffButtonColor;
    }

    public void setClientOnHoverOnFocusButtonBrightnessLevel(int clientOnHoverOnFocusButtonBrightnessLevel) {
        this.ClientOnHoverOnFocusButtonBrightnessLevel = clientOnHoverOnFocusButtonBrightnessLevel;
    }

    public void setClientPopupColor(String clientPopupColor) {
        this.ClientPopupColor = clientPopupColor;
    }

    public void setClientPopupFontColor(String clientPopupFontColor) {
        this.ClientPopupFontColor = clientPopupFontColor;
    }

    public void setClientPopupSecondaryColor(String clientPopupSecondaryColor) {
        this.ClientPopupSecondaryColor = clientPopupSecondaryColor;
    }

    public void setClientPopupSecondaryFontColor(String clientPopupSecondaryFontColor) {
        this.ClientPopupSecondaryFontColor = clientPopupSecondaryFontColor;
    }

    public void setClientPositiveButtonsFontColor(String clientPositiveButtonsFontColor) {
        this.ClientPositiveButtonsFontColor = clientPositiveButtonsFontColor;
    }

    public void setClientSecondaryColor(String clientSecondaryColor) {
        this.ClientSecondaryColor = clientSecondaryColor;
    }

    public void setClientSystemMessageBackgroundColor(String clientSystemMessageBackgroundColor) {
        this.ClientSystemMessageBackgroundColor = clientSystemMessageBackgroundColor;
    }

    public void setClientSystemMessageFontColor(String clientSystemMessageFontColor) {
        this.ClientSystemMessageFontColor = clientSystemMessageFontColor;
    }

    public void setClientVideoStreamDowngradeTimeWindowMs(int clientVideoStreamDowngradeTimeWindowMs) {
        this.ClientVideoStreamDowngradeTimeWindowMs = clientVideoStreamDowngradeTimeWindowMs;
    }

    public void setClientVideoStreamFpsCutoffPercentage(int clientVideoStreamFpsCutoffPercentage) {
        this.ClientVideoStreamFpsCutoffPercentage = clientVideoStreamFpsCutoffPercentage;
    }

    public void setClientWebNotificationLogo(String clientWebNotificationLogo) {
        this.ClientWebNotificationLogo = clientWebNotificationLogo;
    }

    public void setCloseRedirectionUrlIfNoParent(String closeRedirectionUrlIfNoParent) {
        this.CloseRedirectionUrlIfNoParent = closeRedirectionUrlIfNoParent;
    }

    public void setConsecutiveDowngradeTimeOutMs(int consecutiveDowngradeTimeOutMs) {
        this.ConsecutiveDowngradeTimeOutMs = consecutiveDowngradeTimeOutMs;
    }

    public void setCustomWaitingAgentAvatar(String customWaitingAgentAvatar) {
        this.CustomWaitingAgentAvatar = customWaitingAgentAvatar;
    }

    public void setCustomWaitingCustomerAvatar(String customWaitingCustomerAvatar) {
        this.CustomWaitingCustomerAvatar = customWaitingCustomerAvatar;
    }

    public void setCustomWaitingTime(int customWaitingTime) {
        this.CustomWaitingTime = customWaitingTime;
    }

    public void setCustomerHintMessageDisplayTime(int customerHintMessageDisplayTime) {
        this.CustomerHintMessageDisplayTime = customerHintMessageDisplayTime;
    }

    public void setDefaultClientVideoCameraState(boolean defaultClientVideoCameraState) {
        this.DefaultClientVideoCameraState = defaultClientVideoCameraState;
    }

    public void setDeploymentSpecificSettings(String deploymentSpecificSettings) {
        this.DeploymentSpecificSettings = deploymentSpecificSettings;
    }

    public void setDesktopNotificationDisplayInSeconds(int desktopNotificationDisplayInSeconds) {
        this.DesktopNotificationDisplayInSeconds = desktopNotificationDisplayInSeconds;
    }

    public void setDisableAVSynchronization(boolean disableAVSynchronization) {
        this.DisableAVSynchronization = disableAVSynchronization;
    }

    public void setDisableConsultantVideoOnInteractionStart(boolean disableConsultantVideoOnInteractionStart) {
        this.DisableConsultantVideoOnInteractionStart = disableConsultantVideoOnInteractionStart;
    }

    public void setDisableDeviceAvailabilityChecker(boolean disableDeviceAvailabilityChecker) {
        this.DisableDeviceAvailabilityChecker = disableDeviceAvailabilityChecker;
    }

    // Accepts null, which returns the setting to its unset state.
    public void setDisableProcessingAV(DisableProcessingOption disableProcessingAV) {
        this.DisableProcessingAV = disableProcessingAV;
    }

    public void setDisplayNumericCallId(boolean displayNumericCallId) {
        this.DisplayNumericCallId = displayNumericCallId;
    }

    public void setDisplayPositionInQueue(boolean displayPositionInQueue) {
        this.DisplayPositionInQueue = displayPositionInQueue;
    }

    public void setDisplayingHyperlinkDisclaimer(boolean displayingHyperlinkDisclaimer) {
        this.DisplayingHyperlinkDisclaimer = displayingHyperlinkDisclaimer;
    }

    public void setDowngradeDecisionMaximumWaitMs(int downgradeDecisionMaximumWaitMs) {
        this.DowngradeDecisionMaximumWaitMs = downgradeDecisionMaximumWaitMs;
    }

    public void setEnableAudioVideoStreamMonitoring(boolean enableAudioVideoStreamMonitoring) {
        this.EnableAudioVideoStreamMonitoring = enableAudioVideoStreamMonitoring;
    }

    public void setEnableBandwidthDowngrade(boolean enableBandwidthDowngrade) {
        this.EnableBandwidthDowngrade = enableBandwidthDowngrade;
    }

    public void setEnableBandwidthUpgrade(boolean enableBandwidthUpgrade) {
        this.EnableBandwidthUpgrade = enableBandwidthUpgrade;
    }

    public void setEnableClientHttpHandling(boolean enableClientHttpHandling) {
        this.EnableClientHttpHandling = enableClientHttpHandling;
    }

    public void setEnableHttpVideoBandwidthAdaptation(boolean enableHttpVideoBandwidthAdaptation) {
        this.EnableHttpVideoBandwidthAdaptation = enableHttpVideoBandwidthAdaptation;
    }

    public void setEnableVideoPreviewDuringScreenSharing(boolean enableVideoPreviewDuringScreenSharing) {
        this.EnableVideoPreviewDuringScreenSharing = enableVideoPreviewDuringScreenSharing;
    }

    // Same direct assignment as setAvatarPathBase, despite the XmlElement suffix on the parameter.
    public void setFacebookAvatarPathPattern(String facebookAvatarPathPatternXmlElement) {
        this.FacebookAvatarPathPattern = facebookAvatarPathPatternXmlElement;
    }

    public void setFileTransmissionChunkSizeReductionThrottleTimeMs(int fileTransmissionChunkSizeReductionThrottleTimeMs) {
        this.FileTransmissionChunkSizeReductionThrottleTimeMs = fileTransmissionChunkSizeReductionThrottleTimeMs;
    }

    // Stores the reference; the caller and this object then share one array.
    public void setFileTransmissionChunkSizes(int[] fileTransmissionChunkSizes) {
        this.FileTransmissionChunkSizes = fileTransmissionChunkSizes;
    }

    public void setFileTransmissionErrorThreshold(int fileTransmissionErrorThreshold) {
        this.FileTransmissionErrorThreshold = fileTransmissionErrorThreshold;
    }

    public void setFileTransmissionMinimumIntervalMs(int fileTransmissionMinimumIntervalMs) {
        this.FileTransmissionMinimumIntervalMs = fileTransmissionMinimumIntervalMs;
    }

    public void setForceHttpTunneling(boolean forceHttpTunneling) {
        this.ForceHttpTunneling = forceHttpTunneling;
    }

    public void setHintDisplayerHintDurationInSeconds(int hintDisplayerHintDurationInSeconds) {
        this.HintDisplayerHintDurationInSeconds = hintDisplayerHintDurationInSeconds;
    }

    public void setHttpAudioPlayerBuffersCount(int httpAudioPlayerBuffersCount) {
        this.HttpAudioPlayerBuffersCount = httpAudioPlayerBuffersCount;
    }

    // The parameter has the same name as the field and hides it, so this.IOKTimeout is required.
    // Without the qualifier the line would assign the parameter to itself and leave the field
    // unchanged.
    public void setIOKTimeout(int IOKTimeout) {
        this.IOKTimeout = IOKTimeout;
    }

    // The parameter name differs from the field only in case, so this. is not needed here, but it
    // keeps the style of the other setters.
    public void setImageAdType(ImageAdType imageAdType) {
        this.ImageAdType = imageAdType;
    }

    public void setInactivityDisconnectInSeconds(int inactivityDisconnectInSeconds) {
        this.InactivityDisconnectInSeconds = inactivityDisconnectInSeconds;
    }

    public void setInactivityWarningInSeconds(int inactivityWarningInSeconds) {
        this.InactivityWarningInSeconds = inactivityWarningInSeconds;
    }

    public void setIncludeExecutionIdInWebCalls(boolean includeExecutionIdInWebCalls) {
        this.IncludeExecutionIdInWebCalls = includeExecutionIdInWebCalls;
    }

    public void setIntegrationConfiguration(String integrationConfiguration) {
        this.IntegrationConfiguration = integrationConfiguration;
    }

    public void setIsAgentOccupancyInformation(boolean isAgentOccupancyInformation) {
        this.IsAgentOccupancyInformation = isAgentOccupancyInformation;
    }

    public void setIsAudioChannelAvailable(boolean isAudioChannelAvailable) {
        this.IsAudioChannelAvailable = isAudioChannelAvailable;
    }

    public void setIsChatChannelAvailable(boolean isChatChannelAvailable) {
        this.IsChatChannelAvailable = isChatChannelAvailable;
    }

    public void setIsChatMessageReceivedSoundEnabled(boolean isChatMessageReceivedSoundEnabled) {
        this.IsChatMessageReceivedSoundEnabled = isChatMessageReceivedSoundEnabled;
    }

    public void setIsClientDataEncryptionEnabled(boolean isClientDataEncryptionEnabled) {
        this.IsClientDataEncryptionEnabled = isClientDataEncryptionEnabled;
    }

    public void setIsContinuousChatEnabled(boolean isContinuousChatEnabled) {
        this.IsContinuousChatEnabled = isContinuousChatEnabled;
    }

    public void setIsConversationUpgradeBlocked(boolean isConversationUpgradeBlocked) {
        this.IsConversationUpgradeBlocked = isConversationUpgradeBlocked;
    }

    public void setIsCustomWaitingAgentAvatar(boolean isCustomWaitingAgentAvatar) {
        this.IsCustomWaitingAgentAvatar = isCustomWaitingAgentAvatar;
    }

    public void setIsCustomWaitingCustomerAvatar(boolean isCustomWaitingCustomerAvatar) {
        this.IsCustomWaitingCustomerAvatar = isCustomWaitingCustomerAvatar;
    }

    public void setIsCustomWaitingTime(boolean isCustomWaitingTime) {
        this.IsCustomWaitingTime = isCustomWaitingTime;
    }

    public void setIsHyperLinkWithImageEnabled(boolean isHyperLinkWithImageEnabled) {
        this.IsHyperLinkWithImageEnabled = isHyperLinkWithImageEnabled;
    }

    public void setIsLowQualityConnectionInformationEnabled(boolean isLowQualityConnectionInformationEnabled) {
        this.IsLowQualityConnectionInformationEnabled = isLowQualityConnectionInformationEnabled;
    }

    public void setIsMessageBeforeOutOfWorkingHours(boolean isMessageBeforeOutOfWorkingHours) {
        this.IsMessageBeforeOutOfWorkingHours = isMessageBeforeOutOfWorkingHours;
    }

    public void setIsSurveyEnabled(boolean isSurveyEnabled) {
        this.IsSurveyEnabled = isSurveyEnabled;
    }

    public void setIsSurveySaveOnChangeEnabled(boolean isSurveySaveOnChangeEnabled) {
        this.IsSurveySaveOnChangeEnabled = isSurveySaveOnChangeEnabled;
    }

    public void setIsVideoChannelAvailable(boolean isVideoChannelAvailable) {
        this.IsVideoChannelAvailable = isVideoChannelAvailable;
    }

    // Accepts null and stores it; no level is substituted.
    public void setLoggerLevel(LoggerLevel loggerLevel) {
        this.LoggerLevel = loggerLevel;
    }

    public void setMarketingPanelOnAudioEnabled(boolean marketingPanelOnAudioEnabled) {
        this.MarketingPanelOnAudioEnabled = marketingPanelOnAudioEnabled;
    }

    public void setMarketingPanelOnChatEnabled(boolean marketingPanelOnChatEnabled) {
        this.MarketingPanelOnChatEnabled = marketingPanelOnChatEnabled;
    }

    public void setMarketingPanelOnVideoEnabled(boolean marketingPanelOnVideoEnabled) {
        this.MarketingPanelOnVideoEnabled = marketingPanelOnVideoEnabled;
    }

    // Taking Integer lets a caller store null to mark the length as unset. A plain int argument is
    // autoboxed.
    public void setMaxChatMessageLength(Integer maxChatMessageLength) {
        this.MaxChatMessageLength = maxChatMessageLength;
    }

    public void setMaxRemoteErrorLogCount(int maxRemoteErrorLogCount) {
        this.MaxRemoteErrorLogCount = maxRemoteErrorLogCount;
    }

    // Any int is accepted, including a negative size.
    public void setMaxUploadedFileSizeInBytes(int maxUploadedFileSizeInBytes) {
        this.MaxUploadedFileSizeInBytes = maxUploadedFileSizeInBytes;
    }

    public void setMediaBuffersLengthHttpMilliseconds(int mediaBuffersLengthHttpMilliseconds) {
        this.MediaBuffersLengthHttpMilliseconds = mediaBuffersLengthHttpMilliseconds;
    }

    public void setMediaBuffersLengthTcpMilliseconds(int mediaBuffersLengthTcpMilliseconds) {
        this.MediaBuffersLengthTcpMilliseconds = mediaBuffersLengthTcpMilliseconds;
    }

    public void setMediaServerAddress(String mediaServerAddress) {
        this.MediaServerAddress = mediaServerAddress;
    }

    public void setMediaServerPort(int mediaServerPort) {
        this.MediaServerPort = mediaServerPort;
    }

    public void setMessageCountDownloadOnStartup(int messageCountDownloadOnStartup) {
        this.MessageCountDownloadOnStartup = messageCountDownloadOnStartup;
    }

    public void setMobileAndroidIsVp8BatPreviewBlackListed(boolean mobileAndroidIsVp8BatPreviewBlackListed) {
        this.MobileAndroidIsVp8BatPreviewBlackListed = mobileAndroidIsVp8BatPreviewBlackListed;
    }

    public void setMobileAndroidIsWebrtcBlackListedOpenSLES(boolean mobileAndroidIsWebrtcBlackListedOpenSLES) {
        this.MobileAndroidIsWebrtcBlackListedOpenSLES = mobileAndroidIsWebrtcBlackListedOpenSLES;
    }

    public void setMobileAndroidVp8RotationDegreeOffset(int mobileAndroidVp8RotationDegreeOffset) {
        this.MobileAndroidVp8RotationDegreeOffset = mobileAndroidVp8RotationDegreeOffset;
    }

    public void setMobileInactivityDisconnectInSeconds(int mobileInactivityDisconnectInSeconds) {
        this.MobileInactivityDisconnectInSeconds = mobileInactivityDisconnectInSeconds;
    }

    public void setMobileInactivityWarningInSeconds(int mobileInactivityWarningInSeconds) {
        this.MobileInactivityWarningInSeconds = mobileInactivityWarningInSeconds;
    }

    public void setMobileVideoEncodingConfig(String mobileVideoEncodingConfig) {
        this.MobileVideoEncodingConfig = mobileVideoEncodingConfig;
    }

    public void setMouseInactivityDelay(int mouseInactivityDelay) {
        this.MouseInactivityDelay = mouseInactivityDelay;
    }

    public void setMouseInactivityDelayOsx(int mouseInactivityDelayOsx) {
        this.MouseInactivityDelayOsx = mouseInactivityDelayOsx;
    }

    public void setMovingTimeAverageWindowMs(int movingTimeAverageWindowMs) {
        this.MovingTimeAverageWindowMs = movingTimeAverageWindowMs;
    }

    // This and the next two setters take boxed Integers, so null can be passed to clear a value
    // back to unset.
    public void setNetworkSpeedRequiredAudioOnlyKbps(Integer networkSpeedRequiredAudioOnlyKbps) {
        this.NetworkSpeedRequiredAudioOnlyKbps = networkSpeedRequiredAudioOnlyKbps;
    }

    public void setNetworkSpeedRequiredAudioVideoKbps(Integer networkSpeedRequiredAudioVideoKbps) {
        this.NetworkSpeedRequiredAudioVideoKbps = networkSpeedRequiredAudioVideoKbps;
    }

    public void setNetworkSpeedTestDurationMilis(Integer networkSpeedTestDurationMilis) {
        this.NetworkSpeedTestDurationMilis = networkSpeedTestDurationMilis;
    }

    public void setNetworkSpeedURLAudioOnly(String networkSpeedURLAudioOnly) {
        this.NetworkSpeedURLAudioOnly = networkSpeedURLAudioOnly;
    }

    public void setNetworkSpeedURLAudioVideo(String networkSpeedURLAudioVideo) {
        this.NetworkSpeedURLAudioVideo = networkSpeedURLAudioVideo;
    }

    public void setNumberOfPhoneSupport(String numberOfPhoneSupport) {
        this.NumberOfPhoneSupport = numberOfPhoneSupport;
    }

    public void setOmitTcpConnectivityTest(boolean omitTcpConnectivityTest) {
        this.OmitTcpConnectivityTest = omitTcpConnectivityTest;
    }

    public void setOmitTechnicalSetupDiag(boolean omitTechnicalSetupDiag) {
        this.OmitTechnicalSetupDiag = omitTechnicalSetupDiag;
    }

    public void setOperationAuthorizationRetryCount(int operationAuthorizationRetryCount) {
        this.OperationAuthorizationRetryCount = operationAuthorizationRetryCount;
    }

    public void setPdfSigningLicenseInfo(String pdfSigningLicenseInfo) {
        this.PdfSigningLicenseInfo = pdfSigningLicenseInfo;
    }

    public void setPingDuration(int pingDuration) {
        this.PingDuration = pingDuration;
    }

    public void setPingOmit(boolean pingOmit) {
        this.PingOmit = pingOmit;
    }

    public void setPingPeriod(int pingPeriod) {
        this.PingPeriod = pingPeriod;
    }

    public void setPingTimes(int pingTimes) {
        this.PingTimes = pingTimes;
    }

    public void setProfileHasAd(boolean profileHasAd) {
        this.ProfileHasAd = profileHasAd;
    }

    public void setReconnectInitialDelayMs(int reconnectInitialDelayMs) {
        this.ReconnectInitialDelayMs = reconnectInitialDelayMs;
    }

    public void setReconnectMaxTimeBetweenReconnectsMs(int reconnectMaxTimeBetweenReconnectsMs) {
        this.ReconnectMaxTimeBetweenReconnectsMs = reconnectMaxTimeBetweenReconnectsMs;
    }

    public void setReconnectMaxTriesCount(int reconnectMaxTriesCount) {
        this.ReconnectMaxTriesCount = reconnectMaxTriesCount;
    }

    public void setReconnectTimeoutSec(int reconnectTimeoutSec) {
        this.ReconnectTimeoutSec = reconnectTimeoutSec;
    }

    public void setRemoteLoggerLevel(LoggerLevel remoteLoggerLevel) {
        this.RemoteLoggerLevel = remoteLoggerLevel;
    }

    public void setReplaceClientName(boolean replaceClientName) {
        this.ReplaceClientName = replaceClientName;
    }

    public void setReplaceConsultantName(boolean replaceConsultantName) {
        this.ReplaceConsultantName = replaceConsultantName;
    }

    public void setRestartCaptureSourceForVideoCalls(boolean restartCaptureSourceForVideoCalls) {
        this.RestartCaptureSourceForVideoCalls = restartCaptureSourceForVideoCalls;
    }

    public void setSecureTransmission(boolean secureTransmission) {
        this.SecureTransmission = secureTransmission;
    }

    public void setSendingLogsEnabled(boolean sendingLogsEnabled) {
        this.SendingLogsEnabled = sendingLogsEnabled;
    }

    public void setShowAdCampaign(boolean showAdCampaign) {
        this.ShowAdCampaign = showAdCampaign;
    }

    public void setShowEnableMicrophoneScreen(boolean showEnableMicrophoneScreen) {
        this.ShowEnableMicrophoneScreen = showEnableMicrophoneScreen;
    }

    public void setShowExpediteConnectionPanel(boolean showExpediteConnectionPanel) {
        this.ShowExpediteConnectionPanel = showExpediteConnectionPanel;
    }

    public void setShowInteractionTimer(boolean showInteractionTimer) {
        this.ShowInteractionTimer = showInteractionTimer;
    }

    public void setShowStaticImageAd(boolean showStaticImageAd) {
        this.ShowStaticImageAd = showStaticImageAd;
    }

    public void setSmoothStreamingAdUri(String smoothStreamingAdUri) {
        this.SmoothStreamingAdUri = smoothStreamingAdUri;
    }

    // Direct assignment, like the other avatar path setters with XmlElement-suffixed parameters.
    public void setStAvatarPathPattern(String stAvatarPathPatternXmlElement) {
        this.StAvatarPathPattern = stAvatarPathPatternXmlElement;
    }

    public void setSummaryTimeout(int summaryTimeout) {
        this.SummaryTimeout = summaryTimeout;
    }

    public void setSurveyIsEnabledForDisconnectedTechnical(boolean surveyIsEnabledForDisconnectedTechnical) {
        this.SurveyIsEnabledForDisconnectedTechnical = surveyIsEnabledForDisconnectedTechnical;
    }

    public void setSurveySaveDelayInSeconds(int surveySaveDelayInSeconds) {
        this.SurveySaveDelayInSeconds = surveySaveDelayInSeconds;
    }

    public void setTcpAudioPlayerBuffersCount(int tcpAudioPlayerBuffersCount) {
        this.TcpAudioPlayerBuffersCount = tcpAudioPlayerBuffersCount;
    }

    // Accepts null, which leaves the duration unset for callers that check for it.
    public void setTcpConnectivityTestMaxDurationMilis(Integer tcpConnectivityTestMaxDurationMilis) {
        this.TcpConnectivityTestMaxDurationMilis = tcpConnectivityTestMaxDurationMilis;
    }

    public void setTimeForSingleImageInSeconds(int timeForSingleImageInSeconds) {
        this.TimeForSingleImageInSeconds = timeForSingleImageInSeconds;
    }

    public void setTimeToDisplayAgentOccupancyInformation(int timeToDisplayAgentOccupancyInformation) {
        this.TimeToDisplayAgentOccupancyInformation = timeToDisplayAgentOccupancyInformation;
    }

    public void setTimeToDisplayMessageBeforeOutOfWorkingHours(int timeToDisplayMessageBeforeOutOfWorkingHours) {
        this.TimeToDisplayMessageBeforeOutOfWorkingHours = timeToDisplayMessageBeforeOutOfWorkingHours;
    }

    public void setTryToUseWebRtc(boolean tryToUseWebRtc) {
        this.TryToUseWebRtc = tryToUseWebRtc;
    }

    public void setUpgradeEnableProbingToRaiseVideo(boolean upgradeEnableProbingToRaiseVideo) {
        this.UpgradeEnableProbingToRaiseVideo = upgradeEnableProbingToRaiseVideo;
    }

    public void setUpgradeInitialStepKbps(int upgradeInitialStepKbps) {
        this.UpgradeInitialStepKbps = upgradeInitialStepKbps;
    }

    public void setUpgradeProbingAcceptabilityLevelPercent(int upgradeProbingAcceptabilityLevelPercent) {
        this.UpgradeProbingAcceptabilityLevelPercent = upgradeProbingAcceptabilityLevelPercent;
    }

    public void setUpgradeProbingBwEpsilonKbps(int upgradeProbingBwEpsilonKbps) {
        this.UpgradeProbingBwEpsilonKbps = upgradeProbingBwEpsilonKbps;
    }

    public void setUpgradeProbingCoolDownTimeMs(int upgradeProbingCoolDownTimeMs) {
        this.UpgradeProbingCoolDownTimeMs = upgradeProbingCoolDownTimeMs;
    }

    public void setUpgradeProbingInitialBandwidthStepKbps(int upgradeProbingInitialBandwidthStepKbps) {
        this.UpgradeProbingInitialBandwidthStepKbps = upgradeProbingInitialBandwidthStepKbps;
    }

    public void setUpgradeProbingMinStableBwKbps(int upgradeProbingMinStableBwKbps) {
        this.UpgradeProbingMinStableBwKbps = upgradeProbingMinStableBwKbps;
    }

    public void setUpgradeProbingShyPeriodLengthMs(int upgradeProbingShyPeriodLengthMs) {
        this.UpgradeProbingShyPeriodLengthMs = upgradeProbingShyPeriodLengthMs;
    }

    public void setUpgradeProbingSleepingTimeBeforeProbingMs(int upgradeProbingSleepingTimeBeforeProbingMs) {
        this.UpgradeProbingSleepingTimeBeforeProbingMs = upgradeProbingSleepingTimeBeforeProbingMs;
    }

    public void setUpgradeProbingStabilizingPeriodLengthMs(int upgradeProbingStabilizingPeriodLengthMs) {
        this.UpgradeProbingStabilizingPeriodLengthMs = upgradeProbingStabilizingPeriodLengthMs;
    }

    public void setUpgradeProbingStepFactorPercent(int upgradeProbingStepFactorPercent) {
        this.UpgradeProbingStepFactorPercent = upgradeProbingStepFactorPercent;
    }

    public void setUpgradeProbingVerificationAttemptsToPass(int upgradeProbingVerificationAttemptsToPass) {
        this.UpgradeProbingVerificationAttemptsToPass = upgradeProbingVerificationAttemptsToPass;
    }

    public void setUpgradeProbingVerifyingPeriodLengthMs(int upgradeProbingVerifyingPeriodLengthMs) {
        this.UpgradeProbingVerifyingPeriodLengthMs = upgradeProbingVerifyingPeriodLengthMs;
    }

    public void setUpgradeStartTimeSinceLastCongestionMs(int upgradeStartTimeSinceLastCongestionMs) {
        this.UpgradeStartTimeSinceLastCongestionMs = upgradeStartTimeSinceLastCongestionMs;
    }

    public void setUpgradeStepSizeFactorPercent(int upgradeStepSizeFactorPercent) {
        this.UpgradeStepSizeFactorPercent = upgradeStepSizeFactorPercent;
    }

    public void setUpgradeStepTimeDeltaMs(int upgradeStepTimeDeltaMs) {
        this.UpgradeStepTimeDeltaMs = upgradeStepTimeDeltaMs;
    }

    public void setUpgradeUpperLimitKbps(int upgradeUpperLimitKbps) {
        this.UpgradeUpperLimitKbps = upgradeUpperLimitKbps;
    }

    public void setUseTcpSocketPolicy(boolean useTcpSocketPolicy) {
        this.UseTcpSocketPolicy = useTcpSocketPolicy;
    }

    public void setWaitingDelay(int waitingDelay) {
        this.WaitingDelay = waitingDelay;
    }

    public void setWaitingMessageInterval(int waitingMessageInterval) {
        this.WaitingMessageInterval = waitingMessageInterval;
    }

    public void setWebInactivityDisconnectInSeconds(int webInactivityDisconnectInSeconds) {
        this.WebInactivityDisconnectInSeconds = webInactivityDisconnectInSeconds;
    }

    public void setWebInactivityWarningInSeconds(int webInactivityWarningInSeconds) {
        this.WebInactivityWarningInSeconds = webInactivityWarningInSeconds;
    }

    // Keeps the caller's TurnUrl array by reference.
    public void setWebRtcTurnUrls(TurnUrl[] webRtcTurnUrls) {
        this.WebRtcTurnUrls = webRtcTurnUrls;
    }

    // Last of the setters: a plain store of text, with no check that it is a usable address.
    public void setWebsocketAddress(String websocketAddress) {
        this.WebsocketAddress = websocketAddress;
    }

    // Builds one string from the stored values. Each value is preceded by a text piece from
    // StringDecoder.decode, called with consecutive integer arguments. Printing only reads fields
    // and changes no state.
    @Override
    public String toString() {
        // The chain roughly follows declaration order; BandwidthTestTime, for one, comes before
        // the avatar path fields. Adding a field means inserting its value and a decode call at
        // the right point. Primitives append as text, and a null String, Integer or other
        // reference appends as "null". The three array fields go through Arrays.toString so their
        // contents print instead of an identity hash.
        StringBuilder builder = StringBuilderFactory.create(StringDecoder.decode(34845)).append(UseTcpSocketPolicy).append(StringDecoder.decode(34846))
                .append(MediaServerAddress).append(StringDecoder.decode(34847)).append(MediaServerPort).append(StringDecoder.decode(34848))
                .append(SecureTransmission).append(StringDecoder.decode(34849)).append(LoggerLevel).append(StringDecoder.decode(34850))
                .append(RemoteLoggerLevel).append(StringDecoder.decode(34851)).append(MaxRemoteErrorLogCount).append(StringDecoder.decode(34852))
                .append(DefaultClientVideoCameraState).append(StringDecoder.decode(34853)).append(BandwidthTestTime).append(StringDecoder.decode(34854))
                .append(AvatarPathBase).append(StringDecoder.decode(34855)).append(FacebookAvatarPathPattern).append(StringDecoder.decode(34856))
                .append(StAvatarPathPattern).append(StringDecoder.decode(34857)).append(InactivityWarningInSeconds).append(StringDecoder.decode(34858))
                .append(MobileInactivityWarningInSeconds).append(StringDecoder.decode(34859)).append(WebInactivityWarningInSeconds)
                .append(StringDecoder.decode(34860)).append(InactivityDisconnectInSeconds).append(StringDecoder.decode(34861))
                .append(MobileInactivityDisconnectInSeconds).append(StringDecoder.decode(34862)).append(WebInactivityDisconnectInSeconds)
                .append(StringDecoder.decode(34863)).append(MaxChatMessageLength).append(StringDecoder.decode(34864)).append(IOKTimeout)
                .append(StringDecoder.decode(34865)).append(ChangeConnectionPreferenceTimeout).append(StringDecoder.decode(34866))
                .append(NetworkSpeedURLAudioVideo).append(StringDecoder.decode(34867)).append(NetworkSpeedURLAudioOnly)
                .append(StringDecoder.decode(34868)).append(OmitTechnicalSetupDiag).append(StringDecoder.decode(34869))
                .append(NetworkSpeedRequiredAudioVideoKbps).append(StringDecoder.decode(34870)).append(NetworkSpeedRequiredAudioOnlyKbps)
                .append(StringDecoder.decode(34871)).append(NetworkSpeedTestDurationMilis).append(StringDecoder.decode(34872))
                .append(TcpConnectivityTestMaxDurationMilis).append(StringDecoder.decode(34873)).append(OmitTcpConnectivityTest)
                .append(StringDecoder.decode(34874)).append(ForceHttpTunneling).append(StringDecoder.decode(34875)).append(PdfSigningLicenseInfo)
                .append(StringDecoder.decode(34876)).append(AllowDisplayErrorMessages).append(StringDecoder.decode(34877))
                .append(AllowDisplayDebugOptions).append(StringDecoder.decode(34878)).append(IncludeExecutionIdInWebCalls)
                .append(StringDecoder.decode(34879)).append(DisableAVSynchronization).append(StringDecoder.decode(34880)).append(EnableClientHttpHandling)
                .append(StringDecoder.decode(34881)).append(DisableProcessingAV).append(StringDecoder.decode(34882)).append(AllowReadStreamBuffering)
                .append(StringDecoder.decode(34883)).append(MouseInactivityDelay).append(StringDecoder.decode(34884)).append(MouseInactivityDelayOsx)
                .append(StringDecoder.decode(34885)).append(ShowAdCampaign).append(StringDecoder.decode(34886)).append(AdCampaignImage).append(StringDecoder.decode(34887))
                .append(SmoothStreamingAdUri).append(StringDecoder.decode(34888)).append(AuthenticationMaxPasswordLength)
                .append(StringDecoder.decode(34889)).append(PingDuration).append(StringDecoder.decode(34890)).append(PingPeriod).append(StringDecoder.decode(34891))
                .append(PingTimes).append(StringDecoder.decode(34892)).append(PingOmit).append(StringDecoder.decode(34893))
                .append(EnableHttpVideoBandwidthAdaptation).append(StringDecoder.decode(34894)).append(EnableBandwidthDowngrade)
                .append(StringDecoder.decode(34895)).append(BandwidthStableChangeRateMarginKbps).append(StringDecoder.decode(34896))
                .append(BandwidthDowngradeReservePercent).append(StringDecoder.decode(34897)).append(DowngradeDecisionMaximumWaitMs)
                .append(StringDecoder.decode(34898)).append(ConsecutiveDowngradeTimeOutMs).append(StringDecoder.decode(34899))
                .append(MovingTimeAverageWindowMs).append(StringDecoder.decode(34900)).append(BandwidthApproximationWindowSize)
                .append(StringDecoder.decode(34901)).append(MediaBuffersLengthTcpMilliseconds).append(StringDecoder.decode(34902))
                .append(MediaBuffersLengthHttpMilliseconds).append(StringDecoder.decode(34903))
                .append(AdditionalBufferingTimeMilliseconds).append(StringDecoder.decode(34904)).append(TcpAudioPlayerBuffersCount)
                .append(StringDecoder.decode(34905)).append(HttpAudioPlayerBuffersCount).append(StringDecoder.decode(34906))
                .append(ClientVideoStreamDowngradeTimeWindowMs).append(StringDecoder.decode(34907))
                .append(ClientVideoStreamFpsCutoffPercentage).append(StringDecoder.decode(34908)).append(EnableBandwidthUpgrade)
                .append(StringDecoder.decode(34909)).append(UpgradeStartTimeSinceLastCongestionMs).append(StringDecoder.decode(34910))
                .append(UpgradeInitialStepKbps).append(StringDecoder.decode(34911)).append(UpgradeStepSizeFactorPercent)
                .append(StringDecoder.decode(34912)).append(UpgradeStepTimeDeltaMs).append(StringDecoder.decode(34913)).append(UpgradeUpperLimitKbps)
                .append(StringDecoder.decode(34914)).append(UpgradeEnableProbingToRaiseVideo).append(StringDecoder.decode(34915))
                .append(UpgradeProbingBwEpsilonKbps).append(StringDecoder.decode(34916)).append(UpgradeProbingStepFactorPercent)
                .append(StringDecoder.decode(34917)).append(UpgradeProbingMinStableBwKbps).append(StringDecoder.decode(34918))
                .append(UpgradeProbingAcceptabilityLevelPercent).append(StringDecoder.decode(34919))
                .append(UpgradeProbingSleepingTimeBeforeProbingMs).append(StringDecoder.decode(34920))
                .append(UpgradeProbingInitialBandwidthStepKbps).append(StringDecoder.decode(34921))
                .append(UpgradeProbingShyPeriodLengthMs).append(StringDecoder.decode(34922)).append(UpgradeProbingCoolDownTimeMs)
                .append(StringDecoder.decode(34923)).append(UpgradeProbingStabilizingPeriodLengthMs).append(StringDecoder.decode(34924))
                .append(UpgradeProbingVerifyingPeriodLengthMs).append(StringDecoder.decode(34925))
                .append(UpgradeProbingVerificationAttemptsToPass).append(StringDecoder.decode(34926))
                .append(EnableVideoPreviewDuringScreenSharing).append(StringDecoder.decode(34927))
                .append(EnableAudioVideoStreamMonitoring).append(StringDecoder.decode(34928))
                .append(AVStreamMonitorWindowSizeMilliseconds).append(StringDecoder.decode(34929))
                .append(AVStreamMonitorCutoffThresholdPercentAudio).append(StringDecoder.decode(34930))
                .append(AVStreamMonitorCutoffThresholdPercentVideo).append(StringDecoder.decode(34931))
                .append(AVStreamMonitorConsecutiveCutoffTimeOutMs).append(StringDecoder.decode(34932)).append(MobileVideoEncodingConfig)
                .append(StringDecoder.decode(34933)).append(DisableDeviceAvailabilityChecker).append(StringDecoder.decode(34934))
                .append(IsCustomWaitingTime).append(StringDecoder.decode(34935)).append(CustomWaitingTime).append(StringDecoder.decode(34936))
                .append(IsCustomWaitingAgentAvatar).append(StringDecoder.decode(34937)).append(CustomWaitingAgentAvatar)
                .append(StringDecoder.decode(34938)).append(IsCustomWaitingCustomerAvatar).append(StringDecoder.decode(34939))
                .append(CustomWaitingCustomerAvatar).append(StringDecoder.decode(34940)).append(CustomerHintMessageDisplayTime)
                .append(StringDecoder.decode(34941)).append(SurveySaveDelayInSeconds).append(StringDecoder.decode(34942))
                .append(IsLowQualityConnectionInformationEnabled).append(StringDecoder.decode(34943))
                .append(IsClientDataEncryptionEnabled).append(StringDecoder.decode(34944))
                .append(ClientDataEncryptionCertificatePublicKeyXml).append(StringDecoder.decode(34945)).append(ShowStaticImageAd)
                .append(StringDecoder.decode(34946)).append(TimeForSingleImageInSeconds).append(StringDecoder.decode(34947)).append(IsSurveyEnabled)
                .append(StringDecoder.decode(34948)).append(IsSurveySaveOnChangeEnabled).append(StringDecoder.decode(34949))
                .append(Arrays.toString(FileTransmissionChunkSizes)).append(StringDecoder.decode(34950))
                .append(FileTransmissionChunkSizeReductionThrottleTimeMs).append(StringDecoder.decode(34951))
                .append(FileTransmissionMinimumIntervalMs).append(StringDecoder.decode(34952)).append(FileTransmissionErrorThreshold)
                .append(StringDecoder.decode(34953)).append(MaxUploadedFileSizeInBytes).append(StringDecoder.decode(34954)).append(ClientBanEnabled)
                .append(StringDecoder.decode(34955)).append(MarketingPanelOnChatEnabled).append(StringDecoder.decode(34956))
                .append(MarketingPanelOnAudioEnabled).append(StringDecoder.decode(34957)).append(MarketingPanelOnVideoEnabled)
                .append(StringDecoder.decode(34958)).append(AnnotationHighlighterPenConfig).append(StringDecoder.decode(34959)).append(AnnotationArrowSvg)
                .append(StringDecoder.decode(34960)).append(AnnotationArrowXaml).append(StringDecoder.decode(34961)).append(ImageAdType)
                .append(StringDecoder.decode(34962)).append(RestartCaptureSourceForVideoCalls).append(StringDecoder.decode(34963))
                .append(IntegrationConfiguration).append(StringDecoder.decode(34964)).append(AutorizationIdleTime).append(StringDecoder.decode(34965))
                .append(AutorizationPanelHideTimeOnSuccess).append(StringDecoder.decode(34966)).append(ReplaceConsultantName)
                .append(StringDecoder.decode(34967)).append(ReplaceClientName).append(StringDecoder.decode(34968)).append(AuthenticationTimeOutSeconds)
                .append(StringDecoder.decode(34969)).append(ClientMainColor).append(StringDecoder.decode(34970)).append(ClientSecondaryColor)
                .append(StringDecoder.decode(34971)).append(ClientFontColor).append(StringDecoder.decode(34972)).append(ClientPopupColor)
                .append(StringDecoder.decode(34973)).append(ClientPopupFontColor).append(StringDecoder.decode(34974)).append(ClientPopupSecondaryColor)
                .append(StringDecoder.decode(34975)).append(ClientPopupSecondaryFontColor).append(StringDecoder.decode(34976))
                .append(ClientButtonFilledFontColor).append(StringDecoder.decode(34977)).append(ClientButtonEmptyFontColor)
                .append(StringDecoder.decode(34978)).append(ClientButtonBorderColor).append(StringDecoder.decode(34979)).append(ClientButtonOutlineColor)
                .append(StringDecoder.decode(34980)).append(ClientLinkFontColor).append(StringDecoder.decode(34981)).append(ClientOffButtonColor)
                .append(StringDecoder.decode(34982)).append(ClientConsultantNameColor).append(StringDecoder.decode(34983))
                .append(ClientConsultantTitleColor).append(StringDecoder.decode(34984)).append(ClientChatInputFieldBorderColor)
                .append(StringDecoder.decode(34985)).append(ClientChatCustomerMessageBorderColor).append(StringDecoder.decode(34986))
                .append(ClientChatAgentMessageBorderColor).append(StringDecoder.decode(34987)).append(ClientSystemMessageFontColor)
                .append(StringDecoder.decode(34988)).append(ClientSystemMessageBackgroundColor).append(StringDecoder.decode(34989))
                .append(ClientPositiveButtonsFontColor).append(StringDecoder.decode(34990)).append(ClientNegativeButtonFontColor)
                .append(StringDecoder.decode(34991)).append(ClientActiveDeviceFontColor).append(StringDecoder.decode(34992))
                .append(ClientChatInputFontColor).append(StringDecoder.decode(34993)).append(ClientChatDetailsFontColor)
                .append(StringDecoder.decode(34994)).append(ClientChatMessageNotificationColor).append(StringDecoder.decode(34995))
                .append(ClientFileTitle).append(StringDecoder.decode(34996)).append(ClientFileText).append(StringDecoder.decode(34997))
                .append(ClientColoredElementsOfTheSurvey).append(StringDecoder.decode(34998)).append(ClientChatCustomerBackgroundColor)
                .append(StringDecoder.decode(34999)).append(ClientChatCustomerFontColor).append(StringDecoder.decode(35000))
                .append(ClientChatAgentBackgroundColor).append(StringDecoder.decode(35001)).append(ClientChatAgentFontColor)
                .append(StringDecoder.decode(35002)).append(ClientChatBackgroundColor).append(StringDecoder.decode(35003)).append(ClientLogo)
                .append(StringDecoder.decode(35004)).append(ClientWebNotificationLogo).append(StringDecoder.decode(35005)).append(ClientBackgroundImage)
                .append(StringDecoder.decode(35006)).append(ClientBackgroundColor).append(StringDecoder.decode(35007)).append(ClientBackgroundChoose)
                .append(StringDecoder.decode(35008)).append(ClientOnHoverOnFocusButtonBrightnessLevel).append(StringDecoder.decode(35009))
                .append(WaitingDelay).append(StringDecoder.decode(35010)).append(CloseRedirectionUrlIfNoParent).append(StringDecoder.decode(35011))
                .append(ShowExpediteConnectionPanel).append(StringDecoder.decode(35012))
                .append(Arrays.toString(ClientFileTransmissionAllowedExtensions)).append(StringDecoder.decode(35013))
                .append(SurveyIsEnabledForDisconnectedTechnical).append(StringDecoder.decode(35014)).append(SummaryTimeout)
                .append(StringDecoder.decode(35015)).append(IsChatMessageReceivedSoundEnabled).append(StringDecoder.decode(35016))
                .append(ShowEnableMicrophoneScreen).append(StringDecoder.decode(35017)).append(DisableConsultantVideoOnInteractionStart)
                .append(StringDecoder.decode(35018)).append(DeploymentSpecificSettings).append(StringDecoder.decode(35019))
                .append(OperationAuthorizationRetryCount).append(StringDecoder.decode(35020)).append(ShowInteractionTimer)
                .append(StringDecoder.decode(35021)).append(DisplayPositionInQueue).append(StringDecoder.decode(35022)).append(ReconnectInitialDelayMs)
                .append(StringDecoder.decode(35023)).append(ReconnectMaxTriesCount).append(StringDecoder.decode(35024))
                .append(ReconnectMaxTimeBetweenReconnectsMs).append(StringDecoder.decode(35025)).append(ReconnectTimeoutSec)
                .append(StringDecoder.decode(35026)).append(DisplayNumericCallId).append(StringDecoder.decode(35027)).append(ProfileHasAd)
                .append(StringDecoder.decode(35028)).append(IsChatChannelAvailable).append(StringDecoder.decode(35029)).append(IsAudioChannelAvailable)
                .append(StringDecoder.decode(35030)).append(IsVideoChannelAvailable).append(StringDecoder.decode(35031))
                .append(IsConversationUpgradeBlocked).append(StringDecoder.decode(35032)).append(SendingLogsEnabled).append(StringDecoder.decode(35033))
                .append(HintDisplayerHintDurationInSeconds).append(StringDecoder.decode(35034)).append(NumberOfPhoneSupport)
                .append(StringDecoder.decode(35035)).append(ChatHistoryNumberOfHistoricalMessagesInCache).append(StringDecoder.decode(35036));
        // Continues the same builder from WebsocketAddress onward, then passes the builder,
        // MessageCountDownloadOnStartup and one last decoded piece to
        // StringBuilderFactory.appendAndToString, whose result is returned as the whole string.
        return StringBuilderFactory.appendAndToString(builder.append(WebsocketAddress).append(StringDecoder.decode(35037)).append(Arrays.toString(WebRtcTurnUrls))
                .append(StringDecoder.decode(35038)).append(TryToUseWebRtc).append(StringDecoder.decode(35039))
                .append(DesktopNotificationDisplayInSeconds).append(StringDecoder.decode(35040)).append(IsContinuousChatEnabled)
                .append(StringDecoder.decode(35041)).append(IsMessageBeforeOutOfWorkingHours).append(StringDecoder.decode(35042))
                .append(TimeToDisplayMessageBeforeOutOfWorkingHours).append(StringDecoder.decode(35043))
                .append(MobileAndroidIsWebrtcBlackListedOpenSLES).append(StringDecoder.decode(35044))
                .append(MobileAndroidVp8RotationDegreeOffset).append(StringDecoder.decode(35045))
                .append(MobileAndroidIsVp8BatPreviewBlackListed).append(StringDecoder.decode(35046)).append(WaitingMessageInterval)
                .append(StringDecoder.decode(35047)).append(IsAgentOccupancyInformation).append(StringDecoder.decode(35048))
                .append(TimeToDisplayAgentOccupancyInformation).append(StringDecoder.decode(35049)).append(IsHyperLinkWithImageEnabled)
                .append(StringDecoder.decode(35050)).append(DisplayingHyperlinkDisclaimer).append(StringDecoder.decode(35051))
                .append(Arrays.toString(ClientBusinessFeatures)).append(StringDecoder.decode(35052)), MessageCountDownloadOnStartup,
                StringDecoder.decode(35053));
    }
}
