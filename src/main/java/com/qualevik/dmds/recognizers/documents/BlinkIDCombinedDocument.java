/*
 * Drives a two-sided BlinkID scan and collects images and extracted data from both sides into one
 * DMDSDocument. buildRecognizerBundle configures a BlinkIdCombinedRecognizer from the options and
 * bundles it, wrapped in a SuccessFrameGrabberRecognizer, together with a FrameGrabberRecognizer
 * whose callback keeps the newest camera frame in frameImage. buildFrontResult sets frontCaptured
 * and stores that latest frame as the unprocessed image; after that call, buildResponseData treats
 * the success frame as the back side and rotates it. The document field is created once and shared
 * by all these calls, so values set earlier persist into the final response.
 */
package com.qualevik.dmds.recognizers.documents;

import android.graphics.Bitmap;
import android.os.Parcel;

import androidx.annotation.Nullable;

import com.qualevik.dmds.models.DMDSDocument;
import com.qualevik.dmds.models.DMDSOptions;
import com.qualevik.dmds.models.DMDSQuadrangle;
import com.qualevik.dmds.models.DMDSResult;
import com.qualevik.dmds.recognizers.DocumentFrontRecognizer;
import com.qualevik.dmds.recognizers.DocumentRecognizer;
import com.qualevik.dmds.recognizers.ResponseData;
import com.qualevik.dmds.utils.BlinkIdExtractor;
import com.qualevik.dmds.utils.DMDSDocumentUtils;
import com.qualevik.dmds.utils.DMDSUtilities;
import com.qualevik.dmds.utils.MBUtils;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.entities.recognizers.blinkid.generic.AnonymizationMode;
import com.microblink.entities.recognizers.blinkid.generic.BlinkIdCombinedRecognizer;
import com.microblink.entities.recognizers.framegrabber.FrameCallback;
import com.microblink.entities.recognizers.framegrabber.FrameGrabberRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.image.Image;

import java.util.Map;

/**
 * Combined ID Document Recogniser - scans the front and back of an identity document with BlinkID.
 */

public class BlinkIDCombinedDocument implements DocumentFrontRecognizer, DocumentRecognizer {

    /**
     * Created once per object rather than per call: buildFrontResult and every buildResponseData
     * call write into this same instance, so a later call either overwrites earlier values or
     * keeps them.
     */
    public DMDSDocument document = new DMDSDocument();

    public BlinkIdCombinedRecognizer blinkIdCombinedRecognizer;

    public SuccessFrameGrabberRecognizer successFrameGrabber;

    public FrameGrabberRecognizer frameGrabber;

    public DMDSOptions options;

    /**
     * The newest camera frame, cloned by the frame callback. buildFrontResult converts it, so at
     * least one frame must have arrived before that call.
     */
    public Image frameImage;

    /**
     * Decides whether buildResponseData stores the success frame as the front or the back
     * unprocessed image. Only buildFrontResult sets it, and nothing here resets it.
     */
    public Boolean frontCaptured = false;

