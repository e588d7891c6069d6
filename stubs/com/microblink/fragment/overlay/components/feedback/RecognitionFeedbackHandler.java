// Stand-in for the Microblink SDK's scanning UI (native SDK, served by no registry): only the members
// that this project calls. There is no camera or recognition engine here.
package com.microblink.fragment.overlay.components.feedback;

import android.view.View;

import com.microblink.metadata.MetadataCallbacks;
import com.microblink.metadata.detection.points.DisplayablePointsDetection;
import com.microblink.view.recognition.RecognizerRunnerView;

/** Shows over the camera what the engine is reading. */
public interface RecognitionFeedbackHandler {
    View createView(RecognizerRunnerView view, MetadataCallbacks metadataCallbacks);

    void onPointsDetection(DisplayablePointsDetection detection);

    void onOrientationChange(int screenOrientation);

    void clear();
}
