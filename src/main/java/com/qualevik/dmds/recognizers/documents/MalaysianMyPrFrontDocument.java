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
import com.microblink.entities.recognizers.blinkid.malaysia.MalaysiaMyPrFrontRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

import java.util.HashMap;

import unnamed.ResultBuilder;

import strings.StringEncryption;

/**
 * Custom implementation of {@link DocumentRecognizer} responsible for handling scan of Malaysian MyPR - front.
 *
 */
public class MalaysianMyPrFrontDocument implements DocumentRecognizer {

    /**
     * Set by buildRecognizerBundle. buildResponseData reads this and successFrameGrabber, so a
     * bundle must be built on this instance before a response is requested.
     */
    public MalaysiaMyPrFrontRecognizer recognizer;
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
        // Kept for buildResponseData, which derives the document type name from these options.
        this.options = options;

        // A new recognizer is created on every call, so a rebuilt bundle never carries over
        // results from an earlier one.
        recognizer = new MalaysiaMyPrFrontRecognizer();
        recognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());
        recognizer.setDetectGlare(options.isGlareDetectionEnabled());
        MBUtils.enableAllImages(options, recognizer);
        // The bundle holds only the grabber. The wrapped recognizer's result is still read through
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
        MalaysiaMyPrFrontRecognizer.Result mrzResult = recognizer.getResult();
        // Any state other than Valid returns null, so callers must handle a null response.
        if (mrzResult.getResultState() != Recognizer.Result.State.Valid) {
            return null;
        }
        // create response object
        DMDSDocument document = new DMDSDocument();
        // add document type
        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));
        // The frame may be null. In that case no unprocessed image is set and ResponseData
        // receives a null frame.
        Image frame = successFrameGrabber.getResult().getSuccessFrame();
        if (frame != null) {
            document.setUnprocessedImage(frame.convertToBitmap());
        }
        // This is null when no full document image was produced, and the processed image is then
        // left unset.
        Image documentImage = mrzResult.getFullDocumentImage();
        if (documentImage != null) {
            document.setProcessedImage(documentImage.convertToBitmap());
        }
        // add structured data model to response
        HashMap textExtracted = new HashMap<>();
        // Each key comes from its own string id. In a HashMap the insertion order has no meaning,
        // and a repeated key would keep only the later value.
        textExtracted.put(StringEncryption.DecryptString(12063), DMDSUtilities.dateToString(mrzResult.getBirthDate().getDate()));
        textExtracted.put(StringEncryption.DecryptString(12064), mrzResult.getCity());
        textExtracted.put(StringEncryption.DecryptString(12065), mrzResult.getFullAddress());
        textExtracted.put(StringEncryption.DecryptString(12066), mrzResult.getFullName());
        textExtracted.put(StringEncryption.DecryptString(12067), mrzResult.getNric());
        textExtracted.put(StringEncryption.DecryptString(12068), mrzResult.getOwnerState());
        textExtracted.put(StringEncryption.DecryptString(12069), mrzResult.getReligion());
        textExtracted.put(StringEncryption.DecryptString(12070), mrzResult.getSex());
        textExtracted.put(StringEncryption.DecryptString(12071), mrzResult.getStreet());
        textExtracted.put(StringEncryption.DecryptString(12072), mrzResult.getZipcode());
        textExtracted.put(StringEncryption.DecryptString(12073), mrzResult.getCountryCode());
        DMDSResult result = ResultBuilder.build(document, textExtracted, document);
        return new ResponseData(result, frame);
    }
}
