package com.zennotor.vcc.shared.media.video.incoming;

import com.ailleron.reactivex.functions.Consumer;
import com.ailleron.timber.log.Timber;
import com.zennotor.util.Action2;
import com.zennotor.vcc.android.events.av.OnScreenDebugEvent;
import com.zennotor.vcc.android.events.reconnects.ChannelsReconnectFinishedEvent;
import com.zennotor.vcc.android.events.reconnects.ChannelsReconnectingEvent;
import com.zennotor.vcc.android.logging.TraceLog;
import com.zennotor.vcc.android.rest.EncodingParamsChangedDTO;
import com.zennotor.vcc.android.rest.EndOfStreamDTO;
import com.zennotor.vcc.android.rest.InsufficientBandwidthAvailableDTO;
import com.zennotor.vcc.android.rest.StartOfStreamDTO;
import com.zennotor.vcc.android.rest.StreamStateChangedDTO;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.interaction.ITimeProvider;
import com.zennotor.vcc.shared.media.MediaSample;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.AudioQualityMetrics;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.DefaultGeneralScreenDebugInfo;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.Histogram;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.IRapidAdaptationStatistics;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LastDownlinkChangeType;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.PerformanceMetrics;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.TransportQualityMetrics;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.VideoQualityMetrics;

import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import vfhrx.u;

/**
 * This class is responsible for
 * <ul>
 * <li>calculating video statistics for incoming stream</li>
 * <li>performing auto tuning of bandwidth limit for incoming stream</li>
 * </ul>
 */
public class IncomingVideoBandwidthMonitor implements IIncomingMediaStreamMonitor {

    /**
     * Read from configuration when the monitor is created. start() does nothing unless this is
     * true.
     */
    public boolean rapidAdaptation = ApplicationConfiguration.enableBandwidthRapidAdaptation;

    // after this time current statistics are calculated and displayed on GUI
    public int HOW_MANY_SECONDS = 1;

    // timer driving the periodic calculation of statistics and auto tuning
    public Timer timer;

    /**
     * True between a successful start() and stop(). change() and stop() act only while it is true.
     */
    public boolean started;
    /**
     * Set while channels are reconnecting. tick() returns early while it is true.
     */
    public boolean pause;

    /**
     * Counts periods in which both drawn and received fps were above their up thresholds.
     */
    public int maybeUp;

    public double fpsDrawn;
    public double fpsReceived;
    public double fpsDecoded;
    public double fpsTicks;

    public double bwKbps;
    public int bytesReceived;

    // current receiving video limit on GUI (in kbps)
    public int currentBwKbps;

    // maximum bandwidth limit for video stream received by user (from configuration)
    public int maxBw;

    // minimum bandwidth limit for video stream received by user (from configuration)
    public int minBw;

    // lowest allowed bandwidth limit for video stream received by user (from configuration)
    public int lowerLimit;

    // highest allowed bandwidth limit, derived from network speed test or configured maximum
    public int upperLimit;

    // bandwidth from network speed test (in kbps)
    public int speedTestBw;

    public ITimeProvider timeProvider;

    // receives the calculated statistics
    public IRapidAdaptationStatistics rapidAdaptationStatistics;


    /**
     * Received frames in the last period
     */
    public double framesReceivedCount;

    /**
     * Received frames from the beginning
     */
    public long allFramesReceivedCount;

    /**
     * Decoded frames in the last period
     */
    public double framesDecodedCount;

    /**
     * Drawn frames in the last period
     */
    public double framesDrawnCount;

    /**
     * Drawn frames from the beginning
     */
    public long allFramesDrawnCount;

    /**
     * Ticks in the last period
     */
    public double ticks;

    /**
     * Last measurement
     */
    public long then;

    /**
     * Last measurement of drawn sample
     */
    public long lastDrawn;
    public long nowDrawn;
    public long diffDrawn;

    /**
     * Last measurement of received sample
     */
    public long lastReceived;
    public long nowReceived;
    public long diffReceived;

