package com.qualevik.dmds.recognizers;

import com.qualevik.dmds.models.DMDSResult;
import com.microblink.hardware.orientation.Orientation;
import com.microblink.image.Image;

/**
 * What one document recognizer hands back: the result and the camera frame it came from.
 */
public class ResponseData {
    public DMDSResult result;
    public Image frame;
    public Orientation imageOrientation;

    public ResponseData(DMDSResult result, Image frame) {
        this.result = result;
        this.frame = frame;
        this.imageOrientation = frame != null ? frame.getImageOrientation() : null;
    }

    public DMDSResult getResult() {
        return result;
    }

    public Orientation getImageOrientation() {
        return imageOrientation;
    }

    public void setImageOrientation(Orientation imageOrientation) {
        this.imageOrientation = imageOrientation;
    }
}
