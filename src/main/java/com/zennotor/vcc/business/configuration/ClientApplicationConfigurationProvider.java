/*
 * Holds the client's configuration in two layers: local values copied from the injected
 * InteractionConfig at construction, and server values from a ClientAppSettingsDTO installed by
 * setRemoteSettings. setRemoteSettings stores the DTO, copies most of its values into public
 * fields, writes the chosen websocket address back into InteractionConfig, rebuilds the style
 * customization and hands it to the shared IStyleProvider, then notifies callbacks queued through
 * invokeWhenRemoteSettingsAvailable. Getters either return those cached fields or read the stored
 * DTO directly, so the DTO-backed ones need setRemoteSettings to have run first. Two local log
 * flags take precedence over the server for error display, debug options and the remote error log
 * count.
 */
package com.zennotor.vcc.business.configuration;

import android.content.Context;

import com.ailleron.javax.inject.Inject;
import com.ailleron.javax.inject.Singleton;
import com.ailleron.timber.log.Timber;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.VccSystemException;
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.ClientAppSettingsDTO;
import com.zennotor.vcc.android.rest.DisableProcessingOption;
import com.zennotor.vcc.android.rest.ImageAdType;
import com.zennotor.vcc.android.rest.InteractionType;
import com.zennotor.vcc.android.rest.LoggerLevel;
import com.zennotor.vcc.android.rest.TurnUrl;
import com.zennotor.vcc.shared.business.file.IFileTransmissionConfiguration;
import com.zennotor.vcc.shared.configuration.IStyleProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ObfuscatedStrings.StringDecoder;

/**
 * Injected as a single shared instance, so every component that reads settings or registers a
 * callback works with the same cached fields and the same subscriber list.
 */
@Singleton
public class ClientApplicationConfigurationProvider implements IClientApplicationConfigurationProvider{
    
    public String subjectId;
    /**
     * Overwritten in the constructor with the value from InteractionConfig, so this initializer
     * only holds until construction finishes.
     */
    public String entryType = StringDecoder.decode(6689);
    /**
     * Set once in the constructor; changeInitParamsMediumType edits initParams only and leaves
     * this field as it was set there.
     */
    public InteractionType mediumType;
    public String initParams;
    public final Context context;
    /**
     * No method in this class assigns webId after this initializer.
     */
    public String webId = StringDecoder.decode(6690);
    public final InteractionConfig config;
    /**
     * Read once from the local InteractionConfig. When either flag is true,
     * getAllowDisplayErrorMessages, getAllowDisplayDebugOptions and getMaxRemoteErrorLogCount
     * ignore the server values.
     */
    public final boolean overrideServerLogFlag;
    public final boolean logTraceEnabledFlag;
    public final IStyleProvider styleProvider;
    /**
     * Callbacks waiting for server settings. setRemoteSettings calls them in insertion order and
     * never removes them, so a second setRemoteSettings call notifies the same callbacks again.
     */
    public List<Action1<IClientApplicationConfigurationProvider>> remoteSettingsSubscribers =
            new ArrayList<Action1<IClientApplicationConfigurationProvider>>();
    /**
     * Null until setRemoteSettings runs. The DTO-backed getters, the file-transmission
     * configuration and setInteractionSocketAddressFromDTO all read this field and need it to be
     * set.
     */
    public ClientAppSettingsDTO clientAppSettingsDTO;
    public String cvcSessionKey;
    public String deploymentSpecificSettings;
    /**
     * Null before setRemoteSettings, even though the style provider already holds a default config
     * from the constructor; getFastCustomizationConfig returns this field, not the provider's
     * config.
     */
    public FastCustomizationConfig fastCustomizationConfig;
    public String mobileVideoEncodingConfig;
    public boolean displayingHyperlinkDisclaimer;
    public boolean useSSL;
    public int inactivityDisconnectInSeconds;
    public boolean forceHttpTunelling;
    public int maxMessageLength;
    public int mouseInactivityDelay;
    public int inactivityWarningInSeconds;
    public LoggerLevel loggerLevel;
    public LoggerLevel remoteLoggerLevel;
    public String mediaServerAddress;
    public int mediaServerPort;
    public int tcpAudioPlayerBuffersCount;
    public int messageCountDownloadOnStartup;
    public int httpAudioPlayerBuffersCount;
    public int mediaBuffersLengthTcpMilliseconds;
    public int mediaBuffersLengthHttpMilliseconds;
    public int additionalBufferingTimeMilliseconds;
    public boolean allowDisplayDebugOptions;
    public boolean allowDisplayErrorMessages;
    public int maxRemoteErrorLogCount;
    public DisableProcessingOption isAvProcessingDisabled;
    public int clientVideoStreamDowngradeTimeWindowMs;
    public boolean disableAvSynchronization;
    public boolean omitTechnicalSetupDiag;
    public boolean omitTcpConnectivityTest;
    /**
     * Holds the server value, or DEFAULT_TEST_DURATION when the server sends none.
     */
    public long networkSpeedDurationMilis;

    public String networkSpeedURLAudioOnly;
    public String networkSpeedURLAudioVideo;

    public long tcpConnectivityTestDurationMillis;

    public boolean isAudioVideoStreamMonitoringEnabled;
    public boolean showAdCampaign;
    public boolean showStaticImageAd;

    public ImageAdType staticImageAdType;
    public boolean marketingPanelOnChatEnabled;
    public boolean marketingPanelOnAudioEnabled;
    public boolean marketingPanelOnVideoEnabled;

    public int timeForSingleImageInSeconds;
    public String smoothStreamingAdUri;
    public boolean isSurveyEnabled;
    
