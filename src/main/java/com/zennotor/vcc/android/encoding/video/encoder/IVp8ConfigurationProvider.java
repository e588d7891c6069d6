package com.zennotor.vcc.android.encoding.video.encoder;

import com.google.libvpx.LibVpxEncConfig;

/**
 * VP8 encoder settings, read from the client application configuration once {@link #initialize()} has run.
 */
public interface IVp8ConfigurationProvider {

    int getBitRateKbps();

    int getHeight();

    LibVpxEncConfig getVpxEncConfig(int width, int height);

    int getWidth();

    void initialize();
}
