/*
 * Turns a recognized back side of a Cyprus ID card into a DMDSResult whose text comes only from
 * the parsed MRZ. buildRecognizerBundle configures the back recognizer from the options, wraps it
 * in a success-frame grabber and stores the recognizer, the grabber and the options in public
 * fields. buildResponseData reads those fields, so it works only after buildRecognizerBundle and a
 * scan with the returned bundle. It returns null unless the result is Valid. Otherwise it builds a
 * document with its type, the optional images and the MRZ map, and returns it with the success
 * frame.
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
import com.microblink.entities.recognizers.blinkid.cyprus.CyprusIdBackRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

import java.util.HashMap;

public class CyprusIDBackDocument implements DocumentRecognizer {
    public CyprusIdBackRecognizer recognizer;
    public SuccessFrameGrabberRecognizer successFrameGrabber;
    public DMDSOptions options;

    /**
     * Only the grabber goes into the bundle, so the recognizer is configured completely before it
     * is wrapped.
     */
    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {
        this.options = options;

        // Instantiate the Cyprus back side recognizer
        recognizer = new CyprusIdBackRecognizer();

        // Set full document dpi
        recognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());

        // Enable or disable glare detection
        recognizer.setDetectGlare(options.isGlareDetectionEnabled());

        // Enable the result images
        MBUtils.enableAllImages(options, recognizer);

        // Instantiate the success frame grabber recognizer using Cyprus ID back recognizer
        successFrameGrabber = new SuccessFrameGrabberRecognizer(recognizer);

        // Instantiate recognizer bundle
        return new RecognizerBundle(successFrameGrabber);
    }

    @Override
    public ResponseData buildResponseData() {
        CyprusIdBackRecognizer.Result result = recognizer.getResult();

        // Any non-Valid state yields null rather than an empty document.
        if (result.getResultState() != Recognizer.Result.State.Valid) {
            return null;
        }


        DMDSDocument document = new DMDSDocument();
        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));

        // A null success frame is skipped, so the unprocessed image stays unset.
        Image successFrame = successFrameGrabber.getResult().getSuccessFrame();
        if (successFrame != null) {
            document.setUnprocessedImage(successFrame.convertToBitmap());
        }

        // The processed image is set only when a full-document image exists.
        Image fullDocumentImage = result.getFullDocumentImage();
        if (fullDocumentImage != null) {
            document.setProcessedImage(fullDocumentImage.convertToBitmap());
        }

        HashMap<String, String> stringResult = new HashMap<>();
        // The text map holds exactly the entries returned by MBUtils.parseMrzResult, because no
        // other fields are read from this side.
        stringResult.putAll(MBUtils.parseMrzResult(result.getMrzResult()));

        document.setTextExtracted(stringResult);

        DMDSResult dmdsResult = new DMDSResult();
        // The document is attached directly, and the frame, which may be null, is returned
        // alongside it.
        dmdsResult.setDocument(document);

        return new ResponseData(dmdsResult, successFrame);
    }
}
