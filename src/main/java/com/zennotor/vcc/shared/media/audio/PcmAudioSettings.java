/*
 * Describes a PCM format by sample rate, channel count and bit depth, and converts it to Android
 * AudioFormat constants and between buffer byte lengths and durations. The recording side uses
 * getRecordingSamplesPerSecond and getSampleDurationTicksFromBufferLength; the decoder builds one
 * from Speex parameters as its output format.
 */
package com.zennotor.vcc.shared.media.audio;

import android.media.AudioFormat;

import com.zennotor.vcc.android.VccSystemException;
import com.zennotor.vcc.android.helpers.DeviceInfoHelper;

import unnamed.StringBuilderFactory;

import vfhrx.u;

public class PcmAudioSettings {
    public int bitsPerSample;
    public int channels;
    public int samplesPerSecond;

    public PcmAudioSettings(int samplesPerSecond, int channels, int bitsPerSample) {
        this.samplesPerSecond = samplesPerSecond;
        this.channels = channels;
        this.bitsPerSample = bitsPerSample;
    }

    public int getBitsPerSample() {
        return this.bitsPerSample;
    }

    /**
     * Other widths throw.
     */
    public int getBitsPerSampleAudioFormat() {
        switch (this.bitsPerSample) {
            case 8:
                return AudioFormat.ENCODING_PCM_8BIT;
            case 16:
                return AudioFormat.ENCODING_PCM_16BIT;
            default:
                throw new VccSystemException(StringBuilderFactory.create(u.a(60922)).append(this.bitsPerSample).toString());
        }
    }

    public int getBufferLengthBytesFromSampleDuration(int sampleLengthMilliseconds) {
        // Bytes per second times seconds, truncated to int: 16000 Hz mono 16-bit for 20 ms gives
        // 32000 × 0.02 = 640 bytes.
        return (int) ((float) this.samplesPerSecond * this.channels * this.bitsPerSample / 8.0f * (sampleLengthMilliseconds / 1000.0f));
    }

    public int getChannels() {
        return this.channels;
    }

    /**
     * Returns output channel masks, so the result suits playback rather than recording; counts
     * other than 1 or 2 throw.
     */
    public int getChannelsAudioFormat() {
        switch (this.channels) {
            case 1:
                return AudioFormat.CHANNEL_OUT_MONO;
            case 2:
                return AudioFormat.CHANNEL_OUT_STEREO;
            default:
                throw new VccSystemException(StringBuilderFactory.create(u.a(60923)).append(this.channels).toString());
        }
    }

    public int getRecordingSamplesPerSecond() {
        // When the device check returns true, the fixed VOIP rate replaces the configured one, so
        // recording can run at a different rate than getSamplesPerSecond reports.
        return DeviceInfoHelper.checkDeviceAudioStreamerNoCompatibility() ? AudioEncodingSettingsFactory.VOIP_SAMPLE_RATE : getSamplesPerSecond();
    }

    public long getSampleDurationTicksFromBufferLength(int audioBufferLengthBytes) {
        // Bits in the buffer divided by bits per second, scaled by 1e7 ticks per second: 3200
        // bytes at 16000 Hz mono 16-bit gives 1,000,000 ticks, a tenth of a second.
        return (long) (audioBufferLengthBytes * 8.0E7d / (this.samplesPerSecond * this.channels * this.bitsPerSample));
    }

    public int getSamplesPerSecond() {
        return this.samplesPerSecond;
    }
}
