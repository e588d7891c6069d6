package com.veldenia.video;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.Display;
import android.view.Gravity;
import android.view.Surface;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.veldenia.util.OrientationHelper;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import strings.StringDecoder;

public class CameraFactory {
    public static Logger logger = LoggerFactory.getLogger(CameraFactory.class);

    /**
     * A container object holding camera objects.
     */
    public static class CameraInstance {
        public Camera camera;
        public Camera.CameraInfo info;
        public int displayRotation;
        public int imageRotation;
    }

    /**
     * Gets the front-facing camera.
     *
     * @param context Current @{link Application} context
     */
    public static CameraInstance getCameraInstance(Context context) {
        // A 0x0 request keeps the camera's default preview size.
        return getCameraInstance(context, Camera.CameraInfo.CAMERA_FACING_FRONT, 0, 0);
    }

    /**
     * Find nearest supported size to requested
     *
     * @param width          Camera width desired
     * @param height         Camera height desired
     * @param supportedSizes List of all sizes allowed by a Camera
     */
    public static Camera.Size getNearestSize(int width, int height, List<Camera.Size> supportedSizes) {
        // The list must not be empty. A size replaces the current pick only if it is at least as
        // close in both width and height; ties go to the later entry. For a 720x480 request over
        // [640x480, 1280x720, 720x480], the result is 720x480.
        Camera.Size smallest = supportedSizes.get(0);

        for (Camera.Size size : supportedSizes) {
            if (Math.abs(size.width - width) <= Math.abs(smallest.width - width) && Math.abs(size.height - height) <= Math.abs(smallest.height - height))
                smallest = size;
        }

        return smallest;
    }

    /**
     * Detects the preferred preview orientation using the display each camera supports.
     *
     * @param context Current @{link Application} context
     */
    public static Camera.Size getOrientedPreviewSize(Context context, Camera camera) {
        int orientation = OrientationHelper.getScreenOrientation(context);
        // Only portrait swaps the axes. camera.new builds the inner Size class from the given
        // Camera.
        Camera.Size actualSize = camera.getParameters().getPreviewSize();

        //higher orientations are upside down portrait/landscape -- which are the same
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ||
                orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT)
            return camera.new Size(actualSize.height, actualSize.width);

