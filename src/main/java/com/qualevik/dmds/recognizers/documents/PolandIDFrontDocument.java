/*
 * Configures a Poland ID front recognizer inside a success frame grabber, and after scanning turns
 * a Valid result into a DMDS response. buildRecognizerBundle must run first, because it stores the
 * options and creates the two recognizer fields that buildResponseData reads. buildResponseData
 * returns null unless the inner result is Valid. Otherwise it fills a DMDSDocument with the
 * document type, the captured frame, the cropped document image and six text fields, then passes
 * the document, a new DMDSResult and the frame to StringBuilderFactory.createResponseData.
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
import com.microblink.entities.recognizers.blinkid.poland.PolandIdFrontRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

import java.util.HashMap;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

/**
 * This class supports the recognition of Poland ID card documents using DMDS and MicroBlink.
 */
public class PolandIDFrontDocument implements DocumentRecognizer {

    public PolandIdFrontRecognizer frontRecognizer;            // poland id front recognizer
    public SuccessFrameGrabberRecognizer successFrameGrabber;  // success frame grabber wrapper
    public DMDSOptions options;                                // dmds options

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {
        // Stored because buildResponseData derives the document type name from these same options.
        this.options = options;
        frontRecognizer = new PolandIdFrontRecognizer();
        frontRecognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());
        frontRecognizer.setDetectGlare(options.isGlareDetectionEnabled());
        MBUtils.enableAllImages(options, frontRecognizer);
        // Only the grabber goes into the bundle, and it wraps frontRecognizer; buildResponseData
        // still reads the field values straight from frontRecognizer.
        successFrameGrabber = new SuccessFrameGrabberRecognizer(frontRecognizer);
        return new RecognizerBundle(successFrameGrabber);
    }

    @Override
    public ResponseData buildResponseData() {
        PolandIdFrontRecognizer.Result frontRecognizerResult = frontRecognizer.getResult();
        // Any state other than Valid yields null, so callers must treat null as no usable scan.
        if (frontRecognizerResult.getResultState() != Recognizer.Result.State.Valid) {
            return null;
        }

        DMDSDocument document = new DMDSDocument();

        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));

        // This frame may be null; the unprocessed image then stays unset, and the null frame is
        // still passed on at the end.
        Image image = successFrameGrabber.getResult().getSuccessFrame();
        if (image != null) {
            document.setUnprocessedImage(image.convertToBitmap());
        }

        Image fullDocumentImage = frontRecognizerResult.getFullDocumentImage();
        if (fullDocumentImage != null) {
            document.setProcessedImage(fullDocumentImage.convertToBitmap());
        }

        HashMap<String, String> items = new HashMap<>();
        // Keys are decoded at run time. A HashMap accepts the recognizer's values even when they
        // are null.
        items.put(StringDecoder.decode(52882), frontRecognizerResult.getGivenNames());
        items.put(StringDecoder.decode(52883), frontRecognizerResult.getSurname());
        items.put(StringDecoder.decode(52884), frontRecognizerResult.getFamilyName());
        items.put(StringDecoder.decode(52885), frontRecognizerResult.getParentsGivenNames());
        // The birth date is turned into text by DMDSUtilities.dateToString from the nested getDate
        // value.
        items.put(StringDecoder.decode(52886), DMDSUtilities.dateToString(frontRecognizerResult.getDateOfBirth().getDate()));
        items.put(StringDecoder.decode(52887), frontRecognizerResult.getSex());
        document.setTextExtracted(items);

        // The same fresh DMDSResult instance is passed twice, with the document and frame, and
        // createResponseData builds the returned ResponseData.
        DMDSResult result = new DMDSResult();
        return StringBuilderFactory.createResponseData(result, document, result, image);
    }
}
