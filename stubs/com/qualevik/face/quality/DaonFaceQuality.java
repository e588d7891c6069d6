// Stand-in for the Daon face engine (native SDK, served by no registry): only the members that this
// project calls. The face detector is not here, so no face is ever found; the measures that need no face (exposure,
// grey-level spread, sharpness) are computed from the frame's luma plane.
package com.qualevik.face.quality;

import android.content.res.AssetManager;

public class DaonFaceQuality {
    private int exposure;
    private int grayscaleDensity;
    private int sharpness;

    public DaonFaceQuality(AssetManager assets) throws DaonFaceQualityException {
    }

    public void loadConfigXML(String path) throws DaonFaceQualityException {
    }

    public void ProcessFrame(byte[] data, int width, int height, int rotation, int format, boolean preview)
            throws DaonFaceQualityException {
        int n = Math.min(data.length, width * height);
        if (n <= 0) {
            throw new DaonFaceQualityException(1, "empty frame");
        }
        long sum = 0;
        long gradient = 0;
        boolean[] levels = new boolean[256];
        for (int i = 0; i < n; i++) {
            int v = data[i] & 0xff;
            sum += v;
            levels[v] = true;
            if (i % width != 0) {
                gradient += Math.abs(v - (data[i - 1] & 0xff));
            }
        }
        int distinct = 0;
        for (boolean l : levels) {
            if (l) distinct++;
        }
        exposure = (int) (sum / n);
        grayscaleDensity = distinct;
        sharpness = (int) (gradient / n);
    }

    public int getExposure() { return exposure; }

    public boolean isExposurePass() { return exposure >= 60 && exposure <= 200; }

    public int getGrayscaleDensity() { return grayscaleDensity; }

    public boolean isGrayscaleDensityPass() { return grayscaleDensity >= 64; }

    public int getSharpness() { return sharpness; }

    public boolean isSharpnessPass() { return sharpness >= 4; }

    public boolean isFaceFoundPass() { return false; }

    public float getFaceFoundConfidence() { return 0f; }

    public boolean isOnlyOneFacePass() { return false; }

    public float getOnlyOneFaceConfidence() { return 0f; }

    public boolean isFaceContinuityPass() { return false; }

    public float getFaceContinuityConfidence() { return 0f; }

    public boolean isFrontalPosePass() { return false; }

    public float getFrontalPoseConfidence() { return 0f; }

    public boolean isEyesFoundPass() { return false; }

    public float getEyesFoundConfidence() { return 0f; }

    public boolean isEyesOpenPass() { return false; }

    public float getEyesOpenConfidence() { return 0f; }

    public boolean isInterEyesDistancePass() { return false; }

    public int getInterEyesDistance() { return 0; }

    public boolean isPoseAngleRollPass() { return false; }

    public int getPoseAngleRoll() { return 0; }

    public boolean isUniformLightingPass() { return false; }

    public float getUniformLightingConfidence() { return 0f; }

    public boolean isGlobalFaceQualityPass() { return false; }

    public float getGlobalFaceQualityScore() { return 0f; }

    public void close() {
    }
}