    @Override
    public void buildFrontResult(final DMDSQuadrangle coordinates) {
        frontCaptured = true;

        document.setUnprocessedImage(frameImage.convertToBitmap());

        DMDSQuadrangle backQuadrangle = coordinates;
        document.setProcessedBackDocumentCoordinates(backQuadrangle);
    }

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {
        // Keep a reference to the supplied options
        this.options = options;

        blinkIdCombinedRecognizer = new BlinkIdCombinedRecognizer();

        // Both the output image DPI and whether MRZ results that fail verification are still
        // accepted come straight from the options.
        blinkIdCombinedRecognizer.setFullDocumentImageDpi(options.getFullDocumentImageDpi());
        blinkIdCombinedRecognizer.setAllowUnverifiedMrzResults(options.isAllowUnverifiedMrzResults());

        // Anonymisation is all or nothing: when enabled it selects FullResult, otherwise None.
        if (options.isEnableAnonymization()) {
            blinkIdCombinedRecognizer.setAnonymizationMode(AnonymizationMode.FullResult);
        } else {
            blinkIdCombinedRecognizer.setAnonymizationMode(AnonymizationMode.None);
        }

        // Enable images
        MBUtils.enableAllImages(options, blinkIdCombinedRecognizer);

        // Runs on every frame and keeps only the newest one. The incoming image is cloned so it
        // can be used after the callback returns, and then the previous clone is disposed, so only
        // one copy is held between callbacks.
        frameGrabber = new FrameGrabberRecognizer(new FrameCallback() {
            @Override
            public void onFrameAvailable(@Nullable Image image, boolean detectionSuccessful, double processingTimeMs) {
                Image previous = frameImage;
                frameImage = image.clone();
                // The previous copy is disposed only after the new clone exists; on the first
                // frame there is nothing to dispose.
                if (previous != null) {
                    previous.dispose();
                }
            }
            // Parcelable members required by FrameCallback. writeToParcel writes nothing, so
            // parcelling carries none of the callback's state.
            @Override
            public int describeContents() {
                return 0;
            }
            @Override
            public void writeToParcel(Parcel dest, int flags) {
            }
        });

    // Add success frame grabber to get an image which is more suitable for document extraction

    successFrameGrabber = new SuccessFrameGrabberRecognizer(blinkIdCombinedRecognizer);

    // Both grabbers see the same frames: the success grabber provides the recognition result and
    // the frame grabber keeps the latest frame.
    return new RecognizerBundle(successFrameGrabber, frameGrabber);
}

    @Override
    public ResponseData buildResponseData() {

        BlinkIdCombinedRecognizer.Result result = blinkIdCombinedRecognizer.getResult();

        // Returns null until the combined recogniser reports Valid.
        if (result.getResultState() != Recognizer.Result.State.Valid) {
            return null;
        }

        // Record the document type to the final result
        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));

        // Add the full document front image to the document
        if (result.getFullDocumentFrontImage() != null) {
            // The front and back full-document images are added only when the recogniser produced
            // them.
            Bitmap processedImage = result.getFullDocumentFrontImage().convertToBitmap();
            document.setProcessedImage(processedImage);
        }

        // Add the full document back image if available to the document
        if(result.getFullDocumentBackImage() != null) {

            Bitmap backImage = result.getFullDocumentBackImage().convertToBitmap();

            document.setProcessedBackImage(backImage);
        }

        Image successFrame = successFrameGrabber.getResult().getSuccessFrame();
        Bitmap unprocessedImage;

        if (successFrame != null) {
            unprocessedImage = successFrame.convertToBitmap();

            // Before buildFrontResult, the success frame becomes the front's unprocessed image.
            // After it, the frame goes to the back slot, rotated by the angle that MBUtils derives
            // from the frame's orientation.
            if(frontCaptured) {
                // Once the front has been captured the success frame belongs to the back,
                // rotated according to the frame orientation.

                int rotation = MBUtils.orientation2Rotation(successFrame.getImageOrientation());

                document.setUnprocessedBackImage(DMDSUtilities.rotateImage(unprocessedImage, rotation));

            } else {
                document.setUnprocessedImage(unprocessedImage);
            }
        }

        // Each extractor's map is stored only when it is non-null, so a missing section leaves
        // whatever value the shared document already holds.
        Map<String, String> resultExtractedData = BlinkIdExtractor.extractResults(result);

        if (resultExtractedData != null) {
            document.setTextExtracted(resultExtractedData);
        }

        Map<String, String> visualResultData = BlinkIdExtractor.extractVisualData(result.getFrontVizResult());

        if (visualResultData != null) {
            document.setFrontVisualResult(visualResultData);
        }

        visualResultData = BlinkIdExtractor.extractVisualData(result.getBackVizResult());

        if (visualResultData != null) {
            document.setBackVisualResult(visualResultData);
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
            // Even a Valid result is rejected when the document reports no OCR data; the images
            // set above remain on the shared document.
            return null;
        }

        // Wrap up all the data into a daon result and the provided image data with a response data object

        DMDSResult daonResult = new DMDSResult();
        daonResult.setDocument(document);

        // The success frame is passed along as is, even when it is null.
        ResponseData responseData = new ResponseData(daonResult, successFrame);

        return responseData;
    }

}
