/*
 * Wraps a replaceable channel provider made by a ChannelFactory, sending outgoing data as numbered
 * MediaContent and routing incoming content to control, content or callback listeners.
 * setChannelFactory builds the first provider with an initial frame and starts a keep-alive timer,
 * so the provider exists only after that call. The timer sends a keep-alive meta frame every five
 * seconds and checks when the last one arrived. Provider failures and keep-alive timeouts go
 * through startReconnecting to the reconnect logic, which is handed this channel at construction,
 * while reconnect rebuilds the provider with a reconnect frame. close sends a terminate frame,
 * closes the provider, cancels the timer and notifies listeners, guarded by isClosed.
 */
package com.zennotor.vcc.shared.communication;

import com.ailleron.timber.log.Timber;
import com.zennotor.util.nio.DataListener;
import com.zennotor.util.nio.EmptyListener;
import com.zennotor.util.nio.MediaContentReadyListener;
import com.zennotor.util.nio.MediaSampleListener;
import com.zennotor.util.serializationstream.ByteSerializable;
import com.zennotor.util.serializationstream.WritableStream;
import com.zennotor.util.threading.CriticalSection;
import com.zennotor.util.threading.SyncObject;
import com.zennotor.vcc.android.VccSystemException;
import com.zennotor.vcc.android.logging.TraceLog;
import com.zennotor.vcc.shared.interaction.ITimeProvider;
import com.zennotor.vcc.shared.media.MediaSample;
import com.zennotor.vcc.shared.media.TransportVideoFrame;
import com.zennotor.vcc.shared.media.video.VideoPlayer;
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator;
import com.zennotor.vcc.shared.transmission.InitialFrameContent;
import com.zennotor.vcc.shared.transmission.MediaContent;
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.StringBuilderFactory;

import decoder.StringDecoder;

/**
 * Implements both the plain channel interface and the reconnect-side interface, so one object is
 * both the data path and the target of the reconnect logic.
 */
public class NioChannel implements IChannel, IReconnectChannel {
    public final ITimeProvider timeProvider;
    public IChannelReconnectLogic channelReconnectLogic;
    public ChannelFactory channelFactory;

    public DataListener controlDataReadyHandler;
    public EmptyListener channelClosedListener;
    public EmptyListener monitoringChannelClosedListener;
    public EmptyListener monitoringChannelReconnectingListener;
    public EmptyListener monitoringChannelReconnectingFailedListener;
    public EmptyListener monitoringChannelReconnectingFailedTooManyTimesListener;
    public MediaSampleListener contentDataReadyHandler;
    public DataListener callbackDataReadyHandler;
    public EmptyListener monitoringChannelConnected;
    public String partyCommunicationId;
    public String sessionCommunicationId;
    public IChannelProvider channelProvider;
    public boolean isClosed;
    /**
     * Sequence number of the last received content, compared by verifySequenceNo; starting at 0
     * means the first packet is expected as 1 (or 0).
     */
    public int lastSeqNo = 0;
    public TransmissionContentTypes contentType;
    public final IVccStatisticsAggregator vccStatisticsAggregator;
    public boolean isStarted;
    public final IDechunkController dechunkController;
    /**
     * Incremented once per non-meta send, so the first normal frame carries 1.
     */
    public AtomicInteger sequenceNo;
    /**
     * Decremented for each meta frame, giving -1, -2, and so on, so meta numbers never collide
     * with the positive content numbers.
     */
    public AtomicInteger metaSequenceNo;
    public Timer keepAliveTimer;
    /**
     * Tick time of the last received keep-alive; null means none since the last reset, and a null
     * value disables the timeout check.
     */
    public Long lastReceivedKeepAlive;
    private static final long keepAliveIntervalMs = 5000L;
    /**
     * Compared with elapsed ticks divided by 10000 and then 1000, so the code treats ticks as
     * 10,000 per millisecond.
     */
    private static final long keepAliveTimeoutIntervalSec = 25L;
    /**
     * Lock object that serialises replacement of channelProvider in setupNewChannelProvider.
     */
    public SyncObject channelProviderSyncObject = new SyncObject(StringDecoder.decode(34514));


