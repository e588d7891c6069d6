/*
 * Drives a 3D liveness check over a stream of camera frames as a state machine that moves from
 * none through init, start, tracking and analyzing to done. The two-argument analyze is called per
 * frame. It measures the frame interval, gates on face detection, centering and distance, waits
 * one second, then appends RGBA frames to the engine for a configured duration. When that duration
 * passes, it spawns a thread that scores the collected frames, closes the engine and reports to
 * the callback stored by the three-argument analyze. The lock object guards the engine, the
 * initialized flag and state between the frame path and that thread.
 */
package com.qualevik.sdk.face.module.analyzers;

import android.content.Context;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicYuvToRGB;
import android.renderscript.Type;
import android.util.Log;

import com.qualevik.face.liveness3d.DaonFaceLiveness3D;
import com.qualevik.face.liveness3d.DaonFaceLiveness3DException;
import com.qualevik.sdk.face.Result;
import com.qualevik.sdk.face.YUV;
import com.qualevik.sdk.face.module.Analyzer;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class LivenessAnalyzer extends Analyzer {
    public Analyzer.AnalyzerCallback analyzerCallback;
    public Context context;
    /**
     * True when the gap between the first two frames exceeds 50 timestamp units; it makes init
     * skip the preview checks.
     */
    public boolean fastFrames;
    public DaonFaceLiveness3D liveness3d;
    public Allocation rgbAllocation;
    public RenderScript renderScript;
    public Allocation yuvAllocation;
    public ScriptIntrinsicYuvToRGB yuvToRgbScript;
    /**
     * Set when the engine is created and cleared after scoring or stopping, so the next
     * initLiveness3d builds a fresh engine.
     */
    public boolean initialized = false;
    public final Object lock = new Object();
    public AnalysisState state = AnalysisState.none;
    /**
     * passive picks the duration rule in tracking and whether the score is scaled. passiveEnabled
     * is the configured value that passive is reset to after each analysis.
     */
    public boolean passive = false;
    public int rotation = 0;
    public int passiveDurationMs = 2300;
    public int activeDurationMs = 2300;
    public boolean passiveEnabled = false;
    /**
     * startTimeMillis is the wall-clock start of the one-second wait, startTimestamp is the
     * frame-timestamp origin, and stateStartTime is the frame time at which the current stage
     * began.
     */
    public long startTimeMillis = 0;
    public long startTimestamp = 0;
    public long stateStartTime = 0;

    public enum AnalysisState {
        none,
        init,
        start,
        tracking,
        analyzing,
        done
    }

    public LivenessAnalyzer(Context context, int degrees) {
        this.context = context;
        // Maps degrees to the engine's rotation code: 90 to 1, 180 to 3 and 270 to 2; any other
        // value stays 0.
        if (degrees == 90) {
            this.rotation = 1;
        } else if (degrees == 180) {
            this.rotation = 3;
        }
        if (degrees == 270) {
            this.rotation = 2;
        }
        // A missing module only triggers the message; the analyzer is still constructed.
        if (hasModule()) {
            return;
        }
        showModuleNotFoundMessage(context);
    }

    /**
     * Converts the frame to RGBA and appends it together with the three per-frame values and the
     * relative timestamp.
     */
    private void appendFrame(YUV yuv, double firstValue, double secondValue, double thirdValue, double timestamp) throws DaonFaceLiveness3DException {
        byte[] rgb = convertToRgb(yuv.getData(), yuv.getWidth(), yuv.getHeight());
        this.liveness3d.appendNewFrameData(rgb, firstValue, secondValue, thirdValue, timestamp, false);
    }

    /**
     * The RenderScript objects are sized from the first frame and never rebuilt, so every later
     * frame must match that size. The output is 4 bytes per pixel, e.g. 640x480
     * gives 1,228,800 bytes.
     */
    private byte[] convertToRgb(byte[] data, int width, int height) {
        if (this.renderScript == null) {
            RenderScript script = RenderScript.create(this.context);
            this.renderScript = script;
            this.yuvToRgbScript = ScriptIntrinsicYuvToRGB.create(script, Element.U8_4(script));
            Type.Builder yuvTypeBuilder = new Type.Builder(this.renderScript, Element.U8(this.renderScript)).setX(width).setY(height).setYuvFormat(ImageFormat.NV21);
            RenderScript renderScript = this.renderScript;
            this.yuvAllocation = Allocation.createTyped(renderScript, yuvTypeBuilder.create(), Allocation.USAGE_SCRIPT);
            Type.Builder rgbTypeBuilder = new Type.Builder(renderScript, Element.RGBA_8888(renderScript)).setX(width).setY(height);
            this.rgbAllocation = Allocation.createTyped(this.renderScript, rgbTypeBuilder.create(), Allocation.USAGE_SCRIPT);
        }
        // copyFrom fills the whole NV21 allocation, so data must hold a full frame of the first
        // frame's size.
        this.yuvAllocation.copyFrom(data);
        this.yuvToRgbScript.setInput(this.yuvAllocation);
        this.yuvToRgbScript.forEach(this.rgbAllocation);
        byte[] rgb = new byte[width * 4 * height];
        this.rgbAllocation.copyTo(rgb);
        return rgb;
    }

    private void initLiveness3d(long width, long height) throws DaonFaceLiveness3DException {
        synchronized (this.lock) {
            // Repeated calls do nothing until the flag is cleared, so the engine's settings stay
            // fixed for one analysis run.
            if (this.initialized) {
                return;
            }
            DaonFaceLiveness3D daonFaceLiveness3D = new DaonFaceLiveness3D(this.context.getAssets());
            this.liveness3d = daonFaceLiveness3D;
            daonFaceLiveness3D.setNativeRotation(this.rotation);
            this.liveness3d.setUprightFrameWidth(width);
            this.liveness3d.setUprightFrameHeight(height);
            this.liveness3d.setNativeColorSpace(2);
            this.liveness3d.setDevicePlatform(2);
            this.liveness3d.setPositioningConstraintStartTiltAngleMiddle(50.0d);
            this.liveness3d.setPositioningConstraintStartTiltAngleInterval(60.0d);
            this.liveness3d.setPositioningConstraintEndTiltAngleMiddle(20.0d);
            this.liveness3d.setPositioningConstraintEndTiltAngleInterval(60.0d);
            this.initialized = true;
        }
    }

    // Runs the liveness assessment on a background thread and reports the result to the callback.
    private synchronized void startAnalysis(final YUV yuv, final Analyzer.AnalyzerCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                // Every result starts with stage code 5 and an int 0; the score or an error
                // message is added on top.
                bundle.putInt(StringDecoder.decode(25067), 5);
                bundle.putInt(StringDecoder.decode(25068), 0);
                try {
                    synchronized (LivenessAnalyzer.this.lock) {
                        // If onAnalysisStopped cleared initialized before this thread got the
                        // lock, nothing is scored and the bundle carries only the preset values.
                        if (LivenessAnalyzer.this.initialized) {
                            LivenessAnalyzer.this.liveness3d.doLivenessAssessment();
                            double scoreLiveness = LivenessAnalyzer.this.liveness3d.getScoreLiveness();
                            if (!LivenessAnalyzer.this.passive) {
                                bundle.putInt(StringDecoder.decode(25069), 9);
                                // Active runs get an extra code 9 and a score scaled by 0.6; e.g.
                                // an engine score of 0.9 is reported as 0.54.
                                scoreLiveness *= 0.6d;
                            }
                            String tag = StringDecoder.decode(25070);
                            StringBuilder sb = new StringBuilder(StringDecoder.decode(25071));
                            sb.append(scoreLiveness);
                            sb.append(StringDecoder.decode(25072));
                            sb.append(LivenessAnalyzer.this.passive);
                            Log.d(tag, sb.toString());
                            bundle.putFloat(StringDecoder.decode(25073), (float) scoreLiveness);
                            // The engine is closed after scoring, so the next run needs
                            // initLiveness3d to build a new one.
                            LivenessAnalyzer.this.liveness3d.clearFrameData();
                            LivenessAnalyzer.this.liveness3d.close();
                        }
                    }
                } catch (Error e) {
                    // Both Error and Exception end up as strings under separate keys, and the
                    // reset below still runs.
                    bundle.putString(StringDecoder.decode(25074), e.getMessage());
                } catch (Exception e) {
                    bundle.putString(StringDecoder.decode(25075), e.getMessage());
                }
                // The reset happens under the lock, so the frame path sees state done and the
                // cleared flags together. The callback runs outside the lock.
                synchronized (LivenessAnalyzer.this.lock) {
                    LivenessAnalyzer.this.initialized = false;
                    LivenessAnalyzer livenessAnalyzer = LivenessAnalyzer.this;
                    // passive returns to the configured value, dropping any change made by frame
                    // input or spoof detection.
                    livenessAnalyzer.passive = livenessAnalyzer.passiveEnabled;
                    LivenessAnalyzer.this.startTimestamp = 0L;
                    LivenessAnalyzer.this.state = AnalysisState.done;
                }
                callback.onAnalysisComplete(LivenessAnalyzer.this.getName(), bundle, yuv);
            }
        }).start();
    }

    private void updateState(AnalysisState analysisState, Bundle bundle) {
        synchronized (this.lock) {
            this.state = analysisState;
            // Each stage writes its own code under its own key, from 1 for init to 5 for done;
            // none writes nothing.
            switch (analysisState) {
                case init:
                    bundle.putInt(StringDecoder.decode(23359), 1);
                    break;
                case start:
                    bundle.putInt(StringDecoder.decode(23358), 2);
                    break;
                case tracking:
                    bundle.putInt(StringDecoder.decode(23357), 3);
                    break;
                case analyzing:
                    bundle.putInt(StringDecoder.decode(23356), 4);
                    break;
                case done:
                    bundle.putInt(StringDecoder.decode(23355), 5);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void analyze(YUV yuv, Bundle bundle, Analyzer.AnalyzerCallback analyzerCallback) {
        // Stores the callback that startAnalysis reads when tracking ends.
        this.analyzerCallback = analyzerCallback;
        startAnalyzer(yuv, bundle, analyzerCallback);
    }

    @Override
    public Bundle analyze(YUV yuv, Bundle bundle) {
        String errorKey = StringDecoder.decode(23360);
        String feedbackKey = StringDecoder.decode(23361);
        Bundle resultBundle = new Bundle();
        // The flag is false only while in start or tracking. It is set before the early null
        // returns.
        if (this.state == AnalysisState.start || this.state == AnalysisState.tracking) {
            resultBundle.putBoolean(StringDecoder.decode(23362), false);
        } else {
            resultBundle.putBoolean(StringDecoder.decode(23362), true);
        }
        // While in done, or for an empty frame, the call returns null instead of a bundle.
        if (this.state == AnalysisState.done) {
            return null;
        }
        if (yuv.isEmpty()) {
            return null;
        }
        Result result = new Result(bundle);
        // passive latches: once true it stays true for later frames, and a spoof detection forces
        // it to false.
        if (this.passive) {
            this.passive = true;
        } else {
            this.passive = result.getLivenessResult().isPassive();
        }
        if (result.getLivenessResult().spoofDetected()) {
            this.passive = false;
        }
        try {
            // Builds the engine only on the first call after each reset. Height is passed as the
            // upright width and width as the upright height.
            initLiveness3d(yuv.getHeight(), yuv.getWidth());
            // Missing keys read as 0.0. These three values are appended to the engine with each
            // frame during tracking.
            double firstValue = result.getBundle().getFloat(StringDecoder.decode(23363));
            double secondValue = result.getBundle().getFloat(StringDecoder.decode(23364));
            double thirdValue = result.getBundle().getFloat(StringDecoder.decode(23365));
            // The first frame fixes the origin, so its relative timestamp is 0.
            if (this.startTimestamp == 0) {
                this.startTimestamp = yuv.getTimestamp();
            }
            long timestamp = yuv.getTimestamp() - this.startTimestamp;
            // In none, the first frame (relative 0) falls through to the final else and returns
            // the bundle unchanged. The second frame measures the gap; e.g. timestamps 1000 and
            // 1066 give 66, so fastFrames becomes true. The origin is then cleared so that init
            // starts its own clock.
            if (this.state == AnalysisState.none) {
                if (timestamp != 0) {
                    if (timestamp > 50) {
                        this.fastFrames = true;
                    } else {
                        this.fastFrames = false;
                    }
                    this.startTimestamp = 0L;
                    updateState(AnalysisState.init, resultBundle);
                    return resultBundle;
                }
            }
            if (this.state == AnalysisState.init) {
                resultBundle.putInt(StringDecoder.decode(23366), 1);
                resultBundle.putInt(feedbackKey, 0);
                // Without a face position, the feedback is 1 and the state stays init.
                if (!result.getRecognitionResult().getFacePosition().isEmpty()) {
                    if (this.fastFrames) {
                        this.startTimeMillis = 0L;
                        this.stateStartTime = timestamp;
                        updateState(AnalysisState.start, resultBundle);
                        return resultBundle;
                    }
                    byte[] rgb = convertToRgb(yuv.getData(), yuv.getWidth(), yuv.getHeight());
                    // The preview checks run in order: no face detected gives 1, not centered
                    // gives 2, distance -1 gives 8 and distance 1 gives 7. Only distance 0 moves
                    // to start; any other distance value keeps init with feedback 0.
                    this.liveness3d.queryPreviewFrameData(rgb, timestamp, 1);
                    if (this.liveness3d.getPreviewFaceDetectionPass()) {
                        if (!this.liveness3d.getPreviewFaceCenteredPass()) {
                            resultBundle.putInt(feedbackKey, 2);
                            return resultBundle;
                        }
                        int previewFaceDistanceFeedback = this.liveness3d.getPreviewFaceDistanceFeedback();
                        if (previewFaceDistanceFeedback == -1) {
                            resultBundle.putInt(feedbackKey, 8);
                            return resultBundle;
                        } else if (previewFaceDistanceFeedback == 1) {
                            resultBundle.putInt(feedbackKey, 7);
                            return resultBundle;
                        } else {
                            if (previewFaceDistanceFeedback == 0) {
                                resultBundle.putInt(feedbackKey, 0);
                                this.startTimeMillis = 0L;
                                this.stateStartTime = timestamp;
                                updateState(AnalysisState.start, resultBundle);
                            }
                            return resultBundle;
                        }
                    } else {
                        resultBundle.putInt(feedbackKey, 1);
                        return resultBundle;
                    }
                }
                resultBundle.putInt(feedbackKey, 1);
                return resultBundle;
            } else if (this.state == AnalysisState.start) {
                resultBundle.putInt(StringDecoder.decode(23366), 2);
                if (this.startTimeMillis == 0) {
                    this.startTimeMillis = System.currentTimeMillis();
                }
                // The one-second wait uses the wall clock, not frame timestamps, so it does not
                // depend on the frame rate.
                if (System.currentTimeMillis() - this.startTimeMillis >= 1000) {
                    // stateStartTime is taken at the frame that leaves start, so the tracking
                    // duration counts from there.
                    this.stateStartTime = timestamp;
                    updateState(AnalysisState.tracking, resultBundle);
                }
                return resultBundle;
            } else if (this.state == AnalysisState.tracking) {
                resultBundle.putInt(StringDecoder.decode(23366), 3);
                long elapsed = timestamp - this.stateStartTime;
                // Passive runs end at whichever of the two durations comes first; active runs end
                // only at activeDurationMs. E.g. with 1500 and 2300, a passive run ends at elapsed
                // 1500 and an active one at 2300.
                if ((this.passive && elapsed >= this.passiveDurationMs) || elapsed >= this.activeDurationMs) {
                    startAnalysis(yuv, this.analyzerCallback);
                    updateState(AnalysisState.analyzing, resultBundle);
                    return resultBundle;
                }
                // Frames are appended only while under the threshold; the frame that crosses it
                // starts scoring instead of being added.
                appendFrame(yuv, firstValue, secondValue, thirdValue, timestamp);
                return resultBundle;
            } else if (this.state == AnalysisState.analyzing) {
                // While the background thread scores, frames only report stage 4.
                resultBundle.putInt(StringDecoder.decode(23366), 4);
                return resultBundle;
            } else {
                return resultBundle;
            }
        } catch (DaonFaceLiveness3DException e) {
            resultBundle.putInt(StringDecoder.decode(23367), e.getErrorCode());
            resultBundle.putString(errorKey, e.getMessage());
            return resultBundle;
        } catch (Exception e) {
            resultBundle.putString(errorKey, e.getMessage());
            return resultBundle;
        } catch (Error e) {
            resultBundle.putString(errorKey, e.getMessage());
            return resultBundle;
        }
    }

    @Override
    public String getName() {
        return StringDecoder.decode(23368);
    }

    @Override
    public boolean hasModule() {
        try {
            Class.forName(StringDecoder.decode(23369));
            Class.forName(StringDecoder.decode(23370));
            Class.forName(StringDecoder.decode(23371));
            Class.forName(StringDecoder.decode(23372));
            return true;
        } catch (ClassNotFoundException e) {
            String message = StringDecoder.decode(23373);
            StringBuilder sb = StringBuilderFactory.newBuilder(message);
            sb.append(e.getLocalizedMessage());
            Log.e(StringDecoder.decode(23374), sb.toString());
            return false;
        }
    }

    @Override
    public void onAnalysisStopped() {
        synchronized (this.lock) {
            // Closes the engine only if one is initialized, ignores close failures and clears the
            // flag so that the next frame builds a new engine.
            if (this.initialized) {
                try {
                    DaonFaceLiveness3D daonFaceLiveness3D = this.liveness3d;
                    if (daonFaceLiveness3D != null) {
                        daonFaceLiveness3D.close();
                    }
                } catch (Exception ignored) {
                }
                this.initialized = false;
            }
        }
    }

    @Override
    public void onConfigurationChanged(Bundle bundle) {
        if (bundle != null) {
            this.passiveDurationMs = bundle.getInt(StringDecoder.decode(23375), this.passiveDurationMs);
            this.activeDurationMs = bundle.getInt(StringDecoder.decode(23376), this.activeDurationMs);
            // A null bundle changes nothing, and missing keys keep their current values. The
            // enable flag sets both the configured passive mode and the current one.
            boolean enabled = bundle.getBoolean(StringDecoder.decode(23377), this.passiveEnabled);
            this.passive = enabled;
            this.passiveEnabled = enabled;
        }
    }

    @Override
    public void onImageSizeChanged(int width, int height) {
    }
}
