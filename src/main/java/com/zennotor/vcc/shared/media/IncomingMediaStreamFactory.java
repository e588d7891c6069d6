/*
 * Assembles an incoming media stream handler for a channel. It chooses the empty-channel variant
 * when the channel reports itself empty, and wires the four caller-supplied callbacks into the
 * handler before returning it.
 */
package com.zennotor.vcc.shared.media;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.StreamState;
import com.zennotor.vcc.shared.communication.IChannel;
import com.zennotor.vcc.shared.configuration.IMediaConfiguration;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;

public class IncomingMediaStreamFactory
{
    public static IncomingMediaStreamHandler createStreamHandler(IChannel channel,
                                                                 IStreamPlayer streamPlayer,
                                                                 DataContractSerializer dataContractSerializer,
                                                                 IMediaConfiguration mediaConfiguration,
                                                                 Action0 startOfStreamAction,
                                                                 Action0 endOfStreamAction,
                                                                 Action1<StreamState> streamStateChangedAction,
                                                                 Action0 bitrateToHighAction)
    {
        IncomingMediaStreamHandler streamHandler;

        // An empty channel gets an EmptyIncomingMediaStreamHandler, returned through the
        // IncomingMediaStreamHandler type. Both variants receive the same player, serializer and
        // configuration.
        if (channel.isEmptyChannel())
        {
            streamHandler = new EmptyIncomingMediaStreamHandler(channel, streamPlayer, dataContractSerializer, mediaConfiguration);
        }
        else
        {
            streamHandler = new IncomingMediaStreamHandler(channel, streamPlayer, dataContractSerializer, mediaConfiguration);
        }

        // Listeners are attached after construction in either case, so both variants get the same
        // start, end, state-change and insufficient-bandwidth callbacks. The bitrateToHighAction
        // argument is the one registered for insufficient bandwidth.
        streamHandler.addStartOfStreamListener(startOfStreamAction);
        streamHandler.addEndOfStreamListener(endOfStreamAction);
        streamHandler.addStreamStateChangedListener(streamStateChangedAction);
        streamHandler.addInsufficientBandwidthAvailableForStreamListener(bitrateToHighAction);

        return streamHandler;
    }
}
