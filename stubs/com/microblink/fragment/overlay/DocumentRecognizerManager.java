// Stand-in for the Microblink SDK's scanning UI (native SDK, served by no registry): only the members
// that this project calls. There is no camera or recognition engine here.
package com.microblink.fragment.overlay;

import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.image.CurrentImageListener;
import com.microblink.recognition.RecognitionSuccessType;

/** Keeps the recognizer bundle of a one- or two-sided scan and says how the scan went. */
public class DocumentRecognizerManager {
    private RecognizerBundle recognizerBundle;

    public void setup(RecognizerBundle recognizerBundle, CurrentImageListener currentImageListener) {
        this.recognizerBundle = recognizerBundle;
    }

    /** The same bundle reads both sides: its recognizers know which side they are on. */
    public RecognizerBundle buildRecognizerBundle(DocumentSide side) {
        return recognizerBundle;
    }

    public RecognizerBundle.RecognitionDebugMode getRecognitionDebugMode() {
        return recognizerBundle.getRecognitionDebugMode();
    }

    /** SUCCESSFUL when every recognizer holds a valid result, PARTIAL when only some do. */
    public RecognitionSuccessType getScanSuccessType() {
        int valid = 0;
        Recognizer[] recognizers = recognizerBundle.getRecognizers();
        for (Recognizer recognizer : recognizers) {
            if (((Recognizer.Result) recognizer.getResult()).getResultState() == Recognizer.Result.State.Valid) valid++;
        }
        if (valid == 0) return RecognitionSuccessType.UNSUCCESSFUL;
        return valid == recognizers.length ? RecognitionSuccessType.SUCCESSFUL : RecognitionSuccessType.PARTIAL;
    }

    public void saveBundleState() {
    }

    public void clearBundleState() {
    }
}