    /**
     * Fallback for both the network-speed test and the TCP connectivity test when the server omits
     * their durations; the int value is widened to long when assigned.
     */
    public final int DEFAULT_TEST_DURATION = 5000;
    /**
     * Returned by getMaxRemoteErrorLogCount in place of the server value whenever a local log flag
     * is set.
     */
    public final int DEFAULT_MAX_REMOTE_ERROR_LOG_COUNT = 5;
    public final String CONFERENCE_FEATURE = StringDecoder.decode(6688);

    /**
     * Boxed, so a requirement the server did not send stays null and its getter returns that null
     * unchanged, with no default applied.
     */
    public Integer networkSpeedRequiredAudioOnlyKbps;
    public Integer networkSpeedRequiredAudioVideoKbps;
    public String[] clientFileTransmissionAllowedExtension;
    public boolean clientBackgroundChoose;
    public int hintDisplayerHintDurationInSeconds;
    public String pdfLicenceInfo;

    public String numberOfPhoneSupport;
    public boolean isChatChannelAvailable;
    public boolean isChatMessageReceivedSoundEnabled;
    public IFileTransmissionConfiguration fileTransmissionConfiguration;
    public boolean isAudioChannelAvailable;
    public boolean isVideoChannelAvailable;
    public boolean isConversationUpgradeBlocked;
    /**
     * Boxed like the speed requirements; getTryToUseWebRtc passes a null from the server straight
     * through.
     */
    public Boolean tryToUseWebRtc;
    public TurnUrl[] webRtcTurnUrls;
    public boolean isContinuousChatEnabled;
    public boolean isMessageBeforeOutOfWorkingHours;
    public int timeToDisplayMessageBeforeOutOfWorkingHours;
    public int mobileAndroidVp8RotationDegreeOffset;
    public boolean isMobileAndroidIsVp8BatPreviewBlackListed;
    public boolean isMobileAndroidIsWebrtcBlackListedOpenSLES;
    public boolean isSendingLogsEnabled;
    /**
     * The four reconnect settings are copied from the DTO as sent and stay 0 until
     * setRemoteSettings runs.
     */
    public int reconnectMaxTimeBetwwenReconnectsMs;
    public int reconnectTimeoutSec;
    public int reconnectMaxTriesCount;
    public int reconnectInitialDelayMs;
    public String[] businessFeatures;
    public int category1Id;
    public int category2Id;
    public int fbId;

    /**
     * Copies the interaction type, subject, entry type, init parameters and the two local log
     * flags from InteractionConfig. Server-dependent fields keep their Java defaults (0, false,
     * null) until setRemoteSettings.
     */
    @Inject
    public ClientApplicationConfigurationProvider(final InteractionConfig config, final Context context, final IStyleProvider styleProvider) {
        super();

        this.config = config;
        this.mediumType = config.getInteractionType();
        this.subjectId = config.getSubjectId();
        this.entryType = config.getEntryType();
        this.initParams = config.getInitParams();
        this.overrideServerLogFlag = config.getOverrideServerLogFlag();
        this.logTraceEnabledFlag = config.getLogTraceEnabledFlag();
        this.context = context;
        this.styleProvider = styleProvider;
        // The style provider holds this default config, built with true, until
        // setFastCustomizationConfigValues replaces it with one built from server values.
        this.styleProvider.setFastCustomizationConfig(new FastCustomizationConfig(true));
    }

