/*
 * Enrolls one face template and verifies later images against it, using a face-recognition engine
 * and a secure key-value store. The constructor reads any stored template into savedTemplate, maps
 * the default orientation to a rotation code and loads the engine if its classes resolve. enroll
 * builds a template only when none is held, serializes it and writes it to storage; verify and
 * continuous preview analysis deserialize the saved template and turn match distance into a score
 * clamped at 0. enroll, matchTemplate and onAnalysisStopped all synchronize on the analyzer
 * itself, so the engine is not closed during a match or enrollment.
 */
package com.qualevik.sdk.face.module.analyzers;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

import com.qualevik.face.authentication.DaonFaceV3;
import com.qualevik.face.authentication.DaonFaceV3Exception;
import com.qualevik.face.authentication.DaonFaceV3Template;
import com.qualevik.face.detector.DaonFaceDetectorException;
import com.qualevik.sdk.crypto.SecureStorage;
import com.qualevik.sdk.crypto.SecureStorageFactory;
import com.qualevik.sdk.face.DaonFace;
import com.qualevik.sdk.face.YUV;
import com.qualevik.sdk.face.module.Analyzer;
import com.qualevik.sdk.face.module.FaceRecognitionModule;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class FaceTemplateAnalyzer extends Analyzer implements FaceRecognitionModule {

    public DaonFaceV3 faceEngine;
    /**
     * Serialized reference template; non-null means enrolled, and it is the only state hasTemplate
     * checks.
     */
    public byte[] savedTemplate;
    public Context context;
    public boolean engineLoaded = false;
    public final Object lock = new Object();
    public int rotation = 0;
    /**
     * Score of the previous continuous match, used by hasScoreChanged to suppress repeated
     * results.
     */
    public float lastScore = 0;
    public SecureStorage storage;
    /**
     * Bit flags; analyze(YUV, Bundle) only runs when the continuous-recognition bit is set.
     */
    public int options;

    public FaceTemplateAnalyzer(Context context, SecureStorage storage, int defaultOrientation, int options) throws Exception {
        this.context = context;
        this.storage = storage;
        this.options = options;

        // A null storage is replaced with the factory instance so that read, write and remove have
        // a target.
        if (storage == null) {
            //create secure store to create/read the face template
            this.storage = SecureStorageFactory.getStorageInstance(context);
        }

        // A failed read is ignored, leaving savedTemplate null so the analyzer starts unenrolled.
        try {
            //load saved template (if it exists)
            savedTemplate = this.storage.read(StringDecoder.decode(20474));
        } catch (Exception e) {
        }

        //map the orientation in degrees to the engine's rotation code
        if (defaultOrientation == 90) {
            // e.g. 90 degrees becomes code 2, which createTemplate treats as a quarter turn and
            // passes height before width.
            rotation = 2;
        } else if (defaultOrientation == 180) {
            rotation = 3;
        } else if (defaultOrientation == 270) {
            rotation = 1;
        }

        if (hasModule()) {
            loadEngine();
        }
        else {
            showModuleNotFoundMessage(context);
        }
    }

    /**
     * Builds the engine once per cycle; onAnalysisStopped clears engineLoaded so the next enroll
     * or match rebuilds it.
     */
    private void loadEngine() throws DaonFaceV3Exception, DaonFaceDetectorException {

        if (engineLoaded) {
            return;
        }

        faceEngine = new DaonFaceV3(context.getAssets());
        engineLoaded = true;
    }

    @Override
    public void onConfigurationChanged(Bundle config) {
    }

    @Override
    public void onImageSizeChanged(int width, int height) {
    }

    @Override
    public void onAnalysisStopped() {
        // Shares the analyzer's monitor with matchTemplate and enroll, so closing waits for any
        // template work in progress.
        synchronized (this) {
            if (engineLoaded) {
                if (faceEngine != null) {
                    faceEngine.close();
                }
                engineLoaded = false;
            }
        }
    }

    @Override
    public boolean hasModule() {
        try {
            // Both engine classes must resolve; either miss is logged and reported as false.
            Class.forName(StringDecoder.decode(20487));
            Class.forName(StringDecoder.decode(20488));
            return true;
        } catch (ClassNotFoundException exception) {
            String message = StringBuilderFactory.create(StringDecoder.decode(20489)).append(exception.getLocalizedMessage()).toString();
            Log.e(StringDecoder.decode(20490), message);
            return false;
        }
    }

    @Override
    public void analyze(YUV image, Bundle previousResult, AnalyzerCallback callback) {
        startAnalyzer(image, previousResult, callback);
    }

    @Override
    public Bundle analyze(YUV image, Bundle previousResult) {
        // Preview frames are matched only with continuous recognition enabled and a template
        // enrolled; null means nothing to report.
        if (image.isEmpty() || (options & DaonFace.OPTION_RECOGNITION_CONTINUOUS) != DaonFace.OPTION_RECOGNITION_CONTINUOUS) {
            return null;
        }

        if (!hasTemplate()) {
            return null;
        }

        Bundle results = matchTemplate(image, rotation);

        //only return results when score has changed
        if (hasScoreChanged(results)) {
            return results;
        }

        return null;
    }

    /**
     * e.g. with lastScore 0.70, a score of 0.705 is suppressed and 0.72 is reported; a score of 0
     * is always reported. lastScore is overwritten on every call, even when the result is
     * suppressed.
     */
    private boolean hasScoreChanged(Bundle results) {
        float score = results.getFloat(StringDecoder.decode(20480));
        boolean changed = score == 0 || Math.abs(score - lastScore) > 0.01f;
        lastScore = score;
        return changed;
    }

    /**
     * The score stays 0 when no usable template is produced or an error occurs; both templates are
     * closed in finally whatever the outcome.
     */
    private synchronized Bundle matchTemplate(YUV image, int rotation) {
        Bundle results = new Bundle();
        float score = 0.0f;
        DaonFaceV3Template newTemplate = null;
        DaonFaceV3Template referenceTemplate = null;

        try {
            loadEngine();
            newTemplate = createTemplate(image, rotation);

            if (newTemplate != null && !newTemplate.isEmpty()) {
                referenceTemplate = new DaonFaceV3Template();
                // The stored bytes are rebuilt into a fresh template for each match, then released
                // together with the new one.
                referenceTemplate.deserialize(savedTemplate);

                //measure distance between the new template and the saved template
                float distance = DaonFaceV3Template.match(newTemplate, referenceTemplate);
                // e.g. distance 0.3 gives score 0.7; distance 1.4 gives -0.4, clamped to 0 below.
                score = 1.0f - distance;

                //if distance indicates a negative score, then return 0
                if (score < 0) {
                    score = 0.0f;
                }
            }
        } catch (DaonFaceV3Exception exception) {
            results.putInt(StringDecoder.decode(20482), exception.getErrorCode());
            results.putString(StringDecoder.decode(20483), exception.getMessage());
        } catch (Exception exception) {
            results.putString(StringDecoder.decode(20481), exception.getMessage());
        } finally {
            if (newTemplate != null) {
                newTemplate.close();
            }
            if (referenceTemplate != null) {
                referenceTemplate.close();
            }
        }

        results.putFloat(StringDecoder.decode(20484), score);
        return results;
    }

    /**
     * Both exception types propagate to the caller, which records them in its result Bundle.
     */
    private DaonFaceV3Template createTemplate(YUV image, int rotation) throws DaonFaceV3Exception, DaonFaceDetectorException {
        // The 90 and 270 codes pass width and height swapped, as in the quality analyzer; a half-turn
        // (code 3) keeps them.
        if (rotation == 0 || rotation == 3) {
            return faceEngine.createTemplate(image.getData(), image.getWidth(), image.getHeight(), rotation, 0);
        } else {
            return faceEngine.createTemplate(image.getData(), image.getHeight(), image.getWidth(), rotation, 0);
        }
    }

    @Override
    public String getName() {
        return StringDecoder.decode(20486);
    }

    @Override
    public Bundle enroll(YUV image) {
        return enroll(image, rotation);
    }

    @Override
    public Bundle enroll(Bitmap bitmap) {
        // Bitmaps use rotation code 0 regardless of the default orientation.
        return enroll(new YUV(bitmap), 0);
    }

    /**
     * Never overwrites an existing template: with one already held it only reports the enrolled
     * flag. A null or empty template leaves storage untouched and the flag false.
     */
    private synchronized Bundle enroll(YUV image, int rotation) {
        Bundle results = new Bundle();
        DaonFaceV3Template template = null;

        if (!hasTemplate()) {
            try {
                loadEngine();

                template = createTemplate(image, rotation);

                if (template != null && !template.isEmpty()) {
                    // savedTemplate is set before the storage write, so a failed write still
                    // leaves the analyzer enrolled in memory.
                    savedTemplate = template.serialize();
                    storage.write(StringDecoder.decode(20475), savedTemplate);
                }
            } catch (DaonFaceV3Exception exception) {
                results.putInt(StringDecoder.decode(20477), exception.getErrorCode());
                results.putString(StringDecoder.decode(20478), exception.getMessage());
            } catch (Exception e) {
                results.putString(StringDecoder.decode(20476), e.getMessage());
            } finally {
                if (template != null) {
                    template.close();
                }
            }
        }

        // True after a successful enroll or when a template was already held; error entries may
        // sit alongside it.
        results.putBoolean(StringDecoder.decode(20479), hasTemplate());
        return results;
    }

    @Override
    public boolean hasTemplate() {
        return savedTemplate != null;
    }

    /**
     * Clears both the stored and in-memory template, after which hasTemplate is false and enroll
     * builds a new one.
     */
    @Override
    public void removeTemplate() {
        stop();
        storage.remove(StringDecoder.decode(20485));
        savedTemplate = null;
    }

    @Override
    public boolean isEngineLoaded() {
        return engineLoaded;
    }

    @Override
    public Bundle verify(YUV image) {
        return matchTemplate(image, rotation);
    }

    @Override
    public Bundle verify(Bitmap bitmap) {
        // Bitmap verification, like bitmap enrollment, uses rotation code 0.
        return matchTemplate(new YUV(bitmap), 0);
    }
}
