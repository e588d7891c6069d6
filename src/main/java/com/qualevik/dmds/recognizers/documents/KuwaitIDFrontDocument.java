/*
 * Sets up a Kuwait ID front-side recognizer wrapped in a success-frame grabber. After a scan, it
 * converts the recognizer's Valid result into a document with the raw camera frame, the cropped
 * full-document image and four text fields. buildRecognizerBundle stores the options, the
 * recognizer and the grabber in fields that buildResponseData reads, so it must be called first.
 * Text and the cropped image come from the inner recognizer's result. The grabber only supplies
 * the frame that produced them.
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
import com.microblink.entities.recognizers.blinkid.kuwait.KuwaitIdFrontRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

import java.util.HashMap;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class KuwaitIDFrontDocument implements DocumentRecognizer {

    public DMDSOptions options;
    public KuwaitIdFrontRecognizer kuwaitIdFrontRecognizer;
    public SuccessFrameGrabberRecognizer successFrameGrabber;

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {
        this.options = options;
        kuwaitIdFrontRecognizer = new KuwaitIdFrontRecognizer();
        kuwaitIdFrontRecognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());
        kuwaitIdFrontRecognizer.setDetectGlare(options.isGlareDetectionEnabled());
        MBUtils.enableAllImages(options, kuwaitIdFrontRecognizer);
        // The bundle holds only the grabber. The front recognizer stays inside it and still keeps
        // its own result, which is why buildResponseData reads kuwaitIdFrontRecognizer directly.
        successFrameGrabber = new SuccessFrameGrabberRecognizer(kuwaitIdFrontRecognizer);
        return new RecognizerBundle(successFrameGrabber);
    }

    @Override
    public ResponseData buildResponseData() {
        final KuwaitIdFrontRecognizer.Result result = kuwaitIdFrontRecognizer.getResult();

        // Returns null for every non-Valid state, so callers must treat null as no usable scan.
        if (result.getResultState() != Recognizer.Result.State.Valid) {
            return null;
        }

        DMDSDocument document = new DMDSDocument();
        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));

        final SuccessFrameGrabberRecognizer.Result successFrameGrabberResult = successFrameGrabber.getResult();
        final Image frame = successFrameGrabberResult.getSuccessFrame();
        // The grabber may not hold a frame, and in that case the unprocessed image is left unset.
        if (frame != null) {
            document.setUnprocessedImage(frame.convertToBitmap());
        }

        final Image processedImage = result.getFullDocumentImage();
        // The cropped document image can also be absent. The processed image is then left unset
        // instead of failing.
        if (processedImage != null) {
            document.setProcessedImage(processedImage.convertToBitmap());
        }

        HashMap<String, String> textExtracted = new HashMap<>();
        textExtracted.put(StringDecoder.decode(16063), result.getCivilIdNumber());
        textExtracted.put(StringDecoder.decode(16064), result.getName());
        textExtracted.put(StringDecoder.decode(16065), result.getNationality());
        textExtracted.put(StringDecoder.decode(16066), result.getSex());
        document.setTextExtracted(textExtracted);

        DMDSResult dmdsResult = new DMDSResult();

        // The frame that became the unprocessed bitmap is also passed on, and it may be null.
        return StringBuilderFactory.createResponseData(dmdsResult, document, dmdsResult, frame);
    }

}
