// Stand-in for the Daon face engine (native SDK, served by no registry): only the members that this
// project calls. The face detector is not here: no face is found, so no template is made.
package com.qualevik.face.authentication;

import android.content.res.AssetManager;

import com.qualevik.face.detector.DaonFaceDetectorException;

public class DaonFaceV3 {
    public DaonFaceV3(AssetManager assets) throws DaonFaceV3Exception, DaonFaceDetectorException {
    }

    public DaonFaceV3Template createTemplate(byte[] data, int width, int height, int rotation, int format)
            throws DaonFaceV3Exception, DaonFaceDetectorException {
        throw new DaonFaceDetectorException("no face found");
    }

    public void close() {
    }
}
