/*
 * Turns a recognized front side of a Croatian ID card into a response. buildRecognizerBundle
 * configures the front recognizer, wraps it in a success-frame grabber, and keeps the recognizer,
 * the grabber and the options in public fields. buildResponseData relies on those fields, so it
 * must come after buildRecognizerBundle and a scan. On a Valid result it sets the document type
 * and two optional images, and collects seven text fields, two of them dates converted with
 * DMDSUtilities.dateToString. The document and the map go to StringBuilderFactory.buildResult, and
 * its return is sent back with the success frame.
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
import com.microblink.entities.recognizers.blinkid.croatia.CroatiaIdFrontRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

import java.util.HashMap;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class CroIDFrontDocument implements DocumentRecognizer {
    public CroatiaIdFrontRecognizer recognizer;
    public SuccessFrameGrabberRecognizer successFrameGrabber;
    public DMDSOptions options;

    /**
     * Settings are applied before the grabber wraps the recognizer, and only the grabber enters
     * the returned bundle.
     */
    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {
        this.options = options;

        // Instantiate the croatia ID front recognizer
        recognizer = new CroatiaIdFrontRecognizer();

        // Set full document dpi
        recognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());

        // Enable or disable glare detection
        recognizer.setDetectGlare(options.isGlareDetectionEnabled());

        // Enable the result images
        MBUtils.enableAllImages(options, recognizer);

        // Instantiate the success frame grabber recognizer using croatia id front recognizer
        successFrameGrabber = new SuccessFrameGrabberRecognizer(recognizer);

        // Instantiate recognizer bundle
        return new RecognizerBundle(successFrameGrabber);
    }

    @Override
    public ResponseData buildResponseData() {
        CroatiaIdFrontRecognizer.Result result = recognizer.getResult();

        // Any state other than Valid returns null, and no document is built.
        if (result.getResultState() != Recognizer.Result.State.Valid) {
            return null;
        }

        DMDSDocument document = new DMDSDocument();
        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));

        // A null success frame leaves the unprocessed image unset.
        Image successFrame = successFrameGrabber.getResult().getSuccessFrame();
        if (successFrame != null) {
            document.setUnprocessedImage(successFrame.convertToBitmap());
        }

        // A null full-document image leaves the processed image unset.
        Image fullDocumentImage = result.getFullDocumentImage();
        if (fullDocumentImage != null) {
            document.setProcessedImage(fullDocumentImage.convertToBitmap());
        }

        HashMap<String, String> stringResult = new HashMap<String, String>();

        // Seven keys come from consecutive decoded ids, 14316 to 14322; if any two were equal, the
        // later put would silently replace the earlier value.
        stringResult.put(StringDecoder.decode(14316), result.getDocumentNumber());
        stringResult.put(StringDecoder.decode(14317), result.getFirstName());
        stringResult.put(StringDecoder.decode(14318), result.getLastName());
        // The birth and expiry dates are both converted to strings through
        // DMDSUtilities.dateToString from the recognizer's date objects.
        stringResult.put(StringDecoder.decode(14319), DMDSUtilities.dateToString(result.getDateOfBirth().getDate()));
        stringResult.put(StringDecoder.decode(14320), result.getSex());
        stringResult.put(StringDecoder.decode(14321), DMDSUtilities.dateToString(result.getDateOfExpiry().getDate()));
        stringResult.put(StringDecoder.decode(14322), result.getCitizenship());

        // The document, the map and the document again go to buildResult, which yields the result
        // passed on.
        DMDSResult dmdsResult = StringBuilderFactory.buildResult(document, stringResult, document);
        return new ResponseData(dmdsResult, successFrame);
    }
}
