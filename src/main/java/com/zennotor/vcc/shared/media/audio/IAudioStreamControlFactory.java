package com.zennotor.vcc.shared.media.audio;

import com.zennotor.vcc.android.rest.StreamState;
import com.zennotor.vcc.shared.media.controlframes.ControlFrame;

/**
 * Makes the control frames of an audio stream.
 */
public interface IAudioStreamControlFactory {
    ControlFrame getEndOfStreamFrame();

    ControlFrame getStartOfStreamFrame();

    ControlFrame getStreamStateChangeFrame(StreamState state);
}