    /**
     * Installs a full set of server settings. Each call overwrites every copied field from the new
     * DTO, replaces the file-transmission and style configs, re-resolves the websocket address,
     * and runs every registered callback.
     */
    @Override
    public void setRemoteSettings(ClientAppSettingsDTO settings) {
        if (settings == null) {
            // Thrown before any field is changed, so a null argument leaves the earlier settings
            // and the subscriber list untouched.
            throw new VccSystemException(StringDecoder.decode(6703));
        }

        Timber.d(StringDecoder.decode(6700), settings);
        // Must be assigned before the helper calls below, because
        // setInteractionSocketAddressFromDTO, setFastCustomizationConfigValues and the
        // file-transmission configuration read this field rather than the parameter.
        clientAppSettingsDTO = settings;
        mediaServerAddress = clientAppSettingsDTO.getMediaServerAddress();
        mediaServerPort = clientAppSettingsDTO.getMediaServerPort();
        useSSL = clientAppSettingsDTO.getSecureTransmission();
        loggerLevel = clientAppSettingsDTO.getLoggerLevel();
        remoteLoggerLevel = clientAppSettingsDTO.getRemoteLoggerLevel();
        maxMessageLength = clientAppSettingsDTO.getMaxChatMessageLength();
        isAudioVideoStreamMonitoringEnabled = clientAppSettingsDTO.getEnableAudioVideoStreamMonitoring();

        mediaBuffersLengthTcpMilliseconds = clientAppSettingsDTO.getMediaBuffersLengthTcpMilliseconds();
        mediaBuffersLengthHttpMilliseconds = clientAppSettingsDTO.getMediaBuffersLengthHttpMilliseconds();
        additionalBufferingTimeMilliseconds = clientAppSettingsDTO.getAdditionalBufferingTimeMilliseconds();

        // The only value here routed through getBoolOrDefault, so a null from the DTO becomes
        // false in the primitive field.
        allowDisplayDebugOptions = getBoolOrDefault(clientAppSettingsDTO.getAllowDisplayDebugOptions(), false);
        allowDisplayErrorMessages = clientAppSettingsDTO.getAllowDisplayErrorMessages();
        maxRemoteErrorLogCount = clientAppSettingsDTO.getMaxRemoteErrorLogCount();
        disableAvSynchronization = clientAppSettingsDTO.getDisableAVSynchronization();
        tcpAudioPlayerBuffersCount = clientAppSettingsDTO.getTcpAudioPlayerBuffersCount();
        httpAudioPlayerBuffersCount = clientAppSettingsDTO.getHttpAudioPlayerBuffersCount();

        isAvProcessingDisabled = clientAppSettingsDTO.getDisableProcessingAV();

        inactivityDisconnectInSeconds = clientAppSettingsDTO.getMobileInactivityDisconnectInSeconds();
        inactivityWarningInSeconds = clientAppSettingsDTO.getMobileInactivityWarningInSeconds();
        omitTechnicalSetupDiag = clientAppSettingsDTO.getOmitTechnicalSetupDiag();
        omitTcpConnectivityTest = clientAppSettingsDTO.getOmitTcpConnectivityTest();
        // Example: a null duration from the server gives 5000 ms, while a server value of 3000 is
        // kept as 3000.
        networkSpeedDurationMilis = clientAppSettingsDTO.getNetworkSpeedTestDurationMilis() != null ? clientAppSettingsDTO
                .getNetworkSpeedTestDurationMilis() : DEFAULT_TEST_DURATION;
        networkSpeedURLAudioOnly = clientAppSettingsDTO.getNetworkSpeedURLAudioOnly();
        networkSpeedURLAudioVideo = clientAppSettingsDTO.getNetworkSpeedURLAudioVideo();
        // Same rule as the network-speed duration: null becomes DEFAULT_TEST_DURATION (5000), and
        // any other value is cast to long and kept.
        tcpConnectivityTestDurationMillis = clientAppSettingsDTO.getTcpConnectivityTestMaxDurationMilis() != null ? (long) clientAppSettingsDTO
                .getTcpConnectivityTestMaxDurationMilis() : DEFAULT_TEST_DURATION;
        forceHttpTunelling = clientAppSettingsDTO.getForceHttpTunneling();
        networkSpeedRequiredAudioOnlyKbps = clientAppSettingsDTO.getNetworkSpeedRequiredAudioOnlyKbps();
        networkSpeedRequiredAudioVideoKbps = clientAppSettingsDTO.getNetworkSpeedRequiredAudioVideoKbps();
        clientVideoStreamDowngradeTimeWindowMs = clientAppSettingsDTO.getClientVideoStreamDowngradeTimeWindowMs();
        showAdCampaign = clientAppSettingsDTO.getShowAdCampaign();
        showStaticImageAd = clientAppSettingsDTO.getShowStaticImageAd();
        staticImageAdType = clientAppSettingsDTO.getImageAdType();
        marketingPanelOnChatEnabled = clientAppSettingsDTO.getMarketingPanelOnChatEnabled();
        marketingPanelOnAudioEnabled = clientAppSettingsDTO.getMarketingPanelOnAudioEnabled();
        marketingPanelOnVideoEnabled = clientAppSettingsDTO.getMarketingPanelOnVideoEnabled();
        timeForSingleImageInSeconds = clientAppSettingsDTO.getTimeForSingleImageInSeconds();
        mobileVideoEncodingConfig = clientAppSettingsDTO.getMobileVideoEncodingConfig();
        isSurveyEnabled = clientAppSettingsDTO.getIsSurveyEnabled();
        smoothStreamingAdUri = clientAppSettingsDTO.getSmoothStreamingAdUri();
        deploymentSpecificSettings = clientAppSettingsDTO.getDeploymentSpecificSettings();
        mouseInactivityDelay = clientAppSettingsDTO.getMouseInactivityDelay();
        hintDisplayerHintDurationInSeconds = clientAppSettingsDTO.getHintDisplayerHintDurationInSeconds();
        pdfLicenceInfo = clientAppSettingsDTO.getPdfSigningLicenseInfo();
        clientBackgroundChoose = clientAppSettingsDTO.getClientBackgroundChoose();
        displayingHyperlinkDisclaimer = clientAppSettingsDTO.getDisplayingHyperlinkDisclaimer();
        isMessageBeforeOutOfWorkingHours = clientAppSettingsDTO.getIsMessageBeforeOutOfWorkingHours();
        timeToDisplayMessageBeforeOutOfWorkingHours = clientAppSettingsDTO.getTimeToDisplayMessageBeforeOutOfWorkingHours();

        // Runs only after the DTO is stored, because it reads the websocket address from that
        // field and writes the chosen address into InteractionConfig.
        setInteractionSocketAddressFromDTO();

        // The anonymous configuration reads clientAppSettingsDTO on every call instead of copying
        // values now, so after a later setRemoteSettings the previously handed-out object returns
        // the newer DTO's values.
        fileTransmissionConfiguration = new IFileTransmissionConfiguration() {
            @Override
            public int getFileTransmissionErrorThreshold() {
                return clientAppSettingsDTO.getFileTransmissionErrorThreshold();
            }

            @Override
            public int[] getFileTransmissionChunkSizes() {
                return clientAppSettingsDTO.getFileTransmissionChunkSizes();
            }

            @Override
            public int getFileTransmissionChunkSizeReductionThrottleTimeMs() {
                return clientAppSettingsDTO.getFileTransmissionChunkSizeReductionThrottleTimeMs();
            }

            @Override
            public int getFileTransmissionMinimumIntervalMs() {
                return clientAppSettingsDTO.getFileTransmissionMinimumIntervalMs();
            }
        };

        // Builds a new style config from the stored DTO and replaces the one held by the style
        // provider.
        setFastCustomizationConfigValues();
        // setFastCustomizationConfigValues has already assigned this field from the same getter,
        // so this second assignment stores the same value again.
        clientFileTransmissionAllowedExtension = clientAppSettingsDTO.getClientFileTransmissionAllowedExtensions();

        isChatChannelAvailable = clientAppSettingsDTO.getIsChatChannelAvailable();
        isAudioChannelAvailable = clientAppSettingsDTO.getIsAudioChannelAvailable();
        isVideoChannelAvailable = clientAppSettingsDTO.getIsVideoChannelAvailable();
        numberOfPhoneSupport = clientAppSettingsDTO.getNumberOfPhoneSupport();
        Timber.d(StringDecoder.decode(6701), numberOfPhoneSupport);
        isChatMessageReceivedSoundEnabled = clientAppSettingsDTO.getIsChatMessageReceivedSoundEnabled();
        isConversationUpgradeBlocked = clientAppSettingsDTO.getIsConversationUpgradeBlocked();

        // Kept boxed, so a missing server value stays null.
        tryToUseWebRtc = clientAppSettingsDTO.getTryToUseWebRtc();
        webRtcTurnUrls = clientAppSettingsDTO.getWebRtcTurnUrls();
        isContinuousChatEnabled = clientAppSettingsDTO.getIsContinuousChatEnabled();
        mobileAndroidVp8RotationDegreeOffset = clientAppSettingsDTO.getMobileAndroidVp8RotationDegreeOffset();
        isMobileAndroidIsWebrtcBlackListedOpenSLES = clientAppSettingsDTO.getMobileAndroidIsWebrtcBlackListedOpenSLES();
        isMobileAndroidIsVp8BatPreviewBlackListed = clientAppSettingsDTO.getMobileAndroidIsVp8BatPreviewBlackListed();
        isSendingLogsEnabled = clientAppSettingsDTO.getSendingLogsEnabled();
        Timber.d(StringDecoder.decode(6702), isContinuousChatEnabled);

        reconnectInitialDelayMs = clientAppSettingsDTO.getReconnectInitialDelayMs();
        reconnectMaxTriesCount = clientAppSettingsDTO.getReconnectMaxTriesCount();
        reconnectMaxTimeBetwwenReconnectsMs = clientAppSettingsDTO.getReconnectMaxTimeBetweenReconnectsMs();
        reconnectTimeoutSec = clientAppSettingsDTO.getReconnectTimeoutSec();
        messageCountDownloadOnStartup = clientAppSettingsDTO.getMessageCountDownloadOnStartup();
        
        // A null array here is stored as is. isConferenceEnabled treats it as an empty list.
        businessFeatures = clientAppSettingsDTO.getClientBusinessFeatures();

        // fire subscribers
        for (Action1<IClientApplicationConfigurationProvider> subscriber : remoteSettingsSubscribers) {
            // Runs after every field above is updated, so each callback reads the new settings.
            // Callbacks run synchronously on the caller's thread, and an exception from one stops
            // the rest and propagates out of setRemoteSettings.
            subscriber.call(this);
        }
    }

