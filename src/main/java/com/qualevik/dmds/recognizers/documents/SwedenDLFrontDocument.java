/*
 * Configures a Microblink Sweden driving licence front recognizer and, once scanning yields a
 * valid result, copies its images and eight text fields into a DMDSDocument. buildRecognizerBundle
 * must run before buildResponseData, because it fills the public fields the latter reads: the
 * options, the recognizer and the success-frame wrapper. The filled document, an empty DMDSResult
 * and the success frame go to StringBuilderFactory.buildResponse, which returns the response.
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
import com.microblink.entities.recognizers.blinkid.sweden.SwedenDlFrontRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

import java.util.HashMap;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

/**
 * The type Sweden dl front document.
 */
public class SwedenDLFrontDocument implements DocumentRecognizer {

    /**
     * Created anew in buildRecognizerBundle. Reading its result before that call throws
     * NullPointerException.
     */
    public SwedenDlFrontRecognizer swedenDlFrontRecognizer;
    /**
     * Wraps the licence recognizer so the successful camera frame can be returned as the
     * unprocessed image.
     */
    public SuccessFrameGrabberRecognizer successFrameGrabber;
    /**
     * Kept so the document type name comes from the same options that configured the scan.
     */
    public DMDSOptions options;

    /**
     * Instantiates a new Sweden dl front document.
     */
    public SwedenDLFrontDocument() {
    }

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {

        this.options = options;

        swedenDlFrontRecognizer = new SwedenDlFrontRecognizer();
        swedenDlFrontRecognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());
        swedenDlFrontRecognizer.setDetectGlare(options.isGlareDetectionEnabled());

        // Applied after DPI and glare. Which images come back still depends on the options, so the
        // image reads stay null-guarded.
        MBUtils.enableAllImages(options, swedenDlFrontRecognizer);

        successFrameGrabber = new SuccessFrameGrabberRecognizer(swedenDlFrontRecognizer);
        // Only the wrapper enters the bundle, while results are read from the inner recognizer.
        return new RecognizerBundle(successFrameGrabber);
    }

    @Override
    public ResponseData buildResponseData() {

        SwedenDlFrontRecognizer.Result result = swedenDlFrontRecognizer.getResult();
        // A non-Valid state produces null, so callers must handle the no-document case.
        if (result.getResultState() != Recognizer.Result.State.Valid) return null;

        DMDSDocument document = new DMDSDocument();
        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));

        Image image = successFrameGrabber.getResult().getSuccessFrame();
        // A missing frame or cropped image simply leaves that bitmap unset.
        if (image != null) document.setUnprocessedImage(image.convertToBitmap());

        Image fullDocumentImage = result.getFullDocumentImage();
        if (fullDocumentImage != null) document.setProcessedImage(fullDocumentImage.convertToBitmap());

        // HashMap stores null values, so a null from any getter is kept under its key.
        HashMap<String, String> textExtracted = new HashMap<>();

        String licenceCategories = result.getLicenceCategories();
        textExtracted.put(StringDecoder.decode(36136), licenceCategories);

        // All three dates are unwrapped with getDate() and formatted by
        // DMDSUtilities.dateToString, giving them one shared format.
        String dob = DMDSUtilities.dateToString(result.getDateOfBirth().getDate());
        textExtracted.put(StringDecoder.decode(36137), dob);

        String licenceNumber = result.getLicenceNumber();
        textExtracted.put(StringDecoder.decode(36138), licenceNumber);

        String doe = DMDSUtilities.dateToString(result.getDateOfExpiry().getDate());
        textExtracted.put(StringDecoder.decode(36139), doe);

        // The given name comes from getName and is held in firstName.
        String firstName = result.getName();
        textExtracted.put(StringDecoder.decode(36140), firstName);

        String issuanceDate = DMDSUtilities.dateToString(result.getDateOfIssue().getDate());
        textExtracted.put(StringDecoder.decode(36141), issuanceDate);

        String IssuingAgency = result.getIssuingAgency();
        textExtracted.put(StringDecoder.decode(36142), IssuingAgency);

        String lastName = result.getSurname();
        textExtracted.put(StringDecoder.decode(36143), lastName);

        document.setTextExtracted(textExtracted);
        DMDSResult dmdsResult = new DMDSResult();
        // The text map is set on the document before the document is handed to buildResponse.
        // Nothing is set on dmdsResult here.
        return StringBuilderFactory.buildResponse(dmdsResult, document, dmdsResult, image);
    }
}
