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
import com.microblink.entities.recognizers.blinkid.morocco.MoroccoIdBackRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

import java.util.HashMap;

import unnamed.ResultBuilder;

import strings.StringEncryption;

/**
 * Custom implementation of {@link DocumentRecognizer} responsible for handling scan of Morocco ID - back.
 *
 */
public class MoroccoIDBackDocument implements DocumentRecognizer {

    /**
     * Populated by buildRecognizerBundle. buildResponseData depends on it, so a bundle must be
     * built on this instance first.
     */
    public MoroccoIdBackRecognizer recognizer;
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
        // Kept so buildResponseData derives the document type name from these options.
        this.options = options;

        // A new recognizer is created on every call, dropping any result from an earlier bundle.
        recognizer = new MoroccoIdBackRecognizer();
        recognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());
        recognizer.setDetectGlare(options.isGlareDetectionEnabled());
        MBUtils.enableAllImages(options, recognizer);
        // Only the grabber is placed in the bundle. The recognizer's own result is reached through
        // this field.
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
        MoroccoIdBackRecognizer.Result mrzResult = recognizer.getResult();
        // Any non-Valid state returns null, and callers must handle that.
        if (mrzResult.getResultState() != Recognizer.Result.State.Valid) {
            return null;
        }
        // create response object
        DMDSDocument document = new DMDSDocument();
        // add document type
        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));
        // The frame can be null. Then no unprocessed image is set and ResponseData receives a null
        // frame.
        Image frame = successFrameGrabber.getResult().getSuccessFrame();
        if (frame != null) {
            document.setUnprocessedImage(frame.convertToBitmap());
        }
        // This is null when no full document image was returned, leaving the processed image
        // unset.
        Image documentImage = mrzResult.getFullDocumentImage();
        if (documentImage != null) {
            document.setProcessedImage(documentImage.convertToBitmap());
        }
        // add structured data model to response
        HashMap textExtracted = new HashMap<>();
        // Keys come from one string id per field. Order in the HashMap has no meaning, and a
        // duplicate key would keep only the later value.
        textExtracted.put(StringEncryption.DecryptString(50426), mrzResult.getDocumentNumber());
        textExtracted.put(StringEncryption.DecryptString(50427), mrzResult.getCivilStatusNumber());
        textExtracted.put(StringEncryption.DecryptString(50428), mrzResult.getSex());
        textExtracted.put(StringEncryption.DecryptString(50429), mrzResult.getAddress());
        textExtracted.put(StringEncryption.DecryptString(50430), DMDSUtilities.dateToString(mrzResult.getDateOfExpiry().getDate()));
        DMDSResult result = ResultBuilder.build(document, textExtracted, document);
        return new ResponseData(result, frame);
    }
}
