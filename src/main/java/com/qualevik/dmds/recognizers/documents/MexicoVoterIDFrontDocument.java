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
import com.microblink.entities.recognizers.blinkid.mexico.MexicoVoterIdFrontRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

import java.util.HashMap;

import unnamed.ResultBuilder;

import strings.StringEncryption;

/**
 * Custom implementation of {@link DocumentRecognizer} responsible for handling scan of Mexico Voter ID - front.
 *
 */
public class MexicoVoterIDFrontDocument implements DocumentRecognizer {

    /**
     * Assigned in buildRecognizerBundle and used by buildResponseData. Building the bundle first
     * on this instance is required.
     */
    public MexicoVoterIdFrontRecognizer recognizer;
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
        // Kept so buildResponseData can compute the document type name from these options.
        this.options = options;

        // Each call makes a new recognizer, so any earlier result is discarded.
        recognizer = new MexicoVoterIdFrontRecognizer();
        recognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());
        recognizer.setDetectGlare(options.isGlareDetectionEnabled());
        MBUtils.enableAllImages(options, recognizer);
        // The bundle contains only the grabber. The wrapped recognizer's result is read through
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
        MexicoVoterIdFrontRecognizer.Result mrzResult = recognizer.getResult();
        // A result that is not Valid gives null, which callers must handle.
        if (mrzResult.getResultState() != Recognizer.Result.State.Valid) {
            return null;
        }
        // create response object
        DMDSDocument document = new DMDSDocument();
        // add document type
        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));
        // This may be null. The unprocessed image is then not set, and ResponseData gets a null
        // frame.
        Image frame = successFrameGrabber.getResult().getSuccessFrame();
        if (frame != null) {
            document.setUnprocessedImage(frame.convertToBitmap());
        }
        // With no full document image, the processed image stays unset.
        Image documentImage = mrzResult.getFullDocumentImage();
        if (documentImage != null) {
            document.setProcessedImage(documentImage.convertToBitmap());
        }
        // add structured data model to response
        HashMap textExtracted = new HashMap<>();
        // Each key is resolved from its own string id. The HashMap keeps no insertion order, and a
        // repeated key would overwrite the earlier value.
        textExtracted.put(StringEncryption.DecryptString(19834), mrzResult.getAddress());
        textExtracted.put(StringEncryption.DecryptString(19835), mrzResult.getCurp());
        textExtracted.put(StringEncryption.DecryptString(19836), DMDSUtilities.dateToString(mrzResult.getDateOfBirth().getDate()));
        textExtracted.put(StringEncryption.DecryptString(19837), mrzResult.getFullName());
        textExtracted.put(StringEncryption.DecryptString(19838), mrzResult.getSex());
        DMDSResult result = ResultBuilder.build(document, textExtracted, document);
        return new ResponseData(result, frame);
    }
}
