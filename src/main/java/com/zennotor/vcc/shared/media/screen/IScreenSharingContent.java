package com.zennotor.vcc.shared.media.screen;

import com.zennotor.util.serializationstream.WritableStream;

/**
 * Content sent in a screen sharing frame.
 */
public interface IScreenSharingContent {
    int serialize(WritableStream output);

    String toString();
}
