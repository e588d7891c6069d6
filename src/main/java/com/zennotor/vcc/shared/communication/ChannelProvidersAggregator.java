/*
 * Keeps one HttpChannelProvider per content type in static fields, so the mapping is shared by the
 * whole process, not per instance. setChannelProvider writes through an instance, while
 * getProvider and routeToFramePicker read statically. A later set for the same type replaces the
 * earlier provider.
 */
package com.zennotor.vcc.shared.communication;

import com.zennotor.vcc.android.logging.TraceLog;
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;

import vfhrx.u;

/**
 * Holds channel providers per content type and routes chunks to them.
 */
public class ChannelProvidersAggregator
{
    public static HttpChannelProvider audioChannelProvider;
    public static HttpChannelProvider callbackChannelProvider;
    public static HttpChannelProvider screenChannelProvider;
    public static HttpChannelProvider videoChannelProvider;

    public static HttpChannelProvider getProvider(TransmissionContentTypes streamType)
    {
        TraceLog.trace(u.a(59968), streamType, audioChannelProvider, videoChannelProvider, screenChannelProvider, callbackChannelProvider);
        switch (streamType)
        {
            case Audio:
                return audioChannelProvider;
            case Video:
                return videoChannelProvider;
            case Screen:
                return screenChannelProvider;
            case Callback:
                return callbackChannelProvider;
        }
        // Any content type other than the four handled yields null.
        return null;
    }

    /**
     * Routes chunk to current transmission frame picker.
     *
     * @param streamType chunk transmission type
     * @param data       chunk
     */
    public static void routeToFramePicker(TransmissionContentTypes streamType, byte[] data)
    {
        // Throws NullPointerException when no provider is registered for streamType.
        getProvider(streamType).routeChunkToPicker(data);
    }

    /**
     * Writes static fields despite being an instance method; passing null clears that type's
     * provider.
     */
    public void setChannelProvider(TransmissionContentTypes transmissionContentTypes, HttpChannelProvider channelProvider)
    {
        switch (transmissionContentTypes)
        {
            case Audio:
                ChannelProvidersAggregator.audioChannelProvider = channelProvider;
                break;
            case Video:
                ChannelProvidersAggregator.videoChannelProvider = channelProvider;
                break;
            case Screen:
                ChannelProvidersAggregator.screenChannelProvider = channelProvider;
                break;
            case Callback:
                ChannelProvidersAggregator.callbackChannelProvider = channelProvider;
                break;
        }
    }
}
