/*
 * Pairs the raw PCM format with the codec description that AudioStreamControlFactory places in
 * start-of-stream frames. Both fields are final and set once in the constructor.
 */
package com.zennotor.vcc.shared.media.audio;

import com.zennotor.vcc.android.rest.EncodingParamsDTO;

public class AudioEncodingSettings {

    public AudioEncodingSettings(PcmAudioSettings pcmAudioSettings, EncodingParamsDTO encodingParamsDTO) {
        this.pcmAudioSettings = pcmAudioSettings;
        this.encodingParamsDTO = encodingParamsDTO;
    }
    
    public final PcmAudioSettings pcmAudioSettings;

    public final EncodingParamsDTO encodingParamsDTO;

    public EncodingParamsDTO getEncodingParamsDTO() {
        return encodingParamsDTO;
    }

    public PcmAudioSettings getPcmAudioSettings() {
        return pcmAudioSettings;
    }
}
