/*
 * Configures a Slovak ID back recognizer inside a success frame grabber, and after scanning turns
 * a Valid result into a ResponseData along with the captured frame. buildRecognizerBundle must run
 * first, because it sets the options and the recognizer fields that buildResponseData reads. Four
 * text values from the back side, followed by every parsed MRZ entry, are gathered into one map.
 * StringBuilderFactory.createResult combines that map with the document to produce the DMDSResult.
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
import com.microblink.entities.recognizers.blinkid.slovakia.SlovakiaIdBackRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

import java.util.HashMap;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

/**
 * This class supports the recognition of Slovak ID card documents using DMDS and MicroBlink.
 */
public class SlovakIDBackDocument implements DocumentRecognizer {

    public SlovakiaIdBackRecognizer backRecognizer;            // slovakia id back recognizer
    public SuccessFrameGrabberRecognizer successFrameGrabber;   // success frame grabber wrapper
    public DMDSOptions options;                                // dmds options

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {
        // Kept so that buildResponseData can derive the document type name.
        this.options = options;
        backRecognizer = new SlovakiaIdBackRecognizer();
        backRecognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());
        backRecognizer.setDetectGlare(options.isGlareDetectionEnabled());
        MBUtils.enableAllImages(options, backRecognizer);
        successFrameGrabber = new SuccessFrameGrabberRecognizer(backRecognizer);
        // The grabber is the only bundled recognizer; values are read from backRecognizer
        // afterwards.
        return new RecognizerBundle(successFrameGrabber);
    }

    @Override
    public ResponseData buildResponseData() {

        SlovakiaIdBackRecognizer.Result backRecognizerResult = backRecognizer.getResult();
        // A result state other than Valid ends the method with null.
        if (backRecognizerResult.getResultState() != Recognizer.Result.State.Valid) {
            return null;
        }

        DMDSDocument document = new DMDSDocument();

        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));

        // When no frame was captured, the unprocessed image stays unset and a null image is
        // returned in the response.
        Image image = successFrameGrabber.getResult().getSuccessFrame();
        if (image != null) {
            document.setUnprocessedImage(image.convertToBitmap());
        }
        Image fullDocumentImage = backRecognizerResult.getFullDocumentImage();
        if (fullDocumentImage != null) {
            document.setProcessedImage(fullDocumentImage.convertToBitmap());
        }

        HashMap<String, String> items = new HashMap<>();
        items.put(StringDecoder.decode(12074), backRecognizerResult.getAddress());
        items.put(StringDecoder.decode(12075), backRecognizerResult.getSurnameAtBirth());
        items.put(StringDecoder.decode(12076), backRecognizerResult.getPlaceOfBirth());
        items.put(StringDecoder.decode(12077), backRecognizerResult.getSpecialRemarks());
        // putAll comes last, so an MRZ key that matches one of the four keys above overwrites that
        // value.
        items.putAll(MBUtils.parseMrzResult(backRecognizerResult.getMrzResult()));
        // The map is not attached with setTextExtracted here; it reaches the result only through
        // createResult, which receives the document twice.
        DMDSResult result = StringBuilderFactory.createResult(document, items, document);
        return new ResponseData(result, image);
    }
}
