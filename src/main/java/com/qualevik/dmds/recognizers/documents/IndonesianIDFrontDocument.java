/*
 * Reads the front of one national ID card and flattens its many fields into a string map for the
 * response. buildRecognizerBundle creates and configures the dedicated recognizer and wraps it in
 * a success-frame grabber, storing both in fields. buildResponseData reads those fields, so it
 * must be called after the first method and after scanning. It returns null unless the
 * recognizer's result is Valid, and otherwise builds a document with the type, the optional raw
 * and dewarped images and the text map, then delegates assembly to StringBuilderFactory.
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
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.indonesia.IndonesiaIdFrontRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

import java.util.HashMap;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class IndonesianIDFrontDocument implements DocumentRecognizer {
    public IndonesiaIdFrontRecognizer recognizer;
    public SuccessFrameGrabberRecognizer successFrameGrabber;
    public DMDSOptions options;

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options){
        this.options = options;
        recognizer = new IndonesiaIdFrontRecognizer();
        // DPI used when dewarping the full document image, taken from options along with the glare
        // flag.
        recognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());
        recognizer.setDetectGlare(options.isGlareDetectionEnabled());
        // MBUtils.enableAllImages applies the image settings from the same options to this
        // recognizer.
        MBUtils.enableAllImages(options, recognizer);
        successFrameGrabber = new SuccessFrameGrabberRecognizer(recognizer);
        return new RecognizerBundle(successFrameGrabber);
    }

    @Override
    public ResponseData buildResponseData(){
        ResponseData responseData = null;
        // A non-Valid result yields null, so callers must handle a missing response instead of an
        // empty document.
        if (recognizer.getResult().getResultState() != Recognizer.Result.State.Valid) {
            return responseData;
        }

        DMDSDocument document = new DMDSDocument();

        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));

        // The success frame may be absent; in that case the unprocessed image stays unset and null
        // is passed on as the frame.
        Image successFrame = successFrameGrabber.getResult().getSuccessFrame();
        if(successFrame != null) {
            document.setUnprocessedImage(successFrame.convertToBitmap());
        }

        // Cast to FullDocumentImageResult to read the dewarped image; when null, the processed
        // image is simply left unset.
        Image fullDocumentImage = ((FullDocumentImageResult)recognizer.getResult()).getFullDocumentImage();
        if(fullDocumentImage != null){
            document.setProcessedImage(fullDocumentImage.convertToBitmap());
        }

        // Nineteen entries with consecutive StringDecoder ids, 0x4A3F through 0x4A51; the ids must
        // stay unique, or a later put overwrites an earlier value.
        HashMap<String, String> extractedText = new HashMap<>();
        extractedText.put(StringDecoder.decode(0x4A3F), recognizer.getResult().getProvince());
        extractedText.put(StringDecoder.decode(0x4A40), recognizer.getResult().getCity());
        extractedText.put(StringDecoder.decode(0x4A41), recognizer.getResult().getDocumentNumber());
        extractedText.put(StringDecoder.decode(0x4A42), recognizer.getResult().getName());
        extractedText.put(StringDecoder.decode(0x4A43), recognizer.getResult().getPlaceOfBirth());
        // Dates become strings through DMDSUtilities.dateToString before storage, so every map
        // value is a String.
        String rawDateOfBirth = DMDSUtilities.dateToString(recognizer.getResult().getDateOfBirth().getDate());
        extractedText.put(StringDecoder.decode(0x4A44), rawDateOfBirth);
        extractedText.put(StringDecoder.decode(0x4A45), recognizer.getResult().getSex());
        extractedText.put(StringDecoder.decode(0x4A46), recognizer.getResult().getBloodType());
        extractedText.put(StringDecoder.decode(0x4A47), recognizer.getResult().getAddress());
        extractedText.put(StringDecoder.decode(0x4A48), recognizer.getResult().getRt());
        extractedText.put(StringDecoder.decode(0x4A49), recognizer.getResult().getRw());
        extractedText.put(StringDecoder.decode(0x4A4A), recognizer.getResult().getKelDesa());
        extractedText.put(StringDecoder.decode(0x4A4B), recognizer.getResult().getDistrict());
        extractedText.put(StringDecoder.decode(0x4A4C), recognizer.getResult().getReligion());
        extractedText.put(StringDecoder.decode(0x4A4D), recognizer.getResult().getMaritalStatus());
        extractedText.put(StringDecoder.decode(0x4A4E), recognizer.getResult().getOccupation());
        extractedText.put(StringDecoder.decode(0x4A4F), recognizer.getResult().getCitizenship());
        // The expiry date is stored next to the permanent flag below, so readers of the map get
        // both the date string and the flag.
        String rawDateOfExpiry = DMDSUtilities.dateToString(recognizer.getResult().getDateOfExpiry().getDate());
        extractedText.put(StringDecoder.decode(0x4A50), rawDateOfExpiry);
        // String.valueOf turns the boolean into "true" or "false".
        extractedText.put(StringDecoder.decode(0x4A51), String.valueOf(recognizer.getResult().isDateOfExpiryPermanent()));
        document.setTextExtracted(extractedText);

        DMDSResult result = new DMDSResult();
        // The empty DMDSResult is passed twice with the document and the success frame;
        // StringBuilderFactory builds the returned ResponseData.
        responseData = StringBuilderFactory.createResponseData(result, document, result, successFrame);
        return responseData;
    }
}