    /**
     * Last measurement of decoded sample
     */
    public long lastDecoded;
    public long nowDecoded;
    public long diffDecoded;

    public List<Action2<Integer, LastDownlinkChangeType>> downlinkChangeListeners;

    public final IInteractionEventAggregator interactionEventAggregator;

    public final WebRtcController webRtcController;

    public LastDownlinkChangeType lastDownlinkChangeType;

    /**
     * Last rate reported through notifyVideoBitRateChange. changeAsync compares against it to skip
     * repeat notifications.
     */
    public int prevSuccesful;

    public IncomingVideoBandwidthMonitor(IRapidAdaptationStatistics rapidAdaptationStatistics, ITimeProvider timeProvider,
                                         IInteractionEventAggregator interactionEventAggregator, ChannelsReconnectEventsProvider channelsReconnectEventsProvider, WebRtcController webRtcController) {

        this.downlinkChangeListeners = new LinkedList<com.zennotor.util.Action2<java.lang.Integer, com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LastDownlinkChangeType>>();

        this.rapidAdaptationStatistics = rapidAdaptationStatistics;
        this.timeProvider = timeProvider;
        this.interactionEventAggregator = interactionEventAggregator;
        this.webRtcController = webRtcController;

        // Reconnect events only toggle pause. The timer keeps running and tick() skips its work
        // until the reconnect finishes.
        channelsReconnectEventsProvider.getChannelsReconnectingEventStream().subscribe(new Consumer<ChannelsReconnectingEvent>() {
            @Override
            public void accept(ChannelsReconnectingEvent channelsReconnectingEvent) throws Exception {
                Timber.d(u.a(8861));
                pause = true;
            }
        });

        channelsReconnectEventsProvider.getChannelsReconnectFinishedEventStream().subscribe(new Consumer<ChannelsReconnectFinishedEvent>() {
            @Override
            public void accept(ChannelsReconnectFinishedEvent channelsReconnectFinishedEvent) throws Exception {
                Timber.d(u.a(8838));
                pause = false;
            }
        });
    }

    /**
     * Pushes the collected quality metrics to the rapid adaptation statistics.
     */
    private void calculateStatistics() {
        // Only frames received and frames displayed carry real counts. Every other metric here is
        // pushed as -1, or false for the flags.
        VideoQualityMetrics video = new VideoQualityMetrics();
        video.setFramesReceived(this.allFramesReceivedCount);
        video.setFramesReceivedTooLate(-1);
        video.setFramesDecodedTooLate(-1);
        video.setFramesDisplayedOutOfSync(-1);
        video.setFramesDisplayed(this.allFramesDrawnCount);
        video.setAvgBufferFillRateNumerator(-1);
        video.setAvgBufferFillRateDenominator(-1);
        video.setAvgBufferFillRateFrames(-1);

        AudioQualityMetrics audio = new AudioQualityMetrics();
        audio.setChunksReceived(-1);
        audio.setChunksPlayed(-1);
        audio.setChunksPlayedSilence(-1);
        audio.setChunksDroppedDueToOverflow(-1);
        audio.setAvgBufferFillRateNumerator(-1);
        audio.setAvgBufferFillRateDenominator(-1);
        audio.setAvgBufferFillRateChunks(-1);

        TransportQualityMetrics transport = new TransportQualityMetrics();
        transport.setMeasuredBandwidthKbps(-1);
        transport.setRoundTripDelayOnServiceChannelMs(-1);
        transport.setRoundTripDelayOnMediaChannelMs(-1);
        transport.setUsingWebSockets(false);

        PerformanceMetrics performance = new PerformanceMetrics();
        performance.setMachineDecodingSpeed(-1);
        performance.setUsingWebGl(false);

        rapidAdaptationStatistics.pushVideoQualityMetrics(video);
        rapidAdaptationStatistics.pushAudioQualityMetrics(audio);
        rapidAdaptationStatistics.pushTransportQualityMetrics(transport);
        rapidAdaptationStatistics.pushPerformanceMetrics(performance);
    }

