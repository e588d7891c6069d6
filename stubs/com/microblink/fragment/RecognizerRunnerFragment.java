// Stand-in for the Microblink SDK's scanning UI (native SDK, served by no registry): only the members
// that this project calls. There is no camera or recognition engine here.
package com.microblink.fragment;

import androidx.fragment.app.Fragment;

import com.microblink.view.recognition.RecognizerRunnerView;

/** The fragment that holds the camera view in which an overlay controller scans. */
public class RecognizerRunnerFragment extends Fragment {
    private RecognizerRunnerView recognizerRunnerView;

    public RecognizerRunnerView getRecognizerRunnerView() {
        if (recognizerRunnerView == null && getActivity() != null) {
            recognizerRunnerView = new RecognizerRunnerView(getActivity());
        }
        return recognizerRunnerView;
    }
}
