/*
 * Contract for a player of incoming media samples: it is configured with encoding parameters, fed
 * samples, controlled through start, pause, stop and close, and reports its stream state.
 */
package com.zennotor.vcc.shared.media;

import com.zennotor.vcc.android.rest.EncodingParamsDTO;
import com.zennotor.vcc.android.rest.StreamState;
import com.zennotor.vcc.shared.media.video.incoming.IIncomingMediaStreamMonitor;

public interface IStreamPlayer {
    void start();

    void pause();

    void newSample(MediaSample mediaSample);

    void close();

    void setMonitor(IIncomingMediaStreamMonitor monitor);

    void configure(EncodingParamsDTO encodingParams);

    void stop();

    StreamState getState();

}
