/*
 * Runs one TCP stream of media content for a single content type over a non-blocking client,
 * sending framed payloads and passing received bytes to the inherited frame picker. Callers
 * construct it, call initializeProvider to start the asynchronous connect, and then call send. The
 * connect callback starts the receive loop, sends the initial frame and drains content buffered
 * before the connect, and only after that does send go through the queueing policy. Each completed
 * send removes its sequence number from the policy and sends the policy's last item, so sending
 * moves forward one completion at a time. Calling close stops both loops through the isClosed
 * flag.
 */
package com.zennotor.vcc.shared.communication;

import com.ailleron.timber.log.Timber;
import com.zennotor.util.nio.EmptyListener;
import com.zennotor.util.nio.ICompletedListener;
import com.zennotor.util.nio.NioClient;
import com.zennotor.util.nio.SocketAsyncArgs;
import com.zennotor.util.serializationstream.ByteArrayView;
import com.zennotor.util.serializationstream.ByteSerializable;
import com.zennotor.util.serializationstream.SerializationStream;
import com.zennotor.util.serializationstream.SerializationStreamPool;
import com.zennotor.util.serializationstream.WritableStream;
import com.zennotor.vcc.android.logging.TraceLog;
import com.zennotor.vcc.shared.communication.queueing.IChannelQueueingPolicy;
import com.zennotor.vcc.shared.communication.queueing.ITcpChannelModifier;
import com.zennotor.vcc.shared.transmission.ByteHelper;
import com.zennotor.vcc.shared.transmission.InitialFrameContent;
import com.zennotor.vcc.shared.transmission.MediaContent;
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;
import com.zennotor.vcc.shared.transmission.TransmissionFrame;

import java.io.IOException;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.List;

import vfhrx.u;

public class NioTcpChannelProvider extends ChannelProviderBase {

    /**
     * Guards every call on channelQueueingPolicy, from both send and the send-completion callback,
     * so adding, removing and picking the last item happen as one step.
     */
    public final Object channelQueueingPolicyLock = new Object();

    public final SerializationStreamPool serializationStreamPool;

    public final NioClient nioClient;
    public final SocketChannel socketChannel;
    public final TransmissionContentTypes contentType;
    public final String channelId;
    /**
     * Scratch stream shared by every sendContent call: content is serialized here, copied or
     * transformed into the pooled send stream, and then cleared.
     */
    public SerializationStream sendTempStream;
    public SocketAsyncArgs receiveSocketArgs;
    /**
     * Holds content given to send before the connect callback has run. It is guarded by its own
     * monitor, together with socketInitialized.
     */
    public List<MediaContent> connectBufferQueue = new ArrayList<>();
    /**
     * Set to true only inside the connectBufferQueue lock, after the buffered content has been
     * drained.
     */
    public boolean socketInitialized;
    public boolean isClosed;

    public String hostname;
    public int port;
    public EmptyListener channelProviderClosedListener;
    public IChannelQueueingPolicy channelQueueingPolicy;
    public ITcpChannelModifier channelModifier;

    public NioTcpChannelProvider(
            NioClient nioClient,
            String hostname,
            int port,
            TransmissionContentTypes contentType,
            ITcpChannelModifier channelModifier) throws IOException {

        super(contentType);

        // The channel id is the content type name between two fixed strings and is used as a
        // prefix on log lines.
        this.channelId = new StringBuilder(u.a(23759)).append(contentType.toString()).append(u.a(23760)).toString();

        this.nioClient = nioClient;
        this.contentType = contentType;
        this.channelModifier = channelModifier;
        // The policy comes from the modifier, so each content type can get its own queueing
        // behaviour.
        this.channelQueueingPolicy = channelModifier.createQueueingPolicy();

        this.hostname = hostname;
        this.port = port;
        this.socketChannel = nioClient.registerChannel(hostname, port, contentType.toString());

        this.sendTempStream = SerializationStream.allocateDefault(u.a(23761) + contentType.toString());

        // The receive buffer is fixed at 32768 bytes and reused by every receive on this channel,
        // because receiveSocketArgs is built only once.
        SerializationStream receiveTempStream = SerializationStream.allocateFixed(32768, u.a(23762) + contentType.toString());
        this.receiveSocketArgs = new SocketAsyncArgs(socketChannel, receiveTempStream, new ICompletedListener() {
            @Override
            public void completed(SocketAsyncArgs args) {
                onReceiveCompleted(args);
            }
        }, null);

        this.serializationStreamPool = new SerializationStreamPool(u.a(23763) + contentType.toString());
    }

