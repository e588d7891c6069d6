/*
 * Captures audio on a dedicated thread and hands each filled buffer to the provider's listeners as
 * data of mode 1. start() builds and starts an AudioRecord, derives its descriptor, then launches
 * a thread that runs run(). That thread keeps reading for as long as the recorder reports it is
 * recording. stop() halts the recorder, which ends that loop, then joins the thread, releases the
 * recorder and reports the release. The recorder and the thread are shared between the caller's
 * thread and the capture thread through volatile fields.
 */
package com.veldenia.smma.session.dataprovider;

import android.media.AudioRecord;
import android.os.Process;

import com.veldenia.audio.AudioUtil;
import com.veldenia.smma.AudioContainer;
import com.veldenia.smma.AudioDescriptor;
import com.veldenia.smma.param.SmmaParams;
import com.veldenia.smma.smma;

/**
 * Data provider for Audio.
 * <p>
 */
public class AudioDataProvider extends RecognizerDataProvider implements Runnable {
    public volatile Thread recordingThread = null;
    public volatile AudioRecord audioRecord = null;
    public AudioDescriptor audioDescriptor;

    /**
     * Any failure from releasing is swallowed and the field is still cleared, so calling release()
     * again, or with no recorder, does nothing.
     */
    public void release() {
        try {
            if (audioRecord != null) {
                audioRecord.release();
            }
            audioRecord = null;
        } catch (Exception e) {
            // ignore
        }
    }

    @Override
    public int getMode() {
        // Mode 1 is also the mask passed to notifyListeners in run(), and it is the value
        // GetPermissions maps to a permission string.
        return 1;
    }

    @Override
    public void run() {
        try {
            Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
            final int AUDIO_BUFFER_SIZE_IN_BYTES = AudioUtil.getDefaultBufferSizeInBytes();
            byte audioBuffer[] = new byte[AUDIO_BUFFER_SIZE_IN_BYTES];

            // The loop ends once stop() calls audioRecord.stop(); any exception thrown inside it
            // ends capture and reports UNAVAILABLE.
            while (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {

                int bufferOverrun = audioRecord.read(audioBuffer, 0, AUDIO_BUFFER_SIZE_IN_BYTES);
                // read returns a byte count or a negative error code; zero or negative results are
                // skipped and the loop simply polls again.
                if (bufferOverrun > 0) {
                    AudioContainer audioContainer = smma.makeAudioContainer(
                            System.currentTimeMillis(),
                            audioBuffer,
                            audioDescriptor
                    );
                    notifyListeners(1, audioContainer);
                    // The container is deleted as soon as notifyListeners returns, so listeners
                    // must finish with it during the call.
                    audioContainer.delete();
                }

                try {
                    // Yield processor time to other threads
                    Thread.sleep(5L);
                } catch (InterruptedException e) {
                    // Ignore...
                }
            }
        } catch (Exception error) {
            notifyErrored(DataProviderError.UNAVAILABLE);
        }
    }

    @Override
    public synchronized void start() {
        try {
            // Restarting while a capture thread is alive first stops it, which also releases the
            // old recorder and reports a release before the new recorder is created.
            if (recordingThread != null && recordingThread.isAlive()) {
                stop();
            }
            audioRecord = AudioUtil.makeAudioRecord();

            audioDescriptor = SmmaParams.makeAudioDescriptor(audioRecord);
            audioRecord.startRecording();
            // If startRecording leaves the recorder idle, no thread is started and UNAVAILABLE is
            // reported instead of ready.
            if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                notifyErrored(DataProviderError.UNAVAILABLE);
            } else {
                recordingThread = new Thread(this, getClass().getSimpleName());
                recordingThread.start();
                notifyReady();
            }
        } catch (RuntimeException e) {
            notifyErrored(DataProviderError.UNAVAILABLE);
        }
    }

    @Override
    public synchronized void stop() {
        try {
            if (audioRecord != null) {
                audioRecord.stop();
            }
        } catch (Exception e) {
            // ignore
        }
        try {
            if (recordingThread != null) {
                // Joining before release() keeps the recorder alive until the read loop has
                // exited.
                recordingThread.join();
            }
        } catch (InterruptedException e) {
            // ignore
        }
        release();
        notifyReleased();
    }
}
