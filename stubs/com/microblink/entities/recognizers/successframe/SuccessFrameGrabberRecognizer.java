// Stand-in for the Microblink recognition engine (native SDK, served by no registry): only the members
// that this project calls. Keeps the camera frame on which the wrapped recognizer succeeded.
package com.microblink.entities.recognizers.successframe;

import com.microblink.entities.recognizers.Recognizer;
import com.microblink.image.Image;

public class SuccessFrameGrabberRecognizer extends Recognizer<SuccessFrameGrabberRecognizer.Result> {
    private final Recognizer slaveRecognizer;

    public SuccessFrameGrabberRecognizer(Recognizer slaveRecognizer) {
        super(new Result());
        this.slaveRecognizer = slaveRecognizer;
    }

    public Recognizer getSlaveRecognizer() {
        return slaveRecognizer;
    }

    public static final class Result extends Recognizer.Result {
        public Image getSuccessFrame() {
            return get("successFrame");
        }
    }
}
