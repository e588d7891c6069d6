/*
 * Scans the front of a Cyprus ID card and turns a valid scan into response data holding the
 * document type, the success frame, the full document image and the ID number.
 * buildRecognizerBundle must run first, since it stores the options and creates both the
 * recognizer and the success-frame grabber that wraps it; buildResponseData later reads the
 * results of both objects through these fields.
 */
package com.qualevik.dmds.recognizers.documents;

import com.qualevik.dmds.models.DMDSDocument;
import com.qualevik.dmds.models.DMDSOptions;
import com.qualevik.dmds.models.DMDSResult;
import com.qualevik.dmds.recognizers.DocumentRecognizer;
import com.qualevik.dmds.recognizers.ResponseData;
import com.qualevik.dmds.utils.DMDSDocumentUtils;
import com.qualevik.dmds.utils.MBUtils;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.entities.recognizers.blinkid.cyprus.CyprusIdFrontRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

import java.util.HashMap;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

/**
 * Cyprus ID Front document recognizer implementation.
 * Wraps {@link CyprusIdFrontRecognizer}.
 */
public class CyprusIDFrontDocument implements DocumentRecognizer {

    /**
     * Replaced on every buildRecognizerBundle call; until then it is null, so calling
     * buildResponseData first throws a NullPointerException.
     */
    public CyprusIdFrontRecognizer recognizer;
    public SuccessFrameGrabberRecognizer successFrameGrabber;
    public DMDSOptions options;

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {
        // Kept so buildResponseData can derive the document type name from the same options used
        // for scanning.
        this.options = options;
        recognizer = new CyprusIdFrontRecognizer();

        recognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());
        recognizer.setDetectGlare(options.isGlareDetectionEnabled());
        // Runs before wrapping, so the grabber takes over a recognizer that is already fully set
        // up.
        MBUtils.enableAllImages(options, recognizer);

        // The bundle holds only the grabber, which drives the wrapped recognizer and also keeps
        // the camera frame on which the scan succeeded.
        successFrameGrabber = new SuccessFrameGrabberRecognizer(recognizer);

        return new RecognizerBundle(successFrameGrabber);
    }

    @Override
    public ResponseData buildResponseData() {
        CyprusIdFrontRecognizer.Result result = recognizer.getResult();

        // Any state other than Valid, such as an empty or uncertain scan, returns null, so a
        // partial document is never built.
        if (result.getResultState() != Recognizer.Result.State.Valid) {
            return null;
        }

        DMDSDocument document = new DMDSDocument();
        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));

        SuccessFrameGrabberRecognizer.Result sfResult = successFrameGrabber.getResult();
        Image successFrame = sfResult.getSuccessFrame();
        // The success frame can be absent; the unprocessed image then stays unset and the rest
        // still proceeds.
        if (successFrame != null) {
            document.setUnprocessedImage(successFrame.convertToBitmap());
        }

        Image fullDocumentImage = result.getFullDocumentImage();
        if (fullDocumentImage != null) {
            document.setProcessedImage(fullDocumentImage.convertToBitmap());
        }

        HashMap<String, String> map = new HashMap<>();
        // The ID number is the only text field taken from this side, stored under a key from
        // StringDecoder.
        map.put(StringDecoder.decode(41860), result.getIdNumber());
        document.setTextExtracted(map);

        DMDSResult dmdsResult = new DMDSResult();
        // The same DMDSResult is passed twice, together with the document and the frame, and
        // StringBuilderFactory builds the returned ResponseData from them.
        return StringBuilderFactory.createResponseData(dmdsResult, document, dmdsResult, successFrame);
    }
}
