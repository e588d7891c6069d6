/*
 * Relays camera lifecycle callbacks into a BaseCameraView. Each callback first updates the view's
 * internal preview state, error flag or surface, then posts a task that notifies the view's
 * eventsListener or surface. Start and stop go through postOnMainThread and re-check the shared
 * preview-running flag when the task runs. Error and size changes go through the view's handler
 * instead.
 */
package com.microblink.view;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.microblink.hardware.camera.CameraEventSource;
import com.microblink.util.Log;
import com.microblink.view.surface.ICameraView;

import strings.StringDecoder;

/**
 * Forwards camera events to {@link BaseCameraView} and its events listener.
 */
public class CameraViewListener implements CameraEventSource.Listener {

    /**
     * The view whose state every callback changes and whose eventsListener and cameraSurface are
     * read when the posted tasks run.
     */
    public final BaseCameraView cameraView;

    public CameraViewListener(BaseCameraView cameraView) {
        this.cameraView = cameraView;
    }

    @Override
    public void onPreviewStopped() {
        cameraView.stopPreviewInternal();
        // The flag is set before posting, so the posted task can compare it with the state at the
        // moment it runs.
        BaseCameraView.setPreviewRunning(cameraView, false);

        if (cameraView.eventsListener != null) {
            // The outer null check only avoids posting. The listener is read again inside the task
            // because it may be replaced or cleared before the task runs.
            cameraView.postOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // Drops the notification if the preview was restarted between posting and
                    // running, so a stale stop is not reported after a newer start.
                    if (!BaseCameraView.isPreviewRunning(cameraView)) {
                        BaseCameraEventsListener eventsListener = cameraView.eventsListener;
                        if (eventsListener != null) {
                            eventsListener.onCameraPreviewStopped();
                        }
                    }
                }
            });
        }
    }

    @WorkerThread
    @Override
    public void onError(@NonNull final Throwable throwable) {
        // Marks the failure on the view before notifying. Unlike the preview callbacks, this posts
        // with no outer listener check and no running-flag re-check, so the error reaches
        // whichever listener is set when the task runs.
        Log.e(cameraView, throwable, StringDecoder.decode(23666));
        BaseCameraView.setPreviewRunning(cameraView, false);
        cameraView.errorOccurred = true;
        BaseCameraView.getHandler(cameraView).post(new Runnable() {
            @Override
            public void run() {
                BaseCameraEventsListener eventsListener = cameraView.eventsListener;
                if (eventsListener != null) {
                    eventsListener.onError(throwable);
                }
            }
        });
    }

    @Override
    public void onPreviewStarted() {
        cameraView.startPreviewInternal();
        BaseCameraView.setPreviewRunning(cameraView, true);

        if (cameraView.eventsListener != null) {
            cameraView.postOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // Mirror of the stop case: a start is reported only if no stop has cleared the
                    // flag since the post.
                    if (BaseCameraView.isPreviewRunning(cameraView)) {
                        BaseCameraEventsListener eventsListener = cameraView.eventsListener;
                        if (eventsListener != null) {
                            eventsListener.onCameraPreviewStarted();
                        }
                    }
                }
            });
        }
    }

    @Override
    @WorkerThread
    public void onPreviewSizeChanged(final int width, final int height) {
        // The width and height are captured by the task and applied on the handler's thread. If
        // the surface is null when the task runs, the size is dropped.
        BaseCameraView.getHandler(cameraView).post(new Runnable() {
            @Override
            public void run() {
                ICameraView cameraSurface = cameraView.cameraSurface;
                if (cameraSurface != null) {
                    cameraSurface.setPreviewSize(width, height);
                }
            }
        });
    }
}
