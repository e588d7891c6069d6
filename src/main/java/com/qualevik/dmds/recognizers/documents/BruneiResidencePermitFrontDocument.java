/*
 * Turns a recognized front side of a Brunei residence permit into a DMDSResult.
 * buildRecognizerBundle creates and configures the front-side recognizer, wraps it in a
 * success-frame grabber and stores the recognizer, the grabber and the options in public fields.
 * buildResponseData depends on those fields, so it must be called after buildRecognizerBundle and
 * after scanning with the returned bundle. On a Valid result it sets the document type and two
 * optional images, then collects five text fields. The document and the text map go to
 * StringBuilderFactory.buildResult, and that method's return becomes the result.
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
import com.microblink.entities.recognizers.blinkid.brunei.BruneiResidencePermitFrontRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

import java.util.HashMap;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class BruneiResidencePermitFrontDocument implements com.qualevik.dmds.recognizers.DocumentRecognizer {
    public BruneiResidencePermitFrontRecognizer recognizer;
    public SuccessFrameGrabberRecognizer successFrameGrabber;
    public DMDSOptions options;

    /**
     * The bundle contains only the grabber, so the recognizer is configured fully before it is
     * wrapped; settings made later are not part of this method's sequence.
     */
    @Override
    public com.microblink.entities.recognizers.RecognizerBundle buildRecognizerBundle(DMDSOptions options) {
        this.options = options;

        // Instantiate the BruneiResidencePermit front side recognizer
        recognizer = new BruneiResidencePermitFrontRecognizer();

        // Set full document dpi
        recognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());

        // Enable or disable glare detection
        recognizer.setDetectGlare(options.isGlareDetectionEnabled());

        // Enable the result images
        MBUtils.enableAllImages(options, recognizer);

        // Instantiate the success frame grabber recognizer using Brunei Residence Permit front recognizer
        successFrameGrabber = new SuccessFrameGrabberRecognizer(recognizer);

        // Instantiate recognizer bundle
        return new com.microblink.entities.recognizers.RecognizerBundle(successFrameGrabber);
    }

    @Override
    public ResponseData buildResponseData() {
        BruneiResidencePermitFrontRecognizer.Result result = recognizer.getResult();

        // A non-Valid state returns null without touching the images or text.
        if (result.getResultState() != Recognizer.Result.State.Valid) {
            return null;
        }

        DMDSDocument document = new DMDSDocument();
        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));

        // Both image steps guard against null, so a missing frame or document image leaves that
        // image unset rather than throwing.
        Image successFrame = successFrameGrabber.getResult().getSuccessFrame();
        if (successFrame != null) {
            document.setUnprocessedImage(successFrame.convertToBitmap());
        }
        Image fullDocumentImage = result.getFullDocumentImage();
        if (fullDocumentImage != null) {
            document.setProcessedImage(fullDocumentImage.convertToBitmap());
        }

        HashMap<String, String> stringResult = new HashMap<>();


        // The five keys come from consecutive decoded ids, 58054 to 58058; reusing an id would
        // make a later put silently replace an earlier field.
        stringResult.put(StringDecoder.decode(58054), result.getDocumentNumber());
        stringResult.put(StringDecoder.decode(58055), result.getSex());
        stringResult.put(StringDecoder.decode(58056), result.getFullName());
        stringResult.put(StringDecoder.decode(58057), result.getPlaceOfBirth());
        // The date of birth goes through DMDSUtilities.dateToString so that it is stored as a
        // string alongside the other text values.
        stringResult.put(StringDecoder.decode(58058), DMDSUtilities.dateToString(result.getDateOfBirth().getDate()));

        // The text map is not set on the document here. The document, the map and the document
        // again go to StringBuilderFactory.buildResult, whose return value is the result passed
        // back.
        DMDSResult dmdsResult = StringBuilderFactory.buildResult(document, stringResult, document);

        return new ResponseData(dmdsResult, successFrame);
    }
}
