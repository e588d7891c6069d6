/*
 * Reads the front of a Brunei identity document with a BruneiIdFrontRecognizer. On a Valid result
 * it returns a ResponseData holding a DMDSDocument with the success frame, the full-document image
 * and five printed fields. buildRecognizerBundle must run first, because it stores the options and
 * creates the recogniser and the SuccessFrameGrabberRecognizer wrapper that buildResponseData
 * later reads. Each field is stored under a key returned by StringDecoder.decode.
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
import com.microblink.entities.recognizers.blinkid.brunei.BruneiIdFrontRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

import java.util.HashMap;
import java.util.Map;

import decoder.StringDecoder;

/**
 * Brunei ID Front Document Recogniser - supports optical character scanning on the front of the
 * Brunei government issued identity document
 */

public class BruneiIDFrontDocument implements DocumentRecognizer {

    public SuccessFrameGrabberRecognizer successFrameGrabber;

    public BruneiIdFrontRecognizer bruneiIdFrontRecognizer;

    public DMDSOptions options;

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {
        // Keep a reference to the supplied options
        this.options = options;

        bruneiIdFrontRecognizer = new BruneiIdFrontRecognizer();

        // The DPI and glare detection come from the options before the images are enabled.
        bruneiIdFrontRecognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());
        bruneiIdFrontRecognizer.setDetectGlare(options.isGlareDetectionEnabled());

        MBUtils.enableAllImages(options, bruneiIdFrontRecognizer);

        // Add success frame grabber to get an image which is more suitable for document extraction
        successFrameGrabber = new SuccessFrameGrabberRecognizer(bruneiIdFrontRecognizer);

        return new RecognizerBundle(successFrameGrabber);
    }

    @Override
    public ResponseData buildResponseData() {

        BruneiIdFrontRecognizer.Result result = bruneiIdFrontRecognizer.getResult();

        // Returns null unless the result is Valid.
        if (result.getResultState() != Recognizer.Result.State.Valid) {
            return null;
        }

        DMDSDocument document = new DMDSDocument();
        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));

        Image successFrame = successFrameGrabber.getResult().getSuccessFrame();
        Bitmap unprocessedImage = null;

        // Without a success frame, the unprocessed image is simply not set, but the response is
        // still built.
        if (successFrame != null) {
            unprocessedImage = successFrame.convertToBitmap();
            document.setUnprocessedImage(unprocessedImage);
        }

        Image frontImage = result.getFullDocumentImage();

        if (frontImage != null) {
            document.setProcessedImage(frontImage.convertToBitmap());
        }

        // A HashMap keeps no insertion order, so consumers cannot rely on the order of the fields.
        Map<String, String> extractedFields = new HashMap<String, String>();

        String fullName = result.getFullName();
        extractedFields.put(StringDecoder.decode(12053), fullName);

        String placeOfBirth = result.getPlaceOfBirth();
        extractedFields.put(StringDecoder.decode(12054), placeOfBirth);

        String documentNumber = result.getDocumentNumber();
        extractedFields.put(StringDecoder.decode(12055), documentNumber);

        // The date of birth is converted to text by DMDSUtilities.dateToString before it is
        // stored, so every value in the map is a string.
        String dateOfBirth = DMDSUtilities.dateToString(result.getDateOfBirth().getDate());
        extractedFields.put(StringDecoder.decode(12056), dateOfBirth);

        String sex = result.getSex();
        extractedFields.put(StringDecoder.decode(12057), sex);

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
