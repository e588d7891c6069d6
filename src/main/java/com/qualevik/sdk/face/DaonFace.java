package com.qualevik.sdk.face;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.sdk.face.module.Analyzer;
import com.qualevik.sdk.face.module.analyzers.FaceQualityAnalyzer;
import com.qualevik.sdk.face.module.analyzers.FaceTemplateAnalyzer;
import com.qualevik.sdk.face.module.analyzers.LivenessAnalyzer;
import com.qualevik.sdk.face.module.analyzers.OrientationSensorAnalyzer;
import com.qualevik.sdk.face.module.analyzers.VerificationAnalyzer;
import com.qualevik.sdk.license.DaonLicense;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Face capture analysis: checks the licence, then runs each camera frame through the analyzers that
 * the options ask for, in order, each seeing the results before it; adds the blink and passive
 * liveness signals and reports one Result per frame.
 */
public class DaonFace {
    public static final int OPTION_QUALITY = 1;
    public static final int OPTION_LIVENESS_BLINK = 1 << 1;
    public static final int OPTION_LIVENESS_PASSIVE = 1 << 2;
    public static final int OPTION_DEVICE_POSITION = 1 << 3;
    public static final int OPTION_LIVENESS_3D = 1 << 4;
    public static final int OPTION_RECOGNITION = 1 << 5;
    public static final int OPTION_RECOGNITION_CONTINUOUS = OPTION_RECOGNITION | 1 << 6;

    /** Passive liveness score (LivenessAnalyzer) from which the face counts as live. */
    public static final float PASSIVE_THRESHOLD = 0.5f;

    public interface AnalysisCallback {
        void onAnalysisData(Bundle data);

        void onAnalysisError(String errorMessage);

        void onAnalysisResult(YUV image, Result result);
    }

    public final int options;
    public final List<Analyzer> analyzers = new ArrayList<>();
    public boolean consolidateResults;
    public Bundle consolidated = new Bundle();
    public int width;
    public int height;
    /** Blink tracking: eyes were seen open, then closed. */
    public boolean eyesSeenOpen;
    public boolean eyesClosedAfterOpen;
    public boolean blinked;

    public DaonFace(Context context, int options, InputStream license) throws Exception {
        DaonLicense.verify(license);
        this.options = options;
        if ((options & (OPTION_QUALITY | OPTION_LIVENESS_BLINK)) != 0) {
            analyzers.add(new FaceQualityAnalyzer(context, 0));
        }
        if ((options & OPTION_DEVICE_POSITION) != 0) {
            analyzers.add(new OrientationSensorAnalyzer(context, 0));
        }
        if ((options & OPTION_LIVENESS_PASSIVE) != 0) {
            analyzers.add(new VerificationAnalyzer(context, 0, true));
        }
        if ((options & (OPTION_LIVENESS_PASSIVE | OPTION_LIVENESS_3D)) != 0) {
            analyzers.add(new LivenessAnalyzer(context, 0));
        }
        if ((options & OPTION_RECOGNITION) != 0) {
            analyzers.add(new FaceTemplateAnalyzer(context, null, 0, options));
        }
    }

    /** Keep the last value of each result across frames when an analyzer skips a frame. */
    public void setConsolidateResults(boolean consolidate) {
        this.consolidateResults = consolidate;
    }

    public void setImageSize(int width, int height) {
        this.width = width;
        this.height = height;
        for (Analyzer analyzer : analyzers) {
            analyzer.onImageSizeChanged(width, height);
        }
    }

    /** Analyses one NV21 preview frame of the size given to setImageSize. */
    public void analyze(byte[] data, AnalysisCallback callback) {
        YUV image = new YUV(data, width, height);
        Bundle bundle = consolidateResults ? consolidated : new Bundle();
        try {
            for (Analyzer analyzer : analyzers) {
                Bundle result = analyzer.analyze(image, bundle);
                if (result != null) {
                    bundle.putAll(result);
                }
            }
        } catch (RuntimeException e) {
            callback.onAnalysisError(e.getMessage());
            return;
        }
        trackBlink(new Result(bundle, options).getQualityResult());
        bundle.putBoolean(Result.KEY_BLINK, blinked);
        bundle.putBoolean(Result.KEY_PASSIVE, bundle.getFloat(strings.StringDecoder.decode(25073)) >= PASSIVE_THRESHOLD);
        callback.onAnalysisData(bundle);
        callback.onAnalysisResult(image, new Result(bundle, options));
    }

    /** A blink is eyes seen open, then closed, then open again, all with a face in view. */
    void trackBlink(Result.QualityResult quality) {
        if (!quality.hasFace() || !quality.hasEyes()) {
            return;
        }
        boolean open = quality.bundle.getBoolean(strings.StringDecoder.decode(20373));
        if (open && eyesClosedAfterOpen) {
            blinked = true;
        } else if (open) {
            eyesSeenOpen = true;
        } else if (eyesSeenOpen) {
            eyesClosedAfterOpen = true;
        }
    }

    public void stop() {
        for (Analyzer analyzer : analyzers) {
            analyzer.stop();
        }
        consolidated = new Bundle();
        eyesSeenOpen = eyesClosedAfterOpen = blinked = false;
    }
}
