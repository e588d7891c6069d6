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
import com.microblink.entities.recognizers.blinkid.morocco.MoroccoIdFrontRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

import java.util.HashMap;

import unnamed.ResultBuilder;

import strings.StringEncryption;

/**
 * Custom implementation of {@link DocumentRecognizer} responsible for handling scan of Morocco ID - front.
 *
 */
public class MoroccoIDFrontDocument implements DocumentRecognizer {

    /**
     * Set by buildRecognizerBundle and read in buildResponseData, so the bundle must be built on
     * this instance before a response is requested.
     */
    public MoroccoIdFrontRecognizer recognizer;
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
        // Stored so buildResponseData can derive the document type name from these options.
        this.options = options;

        // Every call replaces the recognizer, so earlier results are not carried over.
        recognizer = new MoroccoIdFrontRecognizer();
        recognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());
        recognizer.setDetectGlare(options.isGlareDetectionEnabled());
        MBUtils.enableAllImages(options, recognizer);
        // The bundle holds just the grabber. The wrapped recognizer's result is still read from
        // the recognizer field.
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
        MoroccoIdFrontRecognizer.Result mrzResult = recognizer.getResult();
        // A state other than Valid produces null, which callers must handle.
        if (mrzResult.getResultState() != Recognizer.Result.State.Valid) {
            return null;
        }
        // create response object
        DMDSDocument document = new DMDSDocument();
        // add document type
        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));
        // The success frame may be null. The unprocessed image is then skipped and ResponseData
        // gets a null frame.
        Image frame = successFrameGrabber.getResult().getSuccessFrame();
        if (frame != null) {
            document.setUnprocessedImage(frame.convertToBitmap());
        }
        // With no full document image, the processed image remains unset.
        Image documentImage = mrzResult.getFullDocumentImage();
        if (documentImage != null) {
            document.setProcessedImage(documentImage.convertToBitmap());
        }
        // add structured data model to response
        HashMap textExtracted = new HashMap<>();
        // Seven keys, one string id each, are used here. Both birth and expiry dates pass through
        // the same dateToString conversion. A repeated key in this HashMap would keep only the
        // later value.
        textExtracted.put(StringEncryption.DecryptString(48083), mrzResult.getDocumentNumber());
        textExtracted.put(StringEncryption.DecryptString(48084), mrzResult.getName());
        textExtracted.put(StringEncryption.DecryptString(48085), mrzResult.getSurname());
        textExtracted.put(StringEncryption.DecryptString(48086), mrzResult.getSex());
        textExtracted.put(StringEncryption.DecryptString(48087), mrzResult.getPlaceOfBirth());
        textExtracted.put(StringEncryption.DecryptString(48088), DMDSUtilities.dateToString(mrzResult.getDateOfBirth().getDate()));
        textExtracted.put(StringEncryption.DecryptString(48089), DMDSUtilities.dateToString(mrzResult.getDateOfExpiry().getDate()));
        DMDSResult result = ResultBuilder.build(document, textExtracted, document);
        return new ResponseData(result, frame);
    }
}
