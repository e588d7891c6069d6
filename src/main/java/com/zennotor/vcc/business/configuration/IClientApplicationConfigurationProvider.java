/*
 * Declares one application configuration contract that merges five narrower configuration
 * interfaces with getters for init parameters, network speed thresholds, reconnect timing, log
 * limits and display switches. It also has a setter for remote settings and a way to run code once
 * those settings are available. The @Singleton annotation marks the type for a single shared
 * instance within its injection scope.
 */
package com.zennotor.vcc.business.configuration;

import com.ailleron.javax.inject.Singleton;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.ClientAppSettingsDTO;
import com.zennotor.vcc.shared.business.file.IFileTransmissionConfiguration;
import com.zennotor.vcc.shared.configuration.IAdaptationConfiguration;
import com.zennotor.vcc.shared.configuration.IClientAppSettings;
import com.zennotor.vcc.shared.configuration.IMediaBufferingConfiguration;
import com.zennotor.vcc.shared.configuration.IMediaConfiguration;
import com.zennotor.vcc.shared.configuration.IMediaServerCommunicationConfiguration;

@Singleton
public interface IClientApplicationConfigurationProvider extends IMediaServerCommunicationConfiguration,
	IClientAppSettings, IMediaBufferingConfiguration, IAdaptationConfiguration, IMediaConfiguration {

	void setInteractionSocketAddressFromDTO();
	String getInitParams();
	void changeInitParamsMediumType(String activeMediaType);
	String getMobileVideoEncodingConfig();
	boolean isConferenceEnabled();
	Integer getNetworkSpeedRequiredAudioVideoKbps();
	Integer getNetworkSpeedRequiredAudioOnlyKbps();

	void setRemoteSettings(final ClientAppSettingsDTO remoteSettings);

	IFileTransmissionConfiguration getFileTransmissionConfiguration();

	boolean isDisplayingHyperlinkDisclaimer();

	boolean getAllowDisplayDebugOptions();

	int getReconnectInitialDelayMs();

	int getReconnectMaxTriesCount();

	int getReconnectMaxTimeBetweenReconnectsMs();

	int getReconnectTimeoutSec();

	int getMaxRemoteErrorLogCount();

	/**
	 * The action receives this provider itself, so it can read any getter declared here; when the
	 * action runs is decided by the implementation, not by this interface.
	 */
	void invokeWhenRemoteSettingsAvailable(Action1<IClientApplicationConfigurationProvider> action);

	boolean getAllowDisplayErrorMessages();

	int getMessageCountDownloadOnStartup();
}
