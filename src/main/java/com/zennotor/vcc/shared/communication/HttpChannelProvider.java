/*
 * Frames outgoing content as byte arrays and hands them to a shared HTTP polling engine, and feeds
 * received chunks into the inherited frame picker. initializeProvider must run first: it marks the
 * provider running, picks the engine for the initial frame's content type, configures it, queues
 * the initial frame with HMAC bytes appended, and starts polling. After that, send queues each
 * converted packet for as long as the provider runs. close, or a polling error reported by the
 * engine, stops the provider once through closeImpl and notifies the failed handler. Received
 * chunks are only buffered in the picker until startPublishing, after which each chunk also
 * triggers publishMediaContent.
 */
package com.zennotor.vcc.shared.communication;

import com.ailleron.timber.log.Timber;
import com.zennotor.util.Action0;
import com.zennotor.util.nio.EmptyListener;
import com.zennotor.util.serializationstream.ByteArrayView;
import com.zennotor.util.serializationstream.ByteSerializable;
import com.zennotor.util.serializationstream.SerializationStream;
import com.zennotor.util.serializationstream.SerializationStreamPool;
import com.zennotor.util.serializationstream.WritableStream;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.logging.TraceLog;
import com.zennotor.vcc.shared.transmission.ByteHelper;
import com.zennotor.vcc.shared.transmission.InitialFrameContent;
import com.zennotor.vcc.shared.transmission.MediaContent;
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;
import com.zennotor.vcc.shared.transmission.TransmissionFrame;

import java.nio.ByteBuffer;

import strings.StringDecoder;

public class HttpChannelProvider extends ChannelProviderBase {
    public String serviceBaseAddress;

    public String interactionPartyId;
    public final TransmissionContentTypes contentType;
    public final ISafeThreadFactory threadFactory;
    public HttpPollingEngine httpPollingEngine = null;

    public boolean isFirstSend = true;
    public TransmissionContentTypes transmissionContentType = null;

    public EmptyListener channelProviderConnectedHandler;
    public EmptyListener channelProviderFailedHandler;

    public boolean publishingStarted = false;
    public boolean channelProviderRunning = false;

    /**
     * Given to the engine in initializeProvider and called by it after too many consecutive
     * request failures; it closes with useCommand true, so no shutdown request is sent through the
     * engine that is failing.
     */
    public Action0 onPollingError = new Action0() {
        @Override
        public void call() {
            closeImpl(true);
        }
    };

    public final SerializationStreamPool serializationStreamPool;
    public SerializationStream sendTempStream;

    public HttpChannelProvider(String serviceBaseAddress, TransmissionContentTypes contentType, String interactionPartyId, ISafeThreadFactory threadFactory) {
        super(contentType);

        this.contentType = contentType;
        this.serviceBaseAddress = serviceBaseAddress;
        this.interactionPartyId = interactionPartyId;
        this.threadFactory = threadFactory;

        // The pool supplies the frame streams that convert reuses, while sendTempStream is a
        // single scratch stream shared by every convert call and cleared after each packet.
        serializationStreamPool = new SerializationStreamPool(StringDecoder.decode(34019) + contentType);
        sendTempStream = SerializationStream.allocateDefault(StringDecoder.decode(34020) + contentType);

    }

    /**
     * Runs at most once per initialization, because channelProviderRunning guards it and is
     * cleared first, so a later close or error is ignored. An explicit close (useCommand false)
     * asks the engine to send a channel shutdown request; a polling error (true) skips that. The
     * failed handler is called in both cases.
     */
    private void closeImpl(boolean useCommand) {
        if (!channelProviderRunning) {
            return;
        }
        channelProviderRunning = false;
        Timber.d(StringDecoder.decode(34021), transmissionContentType, useCommand);
        if (!useCommand) {
            httpPollingEngine.shutdownChannel(transmissionContentType);
        }
        if (channelProviderFailedHandler != null) {
            channelProviderFailedHandler.handle();
        }
    }

    /**
     * Returns a new array with source followed by toAddToContent, e.g. lengths 3 and 2 give a
     * 5-byte array; appendBytes returns the next write position, which is threaded into the second
     * call.
     */
    private byte[] concat(byte[] source, byte[] toAddToContent) {
        int destinationPos = 0;
        byte[] dataWithDestinationEndpoint = new byte[source.length + toAddToContent.length];
        destinationPos = ByteHelper.appendBytes(destinationPos, dataWithDestinationEndpoint, source);
        destinationPos = ByteHelper.appendBytes(destinationPos, dataWithDestinationEndpoint, toAddToContent);
        return dataWithDestinationEndpoint;
    }

