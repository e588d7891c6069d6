/*
 * Measures frames per second over repeating windows. Callers report each frame with onFrame, and
 * once started, a Handler task runs every interval milliseconds, passes the counter to the
 * listener and resets it.
 */
package com.veldenia.util;

import android.os.Handler;

public class FrameRateCounter {
    public long startTime;
    public long frameCount;
    public long lastFrameTime;
    public long interval;

    public Handler handler;

    public interface onFrameRateEventListener {
        void onFrameRate(FrameRateCounter counter);
    }

    public onFrameRateEventListener listener;

    public FrameRateCounter(long interval) {
        this.interval = interval;
    }

    public float getFps() {
        float elapsedSeconds = (float) (lastFrameTime - startTime) / 1000;
        // Measured up to the last frame, not to now: 30 frames with the last one 500 ms after
        // start gives 60.
        return frameCount / elapsedSeconds;
    }

    public void onFrame() {
        frameCount++;
        lastFrameTime = System.currentTimeMillis();
    }

    public void reset() {
        startTime = System.currentTimeMillis();
        lastFrameTime = startTime;
        frameCount = 0;
    }

    public void setOnFrameRateEventListener(onFrameRateEventListener listener) {
        this.listener = listener;
    }

    public void start() {
        reset();
        // The Handler binds to the calling thread's Looper, so start must run on a thread that has
        // one, and a listener must be set before the first tick.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onFrameRate(FrameRateCounter.this);
                reset();
                handler.postDelayed(this, interval);
            }
        }, interval);
    }

    public void stop() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
