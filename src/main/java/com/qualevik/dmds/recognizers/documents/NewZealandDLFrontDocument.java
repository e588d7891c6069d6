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
import com.microblink.entities.recognizers.blinkid.newzealand.NewZealandDlFrontRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

import java.util.HashMap;

import unnamed.ResultBuilder;

import strings.StringEncryption;

/**
 * Custom implementation of {@link DocumentRecognizer} responsible for handling scan of New Zealand Driver License - front.
 *
 */
public class NewZealandDLFrontDocument implements DocumentRecognizer {

    /**
     * Assigned in buildRecognizerBundle. buildResponseData needs it, so a bundle must be built on
     * this instance first.
     */
    public NewZealandDlFrontRecognizer recognizer;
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

        // A new recognizer is created per call, so no earlier result survives a rebuild.
        recognizer = new NewZealandDlFrontRecognizer();
        recognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());
        recognizer.setDetectGlare(options.isGlareDetectionEnabled());
        MBUtils.enableAllImages(options, recognizer);
        // Only the grabber goes into the bundle. Results come back through the recognizer field.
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
        NewZealandDlFrontRecognizer.Result mrzResult = recognizer.getResult();
        // Any state except Valid returns null, and callers must handle that.
        if (mrzResult.getResultState() != Recognizer.Result.State.Valid) {
            return null;
        }
        // create response object
        DMDSDocument document = new DMDSDocument();
        // add document type
        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));
        // This may be null. No unprocessed image is then set, and ResponseData receives a null
        // frame.
        Image frame = successFrameGrabber.getResult().getSuccessFrame();
        if (frame != null) {
            document.setUnprocessedImage(frame.convertToBitmap());
        }
        // When no full document image exists, the processed image stays unset.
        Image documentImage = mrzResult.getFullDocumentImage();
        if (documentImage != null) {
            document.setProcessedImage(documentImage.convertToBitmap());
        }
        // add structured data model to response
        HashMap textExtracted = new HashMap<>();
        // Each key is taken from its own string id. HashMap order has no meaning, and a duplicate
        // key would keep only the later value.
        textExtracted.put(StringEncryption.DecryptString(40899), mrzResult.getSurname());
        textExtracted.put(StringEncryption.DecryptString(40900), mrzResult.getFirstNames());
        textExtracted.put(StringEncryption.DecryptString(40901), DMDSUtilities.dateToString(mrzResult.getDateOfBirth().getDate()));
        textExtracted.put(StringEncryption.DecryptString(40902), DMDSUtilities.dateToString(mrzResult.getDateOfIssue().getDate()));
        textExtracted.put(StringEncryption.DecryptString(40903), DMDSUtilities.dateToString(mrzResult.getDateOfExpiry().getDate()));
        textExtracted.put(StringEncryption.DecryptString(40904), mrzResult.getLicenseNumber());
        textExtracted.put(StringEncryption.DecryptString(40905), mrzResult.getCardVersion());
        // The boolean is stored as the text "true" or "false", because every value in this map is
        // a string.
        textExtracted.put(StringEncryption.DecryptString(40906), String.valueOf(mrzResult.isDonorIndicator()));
        textExtracted.put(StringEncryption.DecryptString(40907), mrzResult.getAddress());
        DMDSResult result = ResultBuilder.build(document, textExtracted, document);
        return new ResponseData(result, frame);
    }
}