    /**
     * Builds one transmission frame: it reserves header space, serializes the packet into the
     * scratch stream, and lets prepareDataBeforeSend write it into the frame stream. It then fills
     * the reserved header using frameStream.remaining() and copies the frame bytes out before the
     * pooled stream is recycled.
     */
    private byte[] convert(ByteSerializable packet) {
        SerializationStream frameStream = serializationStreamPool.get();

        WritableStream transmissionFrameHeaderPlaceHolder = frameStream.putPlaceHolder(TransmissionFrame.getHeaderLength());

        // serialize content containing in 'packet' object
        packet.serialize(sendTempStream);

        ByteArrayView av = sendTempStream.getInternalArrayView();
        TraceLog.trace(StringDecoder.decode(34022), contentType, av.getCount(), ByteHelper.convertByteArrayToString(av.getArray(), av.getOffset(), av.getCount()));

        prepareDataBeforeSend(sendTempStream, frameStream);
        // Without this clear, the next packet would be serialized after this one's leftover bytes.
        sendTempStream.clear();

        TraceLog.trace(StringDecoder.decode(34023));

        final WritableStream emptyTransmissionFrameHeaderPlaceHolder = transmissionFrameHeaderPlaceHolder;
        // The header is written last because its value depends on the body already written after
        // the placeholder.
        TransmissionFrame.serializeToStream(emptyTransmissionFrameHeaderPlaceHolder, frameStream.remaining());

        // out to http
        ByteArrayView frameView = frameStream.getInternalArrayView();
        // The bytes are copied out here because the frame stream goes back to the pool on the next
        // line and may be handed out again.
        byte[] content = frameView.getArray(frameView.getOffset(), frameView.getCount());
        serializationStreamPool.recycle(frameStream);
        return content;
    }

    @Override
    public void close() {
        closeImpl(false);
    }

    @Override
    public void initializeProvider(InitialFrameContent initialContent) {

        TraceLog.trace(StringDecoder.decode(34024), initialContent.toString());

        channelProviderRunning = true;
        transmissionContentType = initialContent.transmissionContentType;
        // provide information about initializing sending process
        isFirstSend = (transmissionContentType == TransmissionContentTypes.Callback ? false : true);

        // Engines are shared per type group, so these setters overwrite the settings of any other
        // provider already using the same engine, e.g. Audio and Video providers share one.
        httpPollingEngine = HttpPollingEnginesAggregator.getHttpPollingEngine(transmissionContentType);
        httpPollingEngine.setServicesBaseAddress(serviceBaseAddress);
        httpPollingEngine.setInteractionPartyId(interactionPartyId);
        httpPollingEngine.setPollingErrorHandler(onPollingError);
        // setThreadFactory also creates the engine's thread pool, which every request runs on, so
        // it has to come before ignite.
        httpPollingEngine.setThreadFactory(threadFactory);

        ByteSerializable finalInitialContent = prepareInitialFrameBytesBeforeSend(initialContent);

        // enqueue initialize HMAC + InitialContent Frame
        httpPollingEngine.add(convert(finalInitialContent), transmissionContentType);
        // Each ignite counts this provider as one more engine client; only the call that finds the
        // engine stopped begins the polling loop.
        httpPollingEngine.ignite();
        // The connected handler fires right after the frame is queued and polling starts, not when
        // the server answers.
        if (channelProviderConnectedHandler != null) {
            channelProviderConnectedHandler.handle();
        }
    }

    @Override
    public ByteSerializable prepareInitialFrameBytesBeforeSend(final ByteSerializable bytes) {
        return new ByteSerializable() {
            @Override
            public int serialize(final WritableStream destinationStream) {
                int size = bytes.serialize(destinationStream);
                destinationStream.put(CommunicationConstants.SAFE_CHANNEL_HMAC_BYTES, 0, CommunicationConstants.SAFE_CHANNEL_HMAC_BYTES.length);
                size += CommunicationConstants.SAFE_CHANNEL_HMAC_BYTES.length;
                return size;
            }
        };
    }

    /**
     * Before startPublishing, chunks only accumulate in the picker. Afterwards, each chunk is
     * appended, publishMediaContent runs, and the picker's frame buffer is released.
     */
    public void routeChunkToPicker(byte[] bytesChunk) {
        if (publishingStarted) {
            TraceLog.trace(StringDecoder.decode(34025), bytesChunk.length, contentType);

            transmissionFramePicker.appendData(SerializationStream.wrap(ByteBuffer.wrap(bytesChunk)));
            publishMediaContent();

            transmissionFramePicker.releaseFrameBuffer();
        }
        else {
            TraceLog.trace(StringDecoder.decode(34026), contentType, bytesChunk.length);

            transmissionFramePicker.appendData(SerializationStream.wrap(ByteBuffer.wrap(bytesChunk)));
        }
    }

    @Override
    public void send(MediaContent packet) {
        // Packets arriving before initializeProvider or after a close are dropped silently; this
        // guard also keeps the null engine from being used before initialization.
        if (!channelProviderRunning) {
            return;
        }

        // first content frame switches the polling engine to normal pace
        if (isFirstSend && packet.type == MediaContent.MediaContentTypes.Content) {
            isFirstSend = false;
            httpPollingEngine.setRequestNormalPace();
        }
        httpPollingEngine.add(convert(packet), transmissionContentType);
    }

    @Override
    public void setChannelProviderConnectedHandler(EmptyListener channelProviderConnectedHandler) {
        this.channelProviderConnectedHandler = channelProviderConnectedHandler;
    }

    @Override
    public void setChannelProviderFailedHandler(EmptyListener channelProviderFailedHandler) {
        this.channelProviderFailedHandler = channelProviderFailedHandler;
    }

    @Override
    public void startPublishing() {
        super.startPublishing();
        // The flag only changes how routeChunkToPicker handles later chunks.
        publishingStarted = true;
    }

    @Override
    public boolean supportsReconnecting() {
        return false;
    }
}
