/*
 * Decodes JPEG bytes into raw pixels with Android's BitmapFactory and wraps them in an RGBA Image.
 * One heap buffer is reused across calls and grows when needed, and each Image receives that
 * buffer's own backing array, which the next call rewrites.
 */
package com.zennotor.vcc.android.encoding.jpeg.decoder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zennotor.vcc.android.encoding.jpeg.VccJpegCodecException;
import com.zennotor.vcc.android.encoding.jpeg.common.Image;
import com.zennotor.vcc.android.logging.TraceLog;

import java.nio.ByteBuffer;

import vfhrx.u;

public class JpegImageDecoder implements IJpegImageDecoder {
    /**
     * Starts at 3,145,728 bytes and is only ever replaced by a larger buffer.
     */
    public ByteBuffer decodedImageBuffer = ByteBuffer.allocate(1024 * 3 * 1024);

    @Override
    public Image DecodeJpegToImage(byte[] buffer, int encodedImageDataLength) throws VccJpegCodecException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;

        TraceLog.trace(u.a(54720), encodedImageDataLength);
        Bitmap originalBitmap = BitmapFactory.decodeByteArray(buffer, 0, encodedImageDataLength, options);
        if (originalBitmap == null) {
            throw new VccJpegCodecException();
        }
        TraceLog.trace(u.a(54721), originalBitmap.getWidth(), originalBitmap.getHeight());

        // A 1024x1024 bitmap at 4 bytes per pixel needs 4,194,304 bytes, which forces
        // reallocation.
        if (decodedImageBuffer.capacity() < originalBitmap.getByteCount()) {
            decodedImageBuffer = ByteBuffer.allocate(originalBitmap.getByteCount());
        }
        // Resets the position to zero; otherwise the previous call's end position would make the
        // copy overflow.
        decodedImageBuffer.clear();

        originalBitmap.copyPixelsToBuffer(decodedImageBuffer);

        TraceLog.trace(u.a(54722), options.outWidth, options.outHeight);

        return new Image(options.outWidth, options.outHeight, decodedImageBuffer.array(), Image.Formats.RGBA);
    }
}