        return actualSize;
    }

    /**
     * Converts the current display rotation into degrees
     *
     * @param context Current usable application context
     */
    public static int getRotationDegrees(Context context) {
        // An unrecognized rotation value leaves degrees at 0.
        WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decode(19955));
        Display display = wm.getDefaultDisplay();
        int rotation = display.getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        return degrees;
    }

    /**
     * Generates grid layout which automatically scales camera preview to a known size but with
     * the aspect ratio stretched to avoid a scaled image.
     *
     * @param orientedSize     Size with currently configured orientation
     * @param availableWidth   Width of the container for the new LayoutParams
     * @param availableHeight  Height of the container for the new LayoutParams
     */
    public static ViewGroup.LayoutParams makeAspectRatioParams(Camera.Size orientedSize, int availableWidth, int availableHeight) {
        // The result is the largest size of the preview's aspect ratio that fits inside the
        // container. For example, 480x720 in 1080x1920 gives bestWidth 1280, which is too wide, so
        // the result is 1080x1620, centered.
        double aspectRatio = (float) orientedSize.width / (float) orientedSize.height;
        int bestWidth = (int) Math.round(availableHeight * aspectRatio);
        int bestHeight = (int) Math.round(availableWidth / aspectRatio);

        int w = 0, h = 0;
        if (bestWidth <= availableWidth) {
            w = bestWidth;
            h = availableHeight;
        } else {
            w = availableWidth;
            h = bestHeight;
        }

        return new FrameLayout.LayoutParams(w, h, Gravity.CENTER);
    }

    /**
     * Constructs a new initialized buffer for use in camera methods with preview callbacks.
     * The size of buffer is set by the desired camera preview size and image format.
     *
     * @param camera @{code Camera} instance to configure the buffer with
     */
    public static byte[] makePreviewCallbackBuffer(Camera camera) {
        // Reads the parameters at call time, so call it after setParameters. NV21 is 12 bits, or
        // 1.5 bytes, per pixel, so 720x480 needs 518400 bytes.
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size size = parameters.getPreviewSize();
        float pixelBits = (float) ImageFormat.getBitsPerPixel(parameters.getPreviewFormat());
        float pixelBytes = pixelBits / 8.f;
        return new byte[(int) (size.width * size.height * pixelBytes)];
    }

    /**
     * Gets the front-facing camera with the preview size nearest to the requested one.
     */
    public static CameraInstance getCameraInstance(Context context, int previewWidth, int previewHeight) {
        return getCameraInstance(context, Camera.CameraInfo.CAMERA_FACING_FRONT, previewWidth, previewHeight);
    }

    /**
     * Gets initialized Camera object from the device based off of the requested camera type.
     *
     * @param context       Current @{link Application} context
     * @param desiredCamera Facing of desired camera (0=rear-facing, 1=front-facing).
     * @param previewWidth  preview width that is desired
     * @param previewHeight preview height that is desired
     */
    public static CameraInstance getCameraInstance(Context context, int desiredCamera, int previewWidth, int previewHeight) {
        // If no camera has the desired facing, the result has a null camera and info holds the
        // last camera queried. Callers must check camera.
        CameraInstance result = new CameraInstance();
        result.info = new Camera.CameraInfo();

        int numCameras = Camera.getNumberOfCameras();
        int rotationDegrees = getRotationDegrees(context);
        for (int i = 0; i < numCameras; i++) {
            Camera.getCameraInfo(i, result.info);
            if (result.info.facing == desiredCamera) {
                try {
                    result.camera = Camera.open(i);

                    // The front image is mirrored, so the display rotation is the inverse of the
                    // image rotation. For example, orientation 270 at display 0 gives an image
                    // rotation of 270 and a display rotation of 90. For the back camera,
                    // orientation 90 at display 90 gives 0 for both.
                    if (desiredCamera == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                        result.imageRotation = (result.info.orientation + rotationDegrees) % 360;
                        result.displayRotation = (360 - result.imageRotation) % 360;
                    } else
                        result.imageRotation = result.displayRotation = (result.info.orientation - rotationDegrees + 360) % 360;

                    Camera.Parameters params = result.camera.getParameters();
                    // Both dimensions must be positive; otherwise the default preview size is
                    // kept.
                    if (previewWidth > 0 && previewHeight >0) {
                        Camera.Size actualSize = getNearestSize(previewWidth, previewHeight, params.getSupportedPreviewSizes());
                        logger.debug(StringDecoder.decode(19952), previewWidth, previewHeight, actualSize.width, actualSize.height);
                        params.setPreviewSize(actualSize.width, actualSize.height);
                    }
                    // All settings are applied in one setParameters call. NV21 must stay in step
                    // with the buffer size computed by makePreviewCallbackBuffer. setRotation
                    // affects the JPEG output only.
                    params.setPictureFormat(ImageFormat.JPEG);
                    params.setPreviewFormat(ImageFormat.NV21);
                    params.setJpegQuality(100);
                    params.setRotation(result.imageRotation);
                    result.camera.setParameters(params);

                    // This rotates only the on-screen preview. Preview callback bytes keep the
                    // sensor orientation.
                    result.camera.setDisplayOrientation(result.displayRotation);

                    Camera.Parameters dd = result.camera.getParameters();
                    logger.debug(StringDecoder.decode(19953), dd.getPreviewFrameRate(), dd.getJpegQuality(), dd.getPictureFormat(), dd.getPreviewFormat());
                } catch (RuntimeException e) {
                    // The opened camera is released before rethrowing, so a failed setup does not
                    // keep the device open.
                    logger.error(StringDecoder.decode(19954), e.getLocalizedMessage());

                    if (result.camera != null)
                        result.camera.release();

                    throw e;
                }
                break; //Take the first one that matches.
            }
        }

        return result;
    }

    /**
     * Returns the opposite value from the element passed in
     *
     * @param facing the value to flip from and to
     * @return the opposite facing camera we ask for
     */
    public static int getOppositeFacing(int facing) {
        // Any value other than front maps to front.
        if (facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
            return Camera.CameraInfo.CAMERA_FACING_BACK;
        else
            return Camera.CameraInfo.CAMERA_FACING_FRONT;
    }
}