    private void onConnectCompleted(SocketAsyncArgs args) {
        // The initial frame travels as the user token of the connect args set in
        // initializeProvider.
        InitialFrameContent data = (InitialFrameContent) args.userToken;
        Timber.i(this.channelId + u.a(23764));

        // Receiving starts before anything is sent, so a reply to the initial frame cannot arrive
        // before a receive is pending.
        startReceiving();

        // wysyłamy pierwszą ramkę startową...
        sendContent(prepareInitialFrameBytesBeforeSend(data), true);

        // wysyłamy wszystkie ramki obrazu które przyszły w między czasie
        synchronized (this.connectBufferQueue) {
            Timber.d(this.channelId + u.a(23765) + connectBufferQueue.size() + u.a(23766));
            while (this.connectBufferQueue.size() > 0) {
                sendContent(this.connectBufferQueue.remove(0));
            }
            // The flag is set inside the same lock that send uses, so no content can be added to
            // the queue after it has been drained.
            socketInitialized = true;
        }

    }

    /**
     * Each call appends the received bytes to the frame picker, compacts the receive stream and
     * re-arms the receive, which forms a loop that runs until close.
     */
    private void onReceiveCompleted(SocketAsyncArgs args) {
        if (isClosed) {
            return;
        }

        TraceLog.trace(u.a(23767), contentType);

        // Before publishing has started, data is still appended but nothing is published, so bytes
        // build up in the picker.
        if (publishingStarted) {
            TraceLog.trace(u.a(23768), args.serializationStream.remaining(), contentType);

            transmissionFramePicker.appendData(args.serializationStream);
            publishMediaContent();

            transmissionFramePicker.releaseFrameBuffer();
            args.serializationStream.compact();
        } else {
            TraceLog.trace(u.a(23769), contentType, args.serializationStream.remaining());

            transmissionFramePicker.appendData(args.serializationStream);
            args.serializationStream.compact();
        }

        startReceiving();
    }

    /**
     * Any Integer token, including the -1 used for the initial frame, removes that number from the
     * policy and then sends the policy's last item. Other tokens are only logged.
     */
    private void onSendCompleted(SocketAsyncArgs args) {

        Integer sequenceNumber = null;
        if (args.userToken instanceof Integer) {
            sequenceNumber = (Integer) args.userToken;
        }

        if (sequenceNumber != null) {
            synchronized (channelQueueingPolicyLock) {
                channelQueueingPolicy.remove(sequenceNumber);
                sendLastFromQueue();
            }
        }

        TraceLog.trace(this.channelId + u.a(23770) + args.userToken + u.a(23771));
    }

    private void sendContent(MediaContent mediaContent) {
        sendContent(mediaContent, false, mediaContent.sequenceNo);
    }

    /**
     * Sends the item the policy returns as its last one; a null result means nothing is pending.
     */
    private void sendLastFromQueue() {
        MediaContent item = this.channelQueueingPolicy.getLast();
        if (item != null) {
            sendContent(item);
        }
    }

    private void sendThroughQueuePolicy(MediaContent content) {
        synchronized (this.channelQueueingPolicyLock) {
            this.channelQueueingPolicy.addToQueue(content);
            sendLastFromQueue();
        }
    }

