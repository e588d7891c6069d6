/*
 * Limits frames to a configurable rate and forwards them to a SensoryFaceRecognizer, mapping its
 * output into a fresh bundle for each frame. The constructor applies the initial config through
 * onConfigurationChanged, which sets the minimum interval and merges the config into configBundle.
 * configBundle is then passed to every recognizer call. The throttle compares each frame's
 * timestamp with lastAnalyzedTime. onAnalysisStopped stops the recognizer.
 */
package com.qualevik.sdk.face.module.analyzers;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.qualevik.sdk.face.YUV;
import com.qualevik.sdk.face.liveness.SensoryFaceRecognizer;
import com.qualevik.sdk.face.module.Analyzer;

import vfhrx.u;

public class SensoryAnalyzer extends Analyzer {

    /**
     * 200 ms is 1000 / 5.
     */
    public int minIntervalMs;
    /**
     * Holds wall-clock milliseconds, and the throttle compares it with frame timestamps, so both
     * must use the same time base.
     */
    public long lastAnalyzedTime;
    public SensoryFaceRecognizer recognizer;
    public Bundle configBundle;

    public SensoryAnalyzer(Context context, int recognizerSrc, Bundle config) {
        minIntervalMs = 200; //default to 5 fps
        configBundle = new Bundle();
        recognizer = new SensoryFaceRecognizer(context, recognizerSrc);
        lastAnalyzedTime = System.currentTimeMillis();
        onConfigurationChanged(config);
        if (!hasModule()) {
            showModuleNotFoundMessage(context);
        }
    }

    @Override
    public synchronized void analyze(YUV yuv, Bundle config, AnalyzerCallback callback) {
        startAnalyzer(yuv, config, 1, 0, callback);
    }

    @Override
    public boolean hasModule() {
        try {
            Class.forName(u.a(20258));
            return true;
        } catch (ClassNotFoundException e) {
            String message = e.getLocalizedMessage();
            String errorMsg = u.a(20259) + message;
            Log.e(u.a(20260), errorMsg);
            return false;
        }
    }

    @Override
    public void onImageSizeChanged(int width, int height) {
    }

    @Override
    public void onAnalysisStopped() {
        recognizer.stop();
    }

    @Override
    public void onConfigurationChanged(Bundle config) {
        if (config != null) {
            int fps = config.getInt(u.a(20261));
            // A missing or zero fps keeps the current interval. A positive fps uses integer
            // division, so 30 gives 33 ms and anything above 1000 gives 0 (no throttling). A
            // negative fps gives 1 ms.
            if (fps != 0) {
                if (fps > 0) {
                    minIntervalMs = 1000 / fps;
                } else {
                    minIntervalMs = 1;
                }
            }
            // Merged rather than replaced, so keys from earlier configs persist unless
            // overwritten.
            configBundle.putAll(config);

        }

    }

    @Override
    public synchronized void stop() {
        super.stop();
    }

    @Override
    public Bundle analyze(YUV yuv, Bundle config) {
        Bundle results = new Bundle();
        // Example: interval 200, last analysis at 1000, frame stamped 1150; the gap of 150 is
        // below 200, so the frame is skipped with an empty bundle.
        if (yuv.isEmpty() || (yuv.getTimestamp() - lastAnalyzedTime) < minIntervalMs) {
            return results;
        }
        // Set before the recognizer call and from the current clock, not the frame timestamp.
        lastAnalyzedTime = System.currentTimeMillis();
        Bundle moduleResult = recognizer.analyze(yuv.getData(), yuv.getWidth(), yuv.getHeight(), configBundle);
        if (moduleResult != null) {
            results.putAll(moduleResult);

            int readyStatus = moduleResult.getInt(u.a(20252));
            // Only 1 and 2 are copied; any other value becomes 0. The flag under getName() is true
            // for any positive status, so a status of 5 gives 0 here but true there.
            if (readyStatus == 1) {
                results.putInt(u.a(20251), 1);
            } else if (readyStatus == 2) {
                results.putInt(u.a(20251), 2);
            } else {
                results.putInt(u.a(20251), 0);
            }

            results.putBoolean(getName(), readyStatus > 0);

            int instruction = moduleResult.getInt(u.a(20254));
            results.putInt(getName() + u.a(20253), instruction);

            boolean rotateError = moduleResult.getBoolean(u.a(20255));
            // A rotate error forces the other flag to false regardless of what the recognizer
            // reported.
            if (rotateError) {
                results.putBoolean(u.a(20250), false);
            } else {
                results.putBoolean(u.a(20250), moduleResult.getBoolean(u.a(20256)));
            }

            results.putBoolean(u.a(20249), rotateError);
        } else {
            // A null recognizer result still yields the same three keys with neutral values.
            results.putInt(u.a(20251), 0);
            results.putBoolean(u.a(20250), false);
            results.putBoolean(u.a(20249), false);
        }
        return results;
    }

    @Override
    public String getName() {
        return u.a(20257);
    }
}
