/*
 * Maps the Speex sample rates 8000, 16000 and 32000 Hz to the narrow, wide and ultra-wide band
 * modes and throws VccSystemException for any other rate, which makes both Speex adapters fail at
 * construction for such rates.
 */
package com.zennotor.vcc.shared.media.audio;

import com.ailleron.timber.log.Timber;
import com.zennotor.vcc.android.VccSystemException;
import com.zennotor.vcc.android.encoding.audio.speex.BandMode;

import unnamed.StringBuilderFactory;

import vfhrx.u;

public class SpeexEncodingHelper {
    public static BandMode getBandMode(int samplesPerSecond) {
        Timber.d(u.a(37386), Integer.valueOf(samplesPerSecond));
        switch (samplesPerSecond) {
            case 8000:
                return BandMode.Narrow;
            case 16000:
                return BandMode.Wide;
            case 32000:
                return BandMode.UltraWide;
            default:
                throw new VccSystemException(StringBuilderFactory.valueOf(u.a(37387), samplesPerSecond));
        }
    }
}
