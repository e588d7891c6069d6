/*
 * Captures microphone audio, Speex-encodes it and sends the encoded frames over the audio channel,
 * while start, pause and stop drive a stream state machine and announce each transition with a
 * control frame. Starting from Stopped builds the recorder, encoder and buffers in startRecording
 * and hands recordingLoop to a single-thread executor; the loop reads blocks of samples and passes
 * them on only while the state is Streaming. start, pause and stop serialize on
 * stateLockSyncObject, while the loop thread and stopRecording coordinate through the volatile
 * isRecording flag. initAudioChannel must run before start, pause or stop, since they send through
 * the helper it creates.
 */
package com.zennotor.vcc.shared.media.audio;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;
import android.os.Process;
import android.util.Log;

import com.ailleron.timber.log.Timber;
import com.zennotor.util.nio.EmptyListener;
import com.zennotor.util.threading.CriticalSection;
import com.zennotor.util.threading.SyncObject;
import com.zennotor.vcc.android.VccSystemException;
import com.zennotor.vcc.android.business.ServicesState;
import com.zennotor.vcc.android.logging.TraceLog;
import com.zennotor.vcc.android.rest.StreamState;
import com.zennotor.vcc.shared.communication.IChannel;
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.ITimeProvider;
import com.zennotor.vcc.shared.transmission.MediaContent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import vfhrx.u;

public class AudioStreamer extends BaseAudioStreamer {
    public AudioStreamControlHelper audioControlHelper;
    public IAudioStreamControlFactory audioStreamControlFactory;
    public DataContractSerializer dataContractSerializer;
    public ExecutorService threadExecutor;
    public final ThreadFactory threadFactory;
    public final ITimeProvider timeProvider;
    /**
     * Lock taken by start, pause and stop so that their state checks and transitions are applied
     * one call at a time.
     */
    public SyncObject stateLockSyncObject = new SyncObject(u.a(36763));
    public final Context context;
    public MediaChannelsAggregator mediaChannelsAggregator;
    public AudioRecord audioRecorder;
    /**
     * Sample buffer sized in startRecording and overwritten by every read in recordingLoop.
     */
    public short[] buffer;
    public SpeexEncoderAdapter encoderAdapter;
    public PcmAudioSettings pcmAudioSettings;
    /**
     * Encoder output array reused for every frame; an encoded result must fit in its 5000 bytes.
     */
    public byte[] encodedBuffer = new byte[5000];
    public IChannel audioChannel;
    public final IAudioEncodingSettingsFactory audioEncodingSettingsFactory;
    /**
     * Set true only after the recorder starts, and cleared first in stopRecording; volatile so the
     * loop thread sees the change without taking the lock.
     */
    public volatile boolean isRecording;

    public AudioStreamer(Context context, MediaChannelsAggregator mediaChannelsAggregator, ThreadFactory threadFactory, IAudioEncodingSettingsFactory audioEncodingSettingsFactory, IAudioStreamControlFactory audioStreamControlFactory, DataContractSerializer dataContractSerializer, IInteractionObject interaction) {
        super(context);
        this.context = context;
        this.audioEncodingSettingsFactory = audioEncodingSettingsFactory;
        this.mediaChannelsAggregator = mediaChannelsAggregator;
        this.audioStreamControlFactory = audioStreamControlFactory;
        this.dataContractSerializer = dataContractSerializer;
        this.threadFactory = threadFactory;
        this.timeProvider = interaction.getTimeProvider();
        // The executor exists from construction; start makes a new one if close has shut it down.
        initThreadExecutor();
    }

    private void initThreadExecutor() {
        this.threadExecutor = Executors.newSingleThreadExecutor(this.threadFactory);
    }

