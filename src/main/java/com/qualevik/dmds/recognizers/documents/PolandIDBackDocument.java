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
import com.microblink.entities.recognizers.blinkid.poland.PolandIdBackRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

/**
 * Custom implementation of {@link DocumentRecognizer} responsible for handling scan of Poland ID - back.
 *
 */
public class PolandIDBackDocument implements DocumentRecognizer {

    /**
     * Set by buildRecognizerBundle and read by buildResponseData, so a bundle must be built on
     * this instance first.
     */
    public PolandIdBackRecognizer recognizer;
    public SuccessFrameGrabberRecognizer successFrameGrabber;
    public DMDSOptions options;

    /**
     * Method to build RecognizerBundle based on custom parameters specified for a recognizer
     * provided as part of DMDSOptions.
     *
     * @param options See {@link DMDSOptions} for details
     * @return bundle of configured recognizers
     */
    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {
        // Kept so buildResponseData can derive the document type name from these options.
        this.options = options;

        // Unlike the passport, a fresh recognizer and bundle are created on every call.
        recognizer = new PolandIdBackRecognizer();
        recognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());
        recognizer.setDetectGlare(options.isGlareDetectionEnabled());
        MBUtils.enableAllImages(options, recognizer);
        // The bundle holds only the grabber. Results are read through the recognizer field.
        successFrameGrabber = new SuccessFrameGrabberRecognizer(recognizer);

        return new RecognizerBundle(successFrameGrabber);
    }

    /**
     * Method to extract information from a recognizer bundle and produce {@link ResponseData}.
     *
     * @return {@link ResponseData}, or null if the result is not valid
     */
    @Override
    public ResponseData buildResponseData() {
        PolandIdBackRecognizer.Result mrzResult = recognizer.getResult();
        // A non-Valid state returns null, which callers must handle.
        if (mrzResult.getResultState() != Recognizer.Result.State.Valid) {
            return null;
        }
        // create response object
        DMDSDocument document = new DMDSDocument();
        // add document type
        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));
        // This may be null. The unprocessed image is then unset and ResponseData gets a null
        // frame.
        Image frame = successFrameGrabber.getResult().getSuccessFrame();
        if (frame != null) {
            document.setUnprocessedImage(frame.convertToBitmap());
        }
        Image documentImage = mrzResult.getFullDocumentImage();
        if (documentImage != null) {
            document.setProcessedImage(documentImage.convertToBitmap());
        }
        // Text is taken from the parsed MRZ, not from a per-field map, and the result is built
        // without ResultBuilder.
        document.setTextExtracted(MBUtils.parseMrzResult(mrzResult.getMrzResult()));
        DMDSResult result = new DMDSResult();
        result.setDocument(document);
        return new ResponseData(result, frame);
    }
}
