/*
 * Configures a Romania ID front recognizer inside a success frame grabber, and after scanning
 * turns a Valid result into a DMDSResult wrapped in a ResponseData along with the captured frame.
 * buildRecognizerBundle has to run first, because it sets the options and both recognizer fields
 * that buildResponseData dereferences. Nine recognizer values are stored under decoded keys, and
 * then every entry of the parsed MRZ result is merged into the same map.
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
import com.microblink.entities.recognizers.blinkid.romania.RomaniaIdFrontRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

import java.util.HashMap;

import strings.StringDecoder;

/**
 * This class supports the recognition of Romania ID card documents using DMDS and MicroBlink.
 */
public class RomaniaIDFrontDocument implements DocumentRecognizer {

    public RomaniaIdFrontRecognizer frontRecognizer;           // romania id front recognizer
    public SuccessFrameGrabberRecognizer successFrameGrabber;  // success frame grabber wrapper
    public DMDSOptions options;                                // dmds options

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {
        // Kept so that buildResponseData can derive the document type name.
        this.options = options;
        frontRecognizer = new RomaniaIdFrontRecognizer();
        frontRecognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());
        frontRecognizer.setDetectGlare(options.isGlareDetectionEnabled());
        MBUtils.enableAllImages(options, frontRecognizer);
        // The bundle holds only the grabber; values are still read from frontRecognizer after
        // scanning.
        successFrameGrabber = new SuccessFrameGrabberRecognizer(frontRecognizer);
        return new RecognizerBundle(successFrameGrabber);
    }

    @Override
    public ResponseData buildResponseData() {
        RomaniaIdFrontRecognizer.Result frontRecognizerResult = frontRecognizer.getResult();
        // Any state other than Valid returns null, and no document or image is produced.
        if (frontRecognizerResult.getResultState() != Recognizer.Result.State.Valid) {
            return null;
        }

        DMDSDocument document = new DMDSDocument();

        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));

        // May be null; the unprocessed image is then left unset, and ResponseData receives the
        // null frame.
        Image image = successFrameGrabber.getResult().getSuccessFrame();
        if (image != null) {
            document.setUnprocessedImage(image.convertToBitmap());
        }

        // Set only when the recognizer returned a cropped image.
        Image fullDocumentImage = frontRecognizerResult.getFullDocumentImage();
        if (fullDocumentImage != null) {
            document.setProcessedImage(fullDocumentImage.convertToBitmap());
        }

        HashMap<String, String> items = new HashMap<>();
        items.put(StringDecoder.decode(33430), frontRecognizerResult.getAddress());
        items.put(StringDecoder.decode(33431), frontRecognizerResult.getSex());
        items.put(StringDecoder.decode(33432), frontRecognizerResult.getNationality());
        items.put(StringDecoder.decode(33433), frontRecognizerResult.getSurname());
        items.put(StringDecoder.decode(33434), frontRecognizerResult.getPlaceOfBirth());
        items.put(StringDecoder.decode(33435), frontRecognizerResult.getIssuedBy());
        items.put(StringDecoder.decode(33436), frontRecognizerResult.getFirstName());
        // Issue and expiry dates are turned into text by DMDSUtilities.dateToString from their
        // nested getDate values.
        items.put(StringDecoder.decode(33437), DMDSUtilities.dateToString(frontRecognizerResult.getDateOfIssue().getDate()));
        items.put(StringDecoder.decode(33438), DMDSUtilities.dateToString(frontRecognizerResult.getDateOfExpiry().getDate()));
        // putAll runs last, so an MRZ key equal to one of the nine keys above replaces that
        // earlier value in the HashMap.
        items.putAll(MBUtils.parseMrzResult(frontRecognizerResult.getMrzResult()));
        document.setTextExtracted(items);

        // The document is attached directly, and the frame, which may be null, becomes the
        // response image.
        DMDSResult result = new DMDSResult();
        result.setDocument(document);
        return new ResponseData(result, image);
    }
}
