/*
 * Turns face-analysis results into liveness events. When the 3D liveness option is set and the
 * result carries that data, a change in the state value is reported. Any nonzero alert value is
 * reported on every result. Errors pass straight through, and raw analysis data is ignored.
 */
package com.qualevik.sdk.face;

import android.os.Bundle;
import android.util.Log;

import decoder.StringDecoder;

public class LivenessAnalysisHandler implements DaonFace.AnalysisCallback {

    public interface LivenessCallback {

        void onStateChanged(Result result, int newState);
        void onAlert(int alert);
        void onError(String error);
    }

    public LivenessCallback callback;
    public int lastState;

    public LivenessAnalysisHandler(LivenessCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAnalysisData(Bundle bundle) {
        // Nothing to do
    }

    @Override
    public void onAnalysisError(String error) {
        // callback is used without a null check, so the constructor needs a non-null callback.
        callback.onError(error);
    }

    @Override
    public void onAnalysisResult(YUV yuv, Result result) {
        parse(result);
    }

    public void parse(Result result) {

        int options = result.getOptions();
        Bundle bundle = result.getBundle();

        // The mask test requires every bit of the 3D liveness option to be set in the result's
        // options.
        if((options & DaonFace.OPTION_LIVENESS_3D) == DaonFace.OPTION_LIVENESS_3D) {

            if(result.has3DLivenessData()) {
                int currentState = bundle.getInt(StringDecoder.decode(32376));
                // lastState starts at 0, so a first state of 0 is never reported: states 0, 2, 2,
                // 3 produce calls for 2 and 3 only.
                if (lastState != currentState) {
                    callback.onStateChanged(result, currentState);
                }
                lastState = currentState;
            }

        } else {
            Log.d( StringDecoder.decode(32377), StringDecoder.decode(32378));
        }

        int alert = bundle.getInt(StringDecoder.decode(32379));
        if(alert != 0) {
            callback.onAlert(alert);
        }
    }
}
