/*
 * Puts the Speex decoder behind IAudioDecoder. The constructor initializes the decoder for the
 * band mode of the given sample rate and records the parameters as the PCM output format. decode
 * passes buffers straight through, and dispose destroys the decoder, after which it must not be
 * used.
 */
package com.zennotor.vcc.shared.media.audio;

import com.zennotor.vcc.android.encoding.audio.speex.VccSpeexDecoder;
import com.zennotor.vcc.android.rest.SpeexEncodingParams;

public class SpeexDecoderAdapter implements IAudioDecoder {
    public final int frameSize;
    public final int maxBufferSize = 160000;
    public final PcmAudioSettings outputPcmFormat;
    public VccSpeexDecoder speexDecoder;

    public SpeexDecoderAdapter(SpeexEncodingParams speexEncodingParams) {
        this.speexDecoder = new VccSpeexDecoder();
        // getBandMode throws for unsupported rates before frameSize or the output format is set;
        // the value returned by init is kept as frameSize.
        this.frameSize = this.speexDecoder.init(SpeexEncodingHelper.getBandMode(speexEncodingParams.getSamplesPerSecond()).getValue(), 160000);
        this.outputPcmFormat = new PcmAudioSettings(speexEncodingParams.getSamplesPerSecond(), speexEncodingParams.getChannels(), speexEncodingParams.getBitsPerSample());
    }

    @Override
    public void decode(byte[] bytesFleft, int decodeOffset, int decodeByteCount, short[] decodeBuffer) {
        this.speexDecoder.decode(bytesFleft, decodeOffset, decodeByteCount, decodeBuffer);
    }

    @Override
    public void dispose() {
        this.speexDecoder.destroy();
    }

    @Override
    public PcmAudioSettings getOutputPcmFormat() {
        return this.outputPcmFormat;
    }
}
