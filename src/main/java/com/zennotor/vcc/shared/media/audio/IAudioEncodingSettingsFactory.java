package com.zennotor.vcc.shared.media.audio;

/**
 * The audio encoding settings.
 */
public interface IAudioEncodingSettingsFactory {
    AudioEncodingSettings getEncodingSettings();
}
