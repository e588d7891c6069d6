/*
 * Configures a Malaysian MyKas front-side recognizer wrapped in a success-frame grabber. Once a
 * scan is Valid, it builds a ResponseData with the raw frame, the cropped card image and eleven
 * text fields. These include the birth and expiry dates and the full and split address. The
 * options and recognizers are stored in public fields by buildRecognizerBundle and read by
 * buildResponseData, which therefore cannot run first. The map and document are combined by
 * StringBuilderFactory.buildResult.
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
import com.microblink.entities.recognizers.blinkid.malaysia.MalaysiaMyKasFrontRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

import java.util.HashMap;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class MalaysianMyKasFrontDocument implements DocumentRecognizer {

    public DMDSOptions options;
    public MalaysiaMyKasFrontRecognizer malaysiaMyKasFrontRecognizer;
    public SuccessFrameGrabberRecognizer successFrameGrabber;

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {
        this.options = options;
        malaysiaMyKasFrontRecognizer = new MalaysiaMyKasFrontRecognizer();
        malaysiaMyKasFrontRecognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());
        malaysiaMyKasFrontRecognizer.setDetectGlare(options.isGlareDetectionEnabled());
        MBUtils.enableAllImages(options, malaysiaMyKasFrontRecognizer);
        successFrameGrabber = new SuccessFrameGrabberRecognizer(malaysiaMyKasFrontRecognizer);
        // Only the grabber enters the bundle. The MyKas recognizer keeps its own result, which
        // buildResponseData reads directly.
        return new RecognizerBundle(successFrameGrabber);
    }

    @Override
    public ResponseData buildResponseData() {
        final MalaysiaMyKasFrontRecognizer.Result result = malaysiaMyKasFrontRecognizer.getResult();

        if (result.getResultState() != Recognizer.Result.State.Valid) {
            // A non-Valid result returns null, and no images or text are converted.
            return null;
        }

        DMDSDocument document = new DMDSDocument();
        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));

        final SuccessFrameGrabberRecognizer.Result successFrameGrabberResult = successFrameGrabber.getResult();
        final Image frame = successFrameGrabberResult.getSuccessFrame();
        // The grabber may have no frame, and the unprocessed image is then skipped.
        if (frame != null) {
            document.setUnprocessedImage(frame.convertToBitmap());
        }

        final Image processedImage = result.getFullDocumentImage();
        // The processed image is set only when a full-document image exists.
        if (processedImage != null) {
            document.setProcessedImage(processedImage.convertToBitmap());
        }

        HashMap<String, String> textExtracted = new HashMap<>();
        // Both dates go through DMDSUtilities.dateToString using the getDate value of each result
        // date.
        textExtracted.put(StringDecoder.decode(26405), DMDSUtilities.dateToString(result.getBirthDate().getDate()));
        textExtracted.put(StringDecoder.decode(26406), DMDSUtilities.dateToString(result.getDateOfExpiry().getDate()));
        textExtracted.put(StringDecoder.decode(26407), result.getCity());
        // The full address is stored alongside its city, state, street and zip code parts, each
        // under a separate key.
        textExtracted.put(StringDecoder.decode(26408), result.getFullAddress());
        textExtracted.put(StringDecoder.decode(26409), result.getFullName());
        textExtracted.put(StringDecoder.decode(26410), result.getNric());
        textExtracted.put(StringDecoder.decode(26411), result.getOwnerState());
        textExtracted.put(StringDecoder.decode(26412), result.getReligion());
        textExtracted.put(StringDecoder.decode(26413), result.getSex());
        textExtracted.put(StringDecoder.decode(26414), result.getStreet());
        textExtracted.put(StringDecoder.decode(26415), result.getZipcode());

        // The map is never set on the document in this method. It is passed only to buildResult.
        DMDSResult dmdsResult = StringBuilderFactory.buildResult(document, textExtracted, document);

        // The success frame, which may be null, is returned with the result.
        return new ResponseData(dmdsResult, frame);
    }

}
