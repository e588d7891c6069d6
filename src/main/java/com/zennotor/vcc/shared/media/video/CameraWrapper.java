/*
 * Owns one android.hardware.Camera, opened by index, and drives its lifecycle for preview capture.
 * The expected order is: construct; init, which opens the camera and sets NV21 preview, the best
 * preview size, a focus mode and five callback buffers; one of the start overloads, which binds a
 * SurfaceView or TextureView and begins preview; then stop, and close to release. The fields
 * camera, isPreviewStarted and cameraPreviewView carry state between these calls. start throws if
 * init left camera null, while the buffer methods just return in that case. Frames reach the
 * caller through the Action1 given to start, and each frame buffer must come back through
 * releaseBuffer to be reused.
 */
package com.zennotor.vcc.shared.media.video;

import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import com.ailleron.timber.log.Timber;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.VccSystemException;
import com.zennotor.vcc.android.helpers.CameraHelper;
import com.zennotor.vcc.android.helpers.DeviceInfoHelper;
import com.zennotor.vcc.android.logging.TraceLog;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import unnamed.StringBuilderFactory;

import vfhrx.u;

public class CameraWrapper 
{
    /**
     * Set to true by each start and never cleared in this class. After the first start, stop and
     * every later start always call stopPreview.
     */
    public boolean isPreviewStarted;
    public Camera camera;
    public final int cameraIndex;
    /**
     * Last view passed to either start overload. The no-argument setCameraDisplayOrientation
     * reuses it to recompute rotation.
     */
    public View cameraPreviewView;

    /**
     * Only stores the index. camera stays null until init opens it.
     */
    public CameraWrapper(int cameraIndex) 
    {
        Timber.d(StringBuilderFactory.create(u.a(33052)).append(hashCode()).append(u.a(33053)).toString(),cameraIndex,camera,isPreviewStarted);
        this.cameraIndex=cameraIndex;
    }

    /**
     * Tries four preferred focus modes in a fixed order, then falls back to the first supported
     * mode. Returns null if the camera is not open or reports no modes.
     */
    private String getFocusMode() 
    {
        if (camera == null) {
            return null;
        }

        List<String> focusModes = camera.getParameters().getSupportedFocusModes();

        String firstChoice = u.a(33054);
        if (focusModes.contains(firstChoice)) {
            return firstChoice;
        }
        String secondChoice = u.a(33055);
        if (focusModes.contains(secondChoice)) {
            return secondChoice;
        }
        String thirdChoice = u.a(33056);
        if (focusModes.contains(thirdChoice)) {
            return thirdChoice;
        }
        String fourthChoice = u.a(33057);
        if (focusModes.contains(fourthChoice)) {
            return fourthChoice;
        }
        if (!focusModes.isEmpty()) {
            return focusModes.get(0);
        }

        return null;
    }

    /**
     * Ranges are in the camera's fps-times-1000 units. The method picks the first range whose
     * minimum and maximum both reach desiredFps. For example, desiredFps 30000 with ranges
     * [15000,30000] and [30000,30000] yields [30000,30000]; with only [15000,30000] it yields that
     * range.
     */
    private int[] getPreviewFps(int desiredFps)
    {
        List<int[]> fpsRanges = camera.getParameters().getSupportedPreviewFpsRange();
        // Assumes the list is non-empty. This first range is also the result when no range
        // qualifies.
        int[] selectedFpsRange = fpsRanges.get(0);

        for (int[] range : fpsRanges) {
            if (range[0] >= desiredFps && range[1] >= desiredFps) {
                selectedFpsRange = range;
                break;
            }
        }

        Timber.d(StringBuilderFactory.create(u.a(33058)).append(hashCode()).append(u.a(33059)).toString(),selectedFpsRange[0],selectedFpsRange[1],cameraIndex,camera,isPreviewStarted);
        
        return selectedFpsRange;
    }

