// Stand-in for the Microblink SDK's scanning UI and engine callbacks (native SDK, served by no registry):
// only the members that this project calls. There is no camera or recognition engine here.
package com.microblink.entities.recognizers.blinkcard;

import com.microblink.entities.recognizers.Recognizer;

/** Reads payment cards; the engine is not here, so its result stays empty. */
public class BlinkCardRecognizer extends Recognizer<BlinkCardRecognizer.Result> {
    public BlinkCardRecognizer() {
        super(new Result());
    }

    public static final class Result extends Recognizer.Result {
        /** What the engine said of the last frame; null before it saw one. */
        public BlinkCardProcessingStatus getProcessingStatus() {
            return get("processingStatus");
        }
    }
}
