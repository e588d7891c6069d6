/*
 * Runs a face-quality engine over camera preview frames or single bitmaps and flattens its pass
 * flags, confidences and measurements into a Bundle. The constructor maps the default orientation
 * to a rotation code and, when the engine class resolves, loads the engine with an optional XML
 * config from app storage. Preview frames go through analyze(YUV, Bundle), which throttles by
 * minIntervalMs and clears the pending queue when the result flag is false; bitmaps zero the
 * last-analysis time first. Engine loading, frame processing and closing all run under lock, and
 * onAnalysisStopped closes the engine so the next analyzed frame reloads it.
 */
package com.qualevik.sdk.face.module.analyzers;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

import com.qualevik.face.quality.DaonFaceQuality;
import com.qualevik.face.quality.DaonFaceQualityException;
import com.qualevik.sdk.face.YUV;
import com.qualevik.sdk.face.module.Analyzer;

import java.io.File;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class FaceQualityAnalyzer extends Analyzer {

    /**
     * Engine handle; created by loadEngine and closed by onAnalysisStopped, then rebuilt on the
     * next analyzed frame.
     */
    public DaonFaceQuality quality;
    public Context context;
    /**
     * Wall-clock time of the last analyzed frame, compared against each frame's timestamp; 0 lets
     * the next frame through.
     */
    public long lastAnalyzedTime = 0;
    /**
     * Minimum gap between analyzed frames; onConfigurationChanged derives it from a frame rate,
     * e.g. 5 fps gives 1000/5 = 200.
     */
    public int minIntervalMs = 200;
    /**
     * Makes loadEngine a no-op until onAnalysisStopped resets it.
     */
    public boolean initialized = false;
    /**
     * Serializes engine use in analyzeFrame against closing in onAnalysisStopped.
     */
    public final Object lock = new Object();
    /**
     * Engine rotation code, left at 0 for any orientation other than 90, 180 or 270; analyzeFrame
     * uses it to choose the width and height order.
     */
    public int rotation = 0;

    public FaceQualityAnalyzer(Context context, int defaultOrientation) throws Exception {
        this.context = context;

        //map the orientation in degrees to the engine's rotation code
        if (defaultOrientation == 90) {
            // e.g. a 90-degree default yields code 2, which analyzeFrame treats as a quarter turn
            // and passes height before width.
            rotation = 2;
        } else if (defaultOrientation == 180) {
            rotation = 3;
        } else if (defaultOrientation == 270) {
            rotation = 1;
        }
        // Without the engine class the analyzer is still constructed, with quality null and
        // initialized false, so analyzeFrame attempts the load itself on each analyzed frame.
        if (hasModule()) {
            loadEngine();
        }
        else {
            showModuleNotFoundMessage(context);
        }
    }

    /**
     * On a config load failure the freshly built engine is closed and the exception propagates
     * with initialized still false, so the next call starts over.
     */
    private void loadEngine() throws DaonFaceQualityException {
        if (initialized) {
            return;
        }
        quality = new DaonFaceQuality(context.getAssets());

        // The config path lies under the app's private files directory; when no file exists there
        // the engine is used as constructed.
        String configFile = StringBuilderFactory.getPath(context.getFilesDir().getAbsolutePath() + StringDecoder.decode(20398), StringDecoder.decode(20399));
        File file = new File(configFile);
        if (file.exists()) {
            String message = StringDecoder.decode(20400) + configFile;
            Log.i(StringDecoder.decode(20401), message);
            try {
                quality.loadConfigXML(configFile);
            } catch (DaonFaceQualityException exception) {
                quality.close();
                throw exception;
            }
        }

        initialized = true;
    }

    @Override
    public boolean hasModule() {
        try {
            // Probing the engine class by name lets the analyzer run without the quality module
            // present; a miss is logged and reported as false rather than thrown.
            Class.forName(StringDecoder.decode(20404));
            return true;
        } catch (ClassNotFoundException exception) {
            String message = StringBuilderFactory.create(StringDecoder.decode(20405)).append(exception.getLocalizedMessage()).toString();
            Log.e(StringDecoder.decode(20406), message);
            return false;
        }
    }

    @Override
    public void analyze(YUV image, Bundle previousResult, AnalyzerCallback callback) {
        startAnalyzer(image, previousResult, callback);
    }

    @Override
    public Bundle analyze(YUV image, Bundle previousResult) {
        // Empty frames produce no result at all, unlike a throttled frame, which yields an empty
        // Bundle.
        if (image.isEmpty()) {
            return null;
        }

        //clear the pending frames when the result flag is not set
        Bundle results = analyzeFrame(image, true);
        // A throttled frame returns an empty Bundle and getBoolean defaults to false for a missing
        // key, so throttled frames also clear the queue; the inherited queue may be null.
        if (!results.getBoolean(StringDecoder.decode(20402))) {
            if (queue != null) queue.clear();
        }
        return results;
    }

    @Override
    public Bundle analyze(Bitmap bitmap) {
        //nullify the last analyzed time stamp so that this new bitmap is not
        //considered to be too close in time with respect to previous analysis
        lastAnalyzedTime = 0;
        return analyzeFrame(new YUV(bitmap), false);
    }

    /**
     * Returns an empty Bundle when throttled, the full set of engine values on success, or error
     * entries when the engine throws; the preview flag is passed straight to the engine.
     */
    private Bundle analyzeFrame(YUV image, boolean preview) {
        Bundle results = new Bundle();

        //if the time difference between the current frame and the one that
        //was analyzed before this is large enough, then analyze
        if (image.getTimestamp() - lastAnalyzedTime >= minIntervalMs) {
            // Stamped before processing, so a frame that fails still counts toward the interval.
            lastAnalyzedTime = System.currentTimeMillis();

            try {
                synchronized (lock) {
                    // Reloading here recovers after onAnalysisStopped; holding lock keeps a
                    // concurrent stop from closing the engine mid-frame.
                    loadEngine();

                    // Code 0 passes dimensions as stored; code 3 rotates the pixels here and hands
                    // the engine code 0; codes 1 and 2 swap width and height and let the engine
                    // rotate.
                    if (rotation == 0) {
                        quality.ProcessFrame(image.getData(), image.getWidth(), image.getHeight(), rotation, 0, preview);
                    } else if (rotation == 3) {
                        //180 degrees: rotate the image itself and process it unrotated
                        YUV yuvImage = image.rotate180();
                        quality.ProcessFrame(yuvImage.getData(), yuvImage.getWidth(), yuvImage.getHeight(), 0, 0, preview);
                    } else {
                        quality.ProcessFrame(image.getData(), image.getHeight(), image.getWidth(), rotation, 0, preview);
                    }

                    boolean isFaceFound = quality.isFaceFoundPass();
                    results.putBoolean(StringDecoder.decode(20368), isFaceFound);
                    results.putBoolean(StringDecoder.decode(20369), quality.isOnlyOneFacePass());
                    results.putBoolean(StringDecoder.decode(20370), quality.isFaceContinuityPass());
                    // Several face-dependent results are ANDed with the face-found flag so they
                    // read false without a face; eyes-open is gated on eyes-found instead.
                    results.putBoolean(StringDecoder.decode(20371), isFaceFound && quality.isFrontalPosePass());
                    results.putBoolean(StringDecoder.decode(20372), isFaceFound && quality.isEyesFoundPass());
                    results.putBoolean(StringDecoder.decode(20373), quality.isEyesFoundPass() && quality.isEyesOpenPass());
                    results.putBoolean(StringDecoder.decode(20374), isFaceFound && quality.isInterEyesDistancePass());
                    results.putBoolean(StringDecoder.decode(20375), isFaceFound && quality.isPoseAngleRollPass());
                    results.putBoolean(StringDecoder.decode(20376), quality.isUniformLightingPass());
                    results.putBoolean(StringDecoder.decode(20377), quality.isSharpnessPass());
                    results.putBoolean(StringDecoder.decode(20378), quality.isExposurePass());
                    results.putBoolean(StringDecoder.decode(20379), quality.isGrayscaleDensityPass());
                    results.putBoolean(StringDecoder.decode(20380), quality.isGlobalFaceQualityPass());
                    results.putFloat(StringDecoder.decode(20381), quality.getFaceFoundConfidence());
                    results.putFloat(StringDecoder.decode(20382), quality.getOnlyOneFaceConfidence());
                    results.putFloat(StringDecoder.decode(20383), quality.getFaceContinuityConfidence());
                    results.putFloat(StringDecoder.decode(20384), quality.getFrontalPoseConfidence());
                    results.putFloat(StringDecoder.decode(20385), quality.getEyesFoundConfidence());
                    results.putFloat(StringDecoder.decode(20386), quality.getEyesOpenConfidence());
                    // Inter-eye distance is forced to 0 without a face, while roll and the image
                    // metrics are reported as the engine gives them.
                    results.putInt(StringDecoder.decode(20387), isFaceFound ? quality.getInterEyesDistance() : 0);
                    results.putInt(StringDecoder.decode(20388), quality.getPoseAngleRoll());
                    results.putFloat(StringDecoder.decode(20389), quality.getUniformLightingConfidence());
                    results.putInt(StringDecoder.decode(20390), quality.getSharpness());
                    results.putInt(StringDecoder.decode(20391), quality.getExposure());
                    results.putInt(StringDecoder.decode(20392), quality.getGrayscaleDensity());
                    results.putFloat(StringDecoder.decode(20393), quality.getGlobalFaceQualityScore());
                    // Continuity is also stored as an int, 1 or 0.
                    results.putInt(StringDecoder.decode(20394), quality.isFaceContinuityPass() ? 1 : 0);
                }
            } catch (DaonFaceQualityException exception) {
                results.putInt(StringDecoder.decode(20396), exception.getErrorCode());
                results.putString(StringDecoder.decode(20397), exception.getMessage());
            } catch (Error error) {
                results.putString(StringDecoder.decode(20395), error.getMessage());
            }
        }
        return results;
    }

    @Override
    public String getName() {
        return StringDecoder.decode(20403);
    }

    @Override
    public void onConfigurationChanged(Bundle config) {
        if (config != null) {
            // A missing key reads as 0 and leaves the interval unchanged; 30 fps gives 1000/30 =
            // 33 ms, and a rate above 1000 gives 0, so every frame passes.
            int frameRate = config.getInt(StringDecoder.decode(20407));
            if (frameRate != 0) {
                if (frameRate > 0) {
                    minIntervalMs = (1000 / frameRate);
                } else {
                    // Negative rates fall back to a 1 ms interval.
                    minIntervalMs = 1;
                }
            }
        }
    }

    @Override
    public void onImageSizeChanged(int width, int height) {
    }

    @Override
    public void onAnalysisStopped() {
        // Closing under lock waits for any frame inside analyzeFrame; clearing initialized makes
        // the next analyzed frame rebuild the engine.
        synchronized (lock) {
            if (initialized) {
                if (quality != null) {
                    quality.close();
                }
                initialized = false;
            }
        }
    }
}
