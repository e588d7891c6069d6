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
import com.microblink.entities.recognizers.blinkid.malaysia.MalaysiaMyTenteraFrontRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

import java.util.HashMap;

import unnamed.ResultBuilder;

import strings.StringEncryption;

/**
 * Custom implementation of {@link DocumentRecognizer} responsible for handling scan of Malaysian MyTentera ID - front.
 *
 */
public class MalaysianMyTenteraIDDocument implements DocumentRecognizer {

    /**
     * Set by buildRecognizerBundle and read by buildResponseData. A bundle must therefore be built
     * on this instance before a response is requested.
     */
    public MalaysiaMyTenteraFrontRecognizer recognizer;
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
        // Stored so buildResponseData can derive the document type name from the same options the
        // recognizer was configured with.
        this.options = options;

        // A fresh recognizer is created on each call, replacing any previous one together with its
        // result.
        recognizer = new MalaysiaMyTenteraFrontRecognizer();
        recognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());
        recognizer.setDetectGlare(options.isGlareDetectionEnabled());
        MBUtils.enableAllImages(options, recognizer);
        // Only the grabber goes into the bundle. Results are read back through the recognizer
        // field, not the bundle.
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
        MalaysiaMyTenteraFrontRecognizer.Result mrzResult = recognizer.getResult();
        // Anything but a Valid state yields null, and callers must handle that.
        if (mrzResult.getResultState() != Recognizer.Result.State.Valid) {
            return null;
        }
        // create response object
        DMDSDocument document = new DMDSDocument();
        // add document type
        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));
        // The success frame can be null. Then the unprocessed image stays unset and a null frame
        // is passed to ResponseData.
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
        // Keys come from consecutive string ids, one per field. Their order in the HashMap carries
        // no meaning, and a duplicate key would keep only the last value.
        textExtracted.put(StringEncryption.DecryptString(16229), mrzResult.getArmyNumber());
        textExtracted.put(StringEncryption.DecryptString(16230), mrzResult.getNric());
        textExtracted.put(StringEncryption.DecryptString(16231), mrzResult.getFullAddress());
        textExtracted.put(StringEncryption.DecryptString(16232), mrzResult.getCity());
        textExtracted.put(StringEncryption.DecryptString(16233), mrzResult.getOwnerState());
        textExtracted.put(StringEncryption.DecryptString(16234), mrzResult.getStreet());
        textExtracted.put(StringEncryption.DecryptString(16235), mrzResult.getZipcode());
        textExtracted.put(StringEncryption.DecryptString(16236), DMDSUtilities.dateToString(mrzResult.getBirthDate().getDate()));
        textExtracted.put(StringEncryption.DecryptString(16237), mrzResult.getFullName());
        textExtracted.put(StringEncryption.DecryptString(16238), mrzResult.getReligion());
        textExtracted.put(StringEncryption.DecryptString(16239), mrzResult.getSex());
        DMDSResult result = ResultBuilder.build(document, textExtracted, document);
        return new ResponseData(result, frame);
    }
}
