package com.zennotor.vcc.android.encoding.jpeg.common;

import com.zennotor.vcc.android.encoding.jpeg.VccJpegCodecException;

import java.io.InputStream;

/**
 * Turns streamed frames into Image. IsFullFrame classifies a raw message before it is decoded.
 */
public interface IVideoDecoder
{
    boolean IsFullFrame(byte[] messageBytes);

    Image DecodeFromStream(InputStream inputStream) throws VccJpegCodecException;
}