    /**
     * Runs the action at once when settings are already stored, otherwise queues it until
     * setRemoteSettings. Example: registered before the server answers, the action runs inside the
     * first setRemoteSettings call; registered afterwards, it runs before this method returns.
     */
    @Override
    public void invokeWhenRemoteSettingsAvailable(Action1<IClientApplicationConfigurationProvider> action) {
        if (clientAppSettingsDTO != null) {
            action.call(this);
        } else {
            remoteSettingsSubscribers.add(action);
        }
    }

    /**
     * Unboxes a nullable Boolean and substitutes defVal for null. Example: (null, false) gives
     * false, and (TRUE, false) gives true.
     */
    private boolean getBoolOrDefault(Boolean value, boolean defVal) {
        return value == null ? defVal : value;
    }

    /**
     * Creates a fresh FastCustomizationConfig built with false, unlike the constructor's default,
     * and copies colors, logo, background, file texts and deployment settings from the stored DTO.
     * Needs clientAppSettingsDTO to be set first.
     */
    private void setFastCustomizationConfigValues() {
        fastCustomizationConfig = new FastCustomizationConfig(false);
        fastCustomizationConfig.setClientMainColor(clientAppSettingsDTO.getClientMainColor());
        fastCustomizationConfig.setClientSecondaryColor(clientAppSettingsDTO.getClientSecondaryColor());
        fastCustomizationConfig.setClientConsultantNameColor(clientAppSettingsDTO.getClientConsultantNameColor());
        fastCustomizationConfig.setClientConsultantTitleColor(clientAppSettingsDTO.getClientConsultantTitleColor());
        fastCustomizationConfig.setClientOffButtonColor(clientAppSettingsDTO.getClientOffButtonColor());
        fastCustomizationConfig.setClientFontColor(clientAppSettingsDTO.getClientFontColor());
        fastCustomizationConfig.setClientButtonFilledFontColor(clientAppSettingsDTO.getClientButtonFilledFontColor());
        fastCustomizationConfig.setClientButtonEmptyFontColor(clientAppSettingsDTO.getClientButtonEmptyFontColor());
        fastCustomizationConfig.setClientPopupColor(clientAppSettingsDTO.getClientPopupColor());
        fastCustomizationConfig.setClientChatCustomerBackgroundColor(clientAppSettingsDTO.getClientChatCustomerBackgroundColor());
        fastCustomizationConfig.setClientPopupFontColor(clientAppSettingsDTO.getClientPopupFontColor());
        fastCustomizationConfig.setClientChatBackgroundColor(clientAppSettingsDTO.getClientChatBackgroundColor());
        fastCustomizationConfig.setClientChatCustomerFontColor(clientAppSettingsDTO.getClientChatCustomerFontColor());
        fastCustomizationConfig.setClientChatAgentBackgroundColor(clientAppSettingsDTO.getClientChatAgentBackgroundColor());
        fastCustomizationConfig.setClientChatAgentFontColor(clientAppSettingsDTO.getClientChatAgentFontColor());
        fastCustomizationConfig.setClientLogo(clientAppSettingsDTO.getClientLogo());
        fastCustomizationConfig.setClientBackgroundImage(clientAppSettingsDTO.getClientBackgroundImage());
        fastCustomizationConfig.setClientBackgroundColor(clientAppSettingsDTO.getClientBackgroundColor());
        fastCustomizationConfig.setClientBackgroundChoose(clientAppSettingsDTO.getClientBackgroundChoose());
        fastCustomizationConfig.setClientLinkFontColor(clientAppSettingsDTO.getClientLinkFontColor());
        fastCustomizationConfig.setDeploymentSpecificSettings(clientAppSettingsDTO.getDeploymentSpecificSettings());
        fastCustomizationConfig.setClientChatAgentMessageBorderColor(clientAppSettingsDTO.getClientChatAgentMessageBorderColor());
        fastCustomizationConfig.setClientChatCustomerMessageBorderColor(clientAppSettingsDTO.getClientChatCustomerMessageBorderColor());
        fastCustomizationConfig.setClientChatInputFontColor(clientAppSettingsDTO.getClientChatInputFontColor());
        fastCustomizationConfig.setClientChatInputFieldBorderColor(clientAppSettingsDTO.getClientChatInputFieldBorderColor());
        fastCustomizationConfig.setClientChatDetailsFontColor(clientAppSettingsDTO.getClientChatDetailsFontColor());
        fastCustomizationConfig.setClientSystemMessageFontColor(clientAppSettingsDTO.getClientSystemMessageFontColor());
        fastCustomizationConfig.setClientSystemMessageBackgroundColor(clientAppSettingsDTO.getClientSystemMessageBackgroundColor());
        fastCustomizationConfig.setClientFileText(clientAppSettingsDTO.getClientFileText());
        fastCustomizationConfig.setClientFileTitle(clientAppSettingsDTO.getClientFileTitle());
        fastCustomizationConfig.setClientPositiveButtonsFontColor(clientAppSettingsDTO.getClientPositiveButtonsFontColor());
        fastCustomizationConfig.setClientNegativeButtonsFontColor(clientAppSettingsDTO.getClientNegativeButtonFontColor());
        fastCustomizationConfig.setClientColoredElementsOfTheSurvey(clientAppSettingsDTO.getClientColoredElementsOfTheSurvey());
        fastCustomizationConfig.setMessageNotificationColor(clientAppSettingsDTO.getClientChatMessageNotificationColor());
        clientFileTransmissionAllowedExtension = clientAppSettingsDTO.getClientFileTransmissionAllowedExtensions();

        // Handed over only after every setter above has run, so the provider never receives a
        // partially filled config from this method.
        styleProvider.setFastCustomizationConfig(fastCustomizationConfig);
        Timber.d(StringDecoder.decode(6691), fastCustomizationConfig.toString());
    }

