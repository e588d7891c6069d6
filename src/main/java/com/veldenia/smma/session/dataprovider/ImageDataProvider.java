/*
 * Streams camera preview frames to the provider's listeners as data of mode 2, splitting the work
 * between two executors. start() initializes the camera executor and opens and configures the
 * camera there. Attaching the camera to the preview view and reporting ready then happen on the
 * foreground executor. Each frame arrives in a single reused callback buffer, which is handed back
 * to the camera after listeners return. stop() reverses the sequence: the view is detached on the
 * caller's thread, the camera is released on the camera executor, and the camera executor is shut
 * down and the release reported on the foreground executor.
 */
package com.veldenia.smma.session.dataprovider;

import android.content.Context;
import android.hardware.Camera;

import com.veldenia.smma.ImageContainer;
import com.veldenia.smma.ImageDescriptor;
import com.veldenia.smma.param.SmmaParams;
import com.veldenia.smma.session.executors.ResourceExecutor;
import com.veldenia.smma.smma;
import com.veldenia.video.CameraFactory;
import com.veldenia.video.CameraPreview;

import java.util.concurrent.Executor;

/**
 * Data provider for Image.
 *
 */
public class ImageDataProvider extends RecognizerDataProvider
        implements Camera.ErrorCallback, Camera.PreviewCallback{


    public Context _context;
    public CameraPreview _preview;
    public Executor _foregroundExecutor;
    public ResourceExecutor _cameraExecutor;
    public CameraFactory.CameraInstance _camera;
    public byte[] _imageBuffer;
    public ImageDescriptor _imageDescriptor;


    public ImageDataProvider(Context context, CameraPreview preview, Executor foregroundExecutor, ResourceExecutor cameraExecutor){
        // Only the application context is kept, so the provider does not hold on to the context it
        // was given.
        _context = context.getApplicationContext();
        _preview = preview;
        _foregroundExecutor = foregroundExecutor;
        _cameraExecutor = cameraExecutor;
    }

    @Override
    public int getMode() {
        return 2;
    }

    /** Camera.ErrorCallback implementation
     * Invoked when the camera reports an error
     */
    @Override
    public void onError(int error, Camera camera) {
        // stop() only schedules the teardown when a camera is open, so FAILED is reported before
        // the camera is actually released.
        stop();
        notifyErrored(DataProviderError.FAILED);
    }

    /** Camera.PreviewCallback implementation
     * invoked by the Android framework when a new frame arrives
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        final ImageContainer imageContainer = smma.makeImageContainer(
                System.currentTimeMillis(), data, _imageDescriptor
        );

        notifyListeners(2, imageContainer);
        imageContainer.delete();

        // _camera is read once into a local because stopCamera() clears it on the camera executor.
        // Returning the buffer lets the camera fill it with the next frame, and frames that arrive
        // with no buffer queued are dropped.
        CameraFactory.CameraInstance cameraInstance = _camera;
        if(cameraInstance != null){
            cameraInstance.camera.addCallbackBuffer(_imageBuffer);
        }
    }

    @Override
    public void start() {
        try{
            // initialize() has to run before execute(); any failure at this point reports
            // UNAVAILABLE without opening a camera.
            _cameraExecutor.initialize();

            _cameraExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    startCamera();
                }
            });
        }catch (Exception e){
            notifyErrored(DataProviderError.UNAVAILABLE);
        }
    }

    public void startCamera(){
        try {
            // Requests a 720 by 480 camera; the descriptor, rotation and buffer below all come
            // from the instance this returns.
            _camera = CameraFactory.getCameraInstance(_context, 720, 480);

            _imageDescriptor = SmmaParams.makeImageDescriptor(_camera.camera, _camera.imageRotation);

            _imageBuffer = CameraFactory.makePreviewCallbackBuffer(_camera.camera);
            // The buffer is queued before the preview callback is installed, so the first frame
            // already has a buffer to fill; this single buffer is the only one ever queued.
            _camera.camera.addCallbackBuffer(_imageBuffer);
            _camera.camera.setErrorCallback(this);
            _camera.camera.setPreviewCallbackWithBuffer(this);

            _camera.camera.startPreview();
            // The view is attached on the foreground executor, only after the camera preview has
            // started.
            _foregroundExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    startPreview();
                }
            });
        }catch (Exception e){
            // The opened camera is released here. Clearing _camera makes a later stop() take the
            // immediate-release path.
            if(_camera != null){
                _camera.camera.setPreviewCallbackWithBuffer(null);
                _camera.camera.release();
            }
            _camera = null;
            notifyErrored(DataProviderError.UNAVAILABLE);
        }
    }


    public void startPreview(){
        try {
            _preview.setCamera(_camera.camera, _camera.info);
            // Ready is reported only once the view holds the camera, so a failure in setCamera
            // reports UNAVAILABLE instead.
            notifyReady();
        }catch (Exception e){
            notifyErrored(DataProviderError.UNAVAILABLE);
        }
    }

    @Override
    public void stop() {
        if(_camera == null){
            notifyReleased();
            return;
        }

        // The view is detached on the calling thread before the camera is released on the camera
        // executor.
        _preview.setCamera(null, null);

        _cameraExecutor.execute(new Runnable() {
            @Override
            public void run() {
                stopCamera();
            }
        });
    }

    public void stopCamera(){
        if(_camera != null) {
            // The callback is removed before stopping and releasing, so no further frames reach
            // this provider.
            _camera.camera.setPreviewCallbackWithBuffer(null);
            _camera.camera.stopPreview();
            _camera.camera.release();
            _camera = null;
        }

        _foregroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                stopCameraThread();
            }
        });
    }

    public void stopCameraThread(){
        // This runs on the foreground executor, so the camera executor is not shut down from one
        // of its own tasks.
        _cameraExecutor.shutDown();
        notifyReleased();
    }
}