    public NioChannel(ITimeProvider timeProvider,
            IVccStatisticsAggregator vccStatisticsAggregator,
            final ChannelReconnectLogic channelReconnectLogic,
            final TransmissionContentTypes contentType) {
        this.timeProvider = timeProvider;
        this.vccStatisticsAggregator = vccStatisticsAggregator;
        this.channelReconnectLogic = channelReconnectLogic;
        this.contentType = contentType;
        // The reconnect logic gets this channel before the dechunk controller and counters below
        // are assigned.
        channelReconnectLogic.initialize(this);
        this.dechunkController = new DechunkController();
        this.sequenceNo = new AtomicInteger();
        this.metaSequenceNo = new AtomicInteger();
    }

    /**
     * Routes the provider's three callbacks into this channel; every provider built by
     * setupNewChannelProvider passes through here.
     */
    private void attachChannelProvider(IChannelProvider channelProvider)
    {
        channelProvider.setMediaContentReadyListener(new MediaContentReadyListener() {
            @Override
            public void handleMediaContent(MediaContent content) {
                onMediaContentReady(content);
            }
        });
        channelProvider.setChannelProviderFailedHandler(new EmptyListener() {
            @Override
            public void handle() {
                failed();
            }
        });
        channelProvider.setChannelProviderConnectedHandler(new EmptyListener() {
            @Override
            public void handle() {
                connected();
            }
        });
    }

    /**
     * Marks the channel open again and lets the reconnect logic know the new provider is up.
     */
    private void connected() {

        Timber.v(StringDecoder.decode(34515), contentType);

        isClosed = false;

        channelReconnectLogic.channelConnected();
    }

    /**
     * Swaps in the EMPTY listeners so a provider being discarded can no longer call failed,
     * connected or onMediaContentReady on this channel.
     */
    private void detachChannelProvider(IChannelProvider channelProvider) {
        channelProvider.setMediaContentReadyListener(MediaContentReadyListener.EMPTY);
        channelProvider.setChannelProviderFailedHandler(EmptyListener.EMPTY);
        channelProvider.setChannelProviderConnectedHandler(EmptyListener.EMPTY);
    }

    /**
     * Failures after close are ignored; otherwise the reconnect path starts.
     */
    private void failed()
    {
        if (isClosed)
            return;

        Timber.w(StringDecoder.decode(34516), contentType);

        startReconnecting();

    }


    /**
     * Log text only; the session id wins when present, otherwise the party id is shown.
     */
    private String getCommunicationInfo()
    {
        if (sessionCommunicationId != null)
            return unnamed.StringBuilderFactory.create(StringDecoder.decode(34517))
                    .append(contentType)
                    .append(StringDecoder.decode(34518))
                    .append(sessionCommunicationId).toString();
        else
            return unnamed.StringBuilderFactory.create(StringDecoder.decode(34517))
                    .append(contentType)
                    .append(StringDecoder.decode(34519))
                    .append(partyCommunicationId).toString();
    }


    /**
     * Only the arrival time is stored; the content itself is not read further.
     */
    private void handleKeepAlive(final MediaContent content) {

        Timber.v(StringDecoder.decode(34520), contentType);

        lastReceivedKeepAlive = timeProvider.getTicksSinceZeroHour();
    }

