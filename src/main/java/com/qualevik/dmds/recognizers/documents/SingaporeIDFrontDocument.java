/*
 * Configures a Singapore ID front recognizer inside a success frame grabber, and after scanning
 * converts a Valid result into a response. buildRecognizerBundle must be called first, because
 * buildResponseData dereferences the options and the recognizer fields it creates. The document
 * gets its type, the captured frame, the cropped image and six values: a card number, a name,
 * race, date of birth, sex and country of birth. The document, a new DMDSResult and the frame then
 * go to StringBuilderFactory.createResponseData, which builds the returned ResponseData.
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
import com.microblink.entities.recognizers.blinkid.singapore.SingaporeIdFrontRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

import java.util.HashMap;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

/**
 * This class supports the recognition of Singapore ID card documents using DMDS and MicroBlink.
 */
public class SingaporeIDFrontDocument implements DocumentRecognizer{

    public SingaporeIdFrontRecognizer frontRecognizer;           // singapore id front recognizer
    public SuccessFrameGrabberRecognizer successFrameGrabber;    // success frame grabber wrapper
    public DMDSOptions options;                                  // dmds options

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {
        // Stored because buildResponseData derives the document type from these options.
        this.options = options;
        frontRecognizer = new SingaporeIdFrontRecognizer();
        frontRecognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());
        frontRecognizer.setDetectGlare(options.isGlareDetectionEnabled());
        MBUtils.enableAllImages(options, frontRecognizer);
        successFrameGrabber = new SuccessFrameGrabberRecognizer(frontRecognizer);
        // Only the grabber is bundled; the card values are later read from frontRecognizer itself.
        return new RecognizerBundle(successFrameGrabber);
    }

    @Override
    public ResponseData buildResponseData() {

        SingaporeIdFrontRecognizer.Result frontRecognizerResult = frontRecognizer.getResult();
        // Null is returned for any state other than Valid, before any images are converted.
        if (frontRecognizerResult.getResultState() != Recognizer.Result.State.Valid) {
            return null;
        }

        DMDSDocument document = new DMDSDocument();

        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));

        // The frame may be null; the unprocessed image is then not set, and the null frame is
        // still passed on.
        Image image = successFrameGrabber.getResult().getSuccessFrame();
        if (image != null) {
            document.setUnprocessedImage(image.convertToBitmap());
        }
        // Converted only when the recognizer supplied a cropped document image.
        Image fullDocumentImage = frontRecognizerResult.getFullDocumentImage();
        if (fullDocumentImage != null) {
            document.setProcessedImage(fullDocumentImage.convertToBitmap());
        }

        HashMap<String, String> items = new HashMap<>();
        // Keys are decoded at run time, and each value is stored as the recognizer returns it.
        items.put(StringDecoder.decode(38904), frontRecognizerResult.getIdentityCardNumber());
        items.put(StringDecoder.decode(38905), frontRecognizerResult.getName());
        items.put(StringDecoder.decode(38906), frontRecognizerResult.getRace());
        // The birth date is turned into text by DMDSUtilities.dateToString.
        items.put(StringDecoder.decode(38907), DMDSUtilities.dateToString(frontRecognizerResult.getDateOfBirth().getDate()));
        items.put(StringDecoder.decode(38908), frontRecognizerResult.getSex());
        items.put(StringDecoder.decode(38909), frontRecognizerResult.getCountryOfBirth());

        document.setTextExtracted(items);

        DMDSResult result = new DMDSResult();
        // The same result object fills two parameters of createResponseData, together with the
        // document and the frame.
        return StringBuilderFactory.createResponseData(result, document, result, image);
    }
}
