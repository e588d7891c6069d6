// Stand-in for the Microblink SDK's camera layer (native SDK, served by no registry): only the members
// that this project calls. There is no camera here.
package com.microblink.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.microblink.view.surface.ICameraView;

/** The view that holds the camera preview and tells its events listener about the preview. */
public class BaseCameraView extends FrameLayout {
    public BaseCameraEventsListener eventsListener;
    public ICameraView cameraSurface;
    public boolean errorOccurred;
    private boolean previewRunning;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public BaseCameraView(Context context) {
        super(context);
    }

    public static void setPreviewRunning(BaseCameraView view, boolean running) {
        view.previewRunning = running;
    }

    public static boolean isPreviewRunning(BaseCameraView view) {
        return view.previewRunning;
    }

    public static Handler getHandler(BaseCameraView view) {
        return view.handler;
    }

    public void postOnMainThread(Runnable runnable) {
        handler.post(runnable);
    }

    public void startPreviewInternal() {
    }

    public void stopPreviewInternal() {
    }
}
