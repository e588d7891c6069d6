/*
 * Scans the front of a Czech ID card and returns eight text fields: document number, given names,
 * surname, birth, issue and expiry dates, sex and place of birth. buildRecognizerBundle stores the
 * options and builds the recognizer wrapped in a success-frame grabber. buildResponseData depends
 * on those fields and so must be called after it: it rejects any result that is not Valid,
 * attaches the success frame and the full document image, fills the text map on the document and
 * passes everything to StringBuilderFactory.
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
import com.microblink.entities.recognizers.blinkid.czechia.CzechiaIdFrontRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

import java.util.HashMap;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

/**
 * Czech ID Front document recognizer implementation.
 * Wraps {@link CzechiaIdFrontRecognizer}.
 */
public class CzechIDFrontDocument implements DocumentRecognizer {

    /**
     * Assigned in buildRecognizerBundle; its result supplies the state, the full document image
     * and all eight fields.
     */
    public CzechiaIdFrontRecognizer recognizer;
    public SuccessFrameGrabberRecognizer successFrameGrabber;
    public DMDSOptions options;

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {
        // Stored because buildResponseData derives the document type from it.
        this.options = options;
        recognizer = new CzechiaIdFrontRecognizer();

        recognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());
        recognizer.setDetectGlare(options.isGlareDetectionEnabled());
        // Applied before the grabber wraps the recognizer, so the wrapped instance carries these
        // settings.
        MBUtils.enableAllImages(options, recognizer);

        // The bundle receives only the grabber, which runs this recognizer and records the
        // successful camera frame.
        successFrameGrabber = new SuccessFrameGrabberRecognizer(recognizer);

        return new RecognizerBundle(successFrameGrabber);
    }

    @Override
    public ResponseData buildResponseData() {
        CzechiaIdFrontRecognizer.Result result = recognizer.getResult();

        // Returns null unless the state is Valid, so fields are never read from an incomplete
        // scan.
        if (result.getResultState() != Recognizer.Result.State.Valid) {
            return null;
        }

        DMDSDocument document = new DMDSDocument();
        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));

        SuccessFrameGrabberRecognizer.Result sfResult = successFrameGrabber.getResult();
        Image successFrame = sfResult.getSuccessFrame();
        // Without a success frame the unprocessed image is simply not set.
        if (successFrame != null) {
            document.setUnprocessedImage(successFrame.convertToBitmap());
        }

        Image fullDocumentImage = result.getFullDocumentImage();
        if (fullDocumentImage != null) {
            document.setProcessedImage(fullDocumentImage.convertToBitmap());
        }

        HashMap<String, String> map = new HashMap<>();
        // Each of the eight fields is stored under its own key from StringDecoder; a null value
        // from the recognizer is kept as null in the HashMap.
        map.put(StringDecoder.decode(43157), result.getDocumentNumber());
        map.put(StringDecoder.decode(43158), result.getGivenNames());
        map.put(StringDecoder.decode(43159), result.getSurname());
        // The three dates are each read through getDate() on the recognizer's date result and then
        // formatted as text by DMDSUtilities.dateToString.
        map.put(StringDecoder.decode(43160), DMDSUtilities.dateToString(result.getDateOfBirth().getDate()));
        map.put(StringDecoder.decode(43161), DMDSUtilities.dateToString(result.getDateOfIssue().getDate()));
        map.put(StringDecoder.decode(43162), DMDSUtilities.dateToString(result.getDateOfExpiry().getDate()));
        // Sex and place of birth are stored as returned, with no conversion.
        map.put(StringDecoder.decode(43163), result.getSex());
        map.put(StringDecoder.decode(43164), result.getPlaceOfBirth());
        document.setTextExtracted(map);

        DMDSResult dmdsResult = new DMDSResult();
        // The same DMDSResult goes in twice with the document and frame, and StringBuilderFactory
        // builds the returned ResponseData.
        return StringBuilderFactory.createResponseData(dmdsResult, document, dmdsResult, successFrame);
    }
}
