/*
 * Wraps a LibVpxDec VP8 decoder created for a fixed width and height. It decodes frames into a
 * caller-supplied buffer and turns every LibVpxException into an unchecked VccSystemException
 * after logging it.
 */
package com.zennotor.vcc.android.encoding.video.decoder;

import com.ailleron.timber.log.Timber;
import com.google.libvpx.LibVpxDec;
import com.google.libvpx.LibVpxException;
import com.google.libvpx.Resolution;
import com.zennotor.vcc.android.VccSystemException;

import vfhrx.u;

public class Vp8VideoDecoder {

    public final LibVpxDec decoder;
    public static final int DECODE_THREAD_NUMBER = 0;

    static {
        u.a(Vp8VideoDecoder.class, 1620);
    }

    public Vp8VideoDecoder(int width, int height) {
        try {
            decoder = new LibVpxDec(width, height, 3, false, true);
        } catch (LibVpxException e) {
            Timber.e(e, u.a(49232));
            throw new VccSystemException(u.a(49233), e);
        }
    }

    public void close() {
        if (decoder != null)
            decoder.close();
    }

    /**
     * Writes the decoded frame into destBuffer and returns the resolution that the decoder reports
     * for it.
     */
    public Resolution decodeYV12(byte[] encodedFrame, int encodedFrameLength, byte[] destBuffer) {
        try {
            return decoder.decodeFrameToBuffer(encodedFrame, encodedFrameLength, destBuffer);
        } catch (LibVpxException e) {
            Timber.e(e, u.a(49234));
            throw new VccSystemException(u.a(49235), e);
        }
    }

    public int getBufferSize() {
        return decoder.getBufferSize();
    }
}