    /**
     * This method updates limit of receiving video for user, keeping it between the lower and upper limit.
     */
    private void change() {
        TraceLog.trace(4, u.a(43824), this.currentBwKbps);
        // Both clamping and notification are skipped while started is false. Clamping keeps
        // currentBwKbps within [lowerLimit, upperLimit] before listeners see it.
        if (started) {
            if (this.currentBwKbps > this.upperLimit) {
                this.currentBwKbps = this.upperLimit;
            } else if (this.currentBwKbps < this.lowerLimit) {
                this.currentBwKbps = this.lowerLimit;
            }

            TraceLog.trace(2, u.a(43825), this.currentBwKbps);

            changeAsync(this.currentBwKbps);
        }
    }

    /**
     * When nessesery adjust limit of receiving video for user bandwidth.
     *
     * @param bwKbps new receiving video bandwidth limit for user
     */
    private void changeAsync(int bwKbps) {
        TraceLog.trace(4, u.a(43826), currentBwKbps, bwKbps);
        // No notification is sent when the value equals the last rate reported through
        // notifyVideoBitRateChange.
        if (bwKbps == this.prevSuccesful) {
            return;
        }

        notifyDownlinkChange(bwKbps);
    }

    /**
     * This method is called when last statistics indicate that user bandwidth is to high so the limit should be decreased.
     *
     * @param down how much user bandwidth limit should be decreaser (kbps)
     */
    private void down(int down) {
        Timber.w(u.a(43827), currentBwKbps, down);

        // Set before change() so that listeners receive DOWN together with the new value.
        this.lastDownlinkChangeType = LastDownlinkChangeType.DOWN;
        this.currentBwKbps -= down;

        change();
    }

    private void indicateFrameDecoded() {
        lastDecoded = nowDecoded;
        nowDecoded = timeProvider.getMsSinceZeroHour();
        diffDecoded = nowDecoded - lastDecoded;

        TraceLog.trace(u.a(43828), framesDecodedCount);

        ++framesDecodedCount;
    }

    /**
     * allFramesDrawnCount is never reset and is what calculateStatistics reports as frames
     * displayed.
     */
    private void indicateFrameDrawn() {
        TraceLog.trace(u.a(43829), framesDrawnCount);

        ++framesDrawnCount;
        ++allFramesDrawnCount;
    }

    /**
     * Called per received sample. The counters feed the next tick's fps and kbps, and
     * allFramesReceivedCount is never reset.
     */
    private void indicateFrameReceived(long byteLength) {
        lastReceived = nowReceived;
        nowReceived = timeProvider.getMsSinceZeroHour();
        diffReceived = nowReceived - lastReceived;

        ++this.framesReceivedCount;
        ++this.allFramesReceivedCount;
        // += narrows the long length to int implicitly.
        this.bytesReceived += byteLength;
    }

    /**
     * Called on every tick of the video rendering.
     */
    private void indicateProcessNextVideoFrame() {
        TraceLog.trace(u.a(43830), this.ticks);

        ++ticks;
    }

    private void notifyDownlinkChange(int bwKbps) {
        Timber.w(u.a(43831), bwKbps);
        // Listeners are called in registration order with the type set by the last up() or down().
        for (Action2<Integer, LastDownlinkChangeType> x : downlinkChangeListeners) {
            x.call(bwKbps, lastDownlinkChangeType);
        }
    }

    /**
     * Sets the user bandwidth limit and applies it.
     *
     * @param bwKbps new user bandwidth limit (kbps)
     */
    private void set(int bwKbps) {
        TraceLog.trace(2, u.a(43832), this.currentBwKbps, bwKbps);

        this.currentBwKbps = bwKbps;

        change();
    }

