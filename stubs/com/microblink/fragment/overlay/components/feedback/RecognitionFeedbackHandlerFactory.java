// Stand-in for the Microblink SDK's scanning UI (native SDK, served by no registry): only the members
// that this project calls. There is no camera or recognition engine here.
package com.microblink.fragment.overlay.components.feedback;

import android.view.View;

import com.microblink.metadata.MetadataCallbacks;
import com.microblink.metadata.detection.points.DisplayablePointsDetection;
import com.microblink.uisettings.options.OcrResultDisplayMode;
import com.microblink.view.recognition.RecognizerRunnerView;

public final class RecognitionFeedbackHandlerFactory {
    private RecognitionFeedbackHandlerFactory() {
    }

    /** A handler that shows nothing: the stand-in engine reads no characters to show. */
    public static RecognitionFeedbackHandler create(OcrResultDisplayMode mode) {
        return new RecognitionFeedbackHandler() {
            @Override
            public View createView(RecognizerRunnerView view, MetadataCallbacks metadataCallbacks) {
                return null;
            }

            @Override
            public void onPointsDetection(DisplayablePointsDetection detection) {
            }

            @Override
            public void onOrientationChange(int screenOrientation) {
            }

            @Override
            public void clear() {
            }
        };
    }
}