    /**
     * Skipped after close, which ends the receive loop.
     */
    private void startReceiving() {
        if (isClosed) {
            return;
        }

        TraceLog.trace(this.channelId + u.a(23774));
        nioClient.receiveAsync(receiveSocketArgs);
    }

    /**
     * Repeat calls return early. An IOException from closing the socket is logged rather than
     * thrown, and the closed listener is still called afterwards.
     */
    @Override
    public void close() {
        if (isClosed) {
            return;
        }

        isClosed = true;
        try {
            socketChannel.close();
        } catch (IOException e) {
            Timber.e(this.channelId + u.a(23775) + e.toString());
            e.printStackTrace();
        }

        if (channelProviderClosedListener != null) {
            channelProviderClosedListener.handle();
        }
    }

    @Override
    public void initializeProvider(InitialFrameContent initialFrame) {
        Timber.d(u.a(23776), initialFrame.toString());

        SocketAsyncArgs e = new SocketAsyncArgs(socketChannel, null, new ICompletedListener() {
            @Override
            public void completed(SocketAsyncArgs args) {
                onConnectCompleted(args);
            }
        }, initialFrame);

        // The modifier may adjust the connect args before the connect starts.
        channelModifier.modifyConnectEventArgs(e);
        nioClient.connectAsync(e, hostname, port);
    }


    @Override
    public boolean supportsReconnecting() {
        return true;
    }

    @Override
    public void send(MediaContent mediaContent) {

        // The first check skips the lock once the socket is up. The second check, inside the lock,
        // catches a connect that finished between the two checks, which would otherwise leave the
        // item queued after the drain.
        if (!socketInitialized) {
            synchronized (connectBufferQueue) {
                if (!socketInitialized) {
                    Timber.d(this.channelId + u.a(23777) + contentType + u.a(23778));
                    connectBufferQueue.add(mediaContent);
                    return;
                }
            }
        }

        sendThroughQueuePolicy(mediaContent);
    }

    @Override
    public void setChannelProviderConnectedHandler(EmptyListener handler) {

    }


    @Override
    public void setChannelProviderFailedHandler(EmptyListener handler) {

    }

    private void sendContent(ByteSerializable data, boolean connectedNotification) {
        sendContent(data, connectedNotification, -1);
    }

    /**
     * Builds one frame: a header placeholder, then the payload, then the header filled in with the
     * stream's remaining count. Connected notifications are copied as they are, and other content
     * goes through prepareDataBeforeSend. The pooled stream goes back to the pool after
     * onSendCompleted runs.
     */
    private void sendContent(final ByteSerializable data, final boolean isConnectedNotification, int sequenceNumber) {

        if (isClosed) {
            return;
        }

        SocketAsyncArgs e = new SocketAsyncArgs(socketChannel, serializationStreamPool.get(), new ICompletedListener() {
            @Override
            public void completed(SocketAsyncArgs args) {
                onSendCompleted(args);
                serializationStreamPool.recycle(args.serializationStream);
            }
        }, sequenceNumber);

        // The header space is reserved first so that it can be written once the payload length is
        // known.
        WritableStream headerOutputStream = e.serializationStream.putPlaceHolder(TransmissionFrame.getHeaderLength());

        data.serialize(sendTempStream);
        ByteArrayView view = sendTempStream.getInternalArrayView();
        TraceLog.trace(u.a(23772), contentType, view.getCount(), ByteHelper.convertByteArrayToString(view.getArray(), view.getOffset(), view.getCount()));

        if (isConnectedNotification) {
            e.serializationStream.put(sendTempStream);
        } else {
            prepareDataBeforeSend(sendTempStream, e.serializationStream);
        }

        // Cleared so that the next call starts with an empty scratch stream.
        sendTempStream.clear();

        TransmissionFrame.serializeToStream(headerOutputStream, e.serializationStream.remaining());

        TraceLog.trace(this.channelId + u.a(23773) + sequenceNumber);

        // Checked again because close may have run while the frame was being built.
        if (!isClosed) {
            nioClient.sendAsync(e);
        }
    }

}
