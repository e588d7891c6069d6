/*
 * Sets up a Malaysian iKad front-side recognizer behind a success-frame grabber. Once scanning
 * ends, it builds a ResponseData with the raw frame, the cropped card image and ten text fields,
 * including the birth and expiry dates. buildRecognizerBundle must run before buildResponseData,
 * because the latter reads the recognizer, grabber and options fields it assigns. The field map is
 * attached to the document. The document and a new DMDSResult are then passed to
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
import com.microblink.entities.recognizers.blinkid.malaysia.MalaysiaIkadFrontRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

import java.util.HashMap;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class MalaysianIKadDocument implements DocumentRecognizer {

    public DMDSOptions options;
    public MalaysiaIkadFrontRecognizer malaysiaIkadFrontRecognizer;
    public SuccessFrameGrabberRecognizer successFrameGrabber;

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {
        this.options = options;
        malaysiaIkadFrontRecognizer = new MalaysiaIkadFrontRecognizer();
        malaysiaIkadFrontRecognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());
        malaysiaIkadFrontRecognizer.setDetectGlare(options.isGlareDetectionEnabled());
        MBUtils.enableAllImages(options, malaysiaIkadFrontRecognizer);
        // Wrapping lets the grabber keep the frame that led to a successful read, while the iKad
        // recognizer still holds the extracted data.
        successFrameGrabber = new SuccessFrameGrabberRecognizer(malaysiaIkadFrontRecognizer);
        return new RecognizerBundle(successFrameGrabber);
    }

    @Override
    public ResponseData buildResponseData() {
        final MalaysiaIkadFrontRecognizer.Result result = malaysiaIkadFrontRecognizer.getResult();

        // A non-Valid state returns null and skips every conversion below.
        if (result.getResultState() != Recognizer.Result.State.Valid) {
            return null;
        }

        DMDSDocument document = new DMDSDocument();
        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));

        final SuccessFrameGrabberRecognizer.Result successFrameGrabberResult = successFrameGrabber.getResult();
        final Image frame = successFrameGrabberResult.getSuccessFrame();
        // The unprocessed image is set only if the grabber kept a frame.
        if (frame != null) {
            document.setUnprocessedImage(frame.convertToBitmap());
        }

        final Image processedImage = result.getFullDocumentImage();
        // The cropped card image may be missing. The processed image is then simply not set.
        if (processedImage != null) {
            document.setProcessedImage(processedImage.convertToBitmap());
        }

        // All ten entries go into a new map, so a value the recognizer did not read is stored as
        // whatever the getter returns.
        HashMap<String, String> textExtracted = new HashMap<>();
        textExtracted.put(StringDecoder.decode(18363), result.getName());
        textExtracted.put(StringDecoder.decode(18364), result.getAddress());
        // Birth and expiry dates are converted to strings through DMDSUtilities.dateToString from
        // each result date's getDate value.
        textExtracted.put(StringDecoder.decode(18365), DMDSUtilities.dateToString(result.getDateOfBirth().getDate()));
        textExtracted.put(StringDecoder.decode(18366), result.getEmployer());
        textExtracted.put(StringDecoder.decode(18367), DMDSUtilities.dateToString(result.getDateOfExpiry().getDate()));
        textExtracted.put(StringDecoder.decode(18368), result.getNationality());
        textExtracted.put(StringDecoder.decode(18369), result.getPassportNumber());
        textExtracted.put(StringDecoder.decode(18370), result.getGender());
        textExtracted.put(StringDecoder.decode(18371), result.getSector());
        textExtracted.put(StringDecoder.decode(18372), result.getFacultyAddress());
        document.setTextExtracted(textExtracted);

        DMDSResult dmdsResult = new DMDSResult();

        // The same DMDSResult instance is passed twice, together with the document and the
        // possibly null frame.
        return StringBuilderFactory.createResponseData(dmdsResult, document, dmdsResult, frame);
    }
}
