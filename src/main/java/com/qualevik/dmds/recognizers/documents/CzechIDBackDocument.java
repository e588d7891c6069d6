/*
 * Scans the back of a Czech ID card and returns permanent stay, authority, personal number and the
 * fields that MBUtils.parseMrzResult parses from the machine-readable zone. buildRecognizerBundle
 * stores the options and creates the recognizer and its success-frame grabber; buildResponseData
 * needs them and therefore must follow it. Here the DMDSResult is built directly, with the
 * document set on it and the result paired with the success frame.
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
import com.microblink.entities.recognizers.blinkid.czechia.CzechiaIdBackRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

import java.util.HashMap;

import strings.StringDecoder;

/**
 * Czech ID Back document recognizer implementation.
 * Wraps {@link CzechiaIdBackRecognizer}.
 */
public class CzechIDBackDocument implements DocumentRecognizer {

    /**
     * Null until buildRecognizerBundle assigns it, so buildResponseData must not be called first.
     */
    public CzechiaIdBackRecognizer recognizer;
    public SuccessFrameGrabberRecognizer successFrameGrabber;
    public DMDSOptions options;

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {
        // Read later in buildResponseData to name the document type.
        this.options = options;
        recognizer = new CzechiaIdBackRecognizer();

        recognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());
        recognizer.setDetectGlare(options.isGlareDetectionEnabled());
        MBUtils.enableAllImages(options, recognizer);

        // The bundle holds only this grabber; it runs the recognizer and also keeps the frame on
        // which the scan succeeded.
        successFrameGrabber = new SuccessFrameGrabberRecognizer(recognizer);

        return new RecognizerBundle(successFrameGrabber);
    }

    @Override
    public ResponseData buildResponseData() {
        CzechiaIdBackRecognizer.Result result = recognizer.getResult();

        // Any state other than Valid ends here with null.
        if (result.getResultState() != Recognizer.Result.State.Valid) {
            return null;
        }

        DMDSDocument document = new DMDSDocument();
        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));

        SuccessFrameGrabberRecognizer.Result sfResult = successFrameGrabber.getResult();
        Image successFrame = sfResult.getSuccessFrame();
        // A missing success frame leaves the unprocessed image unset without stopping the build.
        if (successFrame != null) {
            document.setUnprocessedImage(successFrame.convertToBitmap());
        }

        Image fullDocumentImage = result.getFullDocumentImage();
        if (fullDocumentImage != null) {
            document.setProcessedImage(fullDocumentImage.convertToBitmap());
        }

        HashMap<String, String> map = new HashMap<>();
        // The three side-specific fields are stored first, each under a key from StringDecoder.
        map.put(StringDecoder.decode(22857), result.getPermanentStay());
        map.put(StringDecoder.decode(22858), result.getAuthority());
        map.put(StringDecoder.decode(22859), result.getPersonalNumber());
        // Because putAll runs last, any key returned by parseMrzResult that equals one of the
        // three keys above replaces that field's value.
        map.putAll(MBUtils.parseMrzResult(result.getMrzResult()));
        document.setTextExtracted(map);

        DMDSResult dmdsResult = new DMDSResult();
        // The document, with its text already set, is placed straight on the result without a
        // StringBuilderFactory call.
        dmdsResult.setDocument(document);
        // The success frame passed here may be null.
        return new ResponseData(dmdsResult, successFrame);
    }
}