    /**
     * Runs on the java.util.Timer thread. Example: a keep-alive at tick T and now T + 300,000,000
     * gives 300,000,000 / 10000 / 1000 = 30 s, which exceeds 25 and triggers reconnecting.
     */
    private void onKeepAliveTimerElapsed() {
        final Long lastKeepAlive = lastReceivedKeepAlive;
        // Without a recorded keep-alive the elapsed time is -1, which never exceeds the timeout.
        long timeSinceLastKeepAlive = lastKeepAlive == null ? -1 : (timeProvider.getTicksSinceZeroHour() - lastKeepAlive) / 10000 /1000;

        Timber.v(StringDecoder.decode(34521), contentType, keepAliveTimeoutIntervalSec, timeSinceLastKeepAlive);

        if (lastReceivedKeepAlive != null && timeSinceLastKeepAlive > keepAliveTimeoutIntervalSec) {

            Timber.v(StringDecoder.decode(34522), contentType);

            // Clearing the timestamp stops later timer ticks from firing reconnecting again until
            // a fresh keep-alive arrives.
            lastReceivedKeepAlive = null;

            startReconnecting();

            return;
        }


        Timber.v(StringDecoder.decode(34523), getCommunicationInfo());

        try {

            // Sent as a meta frame, so it takes a negative sequence number and skips the reconnect
            // logic's sending gate, letting keep-alives go out while reconnecting.
            this.send(MediaContent.MediaContentTypes.Control, new ByteSerializable() {
                @Override
                public int serialize(WritableStream stream) {
                    stream.put(CommunicationConstants.keepAliveBytes, 0, CommunicationConstants.keepAliveBytes.length);

                    return CommunicationConstants.keepAliveBytes.length;
                }
            }, true);
        } catch (Exception e) {
            // Caught here because an exception escaping a TimerTask would stop the Timer thread
            // and end all later keep-alives.
            Timber.w(e, StringDecoder.decode(34524));
        }
    }

    /**
     * Runs on the provider's callback. Keep-alives and receiver reports are consumed first, then
     * ordinary content is checked against reconnect state and sequence before dispatch by type.
     */
    private void onMediaContentReady(final MediaContent content)
    {
        vccStatisticsAggregator.notifyPacketReceived(content.ticksSinceZeroHour, getContentType());

        TraceLog.trace(2, StringDecoder.decode(34525), contentType, content.sequenceNo);

        // The keep-alive check may advance the buffer, so the position is marked here and restored
        // by each reset below.
        content.contentBuffer.mark();


        if (KeepAliveHelper.isKeepAlive(content)) {
            handleKeepAlive(content);
            return;
        }

        content.contentBuffer.reset();

        if (MediaContentReceiverReport.isReceiverReport(content, getContentType())) {

            MediaContentReceiverReport receiverReport = new MediaContentReceiverReport(content.contentBuffer.getRemaining(), getContentType());

            Timber.v(StringDecoder.decode(34526), receiverReport, getContentType());

            channelReconnectLogic.handleReceiverReport(receiverReport);

            if (monitoringChannelConnected != null) {
                monitoringChannelConnected.handle();
            }


            lastReceivedKeepAlive = null; // reset keepalive tracking

            return;
        }

        content.contentBuffer.reset();


        // Content is dropped before verifySequenceNo, so dropped packets do not move lastSeqNo.
        if (!channelReconnectLogic.isReadyToReceive()) {
            Timber.v(StringDecoder.decode(34527), contentType, content.sequenceNo,
                    content.ticksSinceZeroHour);
            return;
        }

        verifySequenceNo(content);
        channelReconnectLogic.receivedContent(content);

        // Each of the three known types needs its listener set, or a VccSystemException is thrown;
        // any other type is silently ignored.
        if (content.type == MediaContent.MediaContentTypes.Content) {
            if (contentDataReadyHandler == null)
                throw new VccSystemException(StringDecoder.decode(34531));

            final MediaSample mediaSample;
            // Video and Screen payloads carry a transport frame header; every other content type
            // passes its buffer through unchanged.
            if (contentType == TransmissionContentTypes.Video || contentType == TransmissionContentTypes.Screen) {

                final TransportVideoFrame transportVideoFrame =  TransportVideoFrame.createVideoFrameFromByteBuffer(content.contentBuffer);

                TraceLog.trace(2, StringDecoder.decode(34528), transportVideoFrame.ChunkNo, transportVideoFrame.ChunkCount);

                // Chunks are not delivered directly; the dechunk controller collects them, and any
                // samples it has completed are emitted at once.
                if (transportVideoFrame.isChunked()) {

                    TraceLog.trace(2, StringDecoder.decode(34529), transportVideoFrame.ChunkNo + 1, transportVideoFrame.ChunkCount);

                    dechunkController.ProcessChunk(transportVideoFrame, content.sequenceNo, content.ticksSinceZeroHour);

                    processReadyMergedChunks();
                    return;
                } else {

                    TraceLog.trace(2, StringDecoder.decode(34530), transportVideoFrame.dataBuffer.remaining());

                    mediaSample = new MediaSample(content.ticksSinceZeroHour, transportVideoFrame.dataBuffer, contentType);

                }


            } else {
                mediaSample = new MediaSample(content.ticksSinceZeroHour, content.contentBuffer, contentType);
            }

            contentDataReadyHandler.handle(mediaSample);

        } else if (content.type == MediaContent.MediaContentTypes.Control) {
            if (controlDataReadyHandler == null)
                throw new VccSystemException(StringDecoder.decode(34532));

            controlDataReadyHandler.handle(content.contentBuffer);
        } else if (content.type == MediaContent.MediaContentTypes.Callback) {
            if (callbackDataReadyHandler == null)
                throw new VccSystemException(StringDecoder.decode(34533));

            callbackDataReadyHandler.handle(content.contentBuffer);
        }
    }