    @Override
    public String getInitParams() {
        return initParams;
    }
    
    /**
     * Rewrites initParams through three chained String.replace calls. Each call replaces every
     * occurrence of one fixed substring with the same prefix followed by mediumType, and each
     * result feeds the next call. initParams must be non-null. The value is logged before and
     * after the change.
     */
    @Override
    public void changeInitParamsMediumType(String mediumType) {
        Timber.d(StringDecoder.decode(6692), mediumType, initParams);
        initParams = initParams.replace(StringDecoder.decode(6694), StringDecoder.decode(6693) + mediumType)
                .replace(StringDecoder.decode(6695), StringDecoder.decode(6693) + mediumType).replace(StringDecoder.decode(6696), StringDecoder.decode(6693) + mediumType);
        Timber.d(StringDecoder.decode(6697), mediumType, initParams);
    }

    @Override
    public boolean isSendingLogsEnabled() {
        return this.isSendingLogsEnabled;
    }

    /**
     * The three marketing-panel flags are cached in setRemoteSettings and read false until then.
     */
    @Override
    public boolean getMarketingPanelOnChatEnabled() {
        return this.marketingPanelOnChatEnabled;
    }

    @Override
    public boolean getMarketingPanelOnAudioEnabled() {
        return this.marketingPanelOnAudioEnabled;
    }

    @Override
    public boolean getMarketingPanelOnVideoEnabled() {
        return this.marketingPanelOnVideoEnabled;
    }

    @Override
    public int getTimeForSingleImageInSeconds() {
        return timeForSingleImageInSeconds;
    }

    /**
     * Reads straight from the stored DTO, as do the other getters that call clientAppSettingsDTO.
     * Before setRemoteSettings that field is null, so such a call throws NullPointerException.
     */
    @Override
    public boolean getUpgradeEnableProbingToRaiseVideo() {
        return clientAppSettingsDTO.getUpgradeEnableProbingToRaiseVideo();
    }

    @Override
    public boolean isEnabledHttpVideoBandwidthAdaptation() {
        return clientAppSettingsDTO.getEnableHttpVideoBandwidthAdaptation();
    }

    @Override
    public int getUpgradeInitialStepKbps() {
        return clientAppSettingsDTO.getUpgradeInitialStepKbps();
    }

