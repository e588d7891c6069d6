package com.qualevik.sdk.face;

import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.List;

/**
 * Front-camera preview for the face capture. start() opens the front camera, picks the supported
 * preview size closest to the one asked for and shows the preview; frames reach the preview callback
 * as NV21. degreesToRotate is how far a frame must turn to stand upright on screen.
 */
@SuppressWarnings("deprecation")
public class CameraView extends SurfaceView implements SurfaceHolder.Callback {

    public Camera camera;
    public int cameraId = -1;
    public Size optimalPreviewSize = new Size(0, 0);
    public int degreesToRotate;
    public boolean surfaceReady;

    public CameraView(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public Size getOptimalPreviewSize() {
        return optimalPreviewSize;
    }

    public int getDegreesToRotate() {
        return degreesToRotate;
    }

    public void start(Activity activity, int width, int height) {
        stop();
        cameraId = CameraTools.getFrontCameraId();
        if (cameraId < 0) {
            return;
        }
        try {
            camera = Camera.open(cameraId);
        } catch (RuntimeException e) {
            camera = null;
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        Size size = closestSize(parameters.getSupportedPreviewSizes(), width, height);
        if (size != null) {
            parameters.setPreviewSize(size.getWidth(), size.getHeight());
            optimalPreviewSize = size;
        } else {
            optimalPreviewSize = new Size(width, height);
        }
        parameters.setPreviewFormat(ImageFormat.NV21);
        camera.setParameters(parameters);
        degreesToRotate = rotationFor(activity, cameraId);
        camera.setDisplayOrientation(degreesToRotate);
        if (surfaceReady) {
            startPreview();
        }
    }

    /** The supported size with the smallest difference in area to width x height. */
    static Size closestSize(List<Camera.Size> sizes, int width, int height) {
        if (sizes == null) {
            return null;
        }
        Camera.Size best = null;
        long target = (long) width * height;
        for (Camera.Size s : sizes) {
            if (best == null || Math.abs((long) s.width * s.height - target) < Math.abs((long) best.width * best.height - target)) {
                best = s;
            }
        }
        return best == null ? null : new Size(best.width, best.height);
    }

    /** Front camera: the frame turns by the sensor's orientation plus the display's, mirrored. */
    static int rotationFor(Activity activity, int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int display = 0;
        if (activity != null) {
            switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
                case Surface.ROTATION_90: display = 90; break;
                case Surface.ROTATION_180: display = 180; break;
                case Surface.ROTATION_270: display = 270; break;
                default: display = 0;
            }
        }
        return (360 - (info.orientation + display) % 360) % 360;
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(getHolder());
            camera.startPreview();
        } catch (Exception e) {
            stop();
        }
    }

    public void setPreviewFrameCallback(Camera.PreviewCallback callback) {
        if (camera == null) {
            return;
        }
        if (callback != null) {
            int size = optimalPreviewSize.getWidth() * optimalPreviewSize.getHeight() * 3 / 2;
            camera.addCallbackBuffer(new byte[size]);
            camera.addCallbackBuffer(new byte[size]);
        }
        camera.setPreviewCallbackWithBuffer(callback);
    }

    public void setPreviewFrameCallbackWithBuffer(Camera.PreviewCallback callback) {
        if (camera != null) {
            camera.setPreviewCallbackWithBuffer(callback);
        }
    }

    /** Hands a frame buffer back to the camera once the frame has been analysed. */
    public void addPreviewFrameBuffer(byte[] buffer) {
        if (camera != null) {
            camera.addCallbackBuffer(buffer);
        }
    }

    public void stop() {
        if (camera != null) {
            camera.setPreviewCallbackWithBuffer(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
    }
}
