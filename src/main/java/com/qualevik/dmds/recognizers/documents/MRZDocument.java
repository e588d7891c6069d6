/*
 * Builds a machine-readable-zone recognizer wrapped in a success-frame grabber. It maps a Valid
 * result to a document with the raw frame, the cropped document image and the fields parsed from
 * the MRZ. The bundle is created on the first buildRecognizerBundle call and cached in a field.
 * Unlike the other documents, it fills the DMDSResult itself and builds the ResponseData directly,
 * without StringBuilderFactory.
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
import com.microblink.entities.recognizers.blinkid.mrtd.MrtdRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

public class MRZDocument implements DocumentRecognizer {

    public DMDSOptions options;
    public MrtdRecognizer mrtdRecognizer;
    public SuccessFrameGrabberRecognizer successFrameGrabber;
    public RecognizerBundle recognizerBundle;

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {
        // options is replaced even when the cached bundle is returned. The document type therefore
        // follows the latest options, while the recognizer keeps the dpi, glare and
        // unverified-result settings from the first call.
        this.options = options;
        // The bundle is built once and reused on later calls
        if (recognizerBundle != null) {
            return recognizerBundle;
        }
        mrtdRecognizer = new MrtdRecognizer();
        mrtdRecognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());
        mrtdRecognizer.setDetectGlare(options.isGlareDetectionEnabled());
        // This option decides whether results that fail MRZ verification may still be reported.
        mrtdRecognizer.setAllowUnverifiedResults(options.isAllowUnverifiedMrzResults());
        MBUtils.enableAllImages(options, mrtdRecognizer);
        successFrameGrabber = new SuccessFrameGrabberRecognizer(mrtdRecognizer);
        recognizerBundle = new RecognizerBundle(successFrameGrabber);
        return recognizerBundle;
    }

    @Override
    public ResponseData buildResponseData() {
        final MrtdRecognizer.Result result = mrtdRecognizer.getResult();

        // Any state other than Valid yields null.
        if (result.getResultState() != Recognizer.Result.State.Valid) {
            return null;
        }

        DMDSResult dmdsResult = new DMDSResult();
        DMDSDocument document = new DMDSDocument();

        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));

        final SuccessFrameGrabberRecognizer.Result successFrameGrabberResult = successFrameGrabber.getResult();
        final Image frame = successFrameGrabberResult.getSuccessFrame();
        if (frame != null) {
            document.setUnprocessedImage(frame.convertToBitmap());
        }

        final Image processedImage = result.getFullDocumentImage();
        if (processedImage != null) {
            document.setProcessedImage(processedImage.convertToBitmap());
        }

        // Text fields come only from the parsed MRZ, with nothing else merged in.
        document.setTextExtracted(MBUtils.parseMrzResult(result.getMrzResult()));
        dmdsResult.setDocument(document);

        // The success frame is returned alongside the result and may be null.
        return new ResponseData(dmdsResult, frame);
    }
}
