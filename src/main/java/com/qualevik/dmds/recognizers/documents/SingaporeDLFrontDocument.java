/*
 * Configures a Singapore driving licence front recognizer inside a success frame grabber, and
 * after scanning turns a Valid result into a ResponseData along with the captured frame.
 * buildRecognizerBundle must be called first, because buildResponseData reads the options and both
 * recognizer fields it sets. Three dates and two text values are collected into a map.
 * StringBuilderFactory.createResult then combines that map with the document to produce the
 * DMDSResult.
 */
package com.qualevik.dmds.recognizers.documents;

import com.qualevik.dmds.models.DMDSDocument;
import com.qualevik.dmds.models.DMDSOptions;
import com.qualevik.dmds.models.DMDSResult;
import com.qualevik.dmds.recognizers.DocumentRecognizer;
import com.qualevik.dmds.recognizers.ResponseData;
import com.qualevik.dmds.utils.DMDSDocumentUtils;
import com.qualevik.dmds.utils.DMDSUtilities;
import com.qualevik.dmds.utils.MBUtils;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.entities.recognizers.blinkid.singapore.SingaporeDlFrontRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

import java.util.HashMap;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

/**
 * This class supports the recognition of Singapore Driver License card documents using DMDS and MicroBlink.
 */
public class SingaporeDLFrontDocument implements DocumentRecognizer {

    public SingaporeDlFrontRecognizer frontRecognizer;         // singapore dl front recognizer
    public SuccessFrameGrabberRecognizer successFrameGrabber;  // success frame grabber wrapper
    public DMDSOptions options;                                // dmds options

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {
        // Saved for buildResponseData, which derives the document type from it.
        this.options = options;
        frontRecognizer = new SingaporeDlFrontRecognizer();
        frontRecognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());
        frontRecognizer.setDetectGlare(options.isGlareDetectionEnabled());
        MBUtils.enableAllImages(options, frontRecognizer);
        successFrameGrabber = new SuccessFrameGrabberRecognizer(frontRecognizer);
        // Only the wrapping grabber is bundled; the licence values are read from frontRecognizer
        // afterwards.
        return new RecognizerBundle(successFrameGrabber);
    }

    @Override
    public ResponseData buildResponseData() {

        SingaporeDlFrontRecognizer.Result frontRecognizerResult = frontRecognizer.getResult();
        // Null is returned for every state other than Valid.
        if (frontRecognizerResult.getResultState() != Recognizer.Result.State.Valid) {
            return null;
        }

        DMDSDocument document = new DMDSDocument();

        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));

        // When the grabber has no frame, the unprocessed image stays unset and a null image goes
        // into the response.
        Image image = successFrameGrabber.getResult().getSuccessFrame();
        if (image != null) {
            document.setUnprocessedImage(image.convertToBitmap());
        }
        Image fullDocumentImage = frontRecognizerResult.getFullDocumentImage();
        if (fullDocumentImage != null) {
            document.setProcessedImage(fullDocumentImage.convertToBitmap());
        }


        HashMap<String, String> items = new HashMap<>();
        // Birth, issue and valid-till dates are each turned into text by
        // DMDSUtilities.dateToString from their getDate values.
        items.put(StringDecoder.decode(58353), DMDSUtilities.dateToString(frontRecognizerResult.getBirthDate().getDate()));
        items.put(StringDecoder.decode(58354), DMDSUtilities.dateToString(frontRecognizerResult.getIssueDate().getDate()));
        items.put(StringDecoder.decode(58355), DMDSUtilities.dateToString(frontRecognizerResult.getValidTill().getDate()));
        items.put(StringDecoder.decode(58356), frontRecognizerResult.getLicenceNumber());
        items.put(StringDecoder.decode(58357), frontRecognizerResult.getName());

        // setTextExtracted is not called in this method; the map reaches the result only through
        // createResult, which gets the document twice together with the map.
        DMDSResult result = StringBuilderFactory.createResult(document, items, document);
        // The frame, which may be null, travels with the result as the response image.
        return new ResponseData(result, image);

    }
}
