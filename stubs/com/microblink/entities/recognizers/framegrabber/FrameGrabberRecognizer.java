// Stand-in for the Microblink recognition engine (native SDK, served by no registry): only the members
// that this project calls. Hands every frame to its callback.
package com.microblink.entities.recognizers.framegrabber;

import com.microblink.entities.recognizers.Recognizer;

public class FrameGrabberRecognizer extends Recognizer<FrameGrabberRecognizer.Result> {
    private final FrameCallback frameCallback;

    public FrameGrabberRecognizer(FrameCallback frameCallback) {
        super(new Result());
        this.frameCallback = frameCallback;
    }

    public FrameCallback getFrameCallback() {
        return frameCallback;
    }

    public static final class Result extends Recognizer.Result {
    }
}
