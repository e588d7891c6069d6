package com.zennotor.vcc.shared.media.screen;

import com.zennotor.vcc.android.rest.EncodingParamsDTO;
import com.zennotor.vcc.android.rest.StreamState;
import com.zennotor.vcc.shared.media.IStreamPlayer;
import com.zennotor.vcc.shared.media.MediaSample;
import com.zennotor.vcc.shared.media.video.incoming.IIncomingMediaStreamMonitor;

/**
 * Plays the screen sharing stream.
 */
public interface IScreenSharingPlayer extends IStreamPlayer {
    StreamState getState();

    void close();

    void configure(EncodingParamsDTO encodingParamsDto);

    void newSample(MediaSample sample);

    void pause();

    void registerScreenRenderer(IScreenRenderer screenRenderer);

    void setMonitor(IIncomingMediaStreamMonitor monitor);

    void start();

    void stop();
}
