package com.zennotor.vcc.shared.communication;

import com.zennotor.util.nio.DataListener;
import com.zennotor.util.nio.EmptyListener;
import com.zennotor.util.nio.MediaSampleListener;
import com.zennotor.util.serializationstream.ByteSerializable;
import com.zennotor.vcc.shared.transmission.MediaContent;
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;

/**
 * A media or control channel to the server.
 */
public interface IChannel {
    void startPublishing();

    void setMonitoringChannelClosedListener(EmptyListener monitoringChannelClosedListener);

    void setMonitoringChannelReconnectingFailedListener(EmptyListener monitoringChannelTimeoutListener);

    void setMonitoringChannelReconnectingFailedTooManyTimesListener(EmptyListener monitoringChannelReconnectingTooManyTimesListener);

    void setMonitoringChannelReconnectingListener(EmptyListener monitoringChannelReconnectingListener);

    void setChannelClosedListener(EmptyListener channelClosedListener);

    void setChannelFactory(ChannelFactory channelFactory);

    void setMonitoringChannelConnected(EmptyListener monitoringChannelConnected);

    void close();

    void initializeMediaDataReadyHandler(DataListener controlReadyHandler, MediaSampleListener contentDataReadyHandler);

    void initializeCallbackDataReadyHandler(DataListener dataReadyHandler);

    void init(String partyCommunicationId, String sessionCommunicationId);

    TransmissionContentTypes getContentType();

    void send(MediaContent.MediaContentTypes type, ByteSerializable data);

    void send(MediaContent.MediaContentTypes type, ByteSerializable data, boolean isMetaFrame);

    boolean isEmptyChannel();
}
