// Stand-in for the Microblink recognition engine (native SDK, served by no registry): only the members
// that this project calls. There is no engine, so its frame callback is never called.
package com.microblink.entities.recognizers.framegrabber;

import com.microblink.entities.recognizers.Recognizer;

public class FrameGrabberRecognizer extends Recognizer<FrameGrabberRecognizer.Result> {
    public FrameGrabberRecognizer(FrameCallback frameCallback) {
        super(new Result());
    }

    public static final class Result extends Recognizer.Result {
    }
}
