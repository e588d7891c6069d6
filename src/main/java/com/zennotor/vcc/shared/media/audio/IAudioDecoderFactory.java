package com.zennotor.vcc.shared.media.audio;

import com.zennotor.vcc.android.rest.EncodingParamsDTO;

/**
 * Makes audio decoders.
 */
public interface IAudioDecoderFactory {
    IAudioDecoder createDecoder(EncodingParamsDTO encodingParamsDTO);
}
