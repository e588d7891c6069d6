package com.qualevik.sdk.face;

import android.graphics.Rect;
import android.os.Bundle;

/**
 * The merged results of all analyzers for one frame, read through views by topic. The keys are those
 * that the analyzers write (FaceQualityAnalyzer, OrientationSensorAnalyzer, VerificationAnalyzer,
 * LivenessAnalysisHandler) and those that DaonFace adds (KEY_BLINK, KEY_PASSIVE, KEY_SPOOF).
 */
public class Result {
    public static final String KEY_BLINK = "blink";
    public static final String KEY_PASSIVE = "passive";
    public static final String KEY_SPOOF = "spoof";
    /** Pitch (degrees from flat) from which the device counts as held upright. */
    public static final float UPRIGHT_PITCH = 60f;

    public final Bundle bundle;
    public final int options;

    public Result(Bundle bundle) {
        this(bundle, 0);
    }

    public Result(Bundle bundle, int options) {
        this.bundle = bundle != null ? bundle : new Bundle();
        this.options = options;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public int getOptions() {
        return options;
    }

    public boolean has3DLivenessData() {
        return bundle.containsKey(decoder.StringDecoder.decode(32376));
    }

    /** Without the device-position option nothing is measured and the device counts as upright. */
    public boolean isDeviceUpright() {
        if ((options & DaonFace.OPTION_DEVICE_POSITION) == 0) {
            return true;
        }
        String portraitPitch = strings.StringDecoder.decode(20525);
        String landscapePitch = strings.StringDecoder.decode(20526);
        float pitch = bundle.containsKey(portraitPitch) ? bundle.getFloat(portraitPitch) : bundle.getFloat(landscapePitch);
        return pitch >= UPRIGHT_PITCH;
    }

    /** Eyes found in the frame but not open, as FaceQualityAnalyzer measured them. */
    public boolean eyesClosed() {
        QualityResult quality = getQualityResult();
        return quality.hasEyes() && !quality.pass(20373);
    }

    public QualityResult getQualityResult() {
        return new QualityResult(bundle);
    }

    public LivenessResult getLivenessResult() {
        return new LivenessResult(bundle);
    }

    public RecognitionResult getRecognitionResult() {
        return new RecognitionResult(bundle);
    }

    /** What FaceQualityAnalyzer measured. */
    public static class QualityResult {
        final Bundle bundle;

        QualityResult(Bundle bundle) {
            this.bundle = bundle;
        }

        private boolean pass(int key) {
            return bundle.getBoolean(strings.StringDecoder.decode(key));
        }

        public boolean hasFace() {
            return pass(20368);
        }

        public boolean hasEyes() {
            return pass(20372);
        }

        public boolean hasUniformLighting() {
            return pass(20376);
        }

        /** Facing the camera and not tilted sideways. */
        public boolean hasAcceptableFaceAngle() {
            return pass(20371) && pass(20375);
        }

        public boolean hasAcceptableQuality() {
            return pass(20380);
        }

        public int getEyeDistance() {
            return bundle.getInt(strings.StringDecoder.decode(20387));
        }

        /** The global face quality score, by which captured frames are ranked. */
        public float getBestImageScore() {
            return bundle.getFloat(strings.StringDecoder.decode(20393));
        }
    }

    /** Liveness signals: a blink seen, passive liveness passed, a spoof found. */
    public static class LivenessResult {
        final Bundle bundle;

        LivenessResult(Bundle bundle) {
            this.bundle = bundle;
        }

        public boolean isBlink() {
            return bundle.getBoolean(KEY_BLINK);
        }

        public boolean isPassive() {
            return bundle.getBoolean(KEY_PASSIVE);
        }

        public boolean spoofDetected() {
            return bundle.getBoolean(KEY_SPOOF);
        }
    }

    /** Where VerificationAnalyzer found the face; empty when it found none. */
    public static class RecognitionResult {
        final Bundle bundle;

        RecognitionResult(Bundle bundle) {
            this.bundle = bundle;
        }

        public Rect getFacePosition() {
            Rect rect = bundle.getParcelable(vfhrx.u.a(20279));
            return rect != null ? rect : new Rect();
        }
    }
}
