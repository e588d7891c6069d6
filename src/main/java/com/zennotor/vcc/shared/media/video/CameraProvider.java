/*
 * Finds camera indices with the legacy android.hardware.Camera API and builds CameraWrapper
 * objects for them. getCamera uses the front camera when asked for it and one exists; otherwise it
 * uses the back-or-any index. hasFrontCamera and isCameraAvailable turn the two index scans into
 * booleans by testing for -1. No state is kept, so every query scans the cameras again. Any
 * exception during a scan is logged and becomes -1.
 */
package com.zennotor.vcc.shared.media.video;

import android.hardware.Camera;

import com.ailleron.javax.inject.Inject;
import com.ailleron.javax.inject.Singleton;
import com.ailleron.timber.log.Timber;

import vfhrx.u;

@Singleton
public class CameraProvider implements ICameraProvider {

    @Inject
    public CameraProvider() {

    }

    @Override
    public int getBackOrAnyCameraIndex()
    {
        int cameraIndex;
        try {
            final int count = Camera.getNumberOfCameras();
            cameraIndex = -1;
            if (count > 0) {
                for(int i = 0; i < count; i++) {
                    final Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                    Camera.getCameraInfo(i, cameraInfo);
                    // A single camera is accepted whichever way it faces, so a device with one
                    // front camera gets index 0. With several cameras and none facing back, the
                    // result stays -1.
                    if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK || count==1) {
                        cameraIndex = i;
                        break;
                    }
                }
            }            
        } catch (Exception ex) {
            Timber.e(ex, u.a(40483));
            ex.printStackTrace();

            cameraIndex = -1;
        }
        return cameraIndex;
    }

    @Override
    public CameraWrapper getCamera(boolean useFrontCamera) 
    {
        // The log arguments call hasFrontCamera and isCameraAvailable, so the cameras are scanned
        // again before the choice below is made.
        Timber.d(u.a(40484),useFrontCamera,hasFrontCamera(),isCameraAvailable());

        CameraWrapper cameraWrapper = null;
        // When a front camera is requested but none exists, this falls back to the back-or-any
        // index. The wrapper is built even when that index is -1, because nothing is opened until
        // init.
        if (useFrontCamera && hasFrontCamera())
        {
            int frontCameraIndex = getFrontCameraIndex();
            cameraWrapper = new CameraWrapper(frontCameraIndex);
        }
        else
        {
            int backCameraIndex = getBackOrAnyCameraIndex();
            cameraWrapper = new CameraWrapper(backCameraIndex);
        }
        return cameraWrapper;
    }

    @Override
    public int getFrontCameraIndex() 
    {
        int cameraIndex;
        try {
            int numberOfCameras = Camera.getNumberOfCameras();
            cameraIndex = -1;
            for(int i = 0; i < numberOfCameras; i++) {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(i, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {                    
                    cameraIndex = i;
                    break;
                }
            }
        } catch (Exception e) {
            Timber.e(e, u.a(40485));
            e.printStackTrace();
            cameraIndex = -1;
        }
        return cameraIndex;
    }

    @Override
    public boolean hasFrontCamera() 
    {
        return getFrontCameraIndex() != -1;
    }

    @Override
    public boolean isCameraAvailable()
    {
        return getBackOrAnyCameraIndex() != -1;
    }
}
