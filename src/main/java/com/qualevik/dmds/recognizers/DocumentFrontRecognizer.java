package com.qualevik.dmds.recognizers;

import com.qualevik.dmds.models.DMDSQuadrangle;

/**
 * A document read in two sides: called when the front side is done, with where it lay.
 */
public interface DocumentFrontRecognizer {
    void buildFrontResult(DMDSQuadrangle coordinates);
}
