/*
 * Configures a Microblink Spain driving licence front recognizer and, after a valid scan, maps its
 * images and nine text fields into a DMDSDocument. buildRecognizerBundle stores the options, the
 * recognizer and its success-frame wrapper in public fields, and buildResponseData reads them
 * afterwards, so the build step must come first. The text map and document are handed to
 * StringBuilderFactory.buildResult, whose DMDSResult is paired with the success frame in the
 * returned ResponseData.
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
import com.microblink.entities.recognizers.blinkid.spain.SpainDlFrontRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

import java.util.HashMap;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

/**
 * The type Spain dl front document.
 */
public class SpainDLFrontDocument implements DocumentRecognizer {

    /**
     * Recreated on each buildRecognizerBundle call. buildResponseData throws NullPointerException
     * if called before any call.
     */
    public SpainDlFrontRecognizer spainDlFrontRecognizer;
    /**
     * Keeps the frame on which the licence recognizer succeeded, which is used as the unprocessed
     * image.
     */
    public SuccessFrameGrabberRecognizer successFrameGrabber;
    /**
     * Saved so the document type name is derived from the same options used to configure scanning.
     */
    public DMDSOptions options;

    /**
     * Instantiates a new Spain dl front document.
     */
    public SpainDLFrontDocument() {
    }

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {

        this.options = options;

        spainDlFrontRecognizer = new SpainDlFrontRecognizer();
        spainDlFrontRecognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());
        spainDlFrontRecognizer.setDetectGlare(options.isGlareDetectionEnabled());

        // Runs after DPI and glare are set. Returned images still depend on the options, which is
        // why the image reads below check for null.
        MBUtils.enableAllImages(options, spainDlFrontRecognizer);

        // The bundle holds only the wrapper. The inner recognizer's result is read through
        // spainDlFrontRecognizer.
        successFrameGrabber = new SuccessFrameGrabberRecognizer(spainDlFrontRecognizer);
        return new RecognizerBundle(successFrameGrabber);
    }

    @Override
    public ResponseData buildResponseData() {

        SpainDlFrontRecognizer.Result result = spainDlFrontRecognizer.getResult();
        // Any non-Valid state returns null rather than a partially filled document.
        if (result.getResultState() != Recognizer.Result.State.Valid) return null;

        DMDSDocument document = new DMDSDocument();
        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));

        Image image = successFrameGrabber.getResult().getSuccessFrame();
        // Each image is optional. A null one leaves that bitmap unset, and extraction continues.
        if (image != null) document.setUnprocessedImage(image.convertToBitmap());

        Image fullDocumentImage = result.getFullDocumentImage();
        if (fullDocumentImage != null) document.setProcessedImage(fullDocumentImage.convertToBitmap());

        HashMap<String, String> textExtracted = new HashMap<>();

        // The licence categories arrive as a single string and are stored as one map value.
        String licenceCategory = result.getLicenceCategories();
        textExtracted.put(StringDecoder.decode(26227), licenceCategory);

        // The date of birth is unwrapped with getDate() and formatted by
        // DMDSUtilities.dateToString. HashMap keeps null values under their keys.
        String dob = DMDSUtilities.dateToString(result.getDateOfBirth().getDate());
        textExtracted.put(StringDecoder.decode(26228), dob);

        String pob = result.getPlaceOfBirth();
        textExtracted.put(StringDecoder.decode(26229), pob);

        String dlNumber = result.getNumber();
        textExtracted.put(StringDecoder.decode(26230), dlNumber);

        // Issue and expiry dates come from getValidFrom and getValidUntil and are formatted the
        // same way as the date of birth.
        String issuanceDate = DMDSUtilities.dateToString(result.getValidFrom().getDate());
        textExtracted.put(StringDecoder.decode(26231), issuanceDate);

        String firstName = result.getFirstName();
        textExtracted.put(StringDecoder.decode(26232), firstName);

        String doe = DMDSUtilities.dateToString(result.getValidUntil().getDate());
        textExtracted.put(StringDecoder.decode(26233), doe);

        String issuingAuthority = result.getIssuingAuthority();
        textExtracted.put(StringDecoder.decode(26234), issuingAuthority);

        String lastName = result.getSurname();
        textExtracted.put(StringDecoder.decode(26235), lastName);

        // setTextExtracted is not called in this method. The map goes to buildResult together with
        // the document, passed twice.
        var response = StringBuilderFactory.buildResult(document, textExtracted, document);

        // The image may be null here as well as on the document.
        return new ResponseData(response, image);
    }
}