    /**
     * Delivers every completed merged sample, then lets the controller release them; the only
     * caller has already checked that contentDataReadyHandler is set.
     */
    private void processReadyMergedChunks()
    {
        for (MediaSample readyChunk : dechunkController.PickAllReadyMediaSamples())
        {
            contentDataReadyHandler.handle(readyChunk);
        }

        dechunkController.releaseMergedSamples();
    }

    /**
     * Sent as a normal Control frame, so it takes the next sequence number and passes the
     * reconnect logic's sending gate; errors are logged so close can go on.
     */
    private void sendTerminateFrame()
    {
        Timber.d(StringDecoder.decode(34534), contentType);

        try {
            this.send(MediaContent.MediaContentTypes.Control, new ByteSerializable() {

                @Override
                public int serialize(WritableStream stream) {
                    stream.put(CommunicationConstants.terminateBytes, 0, CommunicationConstants.terminateBytes.length);
                    return CommunicationConstants.terminateBytes.length;
                }
            });
        }
        catch (Exception e)
        {
            Timber.w(e, StringDecoder.decode(34535));
        }
    }


    /**
     * isStarted is remembered so that providers created later by reconnect also start publishing;
     * channelProvider must already exist from setChannelFactory.
     */
    @Override
    public void startPublishing() {

        this.isStarted = true;
        channelProvider.startPublishing();
    }

    @Override
    public void setMonitoringChannelClosedListener(EmptyListener monitoringChannelClosedListener) {
        this.monitoringChannelClosedListener = monitoringChannelClosedListener;
    }

    @Override
    public void setMonitoringChannelReconnectingFailedListener(EmptyListener monitoringChannelTimeoutListener) {
        this.monitoringChannelReconnectingFailedListener = monitoringChannelTimeoutListener;
    }

    @Override
    public void setMonitoringChannelReconnectingFailedTooManyTimesListener(EmptyListener monitoringChannelReconnectingTooManyTimesListener) {
        this.monitoringChannelReconnectingFailedTooManyTimesListener = monitoringChannelReconnectingTooManyTimesListener;
    }

    @Override
    public void setMonitoringChannelReconnectingListener(EmptyListener monitoringChannelReconnectingListener) {
        this.monitoringChannelReconnectingListener = monitoringChannelReconnectingListener;
    }

    @Override
    public void setChannelClosedListener(EmptyListener channelClosedListener) {
        this.channelClosedListener = channelClosedListener;
    }

