package com.zennotor.vcc.shared.media.video;

import com.zennotor.vcc.android.rest.StreamState;

/**
 * Shares the audio clock with the video player, so that video waits for audio.
 */
public interface IVideoSynchronizationLogic {
    StreamState getAudioStreamState();

    long getCurrentAudioTicks();

    void setAudioStreamState(StreamState streamState);

    void setCurrentAudioTicks(long ticks);
}
