/*
 * Sets up a Malaysian MyKad front-side recognizer inside a success-frame grabber. After a scan, it
 * converts a Valid result into a ResponseData with the raw frame, the cropped card image and ten
 * text fields covering the NRIC, the address parts, the birth date, the name, religion and sex.
 * buildResponseData reads the options, recognizer and grabber fields that buildRecognizerBundle
 * sets, so that call must come first. The map is attached to the document before
 * StringBuilderFactory.createResponseData builds the response.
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
import com.microblink.entities.recognizers.blinkid.malaysia.MalaysiaMyKadFrontRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

import java.util.HashMap;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class MalaysianMyKadIDFrontDocument implements DocumentRecognizer {

    public DMDSOptions options;
    public MalaysiaMyKadFrontRecognizer malaysiaMyKadFrontRecognizer;
    public SuccessFrameGrabberRecognizer successFrameGrabber;

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {
        this.options = options;
        malaysiaMyKadFrontRecognizer = new MalaysiaMyKadFrontRecognizer();
        malaysiaMyKadFrontRecognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());
        malaysiaMyKadFrontRecognizer.setDetectGlare(options.isGlareDetectionEnabled());
        MBUtils.enableAllImages(options, malaysiaMyKadFrontRecognizer);
        // The grabber wraps the front recognizer, and its result stays available through
        // malaysiaMyKadFrontRecognizer.
        successFrameGrabber = new SuccessFrameGrabberRecognizer(malaysiaMyKadFrontRecognizer);
        return new RecognizerBundle(successFrameGrabber);
    }

    @Override
    public ResponseData buildResponseData() {
        final MalaysiaMyKadFrontRecognizer.Result result = malaysiaMyKadFrontRecognizer.getResult();

        // Every state except Valid ends here with null.
        if (result.getResultState() != Recognizer.Result.State.Valid) {
            return null;
        }

        DMDSDocument document = new DMDSDocument();
        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));

        final SuccessFrameGrabberRecognizer.Result successFrameGrabberResult = successFrameGrabber.getResult();
        final Image frame = successFrameGrabberResult.getSuccessFrame();
        // The unprocessed image is set only when the grabber captured a frame.
        if (frame != null) {
            document.setUnprocessedImage(frame.convertToBitmap());
        }

        final Image processedImage = result.getFullDocumentImage();
        // If no full-document image came back, the processed image is left empty.
        if (processedImage != null) {
            document.setProcessedImage(processedImage.convertToBitmap());
        }

        // The address is stored both whole and split into city, state, street and zip code, each
        // under its own decoded key.
        HashMap<String, String> textExtracted = new HashMap<>();
        textExtracted.put(StringDecoder.decode(23737), result.getNric());
        textExtracted.put(StringDecoder.decode(23738), result.getFullAddress());
        textExtracted.put(StringDecoder.decode(23739), result.getCity());
        textExtracted.put(StringDecoder.decode(23740), result.getOwnerState());
        textExtracted.put(StringDecoder.decode(23741), result.getStreet());
        textExtracted.put(StringDecoder.decode(23742), result.getZipcode());
        // The birth date is converted from the result's date object by DMDSUtilities.dateToString.
        textExtracted.put(StringDecoder.decode(23743), DMDSUtilities.dateToString(result.getBirthDate().getDate()));
        textExtracted.put(StringDecoder.decode(23744), result.getFullName());
        textExtracted.put(StringDecoder.decode(23745), result.getReligion());
        textExtracted.put(StringDecoder.decode(23746), result.getSex());
        document.setTextExtracted(textExtracted);

        DMDSResult dmdsResult = new DMDSResult();

        // A new DMDSResult is passed in both of its argument positions, along with the document
        // and the frame, which may be null.
        return StringBuilderFactory.createResponseData(dmdsResult, document, dmdsResult, frame);
    }

}
