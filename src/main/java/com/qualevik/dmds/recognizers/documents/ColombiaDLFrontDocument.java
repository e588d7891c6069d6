/*
 * Turns a recognized front side of a Colombian driving licence into a response.
 * buildRecognizerBundle creates the front recognizer, applies the DPI, glare and image options,
 * wraps it in a success-frame grabber, and stores the recognizer, the grabber and the options in
 * public fields. buildResponseData reads those fields, so it is valid only after
 * buildRecognizerBundle and a scan with its bundle. On a Valid result it fills a document with its
 * type, two optional images and six text fields. It then returns whatever
 * StringBuilderFactory.buildWithImage builds from a new result, that document and the success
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
import com.microblink.entities.recognizers.blinkid.colombia.ColombiaDlFrontRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

import java.util.HashMap;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class ColombiaDLFrontDocument implements DocumentRecognizer {
    public ColombiaDlFrontRecognizer recognizer;
    public SuccessFrameGrabberRecognizer successFrameGrabber;
    public DMDSOptions options;

    /**
     * The recognizer is configured before the grabber is created around it, and only the grabber
     * is placed in the bundle that is returned.
     */
    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {
        this.options = options;

        // Instantiate the ColombiaDlFrontRecognizer recognizer
        recognizer = new ColombiaDlFrontRecognizer();

        // Set full document dpi
        recognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());

        // Enable or disable glare detection
        recognizer.setDetectGlare(options.isGlareDetectionEnabled());

        // Enable the result images
        MBUtils.enableAllImages(options, recognizer);

        // Instantiate the success frame grabber recognizer using Colombia driving licence front recognizer
        successFrameGrabber = new SuccessFrameGrabberRecognizer(recognizer);

        // Instantiate recognizer bundle
        return new RecognizerBundle(successFrameGrabber);
    }

    @Override
    public ResponseData buildResponseData() {
        ColombiaDlFrontRecognizer.Result result = recognizer.getResult();

        // Only the Valid state produces output; every other state returns null.
        if (result.getResultState() != Recognizer.Result.State.Valid) {
            return null;
        }

        DMDSDocument document = new DMDSDocument();
        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));

        // A null success frame is skipped, so the unprocessed image stays unset.
        Image successFrame = successFrameGrabber.getResult().getSuccessFrame();
        if (successFrame != null) {
            document.setUnprocessedImage(successFrame.convertToBitmap());
        }

        // A null full-document image is skipped in the same way.
        Image fullDocumentImage = result.getFullDocumentImage();
        if (fullDocumentImage != null) {
            document.setProcessedImage(fullDocumentImage.convertToBitmap());
        }

        HashMap<String, String> stringResult = new HashMap<String, String>();

        // Six keys from consecutive decoded ids, 11413 to 11418, map to the licence fields; the
        // ids must stay distinct or a later put overwrites an earlier one.
        stringResult.put(StringDecoder.decode(11413), result.getLicenceNumber());
        stringResult.put(StringDecoder.decode(11414), result.getName());
        // Birth and issue dates are both turned into strings through DMDSUtilities.dateToString.
        stringResult.put(StringDecoder.decode(11415), DMDSUtilities.dateToString(result.getDateOfBirth().getDate()));
        stringResult.put(StringDecoder.decode(11416), DMDSUtilities.dateToString(result.getDateOfIssue().getDate()));
        stringResult.put(StringDecoder.decode(11417), result.getIssuingAgency());
        stringResult.put(StringDecoder.decode(11418), result.getDriverRestrictions());

        // The text map is attached to the document before the document is handed on.
        document.setTextExtracted(stringResult);

        DMDSResult dmdsResult = new DMDSResult();
        // The new DMDSResult is passed twice, together with the document and the possibly null
        // frame. The ResponseData returned by buildWithImage is this method's result.
        return StringBuilderFactory.buildWithImage(dmdsResult, document, dmdsResult, successFrame);
    }
}
