package com.qualevik.dmds.recognizers;

import com.qualevik.dmds.models.DMDSOptions;
import com.microblink.entities.recognizers.RecognizerBundle;

/**
 * One document type: builds the recognizers that scan it and turns their result into a response.
 */
public interface DocumentRecognizer {
    RecognizerBundle buildRecognizerBundle(DMDSOptions options);

    /** @return the response, or null while the recognizers have no valid result */
    ResponseData buildResponseData();
}
