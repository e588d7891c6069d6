/*
 * Turns a recognized front side of a Colombian ID card into a response. buildRecognizerBundle
 * configures the front recognizer from the options, wraps it in a success-frame grabber, and keeps
 * the recognizer, the grabber and the options in public fields for later use. buildResponseData
 * must follow buildRecognizerBundle and a scan, because it reads results from those fields. On a
 * Valid result it sets the document type and the optional images, and gathers three text fields
 * with no dates. It passes the document and the map to StringBuilderFactory.buildResult to obtain
 * the result.
 */
package com.qualevik.dmds.recognizers.documents;

import com.qualevik.dmds.models.DMDSDocument;
import com.qualevik.dmds.models.DMDSOptions;
import com.qualevik.dmds.models.DMDSResult;
import com.qualevik.dmds.recognizers.DocumentRecognizer;
import com.qualevik.dmds.recognizers.ResponseData;
import com.qualevik.dmds.utils.DMDSDocumentUtils;
import com.qualevik.dmds.utils.MBUtils;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.entities.recognizers.blinkid.colombia.ColombiaIdFrontRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

import java.util.HashMap;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class ColombiaIDFrontDocument implements DocumentRecognizer {
    public ColombiaIdFrontRecognizer recognizer;
    public SuccessFrameGrabberRecognizer successFrameGrabber;
    public DMDSOptions options;

    /**
     * Only the grabber goes into the bundle, so all recognizer settings are applied before it is
     * wrapped.
     */
    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {
        this.options = options;

        // Instantiate the Colombia ID front recognizer
        recognizer = new ColombiaIdFrontRecognizer();

        // Set full document dpi
        recognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());

        // Enable or disable glare detection
        recognizer.setDetectGlare(options.isGlareDetectionEnabled());

        // Enable the result images
        MBUtils.enableAllImages(options, recognizer);

        // Instantiate the success frame grabber recognizer using colombia id front recognizer
        successFrameGrabber = new SuccessFrameGrabberRecognizer(recognizer);

        // Instantiate recognizer bundle
        return new RecognizerBundle(successFrameGrabber);
    }

    @Override
    public ResponseData buildResponseData() {
        ColombiaIdFrontRecognizer.Result result = recognizer.getResult();

        // Every state other than Valid yields null.
        if (result.getResultState() != Recognizer.Result.State.Valid) {
            return null;
        }

        DMDSDocument document = new DMDSDocument();
        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));

        // A missing success frame leaves the unprocessed image unset instead of throwing.
        Image successFrame = successFrameGrabber.getResult().getSuccessFrame();
        if (successFrame != null) {
            document.setUnprocessedImage(successFrame.convertToBitmap());
        }

        // A missing full-document image leaves the processed image unset.
        Image fullDocumentImage = result.getFullDocumentImage();
        if (fullDocumentImage != null) {
            document.setProcessedImage(fullDocumentImage.convertToBitmap());
        }

        HashMap<String, String> stringResult = new HashMap<String, String>();

        // The three keys come from consecutive decoded ids, 42020 to 42022; a duplicate id would
        // make a later put replace an earlier field.
        stringResult.put(StringDecoder.decode(42020), result.getDocumentNumber());
        stringResult.put(StringDecoder.decode(42021), result.getFirstName());
        stringResult.put(StringDecoder.decode(42022), result.getLastName());

        // The map is not set on the document here. The document, the map and the document again go
        // to StringBuilderFactory.buildResult, and its return is wrapped with the frame.
        DMDSResult dmdsResult = StringBuilderFactory.buildResult(document, stringResult, document);
        return new ResponseData(dmdsResult, successFrame);
    }
}
