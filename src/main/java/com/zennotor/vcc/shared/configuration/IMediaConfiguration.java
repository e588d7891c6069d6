package com.zennotor.vcc.shared.configuration;

import com.zennotor.vcc.android.rest.DisableProcessingOption;

/**
 * Settings of the media processing and stream monitoring.
 */
public interface IMediaConfiguration {
    boolean isEnabledAudioVideoStreamMonitoring();

    DisableProcessingOption isAvProcessingDisabled();

    int getAVStreamMonitorWindowSizeMilliseconds();

    int getAVStreamMonitorConsecutiveCutoffTimeOutMs();

    int getAVStreamMonitorCutoffThresholdPercentVideo();

    int getAVStreamMonitorCutoffThresholdPercentAudio();

    int getClientVideoStreamFpsCutoffPercentage();

    boolean isAvSynchronizationDisabled();
}
