/*
 * Keeps one reusable ARGB_8888 bitmap that mirrors the latest decoded Image. displayImage copies
 * the image's raw pixel bytes into that bitmap and passes it, with the offset and scale, to the
 * screen renderer. The bitmap is reallocated only when the incoming width or height differs from
 * the current one. The synchronized displayImage and resetImage calls keep reallocation and pixel
 * copying from overlapping.
 */
package com.zennotor.vcc.android.activities.widgets.preview;

import android.graphics.Bitmap;
import android.graphics.Paint;

import com.zennotor.vcc.android.encoding.jpeg.common.Image;
import com.zennotor.vcc.shared.media.screen.IScreenRenderer;

import java.nio.ByteBuffer;

/**
 * Main Bitmap object and image updates. Image drawing forwarded to the screen renderer.
 */
public class VccImagePreviewProcessor extends BasePreviewProcessor {
    public Bitmap bitmap;
    public final IScreenRenderer screenRenderer;

    public VccImagePreviewProcessor(IScreenRenderer screenRenderer) {
        this.screenRenderer = screenRenderer;
    }

    /**
     * Returns true when no bitmap exists yet or when either dimension differs. For example, a
     * 640x480 bitmap followed by a 640x360 image is invalid and is reallocated.
     */
    private boolean isBitmapBufferInvalid(Image image) {
        boolean isInvalid = true;

        if (this.bitmap != null) {
            if (image.Width == this.bitmap.getWidth() && image.Height == this.bitmap.getHeight()) {
                isInvalid = false;
            }
        }

        return isInvalid;
    }

    public synchronized void displayImage(Image image, int offsetX, int offsetY, float scale) {
        boolean reinitialized = isBitmapBufferInvalid(image);

        if (reinitialized) {
            this.bitmap = Bitmap.createBitmap(image.Width, image.Height, Bitmap.Config.ARGB_8888);
        }

        if (this.bitmap != null) {
            // copyPixelsFromBuffer reads 4 bytes per pixel for ARGB_8888, so image.Data must hold
            // at least Width*Height*4 bytes. For 640x480 that is 1,228,800 bytes.
            bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(image.Data));
        }

        // The reinitialized flag tells the renderer that it received a new Bitmap object rather
        // than updated pixels in the old one.
        screenRenderer.updateImage(this.bitmap, reinitialized, offsetX, offsetY, scale);
    }

    /**
     * Overrides the base class's null paint, so scaled drawing through drawImage uses filtering,
     * anti-aliasing and dithering instead of default sampling.
     */
    @Override
    public Paint getPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);

        return paint;
    }

    public synchronized void resetImage() {
        this.screenRenderer.resetImage();
    }
}
