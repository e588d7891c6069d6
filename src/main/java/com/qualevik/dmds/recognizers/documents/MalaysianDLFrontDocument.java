/*
 * Configures a Malaysian driving licence front-side recognizer inside a success-frame grabber.
 * After a scan, it converts a Valid result into a ResponseData with the raw frame, the cropped
 * document image and eleven text fields, two of them validity dates. buildRecognizerBundle keeps
 * the options and both recognizers in public fields that buildResponseData reads back, so the
 * bundle must be built first. The field map is not attached here. It is handed with the document
 * to StringBuilderFactory.buildResult, which returns the DMDSResult.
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
import com.microblink.entities.recognizers.blinkid.malaysia.MalaysiaDlFrontRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

import java.util.HashMap;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class MalaysianDLFrontDocument implements DocumentRecognizer {

    public DMDSOptions options;
    public MalaysiaDlFrontRecognizer malaysiaDlFrontRecognizer;
    public SuccessFrameGrabberRecognizer successFrameGrabber;

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {
        this.options = options;
        malaysiaDlFrontRecognizer = new MalaysiaDlFrontRecognizer();
        malaysiaDlFrontRecognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());
        malaysiaDlFrontRecognizer.setDetectGlare(options.isGlareDetectionEnabled());
        MBUtils.enableAllImages(options, malaysiaDlFrontRecognizer);
        // Only the grabber goes into the bundle. The licence recognizer stays reachable through
        // its field, so its own result can be read later.
        successFrameGrabber = new SuccessFrameGrabberRecognizer(malaysiaDlFrontRecognizer);
        return new RecognizerBundle(successFrameGrabber);
    }

    @Override
    public ResponseData buildResponseData() {
        final MalaysiaDlFrontRecognizer.Result result = malaysiaDlFrontRecognizer.getResult();

        // Null signals that the scan did not reach the Valid state.
        if (result.getResultState() != Recognizer.Result.State.Valid) {
            return null;
        }

        DMDSDocument document = new DMDSDocument();
        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));

        final SuccessFrameGrabberRecognizer.Result successFrameGrabberResult = successFrameGrabber.getResult();
        final Image frame = successFrameGrabberResult.getSuccessFrame();
        // A frame is stored as the unprocessed image only when the grabber captured one.
        if (frame != null) {
            document.setUnprocessedImage(frame.convertToBitmap());
        }

        final Image processedImage = result.getFullDocumentImage();
        // Without a cropped full-document image, the processed image stays unset.
        if (processedImage != null) {
            document.setProcessedImage(processedImage.convertToBitmap());
        }

        // Each key is resolved through StringDecoder, and each value is stored exactly as the
        // getter returns it, with no trimming or empty-value filtering.
        HashMap<String, String> textExtracted = new HashMap<>();
        textExtracted.put(StringDecoder.decode(22542), result.getIdentityNumber());
        textExtracted.put(StringDecoder.decode(22543), result.getName());
        textExtracted.put(StringDecoder.decode(22544), result.getNationality());
        textExtracted.put(StringDecoder.decode(22545), result.getDlClass());
        // Both validity dates are turned into strings by DMDSUtilities.dateToString from the
        // result's date objects.
        textExtracted.put(StringDecoder.decode(22546), DMDSUtilities.dateToString(result.getValidFrom().getDate()));
        textExtracted.put(StringDecoder.decode(22547), DMDSUtilities.dateToString(result.getValidUntil().getDate()));
        textExtracted.put(StringDecoder.decode(22548), result.getFullAddress());
        textExtracted.put(StringDecoder.decode(22549), result.getZipcode());
        textExtracted.put(StringDecoder.decode(22550), result.getStreet());
        textExtracted.put(StringDecoder.decode(22551), result.getCity());
        textExtracted.put(StringDecoder.decode(22552), result.getOwnerState());

        // This code does not call setTextExtracted. The map reaches the result only through
        // buildResult.
        DMDSResult dmdsResult = StringBuilderFactory.buildResult(document, textExtracted, document);

        // The frame travels with the result, even when it is null.
        return new ResponseData(dmdsResult, frame);
    }

}