    /**
     * Releases the camera without stopping preview. init calls this first so that initialising
     * again does not leave the previous camera open.
     */
    private void releaseCameraAndPreview() 
    {
        Timber.d(StringBuilderFactory.create(u.a(33060)).append(hashCode()).append(u.a(33061)).toString(),cameraIndex,camera,isPreviewStarted);

        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    private void setBestPreviewSize(Camera.Parameters parameters, int videoWidth, int videoHeight, double aspectTolerance)
    {
        // Writes the chosen size only into parameters. It takes effect when init passes them to
        // camera.setParameters.
        Camera.Size cameraSize = CameraHelper.getCameraBestPreviewSize(parameters, videoWidth, videoHeight, aspectTolerance);
        parameters.setPreviewSize(cameraSize.width, cameraSize.height);
    }

    /**
     * Sizes each buffer from the camera's current preview format and size, so it must run after
     * setParameters. init calls it as its last step.
     */
    public void changePreviewCallbackBuffer()
    {
        Timber.d(StringBuilderFactory.create(u.a(33062)).append(hashCode()).append(u.a(33063)).toString(),cameraIndex,camera,isPreviewStarted);

        if (camera==null) {
            Timber.e(u.a(33064), camera);
            return;
        }

        Camera.Parameters cameraParams = camera.getParameters();
        int bytes=CameraHelper.getCameraPreviewCallbackBufferSize(cameraParams.getPreviewFormat(),cameraParams.getPreviewSize().width,cameraParams.getPreviewSize().height);
        // Five buffers are queued so the camera has spare ones to fill while the caller still
        // holds earlier frames. When none are left, the camera drops frames until releaseBuffer
        // returns one.
        camera.addCallbackBuffer(new byte[bytes]);
        camera.addCallbackBuffer(new byte[bytes]);
        camera.addCallbackBuffer(new byte[bytes]);
        camera.addCallbackBuffer(new byte[bytes]);
        camera.addCallbackBuffer(new byte[bytes]);
    }

    /**
     * Stops preview and releases the camera. isPreviewStarted and cameraPreviewView keep their
     * values, and a later init can reopen the same index.
     */
    public void close() 
    {
        Timber.d(StringBuilderFactory.create(u.a(33065)).append(hashCode()).append(u.a(33066)).toString(),cameraIndex,camera,isPreviewStarted);

        if (camera!=null)
        {
            camera.stopPreview();
            camera.release();
            camera=null;
        }
    }

    public Camera getCamera() 
    {
        return camera;
    }

    /**
     * Returns null when no camera is open. Changes to the returned object take effect only through
     * camera.setParameters.
     */
    public Camera.Parameters getParameters() 
    {
        if (camera==null) {
            return null;
        }
        return camera.getParameters();
    }

    /**
     * Any failure, such as opening index -1 or a camera that is in use, is logged and swallowed.
     * This can leave camera null or opened but only partly configured; start then throws if camera
     * is null.
     */
    public void init(int videoWidth, int videoHeight, double aspectTolerance) {
        Timber.d(StringBuilderFactory.create(u.a(33067)).append(hashCode()).append(u.a(33068)).toString(),videoWidth,videoHeight,cameraIndex,camera,isPreviewStarted);

        try {
            releaseCameraAndPreview();
            camera = Camera.open(cameraIndex);

            // configure the provided camera
            Camera.Parameters cameraParams = camera.getParameters();
            // NV21 fixes the byte layout delivered to the preview callback and the buffer size
            // computed in changePreviewCallbackBuffer.
            cameraParams.setPreviewFormat(ImageFormat.NV21);
            setBestPreviewSize(cameraParams, videoWidth, videoHeight, aspectTolerance);

            cameraParams.setFocusMode(getFocusMode());

            // Parameters must be applied before buffers are allocated, because the buffer size is
            // read back from the camera's current preview size.
            camera.setParameters(cameraParams);

            changePreviewCallbackBuffer();
        } catch (Exception e) {
            Timber.e(e, u.a(33069));
        }
    }

    /**
     * Requeues a buffer the caller has finished with. It is dropped when the camera is closed.
     * buffer must be non-null, since its length is logged first.
     */
    public void releaseBuffer(byte[] buffer) 
    {
        TraceLog.trace(u.a(33070), camera != null ? camera.getParameters().toString() : null, buffer.length);

        if (camera==null) {
            return;
        }

        camera.addCallbackBuffer(buffer);
    }

    /**
     * Computes the preview rotation from the sensor orientation and the screen rotation. Front
     * camera, orientation 270, display 0: (270+0)%360=270, then mirrored (360-270)%360=90. Back
     * camera, orientation 90, display 0: (90-0+360)%360=90.
     */
    public void setCameraDisplayOrientation(View surfaceView)
    {
        if (camera == null || surfaceView == null) {
            return;
        }
        
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraIndex, info);
        DeviceInfoHelper.getScreenRotation(surfaceView.getContext());
        int displayAngle = DeviceInfoHelper.getScreenRotationAsDegrees(surfaceView.getContext());

        int rotate;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {            
            rotate = (info.orientation + displayAngle) % 360;
            rotate = ( 360 - rotate ) % 360;  // compensate the mirror
        } else { // back-facing
            rotate = (info.orientation - displayAngle + 360) % 360;
        }

        // A RuntimeException here is only logged at debug level, so preview keeps running with its
        // previous rotation.
        try	{
            camera.setDisplayOrientation(rotate);
        } catch (RuntimeException e) {
            Timber.d(Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Stops any running preview, binds the SurfaceView holder, registers onCapturedBytes as a
     * buffered preview callback, starts preview and applies orientation. Throws VccSystemException
     * if init did not open a camera or the holder cannot be set.
     */
    public void start(SurfaceView cameraPreviewView, final Action1<byte[]> onCapturedBytes) 
    {
        Timber.d(StringBuilderFactory.create(u.a(33071)).append(hashCode()).append(u.a(33072)).toString(),cameraPreviewView,cameraIndex,camera,isPreviewStarted, cameraPreviewView.getHolder().toString());

        if (camera==null) {
            throw new VccSystemException(u.a(33075));
        }

        if (isPreviewStarted) {
            camera.stopPreview();
        }

        try {
            camera.setPreviewDisplay(cameraPreviewView.getHolder());
        } catch (IOException e) {
            throw new VccSystemException(u.a(33074), e);
        }

        // With a null callback, nothing is registered here, so a callback set by an earlier start
        // stays in place.
        if (onCapturedBytes != null) {
            // If we're given a callback, register it as a preview callback
            camera.setPreviewCallbackWithBuffer(new Camera.PreviewCallback() {
                    @Override
                    public void onPreviewFrame(byte[] rawDataBuffer, Camera camera)
                    {
                        // rawDataBuffer is one of the queued buffers. The callee must pass it to
                        // releaseBuffer, or the queue shrinks.
                        onCapturedBytes.call(rawDataBuffer);
                    }
            });
        }

        try 
        {
            this.cameraPreviewView = cameraPreviewView;
            camera.startPreview();
        } catch (Exception e) {
            Timber.e(e, u.a(33073));
            e.printStackTrace();
        }

        // Set even if startPreview threw, because that exception is only logged.
        isPreviewStarted = true;

        setCameraDisplayOrientation(cameraPreviewView);
    }

    public void setCameraDisplayOrientation() 
    {
        if (cameraPreviewView == null) {
            return;
        }
        setCameraDisplayOrientation(cameraPreviewView);
    }

    /**
     * TextureView variant. It registers no frame callback, and it scales the view transform
     * horizontally by CameraHelper's ratio for the current preview size before attaching the
     * texture.
     */
    public void start(TextureView cameraPreviewView) 
    {
        Timber.d(StringBuilderFactory.create(u.a(33076)).append(hashCode()).append(u.a(33077)).toString(),cameraPreviewView,cameraIndex,camera,isPreviewStarted);

        if (camera==null) {
            throw new VccSystemException(u.a(33080));
        }

        if (isPreviewStarted) {
            camera.stopPreview();
        }

        try {
        Matrix matrix=new Matrix();
        matrix.setScale((float)CameraHelper.getCameraRatio(camera.getParameters().getPreviewSize().width,camera.getParameters().getPreviewSize().height),1);
        cameraPreviewView.setTransform(matrix);
            // getSurfaceTexture is null until the TextureView's surface is available.
            camera.setPreviewTexture(cameraPreviewView.getSurfaceTexture());
        } catch (IOException e) {
            throw new VccSystemException(u.a(33079), e);
        }

        try 
        {
            this.cameraPreviewView = cameraPreviewView;
            camera.startPreview();
        } catch (Exception e) {
            Timber.e(e, u.a(33078));
            e.printStackTrace();
        }

        isPreviewStarted = true;
        setCameraDisplayOrientation(cameraPreviewView);
    }

    /**
     * Stops preview but keeps the camera open and isPreviewStarted true, so start can resume it.
     * Only close releases the camera.
     */
    public void stop() 
    {
        Timber.d(StringBuilderFactory.create(u.a(33081)).append(hashCode()).append(u.a(33082)).toString(),cameraIndex,camera,isPreviewStarted);

        if (camera==null) {
            return;
        }

        if (isPreviewStarted) {
            camera.stopPreview();
        }
    }

    /**
     * Dumps zoom support, supported preview sizes, formats, fps ranges, picture sizes, and the
     * current preview size and format. An exception while reading parameters appends a fixed
     * marker instead. The hash code is appended on both paths, but not when camera is null.
     */
    @Override
    public String toString() {
        if (camera==null) {
            return u.a(33083);
        }
        StringBuilder sb=new StringBuilder(u.a(33084));
        Camera.Parameters parameters;
        try {
            parameters = camera.getParameters();
            sb.append(u.a(33085)+(parameters.isZoomSupported()?u.a(33086)+parameters.getMaxZoom():u.a(33087)));
            sb.append(u.a(33088));
            String suffix=u.a(33089);
            String separator=u.a(33090);
            String prefix=u.a(33091);
            for (Camera.Size size:parameters.getSupportedPreviewSizes()) {
                sb.append(prefix+size.width+separator+size.height+suffix);
            }
            sb.append(u.a(33092));
            for (Integer i:parameters.getSupportedPreviewFormats()) {
                sb.append(prefix+i+suffix);
            }
            sb.append(u.a(33093));
            for (int[] i:parameters.getSupportedPreviewFpsRange()) {
                sb.append(u.a(33094)+i[0]+u.a(33095)+i[1]+u.a(33096));
            }
            sb.append(u.a(33097));
            for (Camera.Size size:parameters.getSupportedPictureSizes()) {
                sb.append(prefix+size.width+separator+size.height+suffix);
            }
            Camera.Size currPreviewSize=parameters.getPreviewSize();
            sb.append(u.a(33098)+currPreviewSize.width+separator+currPreviewSize.height);
            sb.append(u.a(33099)+parameters.getPreviewFormat());
        } catch (Exception e) {
            sb.append(u.a(33100));
        }
        return sb.append(StringBuilderFactory.create(u.a(33101)).append(hashCode()).toString()).toString();
    }
}
