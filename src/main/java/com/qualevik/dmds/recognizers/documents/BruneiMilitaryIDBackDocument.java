/*
 * Reads the back of a Brunei military identity document with a BruneiMilitaryIdBackRecognizer. On
 * a Valid result it returns a ResponseData whose DMDSDocument holds the success frame, the
 * full-document image, and three text fields: army number, issue date and expiry date.
 * buildRecognizerBundle stores the options and creates the recogniser wrapped in a
 * SuccessFrameGrabberRecognizer, and buildResponseData reads both, so the bundle must be built
 * first.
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
import com.microblink.entities.recognizers.blinkid.brunei.BruneiMilitaryIdBackRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

import java.util.HashMap;
import java.util.Map;

import decoder.StringDecoder;

/**
 * Brunei Military ID Back Document Recogniser - supports optical character scanning on the back of the
 * Brunei military identity document
 */

public class BruneiMilitaryIDBackDocument implements DocumentRecognizer {

    public SuccessFrameGrabberRecognizer successFrameGrabber;

    public BruneiMilitaryIdBackRecognizer bruneiMilitaryIdBackRecognizer;

    public DMDSOptions options;

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {
        // Keep a reference to the supplied options
        this.options = options;

        bruneiMilitaryIdBackRecognizer = new BruneiMilitaryIdBackRecognizer();

        bruneiMilitaryIdBackRecognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());
        // The image DPI and glare detection follow the options.
        bruneiMilitaryIdBackRecognizer.setDetectGlare(options.isGlareDetectionEnabled());

        MBUtils.enableAllImages(options, bruneiMilitaryIdBackRecognizer);

        // Add success frame grabber to get an image which is more suitable for document extraction
        successFrameGrabber = new SuccessFrameGrabberRecognizer(bruneiMilitaryIdBackRecognizer);

        return new RecognizerBundle(successFrameGrabber);
    }

    @Override
    public ResponseData buildResponseData() {

        BruneiMilitaryIdBackRecognizer.Result result = bruneiMilitaryIdBackRecognizer.getResult();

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

        // The keys come from StringDecoder.decode. A HashMap is used, so the field order is not
        // kept.
        Map<String, String> extractedFields = new HashMap<String, String>();

        String armyNumber = result.getArmyNumber();
        extractedFields.put(StringDecoder.decode(49640), armyNumber);

        // Both dates are converted to text by DMDSUtilities.dateToString, so every value in the
        // map is a string.
        String dateOfIssue = DMDSUtilities.dateToString(result.getDateOfIssue().getDate());
        extractedFields.put(StringDecoder.decode(49641), dateOfIssue);

        String dateOfExpiry = DMDSUtilities.dateToString(result.getDateOfExpiry().getDate());
        extractedFields.put(StringDecoder.decode(49642), dateOfExpiry);

        // Wrap up all the data into a daon result and the provided image data with a response data object

        DMDSResult daonResult = new DMDSResult();
        daonResult.setDocument(document);

        // Setting the text after the document is attached to the result still takes effect,
        // because the result holds this same document object.
        document.setTextExtracted(extractedFields);

        // The success frame travels with the result, even when it is null.
        ResponseData responseData = new ResponseData(daonResult, successFrame);

        return responseData;
    }
}
