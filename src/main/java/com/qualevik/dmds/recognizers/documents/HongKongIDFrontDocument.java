/*
 * Reads the front of one identity card with a dedicated recognizer and maps its fields into a
 * response. buildRecognizerBundle configures the recognizer from the options and wraps it in a
 * success-frame grabber. buildResponseData relies on the fields set there and so must follow it.
 * It returns null unless the result is Valid, and otherwise attaches both images and a map from
 * decoded keys to read values before handing everything to
 * StringBuilderFactory.createResponseData.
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
import com.microblink.entities.recognizers.blinkid.hongkong.HongKongIdFrontRecognizer;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

import java.util.HashMap;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class HongKongIDFrontDocument implements DocumentRecognizer {
    public HongKongIdFrontRecognizer recognizer;
    public SuccessFrameGrabberRecognizer successFrameGrabber;
    public DMDSOptions options;

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options){
        this.options = options;
        recognizer = new HongKongIdFrontRecognizer();
        // DPI of the dewarped full document image; glare detection follows the options flag.
        recognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());
        recognizer.setDetectGlare(options.isGlareDetectionEnabled());
        // Which images the recognizer produces is left to MBUtils.enableAllImages, working from
        // the same options.
        MBUtils.enableAllImages(options, recognizer);
        successFrameGrabber = new SuccessFrameGrabberRecognizer(recognizer);
        return new RecognizerBundle(successFrameGrabber);
    }

    @Override
    public ResponseData buildResponseData(){
        ResponseData responseData = null;
        // Only a Valid result is mapped; any other state returns null before any image is
        // converted.
        if (recognizer.getResult().getResultState() != Recognizer.Result.State.Valid) {
            return responseData;
        }

        DMDSDocument document = new DMDSDocument();

        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));

        Image successFrame = successFrameGrabber.getResult().getSuccessFrame();
        if(successFrame != null) {
            document.setUnprocessedImage(successFrame.convertToBitmap());
        }

        // The cast reaches getFullDocumentImage through FullDocumentImageResult; a null image
        // simply leaves the processed image unset.
        Image fullDocumentImage = ((FullDocumentImageResult)recognizer.getResult()).getFullDocumentImage();
        if(fullDocumentImage != null){
            document.setProcessedImage(fullDocumentImage.convertToBitmap());
        }

        // Keys come from StringDecoder by numeric id. Each value is stored as the recognizer
        // returned it, except the two dates, which go through DMDSUtilities.dateToString first.
        HashMap<String, String> extractedText = new HashMap<>();
        extractedText.put(StringDecoder.decode(0x6DCF), recognizer.getResult().getDocumentNumber());
        extractedText.put(StringDecoder.decode(0x6DD0), recognizer.getResult().getSex());
        extractedText.put(StringDecoder.decode(0x6DD1), recognizer.getResult().getFullName());
        extractedText.put(StringDecoder.decode(0x6DD2), recognizer.getResult().getCommercialCode());
        String rawDateOfIssue = DMDSUtilities.dateToString(recognizer.getResult().getDateOfIssue().getDate());
        extractedText.put(StringDecoder.decode(0x6DD3), rawDateOfIssue);
        String rawDateOfBirth = DMDSUtilities.dateToString(recognizer.getResult().getDateOfBirth().getDate());
        extractedText.put(StringDecoder.decode(0x6DD4), rawDateOfBirth);
        document.setTextExtracted(extractedText);

        DMDSResult result = new DMDSResult();
        // The same new DMDSResult is passed twice, together with the document and the frame, and
        // the ResponseData comes from StringBuilderFactory rather than from a constructor here.
        responseData = StringBuilderFactory.createResponseData(result, document, result, successFrame);
        return responseData;
    }
}
