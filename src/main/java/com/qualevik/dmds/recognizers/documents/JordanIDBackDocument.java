/*
 * Reads the back of one identity card and returns its images plus its machine-readable zone as
 * text. buildRecognizerBundle configures the dedicated recognizer from options and wraps it in a
 * success-frame grabber. buildResponseData uses those fields and must run after it. Field
 * extraction is delegated entirely to MBUtils.parseMrzResult, and the response is built directly
 * with the DMDSResult and ResponseData constructors.
 */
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
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.jordan.JordanIdBackRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

public class JordanIDBackDocument implements DocumentRecognizer {
    public JordanIdBackRecognizer recognizer;
    public SuccessFrameGrabberRecognizer successFrameGrabber;
    public DMDSOptions options;

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options){
        this.options = options;
        recognizer = new JordanIdBackRecognizer();
        // DPI of the dewarped full document image and the glare flag are read from options.
        recognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());
        recognizer.setDetectGlare(options.isGlareDetectionEnabled());
        // MBUtils.enableAllImages applies the options' image settings to this recognizer.
        MBUtils.enableAllImages(options, recognizer);
        successFrameGrabber = new SuccessFrameGrabberRecognizer(recognizer);
        return new RecognizerBundle(successFrameGrabber);
    }

    @Override
    public ResponseData buildResponseData(){
        ResponseData responseData = null;
        // A non-Valid result returns null, so no partial document is ever produced.
        if (recognizer.getResult().getResultState() != Recognizer.Result.State.Valid) {
            return responseData;
        }

        DMDSDocument document = new DMDSDocument();

        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));

        Image successFrame = successFrameGrabber.getResult().getSuccessFrame();
        if(successFrame != null) {
            document.setUnprocessedImage(successFrame.convertToBitmap());
        }

        // Cast to FullDocumentImageResult to reach the dewarped image; a null image leaves the
        // processed image unset.
        Image fullDocumentImage = ((FullDocumentImageResult)recognizer.getResult()).getFullDocumentImage();
        if(fullDocumentImage != null){
            document.setProcessedImage(fullDocumentImage.convertToBitmap());
        }

        // The text map is whatever MBUtils.parseMrzResult builds from the zone result; this class
        // adds no keys of its own.
        document.setTextExtracted(MBUtils.parseMrzResult(recognizer.getResult().getMrzResult()));

        DMDSResult result = new DMDSResult();
        result.setDocument(document);
        // The success frame may be null here as well, and is passed on unchanged.
        responseData = new ResponseData(result, successFrame);
        return responseData;
    }
}
