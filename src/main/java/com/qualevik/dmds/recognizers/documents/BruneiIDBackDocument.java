/*
 * Reads the back of a Brunei identity document with a BruneiIdBackRecognizer. On a Valid result it
 * builds a DMDSDocument with the success frame, the full-document image, and a flat string map of
 * the printed fields plus the MRZ entries. buildRecognizerBundle stores the options and creates
 * the recogniser wrapped in a SuccessFrameGrabberRecognizer; buildResponseData reads both back, so
 * it must be called afterwards. The field keys come from StringDecoder.decode.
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
import com.microblink.entities.recognizers.blinkid.brunei.BruneiIdBackRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

import java.util.HashMap;
import java.util.Map;

import decoder.StringDecoder;

/**
 * Brunei ID Back Document Recogniser - extracts the printed fields and the MRZ from the back of the
 * Brunei government issued identity document.
 */

public class BruneiIDBackDocument implements DocumentRecognizer {

    public SuccessFrameGrabberRecognizer successFrameGrabber;

    public BruneiIdBackRecognizer bruneiIdBackRecognizer;

    public DMDSOptions options;

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {
        // Keep a reference to the supplied options
        this.options = options;

        bruneiIdBackRecognizer = new BruneiIdBackRecognizer();

        bruneiIdBackRecognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());
        // The image DPI and glare detection are taken from the options before MBUtils enables the
        // images.
        bruneiIdBackRecognizer.setDetectGlare(options.isGlareDetectionEnabled());

        MBUtils.enableAllImages(options, bruneiIdBackRecognizer);

        // Add success frame grabber to get an image which is more suitable for document extraction
        successFrameGrabber = new SuccessFrameGrabberRecognizer(bruneiIdBackRecognizer);

        return new RecognizerBundle(successFrameGrabber);
    }

    @Override
    public ResponseData buildResponseData() {

        BruneiIdBackRecognizer.Result result = bruneiIdBackRecognizer.getResult();

        // Anything other than Valid gives a null response, and no document is built.
        if (result.getResultState() != Recognizer.Result.State.Valid) {
            return null;
        }

        DMDSDocument document = new DMDSDocument();
        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));

        Image successFrame = successFrameGrabber.getResult().getSuccessFrame();
        Bitmap unprocessedImage = null;

        // Without a success frame, the unprocessed image is simply not set.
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

        String address = result.getAddress();
        extractedFields.put(StringDecoder.decode(11435), address);

        String race = result.getRace();
        extractedFields.put(StringDecoder.decode(11436), race);

        // The issue date is converted to text by DMDSUtilities.dateToString, so every value in the
        // map is a string.
        String dateOfIssue = DMDSUtilities.dateToString(result.getDateOfIssue().getDate());
        extractedFields.put(StringDecoder.decode(11437), dateOfIssue);

        // Extract the MRZ

        Map<String, String> extractedMrzData = MBUtils.parseMrzResult(result.getMrzResult());

        // The MRZ entries are merged into the same map after the printed fields, so an MRZ key
        // equal to one of those keys would replace its value.
        extractedFields.putAll(extractedMrzData);

        document.setTextExtracted(extractedFields);

        // Wrap up all the data into a daon result and the provided image data with a response data object

        DMDSResult daonResult = new DMDSResult();
        daonResult.setDocument(document);

        // The success frame travels with the result, even when it is null.
        ResponseData responseData = new ResponseData(daonResult, successFrame);

        return responseData;
    }
}
