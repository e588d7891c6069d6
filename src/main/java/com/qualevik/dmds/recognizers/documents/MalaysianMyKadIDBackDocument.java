/*
 * Configures a Malaysian MyKad back-side recognizer wrapped in a success-frame grabber. After a
 * Valid scan, it produces a ResponseData with the raw frame, the cropped card image, and three
 * fields: date of birth and the two NRIC values. buildRecognizerBundle assigns the options,
 * recognizer and grabber fields that buildResponseData depends on, so it has to be called first.
 * StringBuilderFactory.buildResult combines the document and the field map into the DMDSResult.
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
import com.microblink.entities.recognizers.blinkid.malaysia.MalaysiaMyKadBackRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

import java.util.HashMap;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class MalaysianMyKadIDBackDocument implements DocumentRecognizer {

    public DMDSOptions options;
    public MalaysiaMyKadBackRecognizer malaysiaMyKadBackRecognizer;
    public SuccessFrameGrabberRecognizer successFrameGrabber;

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {
        this.options = options;
        malaysiaMyKadBackRecognizer = new MalaysiaMyKadBackRecognizer();
        malaysiaMyKadBackRecognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());
        malaysiaMyKadBackRecognizer.setDetectGlare(options.isGlareDetectionEnabled());
        MBUtils.enableAllImages(options, malaysiaMyKadBackRecognizer);
        // The bundle contains only the grabber. The MyKad back recognizer inside it still provides
        // the result read in buildResponseData.
        successFrameGrabber = new SuccessFrameGrabberRecognizer(malaysiaMyKadBackRecognizer);
        return new RecognizerBundle(successFrameGrabber);
    }

    @Override
    public ResponseData buildResponseData() {
        final MalaysiaMyKadBackRecognizer.Result result = malaysiaMyKadBackRecognizer.getResult();

        // Results that are not Valid produce null rather than an empty document.
        if (result.getResultState() != Recognizer.Result.State.Valid) {
            return null;
        }

        DMDSDocument document = new DMDSDocument();
        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));

        final SuccessFrameGrabberRecognizer.Result successFrameGrabberResult = successFrameGrabber.getResult();
        final Image frame = successFrameGrabberResult.getSuccessFrame();
        // The frame is optional, so the unprocessed image is set only when one was grabbed.
        if (frame != null) {
            document.setUnprocessedImage(frame.convertToBitmap());
        }

        final Image processedImage = result.getFullDocumentImage();
        // The processed image is left unset when no full-document image was returned.
        if (processedImage != null) {
            document.setProcessedImage(processedImage.convertToBitmap());
        }

        HashMap<String, String> textExtracted = new HashMap<>();
        // The date of birth is stored as a string produced by DMDSUtilities.dateToString.
        textExtracted.put(StringDecoder.decode(60625), DMDSUtilities.dateToString(result.getDateOfBirth().getDate()));
        textExtracted.put(StringDecoder.decode(60626), result.getNric());
        textExtracted.put(StringDecoder.decode(60627), result.getExtendedNric());

        // The map is not set on the document here. It reaches the result only through buildResult.
        DMDSResult dmdsResult = StringBuilderFactory.buildResult(document, textExtracted, document);

        // The grabbed frame, possibly null, is returned with the result.
        return new ResponseData(dmdsResult, frame);
    }

}