    /**
     * Only with tracing on, finds the first non-zero sample and logs it together with the samples
     * at indices 0, 50 and 100, then dumps every sample and returns after that first hit, so an
     * all-zero buffer produces no output.
     */
    private void logBuffer() {
        if (TraceLog.ENABLED) {
            for (int i = 0; i < this.buffer.length; i++) {
                if (this.buffer[i] != 0) {
                    short s = this.buffer[i];
                    String str = u.a(36764) + this.buffer.length + u.a(36765) + i + u.a(36766) + s + u.a(36767) + this.buffer[0] + u.a(36767) + this.buffer[50] + u.a(36767) + this.buffer[100];
                    Log.d(u.a(36768), str);
                    String timberMessage = u.a(36764) + this.buffer.length + u.a(36765) + i + u.a(36766) + s + u.a(36767) + this.buffer[0] + u.a(36767) + this.buffer[50] + u.a(36767) + this.buffer[100];
                    Timber.d(u.a(36769), timberMessage);
                    StringBuilder sb = new StringBuilder(u.a(36770));
                    sb.append(u.a(36771));
                    sb.append(u.a(36772) + this.buffer.length + u.a(36773));
                    for (int j = 0; j < this.buffer.length; j++) {
                        sb.append(u.a(36774) + j + u.a(36775) + this.buffer[j] + u.a(36776));
                    }
                    sb.append(u.a(36777));
                    String dump = sb.toString();
                    String tag = u.a(36778);
                    Log.d(tag, dump);
                    Timber.d(tag, sb.toString());
                    return;
                }
            }
        }
    }

    /**
     * The encoder may hold samples back until it has a full chunk; a return of 0 means nothing was
     * encoded and nothing is sent. The frame's duration comes from this call's sample count
     * doubled into bytes: 1600 samples is 3200 bytes, which at 16000 Hz mono 16-bit gives
     * 1,000,000 ticks.
     */
    private void processRecordedSample(short[] samples, int samplesLength) {
        int encodedLength = this.encoderAdapter.encodePcm(samples, samplesLength, this.encodedBuffer);
        if (encodedLength != 0) {
            AudioFrame audioFrame = new AudioFrame(this.timeProvider.getTicksSinceZeroHour(), this.pcmAudioSettings.getSampleDurationTicksFromBufferLength(samplesLength * 2), this.encodedBuffer, encodedLength);
            this.audioChannel.send(MediaContent.MediaContentTypes.Content, audioFrame);
        }
    }

    /**
     * Runs on the executor thread until isRecording goes false; each read blocks until the
     * recorder delivers data or fails.
     */
    private void recordingLoop() {
        Timber.d(u.a(36779), new Object[0]);
        while (this.isRecording) {
            int read = this.audioRecorder.read(this.buffer, 0, this.buffer.length);
            // The flag is checked again because stopRecording can clear it while read is blocked,
            // and the result of that read is then dropped.
            if (!this.isRecording) {
                Timber.d(u.a(36780), new Object[0]);
                return;
            } else if (read == -3) {
                String msg = u.a(36782);
                Timber.e(msg, new Object[0]);
                throw new VccSystemException(msg);
            } else if (read == -2) {
                throw new VccSystemException(u.a(36781));
            } else if (this.getState() == StreamState.Streaming) {
                logBuffer();
                processRecordedSample(this.buffer, read);
            }
        }
    }

