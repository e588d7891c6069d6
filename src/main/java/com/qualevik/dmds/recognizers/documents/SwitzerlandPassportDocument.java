/*
 * Configures a Microblink Swiss passport recognizer with DPI, glare and image options, and wraps
 * it in a success-frame grabber for scanning. When the scan is Valid, it converts the result into
 * a DMDSResult containing the capture frame, the cropped document image, nine labelled text fields
 * and the parsed MRZ entries. buildRecognizerBundle stores the options and recognizers that
 * buildResponseData reads, so the two must be called in that order.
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
import com.microblink.entities.recognizers.blinkid.switzerland.SwitzerlandPassportRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

import java.util.HashMap;

import obfuscatedstrings.StringDecoder;

public class SwitzerlandPassportDocument implements DocumentRecognizer {

    public SuccessFrameGrabberRecognizer successFrameGrabber;
    public SwitzerlandPassportRecognizer passportRecognizer;
    public DMDSOptions options;

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {
        this.options = options;

        // A new recognizer is created on each call; earlier results are not carried over.
        this.passportRecognizer = new SwitzerlandPassportRecognizer();
        this.passportRecognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());
        this.passportRecognizer.setDetectGlare(options.isGlareDetectionEnabled());
        // MBUtils.enableAllImages receives the options so that image settings follow the caller's
        // configuration.
        MBUtils.enableAllImages(options, passportRecognizer);

        this.successFrameGrabber = new SuccessFrameGrabberRecognizer(passportRecognizer);
        return new RecognizerBundle(successFrameGrabber);
    }

    @Override
    public ResponseData buildResponseData() {
        SwitzerlandPassportRecognizer.Result result = passportRecognizer.getResult();
        // Non-Valid states return null, so callers must check for null before using the response.
        if (result.getResultState() != Recognizer.Result.State.Valid) {
            return null;
        }

        DMDSDocument document = new DMDSDocument();
        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(this.options));

        // The frame may be null, in which case only the processed image, if any, is set.
        Image successFrame = this.successFrameGrabber.getResult().getSuccessFrame();
        if (successFrame != null) {
            document.setUnprocessedImage(successFrame.convertToBitmap());
        }

        Image fullDocumentImage = result.getFullDocumentImage();
        if (fullDocumentImage != null) {
            document.setProcessedImage(fullDocumentImage.convertToBitmap());
        }

        // Keys come from StringDecoder.decode ids 13199 to 13207, one per field; values are the
        // recognizer's strings or formatted dates.
        HashMap<String, String> map = new HashMap<>();

        String passportNumber = result.getPassportNumber();
        map.put(StringDecoder.decode(13199), passportNumber);

        String placeOfOrigin = result.getPlaceOfOrigin();
        map.put(StringDecoder.decode(13200), placeOfOrigin);

        String sex = result.getSex();
        map.put(StringDecoder.decode(13201), sex);

        String givenName = result.getGivenName();
        map.put(StringDecoder.decode(13202), givenName);

        String authority = result.getAuthority();
        map.put(StringDecoder.decode(13203), authority);

        // Each of the three date fields is unwrapped with getDate() without a null check and
        // formatted by DMDSUtilities.dateToString.
        String dateOfIssue = DMDSUtilities.dateToString(
                result.getDateOfIssue().getDate());
        map.put(StringDecoder.decode(13204), dateOfIssue);

        String dateOfBirth = DMDSUtilities.dateToString(
                result.getDateOfBirth().getDate());
        map.put(StringDecoder.decode(13205), dateOfBirth);

        String dateOfExpiry = DMDSUtilities.dateToString(
                result.getDateOfExpiry().getDate());
        map.put(StringDecoder.decode(13206), dateOfExpiry);

        String surname = result.getSurname();
        map.put(StringDecoder.decode(13207), surname);

        // The MRZ entries are added last, so on a key clash they overwrite the visual-zone values
        // set above.
        map.putAll(MBUtils.parseMrzResult(result.getMrzResult()));

        document.setTextExtracted(map);

        // The document is attached to a new DMDSResult, which is returned together with the
        // possibly null success frame.
        DMDSResult responseDocument = new DMDSResult();
        responseDocument.setDocument(document);

        return new ResponseData(responseDocument, successFrame);
    }
}
