/*
 * Reads the front of a Brunei military identity document with a BruneiMilitaryIdFrontRecognizer.
 * On a Valid result it returns a ResponseData whose DMDSDocument holds the success frame, the
 * full-document image, and three text fields: full name, rank and date of birth.
 * buildRecognizerBundle stores the options and creates the recogniser wrapped in a
 * SuccessFrameGrabberRecognizer; buildResponseData reads both, so the bundle must be built first.
 */
package com.qualevik.dmds.recognizers.documents;

import android.graphics.Bitmap;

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
import com.microblink.entities.recognizers.blinkid.brunei.BruneiMilitaryIdFrontRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

import java.util.HashMap;
import java.util.Map;

import decoder.StringDecoder;

/**
 * Brunei Military ID Front Document Recogniser - supports optical character scanning on the front of the
 * Brunei military identity document
 */

public class BruneiMilitaryIDFrontDocument implements DocumentRecognizer {

    public SuccessFrameGrabberRecognizer successFrameGrabber;

    public BruneiMilitaryIdFrontRecognizer bruneiMilitaryIdFrontRecognizer;

    public DMDSOptions options;

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {
        // Keep a reference to the supplied options
        this.options = options;

        bruneiMilitaryIdFrontRecognizer = new BruneiMilitaryIdFrontRecognizer();

        bruneiMilitaryIdFrontRecognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());
        // The image DPI and glare detection follow the options.
        bruneiMilitaryIdFrontRecognizer.setDetectGlare(options.isGlareDetectionEnabled());

        MBUtils.enableAllImages(options, bruneiMilitaryIdFrontRecognizer);

        // Add success frame grabber to get an image which is more suitable for document extraction
        successFrameGrabber = new SuccessFrameGrabberRecognizer(bruneiMilitaryIdFrontRecognizer);

        return new RecognizerBundle(successFrameGrabber);
    }

    @Override
    public ResponseData buildResponseData() {

        BruneiMilitaryIdFrontRecognizer.Result result = bruneiMilitaryIdFrontRecognizer.getResult();

        // A result that is not Valid gives null, and no document is built.
        if (result.getResultState() != Recognizer.Result.State.Valid) {
            return null;
        }

        DMDSDocument document = new DMDSDocument();
        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));

        Image successFrame = successFrameGrabber.getResult().getSuccessFrame();
        Bitmap unprocessedImage = null;

        // Without a success frame, the unprocessed image stays unset.
        if (successFrame != null) {
            unprocessedImage = successFrame.convertToBitmap();
            document.setUnprocessedImage(unprocessedImage);
        }

        // When present, the recogniser's full-document image becomes the processed image.
        Image frontImage = result.getFullDocumentImage();

        if (frontImage != null) {
            document.setProcessedImage(frontImage.convertToBitmap());
        }

        Map<String, String> extractedFields = new HashMap<String, String>();

        String rank = result.getRank();
        String fullName = result.getFullName();
        // Each field is stored under a key from StringDecoder.decode in an unordered HashMap.
        extractedFields.put(StringDecoder.decode(44957), fullName);

        rank = result.getRank();
        extractedFields.put(StringDecoder.decode(44958), rank);

        // The date of birth is converted to text by DMDSUtilities.dateToString, so every value in
        // the map is a string.
        String dateOfBirth = DMDSUtilities.dateToString(result.getDateOfBirth().getDate());
        extractedFields.put(StringDecoder.decode(44959), dateOfBirth);

        // Wrap up all the data into a daon result and the provided image data with a response data object

        DMDSResult daonResult = new DMDSResult();
        daonResult.setDocument(document);

        // Setting the text after the document is attached to the result still takes effect,
        // because the result holds this same document object.
        document.setTextExtracted(extractedFields);

        // The success frame is passed along with the result, even when it is null.
        ResponseData responseData = new ResponseData(daonResult, successFrame);

        return responseData;
    }
}
