/*
 * Contract for client device facts: one method returns a DTO, two return network type and screen
 * size, and four log methods return nothing.
 */
package com.zennotor.vcc.shared.configuration;

import android.app.Activity;

import com.zennotor.vcc.android.rest.ClientSystemInfoDTO;
import com.zennotor.vcc.shared.media.video.VideoResolution;

public interface IClientSystemInfoProvider {
    ClientSystemInfoDTO getClientSystemInfo();
    int getNetworkType();
    VideoResolution getScreenResolution();
    void logGcStats();
    void logMemoryUsage();
    void logProcessorUsage();
    void logSystemInfo(Activity activity);
}
