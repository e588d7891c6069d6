package com.zennotor.vcc.shared.communication;

import com.zennotor.util.nio.EmptyListener;
import com.zennotor.util.nio.MediaContentReadyListener;
import com.zennotor.util.serializationstream.ByteSerializable;
import com.zennotor.vcc.shared.transmission.InitialFrameContent;
import com.zennotor.vcc.shared.transmission.MediaContent;

/**
 * Carries the contents of one channel over a transport.
 */
public interface IChannelProvider {
    void setMediaContentReadyListener(MediaContentReadyListener mediaContentReadyListener);

    void startPublishing();

    void close();

    void initializeProvider(InitialFrameContent initialFrame);

    boolean supportsReconnecting();

    void send(MediaContent mediaContent);

    void setChannelProviderConnectedHandler(EmptyListener handler);

    void setChannelProviderFailedHandler(EmptyListener handler);

    ByteSerializable prepareInitialFrameBytesBeforeSend(ByteSerializable initialFrameBytes);
}