    /**
     * Publishes the statistics box content for the GUI.
     *
     * @param show when true an empty debug event is published, otherwise the current statistics
     */
    private void showStatisticsBox(boolean show) {
        // Nothing is published while WebRTC is available.
        if (webRtcController.isWebRtcAvailable()) {
            return;
        }

        // true publishes an event with no debug info. false publishes the current period's values.
        if (show) {
            interactionEventAggregator.publish(new OnScreenDebugEvent(null));

        } else {
            int maxBw = this.upperLimit;
            int speedtestBw = this.speedTestBw;
            int bandwidth = currentBwKbps / HOW_MANY_SECONDS;
            // The cast happens before the integer division. Division by HOW_MANY_SECONDS turns
            // per-period counts into per-second values, which leaves them unchanged for a 1 s
            // period.
            int fps = (int) framesReceivedCount / HOW_MANY_SECONDS;
            int fpsDrawn = (int) framesDrawnCount / HOW_MANY_SECONDS;
            int statsBandwidth = (int) bwKbps / HOW_MANY_SECONDS;

            DefaultGeneralScreenDebugInfo defaultGeneralScreenDebugInfo = new DefaultGeneralScreenDebugInfo(
                    maxBw,
                    speedtestBw,
                    bandwidth,
                    fps,
                    fpsDrawn,
                    statsBandwidth,
                    lastDownlinkChangeType,
                    u.a(43833));

            interactionEventAggregator.publish(new OnScreenDebugEvent(defaultGeneralScreenDebugInfo));
        }
    }

