/*
 * Configures a single-side BlinkIdRecognizer from the options and, once it reports a Valid result,
 * packs its images and extracted data into a new DMDSDocument inside a ResponseData.
 * buildRecognizerBundle must run before buildResponseData, because it stores the options and
 * creates the recogniser and the SuccessFrameGrabberRecognizer that wraps it. The response is null
 * when the result is not Valid or when the finished document holds no OCR data.
 */
package com.qualevik.dmds.recognizers.documents;

import android.graphics.Bitmap;

import com.qualevik.dmds.models.DMDSDocument;
import com.qualevik.dmds.models.DMDSOptions;
import com.qualevik.dmds.models.DMDSResult;
import com.qualevik.dmds.recognizers.DocumentRecognizer;
import com.qualevik.dmds.recognizers.ResponseData;
import com.qualevik.dmds.utils.BlinkIdExtractor;
import com.qualevik.dmds.utils.DMDSDocumentUtils;
import com.qualevik.dmds.utils.MBUtils;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.entities.recognizers.blinkid.generic.AnonymizationMode;
import com.microblink.entities.recognizers.blinkid.generic.BlinkIdRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

import java.util.Map;

/**
 * ID Document Recogniser - scans a single side of an identity document with BlinkID.
 */
public class BlinkIDDocument implements DocumentRecognizer {

    public SuccessFrameGrabberRecognizer successFrameGrabber;

    public BlinkIdRecognizer blinkIdRecognizer;

    public DMDSOptions options;

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {
        // Keep a reference to the supplied options
        this.options = options;

        blinkIdRecognizer = new BlinkIdRecognizer();

        // As in the combined recogniser, the DPI and unverified-MRZ acceptance come from the
        // options, and anonymisation is either FullResult or None.
        blinkIdRecognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());
        blinkIdRecognizer.setAllowUnverifiedMrzResults(options.isAllowUnverifiedMrzResults());

        if (options.isEnableAnonymization()) {
            blinkIdRecognizer.setAnonymizationMode(AnonymizationMode.FullResult);
        } else {
            blinkIdRecognizer.setAnonymizationMode(AnonymizationMode.None);
        }

        // Enable images
        MBUtils.enableAllImages(options, blinkIdRecognizer);

        // Add success frame grabber to get an image which is more suitable for document extraction
        successFrameGrabber = new SuccessFrameGrabberRecognizer(blinkIdRecognizer);

        // The bundle holds only the success frame grabber, through which the wrapped recogniser is
        // reached.
        return new RecognizerBundle(successFrameGrabber);
    }

    @Override
    public ResponseData buildResponseData() {

        BlinkIdRecognizer.Result result = blinkIdRecognizer.getResult();

        if (result.getResultState() != Recognizer.Result.State.Valid) {
            return null;
        }

        // Each call builds a new document, so nothing carries over between responses.
        DMDSDocument document = new DMDSDocument();
        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));

        Image successFrame = successFrameGrabber.getResult().getSuccessFrame();
        Bitmap unprocessedImage = null;

        // A null success frame just leaves the unprocessed image unset.
        if (successFrame != null) {
            unprocessedImage = successFrame.convertToBitmap();
            document.setUnprocessedImage(unprocessedImage);
        }

        // When present, the recogniser's full-document image becomes the processed image.
        Image frontImage = result.getFullDocumentImage();

        if (frontImage != null) {
            document.setProcessedImage(frontImage.convertToBitmap());
        }

        // Each section is set only when its extractor returns a non-null map. This single-side
        // result fills the plain visual result, not the front or back variants.
        Map<String, String> resultExtractedData = BlinkIdExtractor.extractResults(result);

        if (resultExtractedData != null) {
            document.setTextExtracted(resultExtractedData);
        }

        Map<String, String> visualResultData = BlinkIdExtractor.extractVisualData(result.getVizResult());

        if (visualResultData != null) {
            document.setVisualResult(visualResultData);
        }

        Map<String, String> mrzResultData = BlinkIdExtractor.extractMrzData(result.getMrzResult());

        if (mrzResultData != null) {
            document.setMrzResult(mrzResultData);
        }

        Map<String, String> barcodeResultData = BlinkIdExtractor.extractBarcodeData(result.getBarcodeResult());

        if (barcodeResultData != null) {
            document.setBarcodeResult(barcodeResultData);
        }

        // If there is no OCR data present the response is to be treated as invalid.

        if(!document.hasOcrData()) {
            // A Valid result whose document has no OCR data still yields null.
            return null;
        }

        DMDSResult daonResult = new DMDSResult();
        daonResult.setDocument(document);

        ResponseData responseData = new ResponseData(daonResult, successFrame);

        return responseData;
    }
}
