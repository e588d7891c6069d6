/*
 * Reads the front of one driving licence and maps its fields into a response.
 * buildRecognizerBundle configures the dedicated recognizer from the options and wraps it in a
 * success-frame grabber; buildResponseData depends on those fields and must come after it. Unlike
 * its sibling classes, this one does not put the text map on the document itself. It passes the
 * document and the map to StringBuilderFactory.createResult and wraps the returned result with the
 * success frame in ResponseData.
 */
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
import com.microblink.entities.recognizers.blinkid.ireland.IrelandDlFrontRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

import java.util.HashMap;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class IrelandDLFrontDocument implements DocumentRecognizer {
    public IrelandDlFrontRecognizer recognizer;
    public SuccessFrameGrabberRecognizer successFrameGrabber;
    public DMDSOptions options;

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options){
        this.options = options;
        recognizer = new IrelandDlFrontRecognizer();
        // DPI for the dewarped full document image and the glare flag both come from options.
        recognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());
        recognizer.setDetectGlare(options.isGlareDetectionEnabled());
        // MBUtils.enableAllImages applies the image-output settings from the same options to this
        // recognizer.
        MBUtils.enableAllImages(options, recognizer);
        successFrameGrabber = new SuccessFrameGrabberRecognizer(recognizer);
        return new RecognizerBundle(successFrameGrabber);
    }

    @Override
    public ResponseData buildResponseData(){
        ResponseData responseData = null;
        // Any result state other than Valid returns null and skips all image conversion.
        if (recognizer.getResult().getResultState() != Recognizer.Result.State.Valid) {
            return responseData;
        }

        DMDSDocument document = new DMDSDocument();

        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));

        // The success frame is optional; when null, the document has no unprocessed image and
        // ResponseData receives null as the frame.
        Image successFrame = successFrameGrabber.getResult().getSuccessFrame();
        if(successFrame != null) {
            document.setUnprocessedImage(successFrame.convertToBitmap());
        }

        // This recognizer's result exposes getFullDocumentImage directly, so no cast is needed; a
        // null image leaves the processed image unset.
        Image fullDocumentImage = recognizer.getResult().getFullDocumentImage();
        if(fullDocumentImage != null){
            document.setProcessedImage(fullDocumentImage.convertToBitmap());
        }

        // Eleven entries keyed by consecutive StringDecoder ids, 0xE3A0 through 0xE3AA; text
        // fields are stored as returned, and the three dates go through
        // DMDSUtilities.dateToString.
        HashMap<String, String> extractedText = new HashMap<>();
        extractedText.put(StringDecoder.decode(0xE3A0), recognizer.getResult().getAddress());
        String rawDateOfBirth = DMDSUtilities.dateToString(recognizer.getResult().getDateOfBirth().getDate());
        extractedText.put(StringDecoder.decode(0xE3A1), rawDateOfBirth);
        String rawDateOfExpiry = DMDSUtilities.dateToString(recognizer.getResult().getDateOfExpiry().getDate());
        extractedText.put(StringDecoder.decode(0xE3A2), rawDateOfExpiry);
        String rawDateOfIssue = DMDSUtilities.dateToString(recognizer.getResult().getDateOfIssue().getDate());
        extractedText.put(StringDecoder.decode(0xE3A3), rawDateOfIssue);
        extractedText.put(StringDecoder.decode(0xE3A4), recognizer.getResult().getDriverNumber());
        extractedText.put(StringDecoder.decode(0xE3A5), recognizer.getResult().getFirstName());
        extractedText.put(StringDecoder.decode(0xE3A6), recognizer.getResult().getIssuedBy());
        extractedText.put(StringDecoder.decode(0xE3A7), recognizer.getResult().getLicenceCategories());
        extractedText.put(StringDecoder.decode(0xE3A8), recognizer.getResult().getLicenceNumber());
        extractedText.put(StringDecoder.decode(0xE3A9), recognizer.getResult().getPlaceOfBirth());
        extractedText.put(StringDecoder.decode(0xE3AA), recognizer.getResult().getSurname());

        // The map is never set on the document here; document and map are handed, document twice,
        // to StringBuilderFactory.createResult, which returns the DMDSResult.
        DMDSResult result = StringBuilderFactory.createResult(document, extractedText, document);
        // The result from the factory and the possibly null success frame form the response.
        responseData = new ResponseData(result, successFrame);
        return responseData;
    }
}
