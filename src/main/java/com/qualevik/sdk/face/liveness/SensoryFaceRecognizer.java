/*
 * Feeds camera frames to a lazily built authenticator and reports face, light and liveness status
 * in one Bundle that is reused across calls. The first analyze call builds the authenticator from
 * the caller's bundle and starts it. Each later call pushes the frame and copies the recognizer
 * state into the result. analyze and stop share the object's monitor, and after stop the next
 * analyze builds a new authenticator.
 */
package com.qualevik.sdk.face.liveness;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.veldenia.smma.FaceRecognizerState;
import com.veldenia.smma.ImageDescriptor;
import com.veldenia.smma.MultiAuthenticator;
import com.veldenia.smma.param.AuthParams;
import com.veldenia.smma.smma;

import java.io.File;
import java.util.Date;

import strings.StringDecoder;

public class SensoryFaceRecognizer {
    public MultiAuthenticator authenticator;
    public Context context;
    public int frameCount;
    public ImageDescriptor imageDescriptor;
    public int rotation;
    public String livenessSecurityLevelKey = StringDecoder.decode(57576);
    public String eyesOpenDetectionKey = StringDecoder.decode(57577);
    public String eyesOpenSecurityLevelKey = StringDecoder.decode(57578);
    public Bundle resultBundle = new Bundle();

    public SensoryFaceRecognizer(Context context, int rotation) {
        this.context = context;
        this.rotation = rotation;
        this.frameCount = 0;
    }

    /**
     * The call that builds the authenticator also starts it and writes placeholder results without
     * processing its frame. width and height are read only while building, so the descriptor keeps
     * the first call's size for every later frame.
     */
    private void processFrame(byte[] imageData, int width, int height, Bundle bundle) {
        if (this.authenticator == null) {
            AuthParams authParams = new AuthParams(this.context);
            authParams.setModes(2);
            authParams.setLivenessType(1);
            // When these keys are absent, the defaults are liveness level 3, eyes-open detection
            // off and eyes-open level 2.
            authParams.setLivenessSecurityLevel(bundle.getInt(this.livenessSecurityLevelKey, 3));
            authParams.setSecurityLevel(1);
            authParams.setEyesOpenDetection(bundle.getBoolean(this.eyesOpenDetectionKey, false));
            authParams.setEyesOpenSecurityLevel(bundle.getInt(this.eyesOpenSecurityLevelKey, 2));
            authParams.setTimeoutMS(30000);
            String logDirPath = StringDecoder.decode(57579);
            authParams.setLogDir(new File(logDirPath));
            authParams.setAuthStatePath(new File(logDirPath));
            String versionPrefix = StringDecoder.decode(57580);
            StringBuilder sb = new StringBuilder(versionPrefix);
            sb.append(authParams.getSmmaVersion());
            sb.append(StringDecoder.decode(57581));
            String tag = StringDecoder.decode(57583);
            sb.append(new Date(authParams.getSmmaExpiration()).toString());
            sb.append(StringDecoder.decode(57582));
            Log.i(tag, sb.toString());
            StringBuilder bundleLog = new StringBuilder(StringDecoder.decode(57584));
            bundleLog.append(bundle);
            Log.i(tag, bundleLog.toString());
            this.imageDescriptor = new ImageDescriptor(height, width, this.rotation, false, 11);
            this.authenticator = authParams.makeRecognizer();
            // If no recognizer can be made, resultBundle is left as it was and the next call tries
            // to build again.
            if (this.authenticator == null) {
                return;
            }
        }
        if (this.authenticator.isStarted()) {
            this.authenticator.processData(2, smma.makeImageContainer(System.currentTimeMillis(), imageData, this.imageDescriptor));
            // Counts only frames passed to processData, so the starting call is not counted; e.g.
            // after three analyze calls it is 2.
            this.frameCount++;
            FaceRecognizerState faceRecognizerState = this.authenticator.getFaceRecognizerState();
            if (faceRecognizerState != null) {
                this.resultBundle.putInt(StringDecoder.decode(57587), faceRecognizerState.getFaceStatus());
                this.resultBundle.putInt(StringDecoder.decode(57586), faceRecognizerState.getLightStatus());
                this.resultBundle.putInt(StringDecoder.decode(57590), this.frameCount);
                // True only for liveness result 0. Result 1 instead sets the score to 1.0 and the
                // other flag to true, and any other value sets 0.0 and false.
                this.resultBundle.putBoolean(StringDecoder.decode(57585), faceRecognizerState.getLivenessResult() == 0);
                if (faceRecognizerState.getLivenessResult() == 1) {
                    this.resultBundle.putFloat(StringDecoder.decode(57589), 1.0f);
                    this.resultBundle.putBoolean(StringDecoder.decode(57588), true);
                    return;
                } else {
                    this.resultBundle.putFloat(StringDecoder.decode(57589), 0.0f);
                    this.resultBundle.putBoolean(StringDecoder.decode(57588), false);
                    return;
                }
            }
            return;
        }
        this.authenticator.start();
        this.resultBundle.putFloat(StringDecoder.decode(57589), 0.0f);
        this.resultBundle.putBoolean(StringDecoder.decode(57588), false);
        this.resultBundle.putInt(StringDecoder.decode(57587), 3);
        this.resultBundle.putInt(StringDecoder.decode(57586), 3);
        this.resultBundle.putBoolean(StringDecoder.decode(57585), false);
    }

    public synchronized Bundle analyze(byte[] imageData, int width, int height, Bundle bundle) {
        // Returns null once resultBundle holds a string under this key; because the bundle is
        // reused, such a value persists across calls.
        if (this.resultBundle.getString(StringDecoder.decode(57591)) != null) {
            return null;
        }
        try {
            processFrame(imageData, width, height, bundle);
        } catch (Exception e) {
            // Failures are not thrown but stored as a message in the shared bundle, which is still
            // returned.
            this.resultBundle.putString(StringDecoder.decode(57592), e.getLocalizedMessage());
        }
        return this.resultBundle;
    }

    /**
     * resultBundle keeps its last values after stop; the next analyze rebuilds the authenticator
     * and overwrites the placeholder keys.
     */
    public synchronized void stop() {
        if (this.authenticator != null) {
            if (this.authenticator.isStarted()) {
                this.authenticator.stop();
            }
            this.authenticator.delete();
            this.authenticator = null;
        }
        this.frameCount = 0;
    }
}