    @Override
    public int getUpgradeProbingInitialBandwidthStepKbps() {
        return clientAppSettingsDTO.getUpgradeProbingInitialBandwidthStepKbps();
    }

    @Override
    public int getUpgradeProbingStabilizingPeriodLengthMs() {
        return clientAppSettingsDTO.getUpgradeProbingStabilizingPeriodLengthMs();
    }

    @Override
    public int getUpgradeProbingVerifyingPeriodLengthMs() {
        return clientAppSettingsDTO.getUpgradeProbingVerifyingPeriodLengthMs();
    }

    @Override
    public int getUpgradeProbingSleepingTimeBeforeProbingMs() {
        return clientAppSettingsDTO.getUpgradeProbingSleepingTimeBeforeProbingMs();
    }

    @Override
    public int getUpgradeProbingShyPeriodLengthMs() {
        return clientAppSettingsDTO.getUpgradeProbingShyPeriodLengthMs();
    }

    @Override
    public int getUpgradeProbingStepFactorPercent() {
        return clientAppSettingsDTO.getUpgradeProbingStepFactorPercent();
    }

    @Override
    public int getUpgradeProbingVerificationAttemptsToPass() {
        return clientAppSettingsDTO.getUpgradeProbingVerificationAttemptsToPass();
    }

    @Override
    public int getUpgradeProbingMinStableBwKbps() {
        return clientAppSettingsDTO.getUpgradeProbingMinStableBwKbps();
    }

    @Override
    public int getUpgradeProbingCoolDownTimeMs() {
        return clientAppSettingsDTO.getUpgradeProbingCoolDownTimeMs();
    }

    @Override
    public int getUpgradeProbingBwEpsilonKbps() {
        return clientAppSettingsDTO.getUpgradeProbingBwEpsilonKbps();
    }

    @Override
    public int getUpgradeProbingAcceptabilityLevelPercent() {
        return clientAppSettingsDTO.getUpgradeProbingAcceptabilityLevelPercent();
    }

    @Override
    public int getDowngradeDecisionMaximumWaitMs() {
        return clientAppSettingsDTO.getDowngradeDecisionMaximumWaitMs();
    }

    @Override
    public int getUpgradeStartTimeSinceLastCongestionMs() {
        return clientAppSettingsDTO.getUpgradeStartTimeSinceLastCongestionMs();
    }

    @Override
    public int getUpgradeStepTimeDeltaMs() {
        return clientAppSettingsDTO.getUpgradeStepTimeDeltaMs();
    }

    @Override
    public int getUpgradeStepSizeFactorPercent() {
        return clientAppSettingsDTO.getUpgradeStepSizeFactorPercent();
    }

    @Override
    public int getUpgradeUpperLimitKbps() {
        return clientAppSettingsDTO.getUpgradeUpperLimitKbps();
    }

    @Override
    public int getChangeConnectionPreferenceTimeout() {
        return clientAppSettingsDTO.getChangeConnectionPreferenceTimeout();
    }

    @Override
    public boolean isEnabledBandwidthUpgrade() {
        return clientAppSettingsDTO.getEnableBandwidthUpgrade();
    }

    @Override
    public boolean isEnabledBandwidthDowngrade() {
        return clientAppSettingsDTO.getEnableBandwidthDowngrade();
    }

    @Override
    public int getBandwidthDowngradeReservePercent() {
        return clientAppSettingsDTO.getBandwidthDowngradeReservePercent();
    }

    /**
     * Returns the cached value, which already has the 5000 ms fallback applied.
     */
    @Override
    public long getTcpConnectivityTestMaxDurationMilis() {
        return tcpConnectivityTestDurationMillis;
    }

    @Override
    public int getTcpAudioPlayerBuffersCount() {
        return tcpAudioPlayerBuffersCount;
    }

    @Override
    public int getHttpAudioPlayerBuffersCount() {
        return httpAudioPlayerBuffersCount;
    }

    @Override
    public int getMediaBuffersLengthTcpMilliseconds() {
        return mediaBuffersLengthTcpMilliseconds;
    }

    @Override
    public int getMediaBuffersLengthHttpMilliseconds() {
        return mediaBuffersLengthHttpMilliseconds;
    }

    @Override
    public int getAdditionalBufferingTimeMilliseconds() {
        return additionalBufferingTimeMilliseconds;
    }

    @Override
    public boolean omitTechnicalSetupDiag() {
        return omitTechnicalSetupDiag;
    }

    @Override
    public boolean omitTcpConnectivityTest() {
        return omitTcpConnectivityTest;
    }

    @Override
    public boolean isSecureTransmission() {
        return useSSL;
    }

    /**
     * Cached with the same fallback: 5000 when the server sent no duration.
     */
    @Override
    public long getNetworkSpeedDurationMilis() {
        return networkSpeedDurationMilis;
    }

    @Override
    public String getNetworkSpeedURLAudioOnly() {
        return networkSpeedURLAudioOnly;
    }

    @Override
    public String getNetworkSpeedURLAudioVideo() {
        return networkSpeedURLAudioVideo;
    }

    /**
     * Reads the DTO directly rather than the isAudioVideoStreamMonitoringEnabled field cached in
     * setRemoteSettings; both come from the same DTO getter, so they agree as long as the DTO is
     * unchanged.
     */
    @Override
    public boolean isEnabledAudioVideoStreamMonitoring() {
        return clientAppSettingsDTO.getEnableAudioVideoStreamMonitoring();
    }

    @Override
    public DisableProcessingOption isAvProcessingDisabled() {
        return isAvProcessingDisabled;
    }

    @Override
    public int getAVStreamMonitorWindowSizeMilliseconds() {
        return clientAppSettingsDTO.getAVStreamMonitorWindowSizeMilliseconds();
    }

