/*
 * Accumulates incoming PCM samples and Speex-encodes them once at least 100 ms worth is buffered,
 * returning 0 until then. AudioStreamer calls encodePcm after every read and passes a shared
 * output array.
 */
package com.zennotor.vcc.shared.media.audio;

import com.zennotor.util.Stopwatch;
import com.zennotor.vcc.android.encoding.audio.speex.EncoderBuffer;
import com.zennotor.vcc.android.encoding.audio.speex.VccSpeexEncoder;
import com.zennotor.vcc.android.logging.TraceLog;

import vfhrx.u;

public class SpeexEncoderAdapter {
    public EncoderBuffer buffer;
    public final int bytesPerSample = 2;
    public final VccSpeexEncoder encoder;
    public final int frameSizeSamples;
    public final int pcmSamplesPerChunk;

    public SpeexEncoderAdapter(int samplesPerSecond) {
        // 100 ms of samples: 16000 Hz gives 1600 and 8000 Hz gives 800; the encoder is given twice
        // this figure, 3200 at 16000 Hz.
        this.pcmSamplesPerChunk = (samplesPerSecond * 100) / 1000;
        this.encoder = new VccSpeexEncoder(SpeexEncodingHelper.getBandMode(samplesPerSecond), this.pcmSamplesPerChunk * 2);
        this.frameSizeSamples = this.encoder.getFrameSizeSamples();
        this.buffer = new EncoderBuffer(10240);
    }

    public int encodePcm(short[] incomingBuffer, int pcmSamplesRead, byte[] outputBuffer) {
        this.buffer.put(incomingBuffer, pcmSamplesRead);
        int bufferAmount = this.buffer.getBufferLimit(this.frameSizeSamples);
        // Below one chunk nothing is encoded, and the samples stay buffered for the next call.
        if (bufferAmount < this.pcmSamplesPerChunk) {
            return 0;
        }
        TraceLog.trace(u.a(20313), Integer.valueOf(bufferAmount));
        Stopwatch stopwatch = Stopwatch.createAndStart();
        int bytesEncoded = this.encoder.encodePcm(this.buffer.getArray(), 0, bufferAmount, outputBuffer);
        TraceLog.trace(u.a(20314), Float.valueOf((float) stopwatch.stop().getTotalMilliseconds()));
        // The buffer advances only past the amount just encoded, so any leftover samples carry
        // over to the next call.
        this.buffer.advance(bufferAmount);
        return bytesEncoded;
    }
}
