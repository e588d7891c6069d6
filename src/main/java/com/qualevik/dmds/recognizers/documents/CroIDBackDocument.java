/*
 * Turns a recognized back side of a Croatian ID card into a DMDSResult. buildRecognizerBundle
 * creates and configures the back recognizer, wraps it in a success-frame grabber and stores the
 * recognizer, the grabber and the options in public fields. buildResponseData reads those fields,
 * so it runs only after buildRecognizerBundle and a scan with its bundle. On a Valid result it
 * fills a document with its type, two optional images, three decoded text fields and the parsed
 * MRZ entries. It sets that document on a new result and returns it with the success frame.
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
import com.microblink.entities.recognizers.blinkid.croatia.CroatiaIdBackRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

import java.util.HashMap;

import strings.StringDecoder;

public class CroIDBackDocument implements DocumentRecognizer {
    public CroatiaIdBackRecognizer recognizer;
    public SuccessFrameGrabberRecognizer successFrameGrabber;
    public DMDSOptions options;

    /**
     * The recognizer is fully configured before wrapping, and the returned bundle contains only
     * the grabber.
     */
    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {
        this.options = options;

        // Instantiate the Croatia back side recognizer
        recognizer = new CroatiaIdBackRecognizer();

        // Set full document dpi
        recognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());

        // Enable or disable glare detection
        recognizer.setDetectGlare(options.isGlareDetectionEnabled());

        // Enable the result images
        MBUtils.enableAllImages(options, recognizer);

        // Instantiate the success frame grabber recognizer using Croatia ID back recognizer
        successFrameGrabber = new SuccessFrameGrabberRecognizer(recognizer);

        // Instantiate recognizer bundle
        return new RecognizerBundle(successFrameGrabber);
    }

    @Override
    public ResponseData buildResponseData() {
        CroatiaIdBackRecognizer.Result result = recognizer.getResult();

        // A non-Valid state returns null, so callers must handle a missing response.
        if (result.getResultState() != Recognizer.Result.State.Valid) {
            return null;
        }

        DMDSDocument document = new DMDSDocument();
        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));

        // The null check keeps a missing success frame from reaching convertToBitmap.
        Image successFrame = successFrameGrabber.getResult().getSuccessFrame();
        if (successFrame != null) {
            document.setUnprocessedImage(successFrame.convertToBitmap());
        }

        // The processed image is set only when the recognizer produced a full-document image.
        Image fullDocumentImage = result.getFullDocumentImage();
        if (fullDocumentImage != null) {
            document.setProcessedImage(fullDocumentImage.convertToBitmap());
        }

        HashMap<String, String> stringResult = new HashMap<>();

        // Keys come from consecutive decoded ids, 41569 to 41571, for residence, issuer and issue
        // date.
        stringResult.put(StringDecoder.decode(41569), result.getResidence());
        stringResult.put(StringDecoder.decode(41570), result.getIssuedBy());
        stringResult.put(StringDecoder.decode(41571), DMDSUtilities.dateToString(result.getDateOfIssue().getDate()));
        // MRZ entries are merged last, so an MRZ key matching one of the three keys above replaces
        // its value.
        stringResult.putAll(MBUtils.parseMrzResult(result.getMrzResult()));

        document.setTextExtracted(stringResult);

        DMDSResult dmdsResult = new DMDSResult();
        // The document, already holding its text map, is attached directly to the result here.
        dmdsResult.setDocument(document);

        return new ResponseData(dmdsResult, successFrame);
    }
}
