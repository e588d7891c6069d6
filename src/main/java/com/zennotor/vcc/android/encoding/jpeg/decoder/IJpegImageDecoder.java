/*
 * Contract for turning the first encodedImageDataLength bytes of a JPEG buffer into an Image, with
 * failure signalled by VccJpegCodecException.
 */
package com.zennotor.vcc.android.encoding.jpeg.decoder;

import com.zennotor.vcc.android.encoding.jpeg.VccJpegCodecException;
import com.zennotor.vcc.android.encoding.jpeg.common.Image;

public interface IJpegImageDecoder {
    Image DecodeJpegToImage(byte[] buffer, int encodedImageDataLength) throws VccJpegCodecException;
}