    @Override
    public int getAVStreamMonitorConsecutiveCutoffTimeOutMs() {
        return clientAppSettingsDTO.getAVStreamMonitorConsecutiveCutoffTimeOutMs();
    }

    @Override
    public int getAVStreamMonitorCutoffThresholdPercentVideo() {
        return clientAppSettingsDTO.getAVStreamMonitorCutoffThresholdPercentVideo();
    }

    @Override
    public int getAVStreamMonitorCutoffThresholdPercentAudio() {
        return clientAppSettingsDTO.getAVStreamMonitorCutoffThresholdPercentAudio();
    }

    @Override
    public int getClientVideoStreamDowngradeTimeWindowMs() {
        return clientVideoStreamDowngradeTimeWindowMs;
    }

    @Override
    public int getClientVideoStreamFpsCutoffPercentage() {
        return clientAppSettingsDTO.getClientVideoStreamFpsCutoffPercentage();
    }

    @Override
    public int getMovingTimeAverageWindowMs() {
        return clientAppSettingsDTO.getMovingTimeAverageWindowMs();
    }

    @Override
    public int getConsecutiveDowngradeTimeOutMs() {
        return clientAppSettingsDTO.getConsecutiveDowngradeTimeOutMs();
    }

    @Override
    public int getBandwidthApproximationWindowSize() {
        return clientAppSettingsDTO.getBandwidthApproximationWindowSize();
    }

    @Override
    public int getBandwidthStableChangeRateMarginKbps() {
        return clientAppSettingsDTO.getBandwidthStableChangeRateMarginKbps();
    }

    @Override
    public boolean isAgentOccupancyInformation() {
        return clientAppSettingsDTO.getIsAgentOccupancyInformation();
    }

    @Override
    public long getTimeToDisplayAgentOccupancyInformation() {
        return clientAppSettingsDTO.getTimeToDisplayAgentOccupancyInformation();
    }

    @Override
    public boolean isHyperLinkWithImageEnabled() {
        return clientAppSettingsDTO.getIsHyperLinkWithImageEnabled();
    }

    @Override
    public boolean isLowQualityConnectionInformationEnabled() {
        return clientAppSettingsDTO.getIsLowQualityConnectionInformationEnabled();
    }

    @Override
    public boolean getForceHttpTunelling() {
        return forceHttpTunelling;
    }

    @Override
    public boolean isAvSynchronizationDisabled() {
        return disableAvSynchronization;
    }

    @Override
    public boolean getAllowDisplayErrorMessages() {
        // Local log flags always enable error messages
        if (overrideServerLogFlag || logTraceEnabledFlag) {
            return true;
        }
        return allowDisplayErrorMessages;
    }

    /**
     * Same local override as getAllowDisplayErrorMessages. Otherwise returns the server value,
     * which setRemoteSettings already turned into false when it was missing.
     */
    @Override
    public boolean getAllowDisplayDebugOptions() {
        if (overrideServerLogFlag || logTraceEnabledFlag) {
            return true;
        }
        return allowDisplayDebugOptions;
    }

    @Override
    public int getMaxMessageLength() {
        return maxMessageLength;
    }

    @Override
    public int getMouseInactivityDelay() {
        return mouseInactivityDelay;
    }

    @Override
    public LoggerLevel getLoggerLevel() {
        return loggerLevel;
    }

    @Override
    public LoggerLevel getRemoteLoggerLevel() {
        return remoteLoggerLevel;
    }

    /**
     * Example: with either local flag set this returns 5, whatever the server sent. Otherwise it
     * returns the server count, which is 0 before settings arrive.
     */
    @Override
    public int getMaxRemoteErrorLogCount() {
        if (overrideServerLogFlag || logTraceEnabledFlag) {
            return DEFAULT_MAX_REMOTE_ERROR_LOG_COUNT;
        }
        return maxRemoteErrorLogCount;
    }

    @Override
    public String getSmoothStreamingAdUri() {
        return smoothStreamingAdUri;
    }

    @Override
    public int getMaxUploadedFileSizeInBytes() {
        return clientAppSettingsDTO.getMaxUploadedFileSizeInBytes();
    }

    /**
     * The media server address and port are cached fields, null and 0 until setRemoteSettings.
     */
    @Override
    public String getMediaServerAddress() {
        return mediaServerAddress;
    }

    @Override
    public int getMediaServerPort() {
        return mediaServerPort;
    }

    /**
     * Filled from the DTO's mobile inactivity values (getMobileInactivityDisconnectInSeconds and
     * getMobileInactivityWarningInSeconds).
     */
    @Override
    public int getInactivityDisconnectInSeconds() {
        return inactivityDisconnectInSeconds;
    }

    @Override
    public int getInactivityWarningInSeconds() {
        return inactivityWarningInSeconds;
    }

    @Override
    public int getMessageCountDownloadOnStartup() {
        return messageCountDownloadOnStartup;
    }

    @Override
    public String getDeploymentSpecificSettings() {
        return deploymentSpecificSettings;
    }

    @Override
    public boolean getIsSurveyEnabled() {
        return isSurveyEnabled;
    }

    @Override
    public boolean hasVideoAd() {
        return showAdCampaign;
    }

    @Override
    public boolean hasStaticImageAd() {
        return showStaticImageAd;
    }

    @Override
    public String getStreamingAdUri() {
        return null;
    }

    @Override
    public ImageAdType getStaticImageAdType() {
        return staticImageAdType;
    }

    @Override
    public boolean isMobileAndroidIsWebrtcBlackListedOpenSLES() {
        return isMobileAndroidIsWebrtcBlackListedOpenSLES;
    }

