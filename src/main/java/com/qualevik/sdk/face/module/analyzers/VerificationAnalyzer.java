/*
 * Wraps the static VerificationAPI to find faces, with optional liveness scoring, in video frames
 * and single bitmaps. initVerification loads the license and initialises the API with the current
 * size and detection mode. It records success in licensed and the active mode in detectionMode,
 * and re-initialises whenever the requested mode differs. Because the API is static, a static LOCK
 * serialises initialisation, release and frame verification across all instances.
 * onImageSizeChanged stores the new size and calls stop, which releases the API so the next video
 * frame re-initialises it with that size. lastLive carries the previous frame's liveness decision.
 */
package com.qualevik.sdk.face.module.analyzers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;

import com.qualevik.sdk.face.YUV;
import com.qualevik.sdk.face.module.Analyzer;

import vfhrx.u;

import visidon.Lib.FaceInfo;
import visidon.Lib.Parameters;
import visidon.Lib.VerificationAPI;

public class VerificationAnalyzer extends Analyzer {

    /**
     * licensed becomes true only after initialize returns OK; it gates both frame analysis and
     * release.
     */
    public boolean livenessEnabled, licensed;
    public VerificationAPI.DetectionMode detectionMode;
    public int width, height, rotation;
    public boolean lastLive;
    public Bundle configBundle;
    public Context context;
    public static final Object LOCK = new Object();

    public VerificationAnalyzer(Context context, int rotation, boolean livenessEnabled) {
        // Used until onImageSizeChanged runs; these values feed the API parameters and rotateRect.
        width = 640; //default initial value.
        height = 480;
        licensed = false;
        detectionMode = VerificationAPI.DetectionMode.VIDEO;
        lastLive = false;
        this.context = context;
        this.rotation = rotation;
        this.livenessEnabled = livenessEnabled;
        configBundle = new Bundle();
    }

    /**
     * Reads two hex characters per byte, high nibble first; for example, "7f" gives (7 << 4) + 15
     * = 127, and "ff" gives 255, which casts to -1. A null input returns null.
     */
    public static byte[] decodeHex(final String hexData) {
        if (hexData == null) {
            return null;
        }

        final int outLen = hexData.length();
        final byte[] out = new byte[outLen / 2];
        for (int i = 0; i < outLen; i += 2) {
            final int f = (Character.digit(hexData.charAt(i), 16) << 4)
                    + Character.digit(hexData.charAt(i+1), 16);
            out[i / 2] = (byte) f;
        }
        return out;
    }

    @Override
    public Bundle analyze(Bitmap bitmap) {
        Bundle result = new Bundle();
        if (bitmap != null) {
            // Switching to STILL re-initialises the API, and the next video frame switches back to
            // VIDEO and re-initialises again.
            initVerification(VerificationAPI.DetectionMode.STILL);
            YUV yuv = new YUV(bitmap);
            FaceInfo info = VerificationAPI.verifyFaceExtended(yuv.getData());
            // The rectangle is mapped through rotateRect using the stored width, height and
            // rotation.
            result.putParcelable(u.a(20278), rotateRect(info.faceRect));
        }
        return result;
    }

    @Override
    public void onConfigurationChanged(Bundle config) {
        if (config != null) {
            // Replaces the whole bundle; keys from earlier configs are not kept.
            configBundle = config;
        }
    }

    @Override
    public void onImageSizeChanged(int width, int height) {
        // synchronized is reentrant, so the nested lock taken inside stop does not block here.
        synchronized (LOCK) {
            this.width = width;
            this.height = height;
            stop();
        }
    }

    @Override
    public void stop() {
        super.stop();
        synchronized (LOCK) {
            // Release runs only after a successful initialisation, so repeated stop calls do
            // nothing extra.
            if (licensed) {
                licensed = false;
                VerificationAPI.release();
            }
        }
    }

