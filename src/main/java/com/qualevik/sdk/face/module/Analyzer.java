package com.qualevik.sdk.face.module;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

import com.qualevik.sdk.face.YUV;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * One step of the face analysis. DaonFace hands each frame to every analyzer with the results of
 * the analyzers before it; an analyzer answers with its own results, at once or through the
 * callback (startAnalyzer runs analyze on a worker thread, one frame at a time; frames that come
 * while it works wait in the queue, which keeps the newest queueSize frames, each taken up after
 * delayMs).
 */
public abstract class Analyzer {

    public interface AnalyzerCallback {
        void onAnalysisComplete(String analyzerName, Bundle result, YUV image);
    }

    public LinkedBlockingQueue<YUV> queue;
    private Thread worker;
    private final Map<YUV, Object[]> frameArgs = Collections.synchronizedMap(new IdentityHashMap<YUV, Object[]>());

    /** Whether the engine module behind this analyzer is present; analyzers without one need nothing. */
    public boolean hasModule() {
        return true;
    }

    public abstract String getName();

    public abstract void analyze(YUV image, Bundle previousResult, AnalyzerCallback callback);

    public abstract Bundle analyze(YUV image, Bundle previousResult);

    public Bundle analyze(Bitmap bitmap) {
        return null;
    }

    public void onConfigurationChanged(Bundle config) {
    }

    public void onImageSizeChanged(int width, int height) {
    }

    public void onAnalysisStopped() {
    }

    public void stop() {
        if (queue != null) {
            queue.clear();
        }
        frameArgs.clear();
        onAnalysisStopped();
    }

    public void startAnalyzer(YUV image, Bundle previousResult, AnalyzerCallback callback) {
        startAnalyzer(image, previousResult, 1, 0, callback);
    }

    public synchronized void startAnalyzer(final YUV image, final Bundle previousResult, int queueSize, final int delayMs,
                                           final AnalyzerCallback callback) {
        if (queue == null) {
            queue = new LinkedBlockingQueue<>();
        }
        while (queue.size() >= Math.max(1, queueSize)) {
            frameArgs.remove(queue.poll());
        }
        frameArgs.put(image, new Object[]{previousResult, callback});
        queue.offer(image);
        if (worker != null && worker.isAlive()) {
            return;
        }
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                YUV next;
                while ((next = queue.poll()) != null) {
                    if (delayMs > 0) {
                        try {
                            Thread.sleep(delayMs);
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                    Object[] args = frameArgs.remove(next);
                    Bundle prev = args != null ? (Bundle) args[0] : previousResult;
                    AnalyzerCallback cb = args != null ? (AnalyzerCallback) args[1] : callback;
                    Bundle result = analyze(next, prev);
                    if (cb != null && result != null) {
                        cb.onAnalysisComplete(getName(), result, next);
                    }
                }
            }
        });
        worker.start();
    }

    public void showModuleNotFoundMessage(Context context) {
        Log.w(getClass().getSimpleName(), "face analysis module " + getName() + " is not available");
    }
}
