// Stand-in for the Daon face engine (native SDK, served by no registry): only the members that this
// project calls. The liveness engine is not here: it finds no face and scores every assessment 0.
package com.qualevik.face.liveness3d;

import android.content.res.AssetManager;

public class DaonFaceLiveness3D {
    private int frames;

    public DaonFaceLiveness3D(AssetManager assets) throws DaonFaceLiveness3DException {
    }

    public void setNativeRotation(int rotation) {
    }

    public void setUprightFrameWidth(long width) {
    }

    public void setUprightFrameHeight(long height) {
    }

    public void setNativeColorSpace(int colorSpace) {
    }

    public void setDevicePlatform(int platform) {
    }

    public void setPositioningConstraintStartTiltAngleMiddle(double angle) {
    }

    public void setPositioningConstraintStartTiltAngleInterval(double angle) {
    }

    public void setPositioningConstraintEndTiltAngleMiddle(double angle) {
    }

    public void setPositioningConstraintEndTiltAngleInterval(double angle) {
    }

    public void appendNewFrameData(byte[] rgb, double first, double second, double third, double timestamp, boolean last)
            throws DaonFaceLiveness3DException {
        frames++;
    }

    public void queryPreviewFrameData(byte[] rgb, double timestamp, int mode) throws DaonFaceLiveness3DException {
    }

    public boolean getPreviewFaceDetectionPass() {
        return false;
    }

    public boolean getPreviewFaceCenteredPass() {
        return false;
    }

    public int getPreviewFaceDistanceFeedback() {
        return 0;
    }

    public void doLivenessAssessment() throws DaonFaceLiveness3DException {
        if (frames == 0) {
            throw new DaonFaceLiveness3DException(1, "no frames");
        }
    }

    public double getScoreLiveness() {
        return 0d;
    }

    public void clearFrameData() {
        frames = 0;
    }

    public void close() {
    }
}
