/*
 * Wraps a Microblink UAE ID back-side recognizer in a success-frame grabber configured from
 * DMDSOptions. After a Valid scan it builds a DMDSResult whose only text data is the parsed MRZ,
 * along with the capture frame and cropped document image. buildRecognizerBundle stores the
 * options and recognizers, so it must be called before buildResponseData.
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
import com.microblink.entities.recognizers.blinkid.unitedArabEmirates.UnitedArabEmiratesIdBackRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

public class UAEIDBackDocument implements DocumentRecognizer {

    public SuccessFrameGrabberRecognizer successFrameGrabber;
    public UnitedArabEmiratesIdBackRecognizer idBackRecognizer;
    public DMDSOptions options;

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {
        this.options = options;

        // Each call replaces the recognizer whose result buildResponseData later reads.
        this.idBackRecognizer = new UnitedArabEmiratesIdBackRecognizer();
        this.idBackRecognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());
        this.idBackRecognizer.setDetectGlare(options.isGlareDetectionEnabled());
        MBUtils.enableAllImages(options, idBackRecognizer);

        this.successFrameGrabber = new SuccessFrameGrabberRecognizer(idBackRecognizer);
        return new RecognizerBundle(successFrameGrabber);
    }

    @Override
    public ResponseData buildResponseData() {
        UnitedArabEmiratesIdBackRecognizer.Result result = idBackRecognizer.getResult();
        // A result that is not Valid returns null, with no document created.
        if (result.getResultState() != Recognizer.Result.State.Valid) {
            return null;
        }

        DMDSDocument document = new DMDSDocument();
        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(this.options));

        // A null frame leaves the unprocessed image unset and is passed as null into ResponseData.
        Image successFrame = this.successFrameGrabber.getResult().getSuccessFrame();
        if (successFrame != null) {
            document.setUnprocessedImage(successFrame.convertToBitmap());
        }

        Image fullDocumentImage = result.getFullDocumentImage();
        if (fullDocumentImage != null) {
            document.setProcessedImage(fullDocumentImage.convertToBitmap());
        }

        // The text map is exactly what MBUtils.parseMrzResult returns; no fields from the visual
        // zone are added for this side.
        document.setTextExtracted(MBUtils.parseMrzResult(result.getMrzResult()));

        DMDSResult responseDocument = new DMDSResult();
        responseDocument.setDocument(document);

        return (new ResponseData(responseDocument, successFrame));
    }
}
