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
import com.microblink.entities.recognizers.blinkid.passport.PassportRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

/**
 * Custom implementation of {@link DocumentRecognizer} responsible for handling scan of a passport.
 *
 */
public class PassportDocument implements DocumentRecognizer {

    /**
     * Created only on the first buildRecognizerBundle call and reused afterwards, together with
     * the cached bundle.
     */
    public PassportRecognizer recognizer;
    public RecognizerBundle bundle;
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
        // Stored before the cache check, so buildResponseData uses the latest options even when
        // the cached bundle is returned.
        this.options = options;
        // After the first call, the recognizer keeps its original DPI, glare and anonymization
        // settings. Only the document type name follows later options.
        if (bundle != null) {
            // bundle already exists, return cached bundle
            return bundle;
        }

        recognizer = new PassportRecognizer();
        recognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());
        recognizer.setDetectGlare(options.isGlareDetectionEnabled());
        // Anonymization of Netherlands MRZ follows the option flag. This is the only setting here
        // that is specific to this document.
        recognizer.setAnonymizeNetherlandsMrz(options.isEnableAnonymization());
        MBUtils.enableAllImages(options, recognizer);

        successFrameGrabber = new SuccessFrameGrabberRecognizer(recognizer);
        bundle = new RecognizerBundle(successFrameGrabber);

        return bundle;
    }

    /**
     * Method to extract information from a recognizer bundle and produce {@link ResponseData}.
     *
     * @return {@link ResponseData}, or null if the result is not valid
     */
    @Override
    public ResponseData buildResponseData() {
        PassportRecognizer.Result mrzResult = recognizer.getResult();
        // Any state other than Valid returns null, and callers must handle that.
        if (mrzResult.getResultState() != Recognizer.Result.State.Valid) {
            return null;
        }
        // create response object
        DMDSDocument document = new DMDSDocument();
        // add document type
        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));
        // The frame can be null. Then no unprocessed image is set and a null frame goes to
        // ResponseData.
        Image frame = successFrameGrabber.getResult().getSuccessFrame();
        if (frame != null) {
            document.setUnprocessedImage(frame.convertToBitmap());
        }
        Image documentImage = mrzResult.getFullDocumentImage();
        if (documentImage != null) {
            document.setProcessedImage(documentImage.convertToBitmap());
        }
        // add structured data model to response
        document.setTextExtracted(MBUtils.parseMrzResult(mrzResult.getMrzResult()));
        // Text fields come from the parsed MRZ rather than a per-field map, and the result is
        // assembled directly without ResultBuilder.
        DMDSResult result = new DMDSResult();
        result.setDocument(document);
        return new ResponseData(result, frame);
    }
}
