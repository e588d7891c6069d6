/*
 * Wraps a Microblink UAE driving-licence front recognizer in a success-frame grabber, using the
 * DPI, glare and image settings from DMDSOptions. After a Valid scan it builds a DMDSDocument with
 * images and eight text fields, three of them formatted dates. The final response is assembled by
 * StringBuilderFactory.buildResponseData rather than by constructing ResponseData here.
 * buildRecognizerBundle must run first, because buildResponseData reads the fields it assigns.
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
import com.microblink.entities.recognizers.blinkid.unitedArabEmirates.UnitedArabEmiratesDlFrontRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

import java.util.HashMap;

import unnamed.StringBuilderFactory;

import obfuscatedstrings.StringDecoder;

public class UAEDLFrontDocument implements DocumentRecognizer {

    public SuccessFrameGrabberRecognizer successFrameGrabber;
    public UnitedArabEmiratesDlFrontRecognizer dlFrontRecognizer;
    public DMDSOptions options;

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {
        this.options = options;

        // A fresh recognizer per call; buildResponseData uses whichever one was stored last.
        this.dlFrontRecognizer = new UnitedArabEmiratesDlFrontRecognizer();
        this.dlFrontRecognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());
        this.dlFrontRecognizer.setDetectGlare(options.isGlareDetectionEnabled());
        MBUtils.enableAllImages(options, dlFrontRecognizer);

        this.successFrameGrabber = new SuccessFrameGrabberRecognizer(dlFrontRecognizer);
        return new RecognizerBundle(successFrameGrabber);
    }

    @Override
    public ResponseData buildResponseData() {
        UnitedArabEmiratesDlFrontRecognizer.Result result = dlFrontRecognizer.getResult();
        // Every non-Valid state returns null before any image conversion happens.
        if (result.getResultState() != Recognizer.Result.State.Valid) {
            return null;
        }

        DMDSDocument document = new DMDSDocument();
        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(this.options));

        // When the grabber captured no frame this is null; the unprocessed image is then skipped,
        // and null is passed on at the end.
        Image successFrame = this.successFrameGrabber.getResult().getSuccessFrame();
        if (successFrame != null) {
            document.setUnprocessedImage(successFrame.convertToBitmap());
        }

        Image fullDocumentImage = result.getFullDocumentImage();
        if (fullDocumentImage != null) {
            document.setProcessedImage(fullDocumentImage.convertToBitmap());
        }

        // Keys come from StringDecoder.decode ids 27168 to 27175, one per field.
        HashMap<String, String> map = new HashMap<>();

        String dateOfBirth = DMDSUtilities.dateToString(
                result.getDateOfBirth().getDate());
        map.put(StringDecoder.decode(27168), dateOfBirth);

        // This recognizer names its dates getExpiryDate and getIssueDate; each wrapper is
        // unwrapped without a null check before being formatted.
        String expiryDate = DMDSUtilities.dateToString(
                result.getExpiryDate().getDate());
        map.put(StringDecoder.decode(27169), expiryDate);

        String issueDate = DMDSUtilities.dateToString(
                result.getIssueDate().getDate());
        map.put(StringDecoder.decode(27170), issueDate);

        String licenseNumber = result.getLicenseNumber();
        map.put(StringDecoder.decode(27171), licenseNumber);

        String licensingAuthority = result.getLicensingAuthority();
        map.put(StringDecoder.decode(27172), licensingAuthority);

        String name = result.getName();
        map.put(StringDecoder.decode(27173), name);

        String nationality = result.getNationality();
        map.put(StringDecoder.decode(27174), nationality);

        String placeOfIssue = result.getPlaceOfIssue();
        map.put(StringDecoder.decode(27175), placeOfIssue);

        // The map is set on the document here, before the response is assembled.
        document.setTextExtracted(map);

        // StringBuilderFactory.buildResponseData receives the empty result twice, along with the
        // document and the success frame, and its return value is returned unchanged.
        DMDSResult responseDocument = new DMDSResult();

        return StringBuilderFactory.buildResponseData(responseDocument, document, responseDocument, successFrame);
    }
}
