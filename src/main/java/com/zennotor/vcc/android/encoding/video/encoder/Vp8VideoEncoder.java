/*
 * Encodes raw frames to VP8 packets using two libvpx encoders, one for the landscape size and one
 * for the portrait size, both from the same configuration provider. encode stamps each frame with
 * an increasing timestamp and chooses the encoder by the frame's orientation. It asks for a key
 * frame when it switches encoders or when forceNextFrameKf is set. close releases both encoders
 * and both configs.
 */
package com.zennotor.vcc.android.encoding.video.encoder;

import com.google.libvpx.LibVpxEnc;
import com.google.libvpx.LibVpxEncConfig;
import com.google.libvpx.LibVpxException;
import com.google.libvpx.Rational;
import com.google.libvpx.VpxCodecCxPkt;
import com.zennotor.vcc.android.VccSystemException;

import java.util.List;

import vfhrx.u;

public class Vp8VideoEncoder {
    public final LibVpxEnc encoderPortrait;
    public final LibVpxEnc encoderLandscape;
    public final LibVpxEncConfig encoderConfigPortrait;
    public final LibVpxEncConfig encoderConfigLandscape;
    public int framesIn = 1;
    public final Rational timeMultiplier;
    public boolean forceNextFrameKf = false;
    public LibVpxEnc encoder;

    public Vp8VideoEncoder(IVp8ConfigurationProvider configurationProvider) {
        try {
            encoderConfigLandscape = configurationProvider.getVpxEncConfig(configurationProvider.getWidth(), configurationProvider.getHeight());
            encoderLandscape = new LibVpxEnc(encoderConfigLandscape);
            // The portrait encoder uses the configured width and height swapped, for example
            // 240x320 for the default 320x240.
            encoderConfigPortrait = configurationProvider.getVpxEncConfig(configurationProvider.getHeight(), configurationProvider.getWidth());
            encoderPortrait = new LibVpxEnc(encoderConfigPortrait);
            encoder = encoderPortrait;
            // Ticks per frame. With the provider's 1/10,000,000 timebase, multiplying by 10 gives
            // 1/1,000,000, and its reciprocal is 1,000,000 ticks, a tenth of a second.
            timeMultiplier = encoderConfigLandscape.getTimebase().multiply(10).reciprocal();
        } catch (LibVpxException e) {
            throw new VccSystemException(u.a(40356), e);
        }
    }

    public void close() {
        if (encoderPortrait != null)
            encoderPortrait.close();
        if (encoderLandscape != null)
            encoderLandscape.close();
        if (encoderConfigPortrait != null)
            encoderConfigPortrait.close();
        if (encoderConfigLandscape != null)
            encoderConfigLandscape.close();
    }

    public List<VpxCodecCxPkt> encode(byte[] image, int width, int height) {
        // framesIn starts at 1, so the first frame gets pts 0 and each frame lasts one
        // timeMultiplier. The counter advances even when encoding then fails.
        long pts = timeMultiplier.multiply(framesIn - 1).toLong();
        long nextPts = timeMultiplier.multiply(framesIn).toLong();
        long duration = nextPts - pts;
        framesIn++;
        try {
            long flag = 0;
            if (forceNextFrameKf) {
                forceNextFrameKf = false;
                flag = 1L;
            }

            // Switch encoder on orientation change and force a key frame
            if (encoder == null || (encoder == encoderLandscape && width < height) || (encoder == encoderPortrait && width > height)) {
                // A width greater than the height selects landscape; square frames never trigger a
                // switch and keep the current encoder.
                encoder = width > height ? encoderLandscape : encoderPortrait;
                flag = 1L;
            }
            return encoder.encodeFrame(image, 769, pts, duration, flag);
        } catch (LibVpxException e) {
            throw new VccSystemException(u.a(40357), e);
        }
    }
}
