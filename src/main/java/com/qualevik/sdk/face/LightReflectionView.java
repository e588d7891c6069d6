/*
 * Plays a sequence of colors on a transparent surface drawn above other views, using one
 * background thread. start stores the sequence and launches the thread. The thread waits half a
 * flash, reports onStart, shows each color for one flash period, waits another half flash, then
 * clears the surface and reports onStop. stop interrupts and joins the thread.
 */
package com.qualevik.sdk.face;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.qualevik.research.clrmodule.ClrSequence;

import decoder.StringDecoder;

public class LightReflectionView extends SurfaceView {

    /**
     * These methods run on the playback thread; onStop receives true when an interrupted sleep or
     * any other exception ended playback.
     */
    public interface LightReflectionViewCallback {
        void onStart();
        void onStop(boolean interrupted);
    }

    public final SurfaceHolder holder;

    public ClrSequence sequence;
    public Thread thread;
    public LightReflectionViewCallback callback;

    public LightReflectionView(Context context) {
        this(context, null);
    }

    public LightReflectionView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setZOrderOnTop(true);
        holder = getHolder();
        holder.setFormat(PixelFormat.TRANSPARENT);
    }

    public void init(LightReflectionViewCallback callback) {
        this.callback = callback;
    }

    public void start(ClrSequence sequence) {

        // Only stop resets thread, so after a finished playback, start is ignored until stop is
        // called.
        if (thread != null) {
            return;
        }

        this.sequence = sequence;

        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                runPlayback(LightReflectionView.this);
            }
        });

        thread.start();
    }

    public void stop() {

        if (thread != null) {
            try {
                // The interrupt wakes the playback thread from its sleep so it clears the canvas
                // and reports onStop(true); join waits for that before thread is reset.
                thread.interrupt();
                thread.join();
            } catch (Exception e) {
                Log.d(StringDecoder.decode(61514), StringDecoder.decode(61515) + e.getLocalizedMessage());
            } finally {
                thread = null;
            }
        }
    }

    public static void runPlayback(LightReflectionView v) {
        v.playSequence();
    }

    private void playSequence() {

        // With no valid surface or no sequence, playback returns at once and neither callback is
        // called.
        if (holder.getSurface().isValid() == false) {
            return;
        }

        if (sequence == null) {
            return;
        }

        int flashDuration = sequence.getFlashDuration();
        int[] flashes = sequence.getSequenceAsHex();
        long nextTime;
        boolean interrupted = false;

        try {

            Thread.sleep(flashDuration / 2);

            if (callback != null) {
                callback.onStart();
            }

            // run sequence
            nextTime = System.currentTimeMillis();
            // Deadlines advance from a fixed start time, so drawing delays don't add up: with
            // flashDuration 100, a frame that took 30 ms to draw gets a 70 ms sleep, and one that
            // took over 100 ms gets 0.
            for (int cl : flashes) {
                flashColor(cl);

                nextTime += flashDuration;

                // Account for any delay drawing the frames
                Thread.sleep(Math.max(0L, nextTime - System.currentTimeMillis()));
            }

            Thread.sleep(flashDuration / 2);

        } catch (Exception e) {
            // Playback was interrupted or failed
            interrupted = true;
        } finally {
            // Clearing in finally leaves the surface transparent whether playback completed or was
            // interrupted.
            clearCanvas();

            if (callback != null) {
                callback.onStop(interrupted);
            }
        }
    }

    private void clearCanvas() {
        Canvas canvas = holder.lockCanvas();
        if (canvas != null) {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            canvas.drawColor(Color.TRANSPARENT);
            holder.unlockCanvasAndPost(canvas);
        }
    }

    private void flashColor(int color) {
        Canvas canvas = holder.lockCanvas();
        if (canvas != null) {
            canvas.drawColor(color);
            holder.unlockCanvasAndPost(canvas);
        }
    }
}
