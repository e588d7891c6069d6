/*
 * Configures a Microblink Slovenia ID front recognizer and, once scanning gives a valid result,
 * maps it into a DMDSDocument with two images and six text fields. buildRecognizerBundle must run
 * first: it records the options, the recognizer and the success-frame wrapper in public fields
 * that buildResponseData reads. The finished document, an empty DMDSResult and the success frame
 * are passed to StringBuilderFactory.buildResponse, which produces the returned response.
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
import com.microblink.entities.recognizers.blinkid.slovenia.SloveniaIdFrontRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

import java.util.HashMap;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

/**
 * The type Slovenian id front document.
 */
public class SlovenianIDFrontDocument implements DocumentRecognizer {

    /**
     * Replaced on each buildRecognizerBundle call. Calling buildResponseData before any call
     * throws NullPointerException when it reads this field.
     */
    public SloveniaIdFrontRecognizer sloveniaIdFrontRecognizer;
    /**
     * Holds the frame on which the wrapped recognizer succeeded. That frame becomes the
     * unprocessed image.
     */
    public SuccessFrameGrabberRecognizer successFrameGrabber;
    /**
     * Read later to derive the document type name from the same options that configured the scan.
     */
    public DMDSOptions options;

    /**
     * Instantiates a new Slovenian id front document.
     */
    public SlovenianIDFrontDocument() {
    }

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {

        this.options = options;

        sloveniaIdFrontRecognizer = new SloveniaIdFrontRecognizer();
        sloveniaIdFrontRecognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());
        sloveniaIdFrontRecognizer.setDetectGlare(options.isGlareDetectionEnabled());

        // Applied after DPI and glare settings on the same recognizer. Returned images still
        // depend on the options, hence the null guards in buildResponseData.
        MBUtils.enableAllImages(options, sloveniaIdFrontRecognizer);

        successFrameGrabber = new SuccessFrameGrabberRecognizer(sloveniaIdFrontRecognizer);
        // Only the wrapper is placed in the bundle. The inner recognizer's result is read through
        // its own field.
        return new RecognizerBundle(successFrameGrabber);
    }

    @Override
    public ResponseData buildResponseData() {

        SloveniaIdFrontRecognizer.Result result = sloveniaIdFrontRecognizer.getResult();
        // A non-Valid state returns null, so callers must treat null as "no document".
        if (result.getResultState() != Recognizer.Result.State.Valid) return null;

        DMDSDocument document = new DMDSDocument();
        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));

        Image image = successFrameGrabber.getResult().getSuccessFrame();
        // A missing success frame or cropped image just leaves that bitmap unset. The text fields
        // are filled either way.
        if (image != null) document.setUnprocessedImage(image.convertToBitmap());

        Image fullDocumentImage = result.getFullDocumentImage();
        if (fullDocumentImage != null) document.setProcessedImage(fullDocumentImage.convertToBitmap());

        HashMap<String, String> textExtracted = new HashMap<>();

        // Given names and surname are read with getGivenNames and getSurname and held in variables
        // named firstName and lastName.
        String firstName = result.getGivenNames();
        textExtracted.put(StringDecoder.decode(61621), firstName);

        String lastName = result.getSurname();
        textExtracted.put(StringDecoder.decode(61622), lastName);

        String sex = result.getSex();
        textExtracted.put(StringDecoder.decode(61623), sex);

        String nationality = result.getNationality();
        textExtracted.put(StringDecoder.decode(61624), nationality);

        // Both dates are unwrapped with getDate() and formatted by DMDSUtilities.dateToString.
        // HashMap keeps any null value under its key.
        String dob = DMDSUtilities.dateToString(result.getDateOfBirth().getDate());
        textExtracted.put(StringDecoder.decode(61625), dob);

        String doe = DMDSUtilities.dateToString(result.getDateOfExpiry().getDate());
        textExtracted.put(StringDecoder.decode(61626), doe);

        document.setTextExtracted(textExtracted);

        DMDSResult dmdsResult = new DMDSResult();
        // The returned ResponseData comes from buildResponse. This method sets nothing on
        // dmdsResult itself.
        return StringBuilderFactory.buildResponse(dmdsResult, document, dmdsResult, image);
    }
}
