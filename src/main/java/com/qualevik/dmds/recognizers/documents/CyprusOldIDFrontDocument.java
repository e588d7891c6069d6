/*
 * Scans the front of an old Cyprus ID card and returns the ID number, document number, name and
 * surname along with the scan images. buildRecognizerBundle must come first, because it fills the
 * options, recognizer and grabber fields that buildResponseData reads. A scan that is not Valid
 * yields null; otherwise the success frame and full document image become the document's
 * unprocessed and processed images, and the text fields go into a map set on the document.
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
import com.microblink.entities.recognizers.blinkid.cyprus.CyprusOldIdFrontRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

import java.util.HashMap;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

/**
 * Cyprus old ID Front document recognizer implementation.
 * Wraps {@link CyprusOldIdFrontRecognizer}.
 */
public class CyprusOldIDFrontDocument implements DocumentRecognizer {

    /**
     * Reassigned on every buildRecognizerBundle call, so buildResponseData always reads the
     * recognizer from the latest bundle.
     */
    public CyprusOldIdFrontRecognizer recognizer;
    public SuccessFrameGrabberRecognizer successFrameGrabber;
    public DMDSOptions options;

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {
        // Kept so that buildResponseData can name the document type from the same options.
        this.options = options;
        recognizer = new CyprusOldIdFrontRecognizer();

        recognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());
        recognizer.setDetectGlare(options.isGlareDetectionEnabled());
        MBUtils.enableAllImages(options, recognizer);

        // The grabber wraps the configured recognizer and is the only entry in the bundle.
        successFrameGrabber = new SuccessFrameGrabberRecognizer(recognizer);

        return new RecognizerBundle(successFrameGrabber);
    }

    @Override
    public ResponseData buildResponseData() {
        CyprusOldIdFrontRecognizer.Result result = recognizer.getResult();

        // Returns null for any state but Valid, so no empty document is produced.
        if (result.getResultState() != Recognizer.Result.State.Valid) {
            return null;
        }

        DMDSDocument document = new DMDSDocument();
        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));

        SuccessFrameGrabberRecognizer.Result sfResult = successFrameGrabber.getResult();
        Image successFrame = sfResult.getSuccessFrame();
        if (successFrame != null) {
            document.setUnprocessedImage(successFrame.convertToBitmap());
        }

        // The full document image may be absent; the processed image is then left unset.
        Image fullDocumentImage = result.getFullDocumentImage();
        if (fullDocumentImage != null) {
            document.setProcessedImage(fullDocumentImage.convertToBitmap());
        }

        HashMap<String, String> map = new HashMap<>();
        // HashMap accepts null values, so any field the recognizer returns as null is stored as
        // null rather than skipped; each key comes from StringDecoder.
        map.put(StringDecoder.decode(50260), result.getIdNumber());
        map.put(StringDecoder.decode(50261), result.getDocumentNumber());
        map.put(StringDecoder.decode(50262), result.getName());
        map.put(StringDecoder.decode(50263), result.getSurname());
        // The map is set on the document before the response is built, so the document already
        // carries its text.
        document.setTextExtracted(map);

        DMDSResult dmdsResult = new DMDSResult();
        // StringBuilderFactory receives the new DMDSResult twice, plus the document and the
        // success frame, and builds the ResponseData from them.
        return StringBuilderFactory.createResponseData(dmdsResult, document, dmdsResult, successFrame);
    }
}
