/*
 * Configures a Singapore ID back recognizer inside a success frame grabber, and after scanning
 * builds a response from a Valid result. buildRecognizerBundle must run before buildResponseData,
 * because it assigns the options and both recognizer fields. The response holds the document type,
 * the captured frame, the cropped image and four values: an address, an address change date, a
 * card number and an issue date. The document, a fresh DMDSResult and the frame are then handed to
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
import com.microblink.entities.recognizers.blinkid.singapore.SingaporeIdBackRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

import java.util.HashMap;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

/**
 * This class supports the recognition of Singapore ID card documents using DMDS and MicroBlink.
 */
public class SingaporeIDBackDocument implements DocumentRecognizer{

    public SingaporeIdBackRecognizer backRecognizer;           // singapore id back recognizer
    public SuccessFrameGrabberRecognizer successFrameGrabber;  // success frame grabber wrapper
    public DMDSOptions options;                                // dmds options

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {
        // Retained so that buildResponseData can compute the document type name.
        this.options = options;
        backRecognizer = new SingaporeIdBackRecognizer();
        backRecognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());
        backRecognizer.setDetectGlare(options.isGlareDetectionEnabled());
        MBUtils.enableAllImages(options, backRecognizer);
        // The bundle contains only the grabber; back side values are read from backRecognizer
        // directly.
        successFrameGrabber = new SuccessFrameGrabberRecognizer(backRecognizer);
        return new RecognizerBundle(successFrameGrabber);
    }

    @Override
    public ResponseData buildResponseData() {
        SingaporeIdBackRecognizer.Result backRecognizerResult = backRecognizer.getResult();
        // Null is returned unless the state is Valid.
        if (backRecognizerResult.getResultState() != Recognizer.Result.State.Valid) {
            return null;
        }

        DMDSDocument document = new DMDSDocument();

        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));

        // A missing frame leaves the unprocessed image unset, and null is passed on as the
        // response image.
        Image image = successFrameGrabber.getResult().getSuccessFrame();
        if (image != null) {
            document.setUnprocessedImage(image.convertToBitmap());
        }
        Image fullDocumentImage = backRecognizerResult.getFullDocumentImage();
        if (fullDocumentImage != null) {
            document.setProcessedImage(fullDocumentImage.convertToBitmap());
        }

        HashMap<String, String> items = new HashMap<>();
        items.put(StringDecoder.decode(42274), backRecognizerResult.getAddress());
        // Both dates are turned into text by DMDSUtilities.dateToString from their nested getDate
        // values.
        items.put(StringDecoder.decode(42275), DMDSUtilities.dateToString(backRecognizerResult.getAddressChangeDate().getDate()));
        items.put(StringDecoder.decode(42276), backRecognizerResult.getCardNumber());
        items.put(StringDecoder.decode(42277), DMDSUtilities.dateToString(backRecognizerResult.getDateOfIssue().getDate()));

        // The map is attached to the document before it is handed on.
        document.setTextExtracted(items);

        // The same DMDSResult instance is passed twice, and createResponseData produces the
        // returned ResponseData.
        DMDSResult result = new DMDSResult();
        return StringBuilderFactory.createResponseData(result, document, result, image);
    }
}
