package com.zennotor.vcc.android.activities.widgets.preview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.ailleron.timber.log.Timber;

import vfhrx.u;

/**
 * Focused on filling single SurfaceView with given Bitmap.
 */
public abstract class BasePreviewProcessor {

    /**
     * Calculates the scale size required to fit this image in the available area, while also supporting aspect ratio.
     *
     * @param canvas View canvas.
     * @return the calculated bounds.
     */
    private Rect getScaledRect(Bitmap image, Canvas canvas) {
        int canvasWidth = canvas.getWidth();
        int canvasHeight = canvas.getHeight();

        float imageWidth = image.getWidth(),
            imageHeight = image.getHeight(),
            imageAspect = imageWidth / imageHeight;

        int w, h;
        // Whichever side has the smaller scale factor limits the size. For example, a 1080x1920
        // canvas and a 640x480 image give 1.6875 < 4, so w=1080 and h=810, centred with top=555
        // and left=0.
        if (canvasWidth / imageWidth < canvasHeight / imageHeight) {
            w = canvasWidth;
            h = (int) (canvasWidth / imageAspect);
        } else {
            w = (int) (imageAspect * canvasHeight);
            h = canvasHeight;
        }

        int top = (canvasHeight - h) / 2,
            left = (canvasWidth - w) / 2;

        return new Rect(left, top, w + left, h + top);
    }

    public void drawImage(SurfaceView surfaceView, Bitmap image) {
        // Holding the view's monitor stops two callers drawing to the same surface from
        // interleaving their lock and post.
        synchronized (surfaceView) {

            SurfaceHolder holder = surfaceView.getHolder();
            Canvas canvas = null;

            try {
                // lockCanvas returns null while the surface is not ready; the frame is then
                // skipped.
                canvas = holder.lockCanvas();

                if (canvas != null) {
                    canvas.drawColor(Color.BLACK);
                    canvas.drawBitmap(image, null, getScaledRect(image, canvas), getPaint());
                }
            } catch (Exception e) {
                Timber.e(e, u.a(31799));
            } finally {
                if (canvas != null) {
                    holder.unlockCanvasAndPost(canvas);
                }
            }
        }
    }

    /**
     * Returns bitmap drawing paint settings.
     *
     * @return Bitmap drawing paint settings.
     */
    public Paint getPaint() {
        // A null paint means default drawing. Subclasses override this to set filtering.
        return null;
    }
}
