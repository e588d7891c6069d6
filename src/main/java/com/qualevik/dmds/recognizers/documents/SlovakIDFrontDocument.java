/*
 * Configures a Microblink Slovakia ID front recognizer and turns its valid result into a
 * DMDSDocument. buildRecognizerBundle stores the options, the recognizer and its success-frame
 * wrapper in public fields, and buildResponseData reads those fields later. So bundle building
 * must come first, and scanning must have filled the result before the response is built. The
 * response carries the document type, the success frame and the cropped document image as bitmaps,
 * plus ten text fields keyed by decoded strings.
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
import com.microblink.entities.recognizers.blinkid.slovakia.SlovakiaIdFrontRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

import java.util.HashMap;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

/**
 * The type Slovak id front document.
 */
public class SlovakIDFrontDocument implements DocumentRecognizer {

    /**
     * A new recognizer is created on every buildRecognizerBundle call. buildResponseData reads its
     * result, so calling that method before the bundle is built throws NullPointerException here.
     */
    public SlovakiaIdFrontRecognizer slovakIdFrontRecognizer;
    /**
     * Wraps the ID recognizer so the camera frame on which it succeeded can be read back as the
     * unprocessed image.
     */
    public SuccessFrameGrabberRecognizer successFrameGrabber;
    /**
     * Kept so that buildResponseData derives the document type name from the same options that
     * configured the scan.
     */
    public DMDSOptions options;

    /**
     * Instantiates a new Slovak id front document.
     */
    public SlovakIDFrontDocument() {
    }

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {

        this.options = options;

        slovakIdFrontRecognizer = new SlovakiaIdFrontRecognizer();
        slovakIdFrontRecognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());
        slovakIdFrontRecognizer.setDetectGlare(options.isGlareDetectionEnabled());

        // Runs after DPI and glare are set on the same recognizer. Which images end up returned
        // depends on the options, so the image reads below still guard against null.
        MBUtils.enableAllImages(options, slovakIdFrontRecognizer);

        // Only the wrapper goes into the bundle. The wrapped recognizer is still reached through
        // its own field to read its result.
        successFrameGrabber = new SuccessFrameGrabberRecognizer(slovakIdFrontRecognizer);
        return new RecognizerBundle(successFrameGrabber);
    }

    @Override
    public ResponseData buildResponseData() {

        SlovakiaIdFrontRecognizer.Result result = slovakIdFrontRecognizer.getResult();
        // Any state other than Valid yields null instead of a partial document, so callers must
        // handle a null response.
        if (result.getResultState() != Recognizer.Result.State.Valid) return null;

        DMDSDocument document = new DMDSDocument();
        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));

        Image image = successFrameGrabber.getResult().getSuccessFrame();
        // Either image may be absent. A missing one leaves that bitmap unset on the document while
        // the text fields are still filled.
        if (image != null) document.setUnprocessedImage(image.convertToBitmap());

        Image fullDocumentImage = result.getFullDocumentImage();
        if (fullDocumentImage != null) document.setProcessedImage(fullDocumentImage.convertToBitmap());

        // HashMap accepts null values, so a null from any getter below is stored under its key
        // instead of failing.
        HashMap<String, String> textExtracted = new HashMap<>();

        String firstName = result.getFirstName();
        textExtracted.put(StringDecoder.decode(35827), firstName);

        String lastName = result.getLastName();
        textExtracted.put(StringDecoder.decode(35828), lastName);

        String sex = result.getSex();
        textExtracted.put(StringDecoder.decode(35829), sex);

        String nationality = result.getNationality();
        textExtracted.put(StringDecoder.decode(35830), nationality);

        // Each date wrapper is unwrapped with getDate() and formatted by
        // DMDSUtilities.dateToString, so all three dates share one string format.
        String dob = DMDSUtilities.dateToString(result.getDateOfBirth().getDate());
        textExtracted.put(StringDecoder.decode(35831), dob);

        String doe = DMDSUtilities.dateToString(result.getDateOfExpiry().getDate());
        textExtracted.put(StringDecoder.decode(35832), doe);

        String doi = DMDSUtilities.dateToString(result.getDateOfIssue().getDate());
        textExtracted.put(StringDecoder.decode(35833), doi);

        String issuingAuthority = result.getIssuedBy();
        textExtracted.put(StringDecoder.decode(35834), issuingAuthority);

        String personalNumber = result.getPersonalNumber();
        textExtracted.put(StringDecoder.decode(35835), personalNumber);

        String documentNumber = result.getDocumentNumber();
        textExtracted.put(StringDecoder.decode(35836), documentNumber);

        document.setTextExtracted(textExtracted);

        DMDSResult dmdsResult = new DMDSResult();
        // The empty result, the document and the success frame go to
        // StringBuilderFactory.buildResponse, and its return value is the response. This method
        // itself sets nothing on dmdsResult.
        return StringBuilderFactory.buildResponse(dmdsResult, document, dmdsResult, image);
    }
}