    @Override
    public boolean isMobileAndroidIsVp8BatPreviewBlackListed() {
        return isMobileAndroidIsVp8BatPreviewBlackListed;
    }

    @Override
    public String getMobileVideoEncodingConfig() {
        return mobileVideoEncodingConfig;
    }

    @Override
    public FastCustomizationConfig getFastCustomizationConfig() {
        return fastCustomizationConfig;
    }

    @Override
    public String getAnnotationArrowSvg() {
        return clientAppSettingsDTO.getAnnotationArrowSvg();
    }

    /**
     * Not taken from the server: returns the hideUiDelay field, which starts at 5000 and changes
     * only through direct assignment to that public field.
     */
    @Override
    public int getHideUiDelay() {
        return hideUiDelay;
    }

    public int hideUiDelay = 5000;

    @Override
    public String getAnnotationHighlighterPenConfig() {
        return clientAppSettingsDTO.getAnnotationHighlighterPenConfig();
    }

    /**
     * May return null when the server sent no requirement. Unlike the test durations, no default
     * is substituted.
     */
    @Override
    public Integer getNetworkSpeedRequiredAudioOnlyKbps() {
        return networkSpeedRequiredAudioOnlyKbps;
    }

    @Override
    public Integer getNetworkSpeedRequiredAudioVideoKbps() {
        return networkSpeedRequiredAudioVideoKbps;
    }

    @Override
    public boolean isConferenceEnabled() {
        // This is a membership test on the feature names from the last server settings.
        // businessFeatures is only filled by setRemoteSettings; a missing list means no features.
        return businessFeatures != null && Arrays.asList(businessFeatures).contains(StringDecoder.decode(6698));
    }

    @Override
    public String getPdfLicenceInfo() {
        return pdfLicenceInfo;
    }

    /**
     * Returns the stored array reference itself, so any change a caller makes to its elements is
     * seen by later callers until setRemoteSettings assigns a new array.
     */
    @Override
    public String[] getClientFileTransmissionAllowedExtension() {
        return clientFileTransmissionAllowedExtension;
    }

    @Override
    public boolean getClientBackgroundChoose() {
        return clientBackgroundChoose;
    }

    @Override
    public boolean isChatChannelAvailable() {
        return isChatChannelAvailable;
    }

    @Override
    public boolean isVideoChannelAvailable() {
        return isVideoChannelAvailable;
    }

    @Override
    public boolean isAudioChannelAvailable() {
        return isAudioChannelAvailable;
    }

    @Override
    public int geHintDisplayerHintDurationInSeconds() {
        return hintDisplayerHintDurationInSeconds;
    }

    @Override
    public String getNumberOfPhoneSupport() {
        return numberOfPhoneSupport;
    }

    @Override
    public boolean getIsChatMessageReceivedSoundEnabled() {
        return isChatMessageReceivedSoundEnabled;
    }

    /**
     * Picks the websocket address: the server's address when it is non-null, otherwise the
     * config's own server WSS address. The choice is written into InteractionConfig rather than
     * kept here. Requires clientAppSettingsDTO to be non-null.
     */
    @Override
    public void setInteractionSocketAddressFromDTO() {
        Timber.d(StringDecoder.decode(6699), clientAppSettingsDTO.getWebsocketAddress(), config.getServerWssAddress());
        if (clientAppSettingsDTO.getWebsocketAddress() != null) {
            config.setWebSocketAddress(clientAppSettingsDTO.getWebsocketAddress());
        } else {
            config.setWebSocketAddress(config.getServerWssAddress());
        }
    }

    /**
     * Null until setRemoteSettings creates it. After that, each setRemoteSettings call replaces it
     * with a new object reading the newest DTO.
     */
    @Override
    public IFileTransmissionConfiguration getFileTransmissionConfiguration() {
        return fileTransmissionConfiguration;
    }

    @Override
    public boolean isDisplayingHyperlinkDisclaimer() {
        return displayingHyperlinkDisclaimer;
    }

    @Override
    public boolean isConversationUpgradeBlocked() {
        return isConversationUpgradeBlocked;
    }

    @Override
    public Boolean getTryToUseWebRtc() {
        return tryToUseWebRtc;
    }

    @Override
    public TurnUrl[] getWebRtcTurnUrls() {
        return webRtcTurnUrls;
    }

    @Override
    public boolean isContinousChatEnabled() {
        return isContinuousChatEnabled;
    }

    @Override
    public boolean isMessageBeforeOutOfWorkingHours() {
        return isMessageBeforeOutOfWorkingHours;
    }

    /**
     * Returns the value copied from the server, 0 before settings arrive.
     */
    @Override
    public int timeToDisplayMessageBeforeOutOfWorkingHours() {
        return timeToDisplayMessageBeforeOutOfWorkingHours;
    }

    @Override
    public int getMobileAndroidVp8RotationDegreeOffset() {
        return mobileAndroidVp8RotationDegreeOffset;
    }

    /**
     * Returned as copied from the DTO, with no defaults or bounds applied; 0 until
     * setRemoteSettings runs.
     */
    @Override
    public int getReconnectInitialDelayMs() {
        return reconnectInitialDelayMs;
    }

    @Override
    public int getReconnectMaxTimeBetweenReconnectsMs() {
        return reconnectMaxTimeBetwwenReconnectsMs;
    }

    @Override
    public int getReconnectTimeoutSec() {
        return reconnectTimeoutSec;
    }

    @Override
    public int getReconnectMaxTriesCount() {
        return reconnectMaxTriesCount;
    }
}