    /**
     * Called under the state lock from start when the state is Stopped; start treats isRecording
     * still being false afterwards as failure. The rate comes from the current encoding settings
     * and can be overridden per device.
     */
    private void startRecording() {
        this.pcmAudioSettings = this.audioEncodingSettingsFactory.getEncodingSettings().getPcmAudioSettings();
        int samplesPerSecond = this.pcmAudioSettings.getRecordingSamplesPerSecond();
        Timber.d(u.a(36783), Integer.valueOf(samplesPerSecond));
        // The 16-bit mono layout matches the one
        // assumed in processRecordedSample.
        int minBufferSize = AudioRecord.getMinBufferSize(samplesPerSecond, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        // The recorder's internal buffer is ten times the minimum (a 1280-byte minimum gives 12800
        // bytes), leaving slack when the loop thread falls behind.
        int bufSize = minBufferSize * 10;
        Timber.d(u.a(36786), u.a(36784) + samplesPerSecond + u.a(36785) + AudioFormat.CHANNEL_IN_MONO + u.a(36785) + AudioFormat.ENCODING_PCM_16BIT + u.a(36785) + bufSize);
        // The method returns without starting the recorder or the loop,
        // so isRecording stays false.
        if (minBufferSize == AudioRecord.ERROR_BAD_VALUE || minBufferSize == AudioRecord.ERROR) {
            Timber.e(u.a(36799), new Object[0]);
            Timber.e(u.a(36800), Integer.valueOf(samplesPerSecond));
            return;
        }
        // minBufferSize is a byte count but is used here as a sample count, with a floor of 80;
        // each read asks for up to this many samples.
        this.buffer = new short[Math.max(minBufferSize, 80)];
        // getBandMode throws for rates other than 8000, 16000 or 32000, and start catches that
        // exception.
        this.encoderAdapter = new SpeexEncoderAdapter(samplesPerSecond);
        this.audioRecorder = new AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION, samplesPerSecond, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufSize);
        // Any other state means the recorder cannot be used.
        if (this.audioRecorder == null || this.audioRecorder.getState() != AudioRecord.STATE_INITIALIZED) {
            Timber.e(u.a(36798), this.audioRecorder);
            return;
        }
        Timber.i(u.a(36787), Integer.valueOf(samplesPerSecond));
        // Each effect is attached to the recorder's session; create returns null when the effect
        // is unsupported, so every later use is null-checked.
        AcousticEchoCanceler aDCHandler = AcousticEchoCanceler.create(this.audioRecorder.getAudioSessionId());
        NoiseSuppressor noiseSuppressor = NoiseSuppressor.create(this.audioRecorder.getAudioSessionId());
        AutomaticGainControl aGCHandler = AutomaticGainControl.create(this.audioRecorder.getAudioSessionId());
        if (aDCHandler != null) {
            aDCHandler.setControlStatusListener(new AudioEffect.OnControlStatusChangeListener() {
                @Override
                public void onControlStatusChange(AudioEffect effect, boolean controlGranted) {
                    Timber.i(u.a(45633), effect, Boolean.valueOf(controlGranted));
                }
            });
            aDCHandler.setEnableStatusListener(new AudioEffect.OnEnableStatusChangeListener() {
                @Override
                public void onEnableStatusChange(AudioEffect effect, boolean enabled) {
                    Timber.i(u.a(45630), effect, Boolean.valueOf(enabled));
                }
            });
        }
        // An effect is enabled only when one was created and the platform also reports that effect
        // type as available.
        if (aDCHandler != null && AcousticEchoCanceler.isAvailable()) {
            aDCHandler.setEnabled(true);
        }
        if (noiseSuppressor != null && NoiseSuppressor.isAvailable()) {
            noiseSuppressor.setEnabled(true);
        }
        if (aGCHandler != null && AutomaticGainControl.isAvailable()) {
            aGCHandler.setEnabled(true);
        }
        Timber.i(u.a(36788), Boolean.valueOf(AcousticEchoCanceler.isAvailable()), Boolean.valueOf(NoiseSuppressor.isAvailable()), Boolean.valueOf(AutomaticGainControl.isAvailable()), aDCHandler == null ? null : Boolean.valueOf(aDCHandler.getEnabled()), noiseSuppressor == null ? null : Boolean.valueOf(noiseSuppressor.getEnabled()), aGCHandler == null ? null : Boolean.valueOf(aGCHandler.getEnabled()), aDCHandler == null ? null : Boolean.valueOf(aDCHandler.hasControl()), noiseSuppressor == null ? null : Boolean.valueOf(noiseSuppressor.hasControl()), aGCHandler == null ? null : Boolean.valueOf(aGCHandler.hasControl()));
        // A blank Descriptor is logged when an effect is missing, so the log lines below need no
        // null branches.
        AudioEffect.Descriptor echoCancelerDescriptor = aDCHandler == null ? new AudioEffect.Descriptor() : aDCHandler.getDescriptor();
        Timber.i(u.a(36789) + echoCancelerDescriptor.name + u.a(36790) + echoCancelerDescriptor.implementor + u.a(36791) + echoCancelerDescriptor.uuid);
        Timber.i(u.a(36792) + (aDCHandler == null ? u.a(36793) : Boolean.valueOf(aDCHandler.getEnabled())));
        AudioEffect.Descriptor noiseSuppressorDescriptor = noiseSuppressor == null ? new AudioEffect.Descriptor() : noiseSuppressor.getDescriptor();
        Timber.i(u.a(36794) + noiseSuppressorDescriptor.name + u.a(36790) + noiseSuppressorDescriptor.implementor + u.a(36791) + noiseSuppressorDescriptor.uuid);
        Timber.i(u.a(36795) + (noiseSuppressor == null ? u.a(36793) : Boolean.valueOf(noiseSuppressor.getEnabled())));
        AudioEffect.Descriptor gainControlDescriptor = aGCHandler == null ? new AudioEffect.Descriptor() : aGCHandler.getDescriptor();
        Timber.i(u.a(36796) + gainControlDescriptor.name + u.a(36790) + gainControlDescriptor.implementor + u.a(36791) + gainControlDescriptor.uuid);
        Timber.i(u.a(36797) + (aGCHandler == null ? u.a(36793) : Boolean.valueOf(aGCHandler.getEnabled())));
        // The flag is set after the recorder starts and before the task is queued, so the loop's
        // first check passes.
        this.audioRecorder.startRecording();
        this.isRecording = true;
        this.threadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Urgent audio priority keeps capture from being starved.
                Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
                AudioStreamer.this.recordingLoop();
            }
        });
    }

    /**
     * Clears isRecording first so the loop exits after its current read, then stops and releases
     * the recorder depending on its state. The channel-closed listener also calls this without
     * taking the lock, and that path sends no end-of-stream and leaves the stream state unchanged.
     */
    private void stopRecording() {
        this.isRecording = false;
        if (this.audioRecorder != null) {
            if (this.audioRecorder.getState() == 3) {
                this.audioRecorder.stop();
            }
            if (this.audioRecorder.getState() == 1) {
                this.audioRecorder.release();
            }
        }
        // Reports STOPPED on every call, whether it comes from stop or from the channel-closed
        // listener.
        if (this.getAudioStateCallback() != null) {
            this.getAudioStateCallback().invoke(ServicesState.STOPPED, Boolean.valueOf(false));
        }
    }

    /**
     * Stops the stream, then shuts the executor down and waits up to five seconds for
     * recordingLoop to return; an interrupt is only logged.
     */
    @Override
    public void close() {
        stop();
        this.threadExecutor.shutdown();
        try {
            this.threadExecutor.awaitTermination(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Timber.w(u.a(36801), new Object[0]);
        }
    }

    /**
     * Takes the channel from the aggregator and builds the control helper on it; calling this
     * again replaces both.
     */
    @Override
    public void initAudioChannel() {
        this.audioChannel = this.mediaChannelsAggregator.getAudioChannel();
        this.audioControlHelper = new AudioStreamControlHelper(this.audioChannel, this.audioStreamControlFactory, this.dataContractSerializer);
        this.audioChannel.setChannelClosedListener(new EmptyListener() {
            @Override
            public void handle() {
                AudioStreamer.this.stopRecording();
            }
        });
    }

    /**
     * Always reports PAUSED to the callback with the given flag, even when nothing is streaming.
     * Only the Streaming state moves to Paused, after the state-change message is sent; recording
     * keeps running and recordingLoop drops the samples.
     */
    @Override
    public void pause(boolean isVoiceDetectionSwitchedOff) {
        Timber.d(u.a(36802), this.getState());
        CriticalSection section = new CriticalSection(this.stateLockSyncObject);
        try {
            section.lock();
            if (this.getAudioStateCallback() != null) {
                this.getAudioStateCallback().invoke(ServicesState.PAUSED, Boolean.valueOf(isVoiceDetectionSwitchedOff));
            }
            if (this.getState() == StreamState.Streaming) {
                Timber.d(u.a(36803));
                this.audioControlHelper.sendStreamStateChange(StreamState.Paused);
                changeState(StreamState.Paused);
            }
        } catch (Exception ex) {
            Timber.e(ex, u.a(36804));
        } finally {
            section.unlock();
        }
        String msg = u.a(36805);
        Timber.d(msg, this.getState());
    }

    /**
     * Reports RUNNING before trying, and STOPPED if any step throws; in that case the exception is
     * logged and the state is left unchanged.
     */
    @Override
    public void start() {
        Timber.d(u.a(36806), this.getState());
        CriticalSection section = new CriticalSection(this.stateLockSyncObject);
        try {
            section.lock();
            if (this.getAudioStateCallback() != null) {
                this.getAudioStateCallback().invoke(ServicesState.RUNNING, Boolean.valueOf(false));
            }
            Timber.d(u.a(36807));
            // Three paths: from Stopped, the recorder is built and start-of-stream is sent; from
            // Paused with the restart flag set, start-of-stream is sent again and the flag is
            // cleared; any other state, such as Paused without the flag, gets only a state-change
            // message.
            if (this.getState() != StreamState.Streaming) {
                if (this.getState() == StreamState.Stopped) {
                    Timber.d(u.a(36808));
                    // A shut-down executor rejects new tasks, so a new one is made before queuing
                    // the loop.
                    if (this.threadExecutor.isShutdown()) {
                        initThreadExecutor();
                    }
                    startRecording();
                    // startRecording returns without an error on a bad buffer size or an
                    // uninitialized recorder; this check turns that into a failure handled by the
                    // catch below.
                    if (!this.isRecording) {
                        throw new VccSystemException("Audio recording could not be started");
                    }
                    this.audioControlHelper.sendStartOfStream();
                } else if (this.getState() != StreamState.Paused || !this.isRestartOfStreamNeeded()) {
                    Timber.d(u.a(36811));
                    Timber.d(u.a(36812));
                    this.audioControlHelper.sendStreamStateChange(StreamState.Streaming);
                } else {
                    Timber.d(u.a(36809));
                    Timber.d(u.a(36810));
                    this.audioControlHelper.sendStartOfStream();
                    setRestartOfStreamNeeded(false);
                }
                Timber.d(u.a(36813));
                Timber.d(u.a(36814));
                changeState(StreamState.Streaming);
            } else {
                // Already streaming: nothing changed, so no final state log
                return;
            }
        } catch (Exception ex) {
            if (this.getAudioStateCallback() != null) {
                this.getAudioStateCallback().invoke(ServicesState.STOPPED, Boolean.valueOf(false));
            }
            Timber.e(ex, u.a(36815));
        } finally {
            section.unlock();
        }
        String msg = u.a(36816);
        Timber.d(msg, this.getState());
    }

    /**
     * From any state other than Stopped, including Paused, stops recording, sends end-of-stream
     * and moves to Stopped. If a step throws, the error is logged and the later steps, including
     * the state change, are skipped.
     */
    @Override
    public void stop() {
        Timber.d(u.a(36817), this.getState());
        CriticalSection section = new CriticalSection(this.stateLockSyncObject);
        try {
            section.lock();
            if (this.getState() != StreamState.Stopped) {
                Timber.d(u.a(36818));
                stopRecording();
                this.audioControlHelper.sendEndOfStream();
                changeState(StreamState.Stopped);
            } else {
                // Already stopped: nothing changed, so no final state log
                return;
            }
        } catch (Exception ex) {
            Timber.e(ex, u.a(36819));
        } finally {
            section.unlock();
        }
        String msg = u.a(36820);
        Timber.d(msg, this.getState());
    }
}
