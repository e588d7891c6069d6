/*
 * Drives a timed, chunk-by-chunk file transfer and leaves the sending of each chunk to subclasses
 * through transmitChunkImpl and transmitChunkHistoricalImpl. startTransmission marks the transfer
 * running and posts the first chunk on a Handler after minimumIntervalMs. Each completion callback
 * advances offset, publishes progress and posts the next chunk, while each error callback counts
 * consecutive failures and either retries or gives up. The running and finished flags are shared
 * under syncRoot, and publishFinished lets only the first terminal outcome through, whether
 * success, error or cancel. Playback-rate events from the provider shrink or grow the chunk size
 * between chunks.
 */
package com.zennotor.vcc.shared.business.file;

import android.os.Handler;

import com.ailleron.reactivex.android.schedulers.AndroidSchedulers;
import com.ailleron.reactivex.functions.Consumer;
import com.ailleron.timber.log.Timber;
import com.zennotor.vcc.android.events.av.GoodAudioVideoPlaybackRateEvent;
import com.zennotor.vcc.android.events.av.LowAudioVideoPlaybackRateEvent;
import com.zennotor.vcc.android.events.files.ErrorFromAntivirusCheckerEvent;
import com.zennotor.vcc.android.events.files.FileTransmissionProgressChangedEvent;
import com.zennotor.vcc.android.rest.FileTransmissionFinishedResult;
import com.zennotor.vcc.android.rest.UploadFileChunkResponse;
import com.zennotor.vcc.android.rest.UploadFileChunkResult;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.events.PlaybackRateEventsProvider;

import java.util.UUID;

import vfhrx.u;

/**
 * All state lives in public mutable fields; only isRunning and finishedPublished are changed under
 * syncRoot, while the pause, stop and cancel flags, offset and the counters are written without
 * the lock.
 */
public abstract class VccFileTransmitter implements IVccFileTransmitter {

    public IInteractionEventAggregator interactionEventAggregator;
    /**
     * Shared with subclasses; its size is the total that offset must reach exactly for a Success
     * result, and it is also the divisor of both progress percentages.
     */
    public FileTransmissionInfo fileTransmissionInfo;

    /**
     * Number of bytes already sent.
     */
    public int offset = 0;

    /**
     * Current configuration of transmission speed, chunk size.
     */
    public FileTransmissionSpeed transmissionSpeed;

    /**
     * Lock guarding the running and finished flags.
     */
    public final Object syncRoot = new Object();

    /**
     * Indicates whether transmission is running
     */
    public boolean isRunning = false;

    /**
     * Flag indicates whether the finished result was published
     */
    public boolean finishedPublished = false;

    /**
     * Most recently published progress value.
     */
    public int currentProgress = 0;

    /**
     * Current transmitter instance ID
     */
    public UUID id;

    /**
     * Represents last initiated transmission
     */
    public UUID transmissionId;


    /**
     * Flag indicates whether transmission is paused.
     */
    public boolean isPaused = false;

    /**
     * Flag indicates whether transmission is canceled.
     */
    public boolean isCanceled = false;

    /**
     * Flag indicates whether transmission is stopped.
     */
    public boolean isStopped = false;

    /**
     * Delay in milliseconds between chunks.
     */
    public int minimumIntervalMs;

    /**
     * Maximum allowed chunk upload errors.
     */
    public int errorThreshold;

    /**
     * Handler used to repeat transmission.
     */
    public Handler transmissionHandler = new Handler();

