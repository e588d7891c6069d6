/*
 * Turns a recognized back side of a Colombian ID card into a response. buildRecognizerBundle
 * creates the back recognizer, sets its DPI and glare detection, creates a success-frame grabber
 * around it, and then enables result images on the recognizer. It stores the recognizer, the
 * grabber and the options in public fields, which buildResponseData later reads. buildResponseData
 * therefore runs only after a scan with the returned bundle. On a Valid result it attaches the
 * document type, the optional images and six text fields to a document, and returns the response
 * built by StringBuilderFactory.buildWithImage.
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
import com.microblink.entities.recognizers.blinkid.colombia.ColombiaIdBackRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

import java.util.HashMap;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class ColombiaIDBackDocument implements DocumentRecognizer {
    public ColombiaIdBackRecognizer recognizer;
    public SuccessFrameGrabberRecognizer successFrameGrabber;
    public DMDSOptions options;

    /**
     * Here image options are applied to the recognizer after the grabber is constructed from it,
     * while the DPI and glare settings are applied before.
     */
    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {
        this.options = options;

        // Instantiate the Colombia back side recognizer
        recognizer = new ColombiaIdBackRecognizer();

        // Set full document dpi
        recognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());

        // Enable or disable glare detection
        recognizer.setDetectGlare(options.isGlareDetectionEnabled());

        // Instantiate the success frame grabber recognizer using colombia ID back recognizer
        successFrameGrabber = new SuccessFrameGrabberRecognizer(recognizer);

        // Enable the result images
        MBUtils.enableAllImages(options, recognizer);

        // Instantiate recognizer bundle
        return new RecognizerBundle(successFrameGrabber);
    }

    @Override
    public ResponseData buildResponseData() {
        ColombiaIdBackRecognizer.Result result = recognizer.getResult();

        // A non-Valid state ends the method with null, so no partial document is produced.
        if (result.getResultState() != Recognizer.Result.State.Valid) {
            return null;
        }

        DMDSDocument document = new DMDSDocument();
        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));

        // The success frame may be null; the check leaves the unprocessed image unset.
        Image successFrame = successFrameGrabber.getResult().getSuccessFrame();
        if (successFrame != null) {
            document.setUnprocessedImage(successFrame.convertToBitmap());
        }

        // The processed image is set only when a full-document image exists.
        Image fullDocumentImage = result.getFullDocumentImage();
        if (fullDocumentImage != null) {
            document.setProcessedImage(fullDocumentImage.convertToBitmap());
        }

        HashMap<String, String> stringResult = new HashMap<String, String>();

        // Keys come from consecutive decoded ids, 31618 to 31623, covering number, names, sex,
        // birth date and blood group; they must remain distinct to avoid silent overwrites.
        stringResult.put(StringDecoder.decode(31618), result.getDocumentNumber());
        stringResult.put(StringDecoder.decode(31619), result.getFirstName());
        stringResult.put(StringDecoder.decode(31620), result.getLastName());
        stringResult.put(StringDecoder.decode(31621), result.getSex());
        // The birth date is converted to a string through DMDSUtilities.dateToString before it is
        // stored.
        stringResult.put(StringDecoder.decode(31622), DMDSUtilities.dateToString(result.getBirthDate().getDate()));
        stringResult.put(StringDecoder.decode(31623), result.getBloodGroup());

        // The text map is attached before the document leaves this method.
        document.setTextExtracted(stringResult);

        DMDSResult dmdsResult = new DMDSResult();
        // A fresh DMDSResult, given twice, plus the document and the possibly null frame go to
        // buildWithImage, whose return is the response.
        return StringBuilderFactory.buildWithImage(dmdsResult, document, dmdsResult, successFrame);
    }
}