    /**
     * Brings a monitor of incoming video bandwidth to the working state.
     */
    private void start() {
        // With rapid adaptation off, nothing is set up and started stays false, so stop() also
        // does nothing.
        if (!rapidAdaptation) {
            return;
        }

        this.maxBw = ApplicationConfiguration.rapidAdaptationMaxBwKbps;
        this.minBw = ApplicationConfiguration.rapidAdaptationMinBwKbps;
        this.speedTestBw = ApplicationConfiguration.rapidAdaptationNetworkSpeedTestResult;
        this.lowerLimit = ApplicationConfiguration.rapidAdaptationMinBwKbps;

        // Starts at 90% of the speed test, kept within [minBw, maxBw]. Speed test 1000, min 200,
        // max 1500 gives max(900, 200) = 900, then min(1500, 900) = 900. Speed test 100 gives 200.
        // If minBw exceeds maxBw, maxBw wins.
        if (speedTestBw > 0) {
            // calculate bandwidth
            this.currentBwKbps = this.upperLimit =
                    (int) Math.min(maxBw, Math.max(speedTestBw * 0.9, minBw));
        } else {
            // Without a speed test result, the start value of 600 kbps is capped below by the
            // check on upperLimit.
            this.upperLimit = maxBw;
            this.currentBwKbps = 600;
        }

        Timber.d(u.a(43834));

        Timber.d(u.a(43835),
                this.upperLimit,
                this.lowerLimit,

                ApplicationConfiguration.rapidAdaptationUpDrawnFpsThreshold,
                ApplicationConfiguration.rapidAdaptationUpReceivedFpsThreshold,

                ApplicationConfiguration.rapidAdaptationDownDrawnFpsThreshold,
                ApplicationConfiguration.rapidAdaptationDownReceivedFpsThreshold,

                ApplicationConfiguration.rapidAdaptationUpStepKbps,
                ApplicationConfiguration.rapidAdaptationDrawnDownStepKbps,
                ApplicationConfiguration.rapidAdaptationReceivedDownStepKbps,

                ApplicationConfiguration.rapidAdaptationMaxBwKbps,
                ApplicationConfiguration.rapidAdaptationMinBwKbps,

                maxBw,
                minBw,
                speedTestBw,
                lowerLimit,
                upperLimit,
                currentBwKbps);

        // Caps the start value at upperLimit: with maxBw 500, the 600 default becomes 500.
        if (this.currentBwKbps > upperLimit) {
            set(upperLimit);
        } else {
            set(currentBwKbps);
        }

        this.then = 0;
        // Seeds each counter with 60 per second of period (60 when HOW_MANY_SECONDS is 1). The
        // first tick only records then, so these seeds are counted in the first measured period's
        // rates.
        this.framesDrawnCount = this.HOW_MANY_SECONDS * 60;
        this.framesReceivedCount = this.HOW_MANY_SECONDS * 60;
        this.framesDecodedCount = this.HOW_MANY_SECONDS * 60;
        this.ticks = this.HOW_MANY_SECONDS * 60;
        this.bytesReceived = this.HOW_MANY_SECONDS * 60;

        // Cancels any earlier timer so that a repeated start or restart never runs two tick loops.
        if (this.timer != null) {
            this.timer.cancel();
        }

        // A non-daemon timer thread. tick() and any listener calls it triggers run on this thread.
        this.timer = new Timer(false);
        // The first run has no delay. Later runs come every HOW_MANY_SECONDS * 1000 ms.
        this.timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                tick();
            }
        }, 0, this.HOW_MANY_SECONDS * 1000);

        // Set only after set() above has run. While started is false, change() neither clamps nor
        // notifies.
        this.started = true;
        this.showStatisticsBox(true);
    }

    /**
     * Stops a monitor of an incoming video bandwidth.
     */
    private void stop() {
        // Guarded by started, so a repeated stop pushes statistics only once.
        if (!started) {
            return;
        }

        started = false;

        Timber.d(u.a(43836));

        // Cancelling stops further scheduled ticks.
        if (this.timer != null) {
            this.timer.cancel();
        }

        calculateStatistics();
        this.showStatisticsBox(true);
    }

    /**
     * Called by internal timer
     */
    private void tick() {
        // Returns before then is updated, and the counters keep growing while paused. After a
        // reconnect the first diff and the counts both span the paused time.
        if (pause) {
            TraceLog.trace(2, u.a(43837));
            return;
        }

        long now = timeProvider.getMsSinceZeroHour();
        TraceLog.trace(2, u.a(43838), now);

        long diff = now - then;

        // The first tick after start has then == 0 and only stores the time. diff > 0 keeps a zero
        // or backwards clock step from dividing by zero or giving negative rates.
        if (then != 0 && diff > 0) {
            // Frames in the period scaled to frames per second: 30 frames drawn over a diff of
            // 1000 ms gives 30 fps.
            this.fpsDrawn = (this.framesDrawnCount) * 1000.0 / diff;

            TraceLog.trace(u.a(43839), this.framesDrawnCount, diff, this.fpsDrawn);


            // The division is done on whole numbers, so kbps is truncated before it is stored as a
            // double. Bytes * 8 / ms gives kbit/s: 75,000 bytes in 1000 ms gives 600000 / 1000 =
            // 600 kbps.
            this.bwKbps = (this.bytesReceived * 8) / diff;
            TraceLog.trace(2, u.a(43840), this.bytesReceived, diff, this.bwKbps);


            this.fpsReceived = (this.framesReceivedCount) * 1000.0 / diff;
            TraceLog.trace(u.a(43841), this.framesReceivedCount, diff, this.fpsReceived);


            this.fpsDecoded = (this.framesDecodedCount) * 1000.0 / diff;
            String decodedFormat = u.a(43842);
            TraceLog.trace(decodedFormat, this.framesDecodedCount, diff, this.fpsDecoded);
            TraceLog.trace(decodedFormat, this.framesDecodedCount, diff, this.fpsDecoded);


            this.fpsTicks = (this.ticks) * 1000.0 / diff;
            TraceLog.trace(2, u.a(43843), this.ticks, diff, this.fpsTicks);

            TraceLog.trace(u.a(43844),
                    this.framesReceivedCount,
                    this.framesDecodedCount,
                    this.framesDrawnCount,
                    this.ticks);

            TraceLog.trace(u.a(43845), this.framesReceivedCount);
            TraceLog.trace(u.a(43846), this.bytesReceived);
            TraceLog.trace(u.a(43847), this.framesDrawnCount);
            TraceLog.trace(u.a(43848), this.framesDecodedCount);
            TraceLog.trace(u.a(43849), diff);
            TraceLog.trace(u.a(43850), this.fpsReceived);
            TraceLog.trace(u.a(43851), this.fpsDrawn);
            TraceLog.trace(u.a(43852), this.fpsDecoded);
            TraceLog.trace(u.a(43853), this.bwKbps);
            TraceLog.trace(u.a(43854), this.ticks);
            TraceLog.trace(u.a(43855));

            Timber.i(u.a(43856), diff, this.bwKbps, this.fpsDrawn, this.fpsReceived, this.fpsDecoded);

            // A low received rate takes precedence. The drawn rate is checked only when reception
            // is above its threshold.
            if (this.fpsReceived < ApplicationConfiguration.rapidAdaptationDownReceivedFpsThreshold) {
                Timber.w(u.a(43857));
                down(ApplicationConfiguration.rapidAdaptationReceivedDownStepKbps);
            } else {
                // fpsDrawn > 0 keeps a period with nothing drawn at all from lowering the limit.
                if (this.fpsDrawn < ApplicationConfiguration.rapidAdaptationDownDrawnFpsThreshold && this.fpsDrawn > 0) {
                    Timber.w(u.a(43858));
                    down(ApplicationConfiguration.rapidAdaptationDrawnDownStepKbps);
                }
            }

            // This check runs even after a down() in the same tick. One period can lower and then
            // raise the limit, and listeners are notified for each.
            if (this.fpsDrawn > ApplicationConfiguration.rapidAdaptationUpDrawnFpsThreshold && this.fpsReceived > ApplicationConfiguration.rapidAdaptationUpReceivedFpsThreshold) {
                TraceLog.trace(2, u.a(43859));
                ++this.maybeUp;
            }

            // A threshold of 1 means a single good period is enough to step up. maybeUp goes back
            // to zero after each step.
            if (this.maybeUp >= 1) {
                TraceLog.trace(2, u.a(43860));

                up(ApplicationConfiguration.rapidAdaptationUpStepKbps);

                this.maybeUp = 0;
            }

            Histogram histogram = new Histogram(now, this.fpsReceived, this.fpsDrawn, this.currentBwKbps, this.bwKbps, this.fpsTicks);
            rapidAdaptationStatistics.pushHistogram(histogram);

            this.showStatisticsBox(false);

            // Reset after the histogram and the debug box have used this period's values. The next
            // period therefore starts from NONE and zero counts.
            this.lastDownlinkChangeType = LastDownlinkChangeType.NONE;
            this.framesDrawnCount = 0;
            this.framesReceivedCount = 0;
            this.framesDecodedCount = 0;
            this.ticks = 0;
            this.bytesReceived = 0;
        }

        then = now;
    }

    /**
     * This method is called when contitions are right and user bandwidth should be increased.
     *
     * @param up how much user bandwidth limit should be increased (kbps)
     */
    private void up(int up) {
        Timber.d(u.a(43861), this.currentBwKbps, up);

        // Set before change() so that listeners receive UP together with the new value.
        this.lastDownlinkChangeType = LastDownlinkChangeType.UP;

        this.currentBwKbps += up;

        change();
    }

    /**
     * This method registers a new downlink change listener.
     *
     * @param callback change listener
     */
    public void addDownlinkChangeListener(Action2<Integer, LastDownlinkChangeType> callback) {
        this.downlinkChangeListeners.add(callback);
    }

    /**
     * Stop monitor immediatly.
     */
    public void forceStop() {
        TraceLog.trace(2, u.a(43862));
        // Same as stop(). Does nothing when not started.
        stop();
    }

    /**
     * Returns auto tuning for an incoming video enabled or not enabled.
     *
     * @returns <code>true</code> if user bandwidth limit is set automatic.
     */
    @Override
    public boolean isRapidAdaptation() {
        return rapidAdaptation;
    }

    /**
     * Action is executed when an incoming video stream end occurs.
     *
     * @param endOfStreamDTO end of stream message
     */
    @Override
    public void notifyEndOfStream(EndOfStreamDTO endOfStreamDTO) {
        Timber.w(u.a(43863), endOfStreamDTO);
        stop();
    }

    /**
     * Action is executed when an incoming video stream insufficient bandwidth occurs
     *
     * @param insufficientBandwidthAvailableDTO an incoming video stream insufficient bandwidth message
     */
    @Override
    public void notifyInsufficientBandwidthAvailable(InsufficientBandwidthAvailableDTO insufficientBandwidthAvailableDTO) {
        TraceLog.trace(u.a(43864));
    }

    /**
     * Action is executed at the end of sending sequence of video probing packets
     *
     * @param streamId end of probing message
     */
    @Override
    public void notifyProbingFinished(int streamId) {
        TraceLog.trace(2, u.a(43865));
    }

    /**
     * Probing sample is used to establish if probing can be finished
     *
     * @param sample probing sample
     */
    @Override
    public void notifyProbingSampleReceived(MediaSample sample) {
        TraceLog.trace(u.a(43866));
    }

    /**
     * Action is executed at the start of sending sequence of video probing packets
     *
     * @param streamId  streamId
     * @param frequency probing frequency
     */
    @Override
    public void notifyProbingStarted(int streamId, int frequency) {
        TraceLog.trace(u.a(43867));
    }

    /**
     * When decoder decode sample it calls notify.
     */
    @Override
    public void notifySampleDecoded() {
        TraceLog.trace(u.a(43868));
        indicateFrameDecoded();
    }

    /**
     * Action executed when sample is drawn
     */
    @Override
    public void notifySampleDrawn() {
        lastDrawn = nowDrawn;
        nowDrawn = timeProvider.getMsSinceZeroHour();
        diffDrawn = nowDrawn - lastDrawn;

        TraceLog.trace(u.a(43869));
        indicateFrameDrawn();
    }

    /**
     * Action is executed when media sample is received
     *
     * @param mediaSample media sample
     */
    @Override
    public void notifySampleReceived(MediaSample mediaSample) {
        TraceLog.trace(u.a(43870));
        // The byte count is the length of the sample data's remaining array.
        indicateFrameReceived(mediaSample.getData().getRemaining().length);
    }

    /**
     * Action is executed when incoming video stream encoding parameters are changed
     *
     * @param encodingParamsChangedDTO incoming video stream encoding parameters
     */
    @Override
    public void notifyStreamEncodingParamsChanged(EncodingParamsChangedDTO encodingParamsChangedDTO) {
        Timber.v(u.a(43871), encodingParamsChangedDTO);
    }

    /**
     * Action is executed when an incoming video stream start occurs
     *
     * @param startOfStreamDTO start of stream message
     */
    @Override
    public void notifyStreamStarted(StartOfStreamDTO startOfStreamDTO) {
        Timber.d(u.a(43872), startOfStreamDTO);
        start();
    }

    /**
     * Action is executed when an incoming video stream state change occurs
     *
     * @param streamStateChangedDTO stream state changed message
     */
    @Override
    public void notifyStreamStateChanged(StreamStateChangedDTO streamStateChangedDTO) {
        Timber.v(u.a(43873), streamStateChangedDTO);
        // Stopped and Paused both stop the monitor, Streaming starts it, and any other state is
        // ignored. Streaming while already started reseeds the counters and replaces the timer.
        switch (streamStateChangedDTO.getState()) {
            case Stopped:
                stop();
                break;
            case Paused:
                stop();
                break;
            case Streaming:
                start();
                break;
        }
    }

    /**
     * Monitor internal clock tick event
     */
    @Override
    public void notifyTick() {
        TraceLog.trace(u.a(43874));
        indicateProcessNextVideoFrame();
    }

    public void notifyVideoBitRateChange(int prevSuccesful) {
        this.prevSuccesful = prevSuccesful;
    }

    /**
     * Restarts the monitor.
     */
    public void restart() {
        TraceLog.trace(2, u.a(43875));
        // Goes through the same path as a stream start, so it also cancels and replaces the timer.
        start();
    }
}