    /**
     * Builds the first provider with a plain initial frame, then starts the keep-alive timer,
     * whose first tick comes one interval later.
     */
    @Override
    public void setChannelFactory(ChannelFactory channelFactory) {
        this.channelFactory = channelFactory;

        setupNewChannelProvider(false);

        keepAliveTimer = new Timer();

        keepAliveTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                onKeepAliveTimerElapsed();
            }
        }, keepAliveIntervalMs, keepAliveIntervalMs);
    }

    @Override
    public void setMonitoringChannelConnected(EmptyListener monitoringChannelConnected) {
        this.monitoringChannelConnected = monitoringChannelConnected;
    }

    @Override
    public int getNextMetaSeqNo() {
        // First call returns -1, the next -2.
        return metaSequenceNo.decrementAndGet();
    }

    /**
     * Same as close, with a warning logged first.
     */
    @Override
    public void abort() {
        if (isClosed)
            return;

        Timber.w(StringDecoder.decode(34545), contentType);

        close();
    }

    /**
     * The terminate frame is sent before the provider is closed so it can still go out. Both
     * monitoring listeners, closed and reconnect-failed, fire on every close.
     */
    @Override
    public void close() {
        if (isClosed)
            return;

        Timber.v(StringDecoder.decode(34546), contentType);

        sendTerminateFrame();

        if (channelProvider != null)
            channelProvider.close();

        if (channelClosedListener != null)
            channelClosedListener.handle();

        if (keepAliveTimer != null) {
            Timber.v(StringDecoder.decode(34547), contentType);
            keepAliveTimer.cancel();
        }

        // Set after the provider and timer are shut down; from here on, send callers via
        // sendContent, failed, abort and reconnect become no-ops.
        isClosed = true;

        if (monitoringChannelClosedListener != null)
            monitoringChannelClosedListener.handle();

        if (monitoringChannelReconnectingFailedListener != null)
            monitoringChannelReconnectingFailedListener.handle();
    }

    /**
     * Refused after close. For Video only, not Screen, it sets the static
     * VideoPlayer.reconnectWaitForKefFrame flag before building a new provider with a reconnect
     * frame.
     */
    @Override
    public void reconnect() {

        if (isClosed) {
            Timber.w(StringDecoder.decode(34549));
            return;
        }

        if (contentType == TransmissionContentTypes.Video)
            VideoPlayer.reconnectWaitForKefFrame = true;

        Timber.v(StringDecoder.decode(34550), contentType);

        setupNewChannelProvider(true);
    }

    @Override
    public void initializeMediaDataReadyHandler(DataListener controlReadyHandler,
            MediaSampleListener contentDataReadyHandler) {
        this.controlDataReadyHandler = controlReadyHandler;
        this.contentDataReadyHandler = contentDataReadyHandler;
    }

    @Override
    public void initializeCallbackDataReadyHandler(DataListener dataReadyHandler) {
        this.callbackDataReadyHandler = dataReadyHandler;
    }

    /**
     * The ids are read when an initial frame is built, so they must be set before
     * setChannelFactory for the first frame to carry them.
     */
    @Override
    public void init(String partyCommunicationId, String sessionCommunicationId) {

        Timber.v(StringDecoder.decode(34548), partyCommunicationId,
                sessionCommunicationId, contentType);

        this.partyCommunicationId = partyCommunicationId;
        this.sessionCommunicationId = sessionCommunicationId;
    }

    @Override
    public TransmissionContentTypes getContentType() {
        return contentType;
    }

    /**
     * Sends prebuilt content as is, with no sequence numbering and no reconnect gate; dropped once
     * closed.
     */
    @Override
    public void sendContent(MediaContent mediaContent) {
        if (isClosed)
            return;

        channelProvider.send(mediaContent);
    }

    @Override
    public void send(MediaContent.MediaContentTypes type, ByteSerializable data) {
        this.send(type, data, false);
    }

    /**
     * Example: the first normal send moves sequenceNo from 0 to 1 and sends 1; a meta send uses -1
     * and leaves sequenceNo unchanged.
     */
    @Override
    public void send(MediaContent.MediaContentTypes type, ByteSerializable data, boolean isMetaFrame) {

        if (!isMetaFrame)
            sequenceNo.incrementAndGet();

        final int currentSeqNo = isMetaFrame ? getNextMetaSeqNo() : sequenceNo.get();
        final long timestamp = timeProvider.getTicksSinceZeroHour();

        TraceLog.trace(2, StringDecoder.decode(34551), contentType,
                type, currentSeqNo, timestamp);

        MediaContent mediaContent = new MediaContent(type, currentSeqNo, timestamp, data);

        // Only normal frames are reported to the reconnect logic and held back while it disallows
        // sending.
        if (!isMetaFrame)
            channelReconnectLogic.aboutToSendContent(mediaContent);


        if (!isMetaFrame && !channelReconnectLogic.isSendingAllowed()) {
            Timber.v(StringDecoder.decode(34552), type);
            return;
        }

        channelProvider.send(mediaContent);
    }

    @Override
    public boolean isEmptyChannel() {
        // A null content type marks the channel as empty.
        return contentType == null;
    }

    /**
     * Replaces the provider under channelProviderSyncObject. The old provider is detached before
     * it is closed so its shutdown cannot trigger failed or connected here.
     */
    private void setupNewChannelProvider(boolean isChannelRecreation)
    {
        Timber.d(StringDecoder.decode(34536), contentType);

        CriticalSection section = new CriticalSection(channelProviderSyncObject);

        try {
            section.lock();
            if (channelProvider != null) {
                Timber.v(StringDecoder.decode(34537), contentType);
                detachChannelProvider(channelProvider);
                channelProvider.close();
                Timber.v(StringDecoder.decode(34538), contentType);
            }

            channelProvider = channelFactory.create(contentType);
            attachChannelProvider(channelProvider);

            Timber.v(StringDecoder.decode(34539), contentType);

            // Both frames use sequence number 0; the reconnect form is chosen only when rebuilding
            // after a failure.
            InitialFrameContent initialFrameContent = isChannelRecreation ?
                    InitialFrameContent.getReconnectFrame(0, timeProvider.getTicksSinceZeroHour(), contentType, partyCommunicationId,
                            sessionCommunicationId) :
                    new InitialFrameContent(0, timeProvider.getTicksSinceZeroHour(), contentType, partyCommunicationId,
                            sessionCommunicationId);

            channelProvider.initializeProvider(initialFrameContent);

            if (isStarted) {
                Timber.v(StringDecoder.decode(34540), contentType);
                channelProvider.startPublishing();
            } else
                Timber.i(StringDecoder.decode(34541), contentType);
        } catch (Exception e) {
            Timber.e(e, StringDecoder.decode(34542));
        } finally {
            section.unlock();
        }
    }

    /**
     * A provider that cannot reconnect makes the failure final through abort and close; with no
     * provider yet, the reconnect logic handles it.
     */
    private void startReconnecting()
    {
        if (channelProvider != null && !channelProvider.supportsReconnecting()){
            Timber.w(StringDecoder.decode(34543));
            abort();
            return;
        }

        if (monitoringChannelReconnectingListener != null)
            monitoringChannelReconnectingListener.handle();

        channelReconnectLogic.handleChannelFailure();
    }

    /**
     * Only notifies the listener; closing is left to the caller.
     */
    @Override
    public void notifyAbortByTooManyReconnects()
    {
        if (monitoringChannelReconnectingFailedTooManyTimesListener != null)
            monitoringChannelReconnectingFailedTooManyTimesListener.handle();
    }

    /**
     * Example with lastSeqNo 7: 8 or a repeated 7 passes silently, while 10 logs a warning.
     * lastSeqNo becomes 10 either way, so 11 then passes.
     */
    private void verifySequenceNo(MediaContent mediaContent) {


        final int currentSequenceNo = mediaContent.sequenceNo;

        if ((currentSequenceNo != lastSeqNo + 1) && (currentSequenceNo != lastSeqNo)) {
            Timber.w(StringDecoder.decode(34544), contentType, currentSequenceNo, lastSeqNo + 1);
        }

        lastSeqNo = mediaContent.sequenceNo;
    }
}