    /**
     * Runnable used to repeat transmission.
     */
    public Runnable transmissionRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs on the looper of the thread that built this object, since the Handler uses its
            // no-argument constructor; this path does not recheck the pause, stop or cancel flags,
            // so a chunk already posted still runs.
            transmitChunkImpl();
        }
    };

    /**
     * Historical counterpart, posted by transmitChunkHistorical instead of transmitChunkImpl's
     * runnable.
     */
    public Runnable historicalTransmitionRunnable = new Runnable() {
        @Override
        public void run() {
            transmitChunkHistoricalImpl();
        }
    };

    public int counter = 0;

    /**
     * Chooses which of the two scheduling paths initTransmission, and therefore startTransmission
     * and resume, enters.
     */
    public boolean isFileHistorical;

    /**
     * Consecutive chunk failures, reset to zero by every accepted chunk completion and compared
     * against errorThreshold by both error handlers.
     */
    public int errorCounter;

    /**
     * Builds a new VccFileTransmitter
     *
     * @param interactionEventAggregator interaction event aggregator instance
     * @param playbackRateEventsProvider playback media rate events provider
     * @param fileInfo                   information about the file like id, name, extension and size
     * @param transmissionSpeed          transmission speed of current file transmission in session.
     * @param configuration              file transmission configuration
     */
    public VccFileTransmitter(IInteractionEventAggregator interactionEventAggregator,
                              PlaybackRateEventsProvider playbackRateEventsProvider,
                              FileTransmissionInfo fileInfo,
                              FileTransmissionSpeed transmissionSpeed,
                              IFileTransmissionConfiguration configuration) {

        this.interactionEventAggregator = interactionEventAggregator;
        this.fileTransmissionInfo = fileInfo;
        this.transmissionSpeed = transmissionSpeed;
        // Fixed for this object's life, unlike transmissionId, which is renewed on every
        // startTransmission.
        this.id = UUID.randomUUID();
        this.minimumIntervalMs = configuration.getFileTransmissionMinimumIntervalMs();
        this.errorThreshold = configuration.getFileTransmissionErrorThreshold();
        Timber.d(u.a(6188), fileInfo, this.transmissionSpeed, id, this.minimumIntervalMs, this.errorThreshold);

        // A low playback rate asks transmissionSpeed to shrink the chunk size and a good rate asks
        // it to grow; both are observed on the main thread and affect only chunks cut after the
        // change.
        playbackRateEventsProvider.getLowAudioVideoPlaybackRateEventStream()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LowAudioVideoPlaybackRateEvent>() {
                    @Override
                    public void accept(LowAudioVideoPlaybackRateEvent event) {
                        Timber.d(u.a(44164), event);
                        VccFileTransmitter.this.reduceChunkSize();
                    }
                });

        playbackRateEventsProvider.getGoodAudioVideoPlaybackRateEventStream()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GoodAudioVideoPlaybackRateEvent>() {
                    @Override
                    public void accept(GoodAudioVideoPlaybackRateEvent event) {
                        Timber.d(u.a(44038), event);
                        VccFileTransmitter.this.increaseChunkSize();
                    }
                });
    }

    /**
     * Builds a log-only summary holding name, extension, file id, offset, chunk size, total size
     * and a header with the projected percentage.
     */
    private String getCurrentStateDescription() {
        double transmissionPercentage = this.getTransmissionPercentage();

        String header = u.a(6189) + transmissionPercentage + u.a(6190);

        return String.format(u.a(6191),
                getFileInfo().getName(),
                this.fileTransmissionInfo.getExtension(),
                this.fileTransmissionInfo.getFileId(),
                this.offset,
                this.getChunkSize(),
                this.fileTransmissionInfo.getSize(),
                header);
    }

    private void increaseChunkSize() {
        Timber.d(u.a(6192), this.transmissionSpeed.getChunkSize());
        // The boolean from increaseIfPossible is only logged; a refused increase changes nothing
        // and raises no error.
        boolean result = this.transmissionSpeed.increaseIfPossible();
        Timber.d(u.a(6193), result, this.transmissionSpeed.getChunkSize());
    }

    private void initTransmission() {
        Timber.d(u.a(6194), isFileHistorical);

        // Only one path is scheduled per call, and both still require isRunning to be set and no
        // pause, stop or cancel flag.
        if(isFileHistorical) {
            transmitChunkHistorical();
        } else {
            transmitChunk();
        }
    }

    /**
     * Convenience overload that never suppresses notifications.
     */
    private void publishFinished(FileTransmissionFinishedResult result, boolean fileHistorical) {
        Timber.d(u.a(6195), result, fileHistorical);
        this.publishFinished(false, result, fileHistorical);
    }

    /**
     * Publishes the transmission result once.
     *
     * @param result Result of completed transmission.
     */
    private void publishFinished(boolean supressNotification, FileTransmissionFinishedResult result, boolean fileHistorical) {
        Timber.d(u.a(6196), result, fileHistorical, supressNotification);
        // Check-and-set under syncRoot, so when completion, error and cancel race, only the first
        // caller goes on to notify and call onFinished, and later callers return here.
        synchronized (this.syncRoot) {
            if (this.finishedPublished) {
                return;
            }
            this.isRunning = false;
            this.finishedPublished = true;
        }

        Timber.d(u.a(6197), this.id, result);
        // With suppression the subclass notifiers are skipped, but onFinished still receives the
        // result together with the suppression flag.
        if (!supressNotification) {
            if (fileHistorical) {
                notifyTransmissionHistoricalFinished(result);
            } else {
                notifyTransmissionFinished(result);
            }
        }
        onFinished(new FileTransmissionResult(result, supressNotification));
    }

    private void reduceChunkSize() {
        Timber.d(u.a(6198), this.transmissionSpeed.getChunkSize());
        boolean result = this.transmissionSpeed.reduceIfPossible();
        Timber.d(u.a(6199), result, this.transmissionSpeed.getChunkSize());
    }

    /**
     * Schedules rather than sends the next regular chunk, posting nothing when paused, stopped or
     * canceled, or when publishFinished or cancel has cleared isRunning. Example: after the last
     * chunk publishes Success, onTransmitChunkCompleted still calls here, and the cleared flag
     * ends the loop.
     */
    private void transmitChunk() {
        Timber.d(u.a(6200), this.transmissionId, this.id, this.syncRoot, this.isRunning, this.isStopped, this.isCanceled);
        if (this.isPaused || this.isStopped || this.isCanceled) {
            Timber.w(u.a(6203), this.isRunning, this.isStopped, this.isCanceled);
            return;
        }

        synchronized (this.syncRoot) {
            if (!this.isRunning) {
                Timber.w(u.a(6201), this.syncRoot, this.isRunning);
                return;
            }
        }

        Timber.d(u.a(6202), this.id, getCurrentStateDescription());

        // On the completion path this delay counts from when the previous chunk finished, so
        // chunks are spaced at least minimumIntervalMs apart.
        this.transmissionHandler.postDelayed(this.transmissionRunnable, this.minimumIntervalMs);
    }

    /**
     * Same gating as transmitChunk, but a cleared isRunning is logged at error level and
     * historicalTransmitionRunnable is posted instead.
     */
    private void transmitChunkHistorical() {
        Timber.d(u.a(6204),
                this.transmissionId, this.id, this.syncRoot, this.isRunning, this.isStopped, this.isCanceled);
        // A paused, stopped or canceled transfer schedules nothing, as in transmitChunk.
        if(this.isPaused || this.isStopped || this.isCanceled) return;

        synchronized (this.syncRoot) {
            if (!this.isRunning) {
                Timber.e(u.a(6205), this.syncRoot, this.isRunning);
                return;
            }
        }

        Timber.d(u.a(6206), this.id, getCurrentStateDescription());

        this.transmissionHandler.postDelayed(this.historicalTransmitionRunnable, this.minimumIntervalMs);
    }

    /**
     * Clears isRunning first, so a chunk completion arriving afterwards is ignored, then publishes
     * Cancelled on the regular path; if a result was already published, nothing more is reported.
     */
    @Override
    public void cancel(boolean supressNotification) {
        Timber.d(u.a(6207), supressNotification);
        synchronized (this.syncRoot) {
            this.isRunning = false;
        }
        this.isCanceled = true;

        this.publishFinished(supressNotification, FileTransmissionFinishedResult.Cancelled, false);
    }

    public int getChunkSize() {
        return this.transmissionSpeed.getChunkSize();
    }

    /**
     * Provides information about current download progress in percent.
     *
     * @return Progress as {@code int} value between <b>0</b> and <b>100</b>.
     */
    public int getCurrentProgress() {
        return this.currentProgress;
    }

    @Override
    public FileTransmissionInfo getFileInfo() {
        return this.fileTransmissionInfo;
    }

    @Override
    public UUID getTransmissionId() {
        return this.transmissionId;
    }

    /**
     * Projected percentage including the chunk about to be sent, rounded and capped at 100.
     * Example: offset 2500, chunk size 1000 and size 10000 give round(350000 / 10000) = 35, and at
     * offset 9500 the raw 105 is capped to 100. The float cast makes a zero size yield infinity,
     * which the cap also turns into 100.
     */
    public int getTransmissionPercentage() {
        return Math.min(100, Math.round((float) (100 * (this.offset + this.getChunkSize())) / this.fileTransmissionInfo.getSize()));
    }

    /**
     * Gets a flag indicates whether transmission is canceled.
     */
    public boolean isCanceled() {
        return this.isCanceled;
    }

    /**
     * Gets whether file transfer thread is running.
     */
    @Override
    public boolean isRunning() {
        // Derived from flags and offset, not from the isRunning field: true until stop, cancel or
        // an offset equal to the file size, and pause leaves it true.
        return !this.isStopped && !this.isCanceled && this.offset != this.fileTransmissionInfo.getSize();
    }

    /**
     * Gets a flag indicates whether transmission is stopped.
     */
    public boolean isStopped() {
        return this.isStopped;
    }

    /**
     * Sends one historical chunk when the handler fires.
     */
    public abstract void transmitChunkHistoricalImpl();

    /**
     * Sends one chunk starting at offset and must end in onTransmitChunkCompleted or
     * onTransmitChunkError; without either, no further chunk is scheduled unless resume is called.
     */
    public abstract void transmitChunkImpl();

    /**
     * Publishes a notification that an async file transmission has completed.
     *
     * @param result Result of completed transmission.
     */
    public abstract void notifyTransmissionFinished(FileTransmissionFinishedResult result);

    /**
     * Publishes a notification that an async file transmission has completed.
     *
     * @param result Result of completed transmission.
     */
    public abstract void notifyTransmissionHistoricalFinished(FileTransmissionFinishedResult result);


    /**
     * Hook called once per published result, after any notification; the base implementation only
     * logs it.
     */
    public void onFinished(FileTransmissionResult result) {
        Timber.d(u.a(6208), result);
    }

    /**
     * Forwards the progress event to the interaction event aggregator; subclasses may override it.
     */
    public void onProgressChanged(FileTransmissionProgressChangedEvent progress) {
        Timber.d(u.a(6209), progress);

        this.interactionEventAggregator.publish(progress);
    }

    /**
     * The offset argument is only logged; this publishes the antivirus error event and schedules
     * no further chunk, so the loop halts here.
     */
    public void onTransmitChunkAntivirusCancel(int offset) {
        Timber.d(u.a(6210), this.id, offset, this.offset);
        this.interactionEventAggregator.publish(new ErrorFromAntivirusCheckerEvent());
    }

    /**
     * Dispatches on the server's chunk result: Success advances the transfer, an antivirus
     * rejection is reported, and any other result is dropped without retry or a next chunk.
     */
    public void onTransmitChunkCompleted(int offset, UploadFileChunkResponse response, boolean fileHistorical) {
        Timber.d(u.a(6211), response, fileHistorical);

        UploadFileChunkResult res = response.getResult();
        if (res.equals(UploadFileChunkResult.Success)) {
            this.onTransmitChunkCompleted(offset, fileHistorical);
        } else if (res.equals(UploadFileChunkResult.ErrorFromAntivirusChecker)) {
            this.onTransmitChunkAntivirusCancel(offset);
        }
    }

    /**
     * Here offset is the byte count just sent, added to the running total. Example: size 10000,
     * total 9000 and a 1000-byte chunk bring the total to 10000 and progress to 100 and publish
     * Success, after which transmitChunk finds isRunning cleared and stops.
     */
    public void onTransmitChunkCompleted(int offset, boolean fileHistorical) {
        Timber.d(u.a(6212), this.id, offset, this.offset);

        // A completion arriving after cancel or after a published result is ignored, so offset and
        // progress stay frozen.
        synchronized (this.syncRoot) {
            if (!this.isRunning) {
                return;
            }
        }

        // Any successful chunk resets the failure streak, so errorThreshold limits consecutive
        // failures, not the total.
        this.errorCounter = 0;

        this.offset += offset;

        // Integer division truncates, so 9999 of 10000 bytes reports 99; an event goes out only
        // when this value changes.
        int progressPercents = this.offset * 100 / this.fileTransmissionInfo.getSize();
        if (progressPercents != this.currentProgress) {
            this.currentProgress = progressPercents;
            this.onProgressChanged(new FileTransmissionProgressChangedEvent(this.transmissionId, progressPercents));
        }

        // Finishing needs offset to equal the size exactly.
        if (this.offset == this.fileTransmissionInfo.getSize()) {
            this.publishFinished(FileTransmissionFinishedResult.Success, fileHistorical);
        }

        if(fileHistorical) {
            this.transmitChunkHistorical();
        } else {
            this.transmitChunk();
        }
    }

    /**
     * Counts the failure before comparing. Example: with threshold 3, failures 1 to 3 retry
     * through transmitChunk, re-posting the unchanged offset after the usual interval, and the 4th
     * consecutive failure publishes Error. The return value is always true.
     */
    public boolean onTransmitChunkError(Exception exception) {
        Timber.w(exception, u.a(6213), this.id, ++this.errorCounter, this.errorThreshold);
        if (this.errorCounter > this.errorThreshold) {
            Timber.e(exception, u.a(6214), this.id, this.errorCounter, this.errorThreshold);

            this.publishFinished(FileTransmissionFinishedResult.Error, false);
        } else {
            // retry uploading chunk
            this.transmitChunk();
        }

        return true;
    }

    /**
     * Same counting as onTransmitChunkError, but Error is published with the historical flag and
     * retries go through transmitChunkHistorical.
     */
    public boolean onTransmitChunkHistoricalError(Exception exception) {
        Timber.e(exception, u.a(6215), this.id, ++this.errorCounter);
        if (this.errorCounter > this.errorThreshold) {

            Timber.e(exception, u.a(6216), this.id, this.errorCounter);
            this.publishFinished(FileTransmissionFinishedResult.Error, true);
        } else {
            // retry uploading chunk
            this.transmitChunkHistorical();
        }

        return true;
    }

    /**
     * Pauses file transfer.
     */
    @Override
    public void pause() {
        Timber.d(u.a(6217));
        // Checked only when the next chunk is scheduled; a chunk already posted or in flight still
        // finishes, and its completion advances offset but posts nothing.
        this.isPaused = true;
    }

    /**
     * Resumes file transfer.
     */
    @Override
    public void resume() {
        Timber.d(u.a(6218));
        this.isPaused = false;
        // Re-enters the loop, which posts a chunk only if isRunning is still set and the stop and
        // cancel flags are clear.
        this.initTransmission();
    }

    /**
     * Starts file transfer.
     */
    @Override
    public void startTransmission() {
        // Drawn before the running check, so the id changes even when this call then throws.
        this.transmissionId = UUID.randomUUID();
        Timber.d(u.a(6219), this.transmissionId, this.id, this.syncRoot, this.isRunning);
        synchronized (this.syncRoot) {
            // A second start while running is rejected; the flag is tested and set under one lock,
            // so two concurrent starts cannot both pass.
            if (this.isRunning) {
                throw new IllegalStateException(String.format(u.a(6220), this.id, this.getClass().getClass().getSimpleName()));
            }
            this.isRunning = true;
        }

        this.initTransmission();
    }

    /**
     * Stops file transfer.
     */
    @Override
    public void stop() {
        Timber.d(u.a(6221));
        // Only blocks further scheduling and makes isRunning() false; it neither clears the
        // isRunning field nor publishes a result.
        this.isStopped = true;
    }
}