    private void initVerification(VerificationAPI.DetectionMode mode) {
        // This fast path runs outside the lock and skips work when the API is already initialised
        // in the requested mode.
        if (licensed && detectionMode == mode) {
            return;
        }
        synchronized (LOCK) {
            // Cleared first, so a failed license load or failed initialisation leaves frame
            // analysis disabled.
            licensed = false;
            detectionMode = mode;
            if (VerificationAPI.loadLicense(decodeHex(u.a(20274))) == VerificationAPI.InitState.OK) {
                Parameters parameters = new Parameters(context);
                parameters.imageHeight = height;
                parameters.imageWidth = width;
                parameters.detectionMode = detectionMode;
                parameters.securityLevel = VerificationAPI.SecurityLevel.MEDIUM;
                if (livenessEnabled) {
                    parameters.livenessDetection = VerificationAPI.LivenessDetection.HIGH;
                    Log.i(u.a(20275), u.a(20276) + parameters.imageWidth + u.a(20277) + parameters.imageHeight);
                } else {
                    parameters.livenessDetection = VerificationAPI.LivenessDetection.OFF;
                }
                licensed = VerificationAPI.initialize(parameters) == VerificationAPI.InitState.OK;
            }
        }
    }

    @Override
    public void analyze(YUV yuv, Bundle config, AnalyzerCallback callback) {
        // Initialised before the hand-off so the bundle-returning analyze finds licensed set.
        initVerification(VerificationAPI.DetectionMode.VIDEO);
        startAnalyzer(yuv, config, 1, 0, callback);
    }

    @Override
    public Bundle analyze(YUV yuv, Bundle config) {
        Bundle results = new Bundle();
        synchronized (LOCK) {
            if (licensed && !yuv.isEmpty()) {
                FaceInfo info = VerificationAPI.verifyFaceExtended(yuv.getData());
                // Confidence is scaled from 0-100 to 0-1; for example, 55 becomes 0.55, which
                // passes the default threshold of 0.4.
                float liveness = info.livenessConfidence / 100.0f;
                results.putParcelable(u.a(20279), info.faceRect);
                results.putInt(u.a(20280), info.faceRect.isEmpty() ? 0 : 1);
                if (livenessEnabled) {
                    float threshold = configBundle.getFloat(u.a(20281), 0.4f);
                    boolean currentLive = liveness > threshold;
                    // Example: the frame sequence live, live, not-live gives true under the second
                    // key, then false under the first key, then false under the second key.
                    if (lastLive && currentLive) {
                        results.putBoolean(u.a(20282), false);
                    } else {
                        results.putBoolean(u.a(20283), currentLive);
                    }
                    lastLive = currentLive;
                }
            }
            // Unlicensed or empty frames return an empty bundle.
            return results;
        }
    }

    @Override
    public String getName() {
        return u.a(20284);
    }

    private Rect rotateRect(Rect rect) {
        // Example with height 480 and rect (100, 50, 200, 250): left = 480 - 250 = 230, top = 100,
        // right = 230 + 200 = 430, bottom = 100 + 100 = 200.
        if (rotation == 90) {
            Rect rotatedFaceRect = new Rect();
            rotatedFaceRect.left = height - rect.bottom;
            rotatedFaceRect.top = rect.left;
            rotatedFaceRect.right = rotatedFaceRect.left + rect.height();
            rotatedFaceRect.bottom = rotatedFaceRect.top + rect.width();
            return rotatedFaceRect;
        } else if (rotation == 270) {
            // Example with width 640 and the same rect: left = 50, top = 640 - 200 = 440, right =
            // 250, bottom = 540.
            Rect rotatedFaceRect = new Rect();
            rotatedFaceRect.left = rect.top;
            rotatedFaceRect.top = width - rect.right;
            rotatedFaceRect.right = rotatedFaceRect.left + rect.height();
            rotatedFaceRect.bottom = rotatedFaceRect.top + rect.width();
            return rotatedFaceRect;
        }
        // Any rotation other than 90 or 270 returns the input rectangle object unchanged.
        return rect;
    }
}
