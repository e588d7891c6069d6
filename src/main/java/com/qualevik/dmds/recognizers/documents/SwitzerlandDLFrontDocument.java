/*
 * Configures a Microblink Switzerland driving licence front recognizer and, after a valid scan,
 * gathers its images and nine text fields into a DMDSDocument. buildRecognizerBundle records the
 * options, the recognizer and its success-frame wrapper in public fields, and buildResponseData
 * reads them, so the calls must come in that order. The text map and document are passed to
 * StringBuilderFactory.buildResult, and the DMDSResult it returns is paired with the success
 * frame.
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
import com.microblink.entities.recognizers.blinkid.switzerland.SwitzerlandDlFrontRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

import java.util.HashMap;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

/**
 * The type Switzerland dl front document.
 */
public class SwitzerlandDLFrontDocument implements DocumentRecognizer {

    /**
     * Replaced on each buildRecognizerBundle call. Calling buildResponseData before any call
     * throws NullPointerException on this field.
     */
    public SwitzerlandDlFrontRecognizer switzerlandDlFrontRecognizer;
    /**
     * Keeps the frame on which the licence recognizer succeeded, used as the unprocessed image.
     */
    public SuccessFrameGrabberRecognizer successFrameGrabber;
    /**
     * Saved so buildResponseData names the document type from the same options used to configure
     * scanning.
     */
    public DMDSOptions options;

    /**
     * Instantiates a new Switzerland dl front document.
     */
    public SwitzerlandDLFrontDocument() {
    }

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {

        this.options = options;

        switzerlandDlFrontRecognizer = new SwitzerlandDlFrontRecognizer();
        switzerlandDlFrontRecognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());
        switzerlandDlFrontRecognizer.setDetectGlare(options.isGlareDetectionEnabled());

        // Runs after DPI and glare are set. Returned images still depend on the options, so both
        // image reads below check for null.
        MBUtils.enableAllImages(options, switzerlandDlFrontRecognizer);

        successFrameGrabber = new SuccessFrameGrabberRecognizer(switzerlandDlFrontRecognizer);
        // Only the wrapper goes into the bundle. The inner recognizer's result is reached through
        // its own field.
        return new RecognizerBundle(successFrameGrabber);
    }

    @Override
    public ResponseData buildResponseData() {

        SwitzerlandDlFrontRecognizer.Result result = switzerlandDlFrontRecognizer.getResult();
        // Every state other than Valid returns null, never a partial document.
        if (result.getResultState() != Recognizer.Result.State.Valid) return null;

        DMDSDocument document = new DMDSDocument();
        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));

        Image image = successFrameGrabber.getResult().getSuccessFrame();
        // A null frame or cropped image leaves that bitmap unset, while the text fields are still
        // collected.
        if (image != null) document.setUnprocessedImage(image.convertToBitmap());

        Image fullDocumentImage = result.getFullDocumentImage();
        if (fullDocumentImage != null) document.setProcessedImage(fullDocumentImage.convertToBitmap());

        HashMap<String, String> textExtracted = new HashMap<>();

        // Vehicle categories arrive as one string and are stored as a single map value.
        String vehicleCat = result.getVehicleCategories();
        textExtracted.put(StringDecoder.decode(49727), vehicleCat);

        // Birth, expiry and issue dates are each unwrapped with getDate() and formatted by
        // DMDSUtilities.dateToString. HashMap keeps any null value under its key.
        String dob = DMDSUtilities.dateToString(result.getDateOfBirth().getDate());
        textExtracted.put(StringDecoder.decode(49728), dob);

        String pob = result.getPlaceOfBirth();
        textExtracted.put(StringDecoder.decode(49729), pob);

        // The number is read with getLicenseNumber and held in licenceNumber.
        String licenceNumber = result.getLicenseNumber();
        textExtracted.put(StringDecoder.decode(49730), licenceNumber);

        String doe = DMDSUtilities.dateToString(result.getDateOfExpiry().getDate());
        textExtracted.put(StringDecoder.decode(49731), doe);

        String firstName = result.getFirstName();
        textExtracted.put(StringDecoder.decode(49732), firstName);

        String dateOfIssue = DMDSUtilities.dateToString(result.getDateOfIssue().getDate());
        textExtracted.put(StringDecoder.decode(49733), dateOfIssue);

        String Authority = result.getIssuingAuthority();
        textExtracted.put(StringDecoder.decode(49734), Authority);

        String lastName = result.getLastName();
        textExtracted.put(StringDecoder.decode(49735), lastName);

        // setTextExtracted is not called here. The map reaches buildResult together with the
        // document, which is passed twice.
        DMDSResult dmds = StringBuilderFactory.buildResult(document, textExtracted, document);
        // The success frame may be null, both here and on the document.
        return new ResponseData(dmds, image);
    }
}
