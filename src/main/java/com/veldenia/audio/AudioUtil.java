package com.veldenia.audio;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * Microphone set-up for the voice recognizer: 16 kHz mono 16-bit PCM.
 */
public class AudioUtil {
    public static final int SAMPLE_RATE = 16000;
    public static final int CHANNEL = AudioFormat.CHANNEL_IN_MONO;
    public static final int ENCODING = AudioFormat.ENCODING_PCM_16BIT;
    /** Samples in one block handed to the recognizer (100 ms). */
    public static final int BLOCK_SAMPLES = SAMPLE_RATE / 10;

    /** Bytes per sample of an AudioFormat encoding. */
    public static int getSampleSizeFromAudioFormat(int encoding) {
        switch (encoding) {
            case AudioFormat.ENCODING_PCM_8BIT:
                return 1;
            case AudioFormat.ENCODING_PCM_FLOAT:
                return 4;
            default:
                return 2;
        }
    }

    /** One block, or the recorder's minimum buffer when that is larger. */
    public static int getDefaultBufferSizeInBytes() {
        int block = BLOCK_SAMPLES * getSampleSizeFromAudioFormat(ENCODING);
        return Math.max(block, AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING));
    }

    @SuppressLint("MissingPermission")
    public static AudioRecord makeAudioRecord() {
        return new AudioRecord(MediaRecorder.AudioSource.VOICE_RECOGNITION, SAMPLE_RATE, CHANNEL, ENCODING,
                getDefaultBufferSizeInBytes() * 2);
    }
}
