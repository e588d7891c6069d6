/*
 * Sets up edge detection for a document whose shape comes from options instead of a preset, and
 * builds a DMDSResult from the scan. buildRecognizerBundle derives a portrait specification from
 * the configured aspect ratio and physical height, plus a landscape one from the reciprocal ratio.
 * It uses the landscape one only when vertical card scanning is enabled, then adds a dewarping
 * full-document processor and a success-frame grabber. buildResponseData reads the stored
 * recognizer and processor, so buildRecognizerBundle must run first; before that the fields are
 * null.
 */
package com.qualevik.dmds.recognizers.documents;

import com.qualevik.dmds.models.DMDSDocument;
import com.qualevik.dmds.models.DMDSOptions;
import com.qualevik.dmds.models.DMDSResult;
import com.qualevik.dmds.recognizers.DocumentRecognizer;
import com.qualevik.dmds.recognizers.ResponseData;
import com.qualevik.dmds.utils.DMDSDocumentUtils;
import com.microblink.entities.detectors.quad.document.DocumentDetector;
import com.microblink.entities.detectors.quad.document.DocumentSpecification;
import com.microblink.entities.processors.imageReturn.ImageReturnProcessor;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.entities.recognizers.detector.DetectorRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.entities.recognizers.templating.ProcessorGroup;
import com.microblink.entities.recognizers.templating.TemplatingClass;
import com.microblink.entities.recognizers.templating.dewarpPolicies.DPIBasedDewarpPolicy;
import com.microblink.geometry.Rectangle;
import com.microblink.image.Image;

public class EdgeCustomDocument implements DocumentRecognizer {

    /**
     * Saved for buildResponseData, which takes the document type name from it.
     */
    public DMDSOptions options;

    /**
     * Provides the dewarped document image; replaced on each bundle build.
     */
    public ImageReturnProcessor imageReturnProcessor;
    /**
     * Its Valid state is required before any response is built.
     */
    public DetectorRecognizer detectorRecognizer;

    /**
     * Wraps detectorRecognizer and is the single entry in the bundle.
     */
    public SuccessFrameGrabberRecognizer successFrameGrabber;

    // Constructors

    public EdgeCustomDocument() { }

    // Documents recognizers

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {
        // Fields are overwritten on every call, so results must be read from the bundle built
        // last.
        this.options = options;

        double documentAspectRatio = options.getCustomEdgeDetectionAspectRatio();
        double documentPhysicalSize = options.getCustomEdgeDetectionPhysicalHeightInInches();
        DocumentSpecification customPortrait = new DocumentSpecification(documentAspectRatio, documentPhysicalSize);
        // The landscape specification uses the reciprocal ratio with the same physical size; a
        // ratio of 2.0 gives 0.5 here. With a ratio of 0, the double division gives positive
        // infinity rather than throwing.
        DocumentSpecification customLandscape = new DocumentSpecification(1/documentAspectRatio, documentPhysicalSize);

        customPortrait.setLandscapeScale(1, options.getEdgeDetectionLandscapeScaleTolerance());
        customPortrait.setPortraitScale(1, options.getEdgeDetectionPortraitScaleTolerance());
        // Both specifications get scale 1 and the option tolerances, even though customLandscape
        // only reaches the detector in the vertical branch.
        customLandscape.setLandscapeScale(1, options.getEdgeDetectionLandscapeScaleTolerance());
        customLandscape.setPortraitScale(1, options.getEdgeDetectionPortraitScaleTolerance());

        DocumentDetector documentDetector;
        // With vertical card scanning the detector accepts both the configured orientation and its
        // rotation; otherwise only customPortrait is matched.
        if (options.isEdgeDetectionVerticalCardScan()) {
            documentDetector = new DocumentDetector(customPortrait, customLandscape);
        } else {
            documentDetector = new DocumentDetector(customPortrait);
        }
        documentDetector.setNumStableDetectionsThreshold(options.getStableEdgeDetectionsNumber());

        imageReturnProcessor = new ImageReturnProcessor();
        DPIBasedDewarpPolicy dpiBasedDewarpPolicy = new DPIBasedDewarpPolicy(options.getFullDocumentImageDpi());
        // The unit rectangle covers the whole detected document in relative coordinates, so the
        // full custom-shaped page is dewarped at the option DPI.
        ProcessorGroup processorGroup = new ProcessorGroup(new Rectangle(0, 0, 1, 1), dpiBasedDewarpPolicy, imageReturnProcessor);
        TemplatingClass templatingClass = new TemplatingClass();
        templatingClass.setClassificationProcessorGroups(processorGroup);

        detectorRecognizer = new DetectorRecognizer(documentDetector);
        detectorRecognizer.setTemplatingClasses(templatingClass);
        detectorRecognizer.setDetectGlare(options.isGlareDetectionEnabled());

        // The bundle holds only this grabber; detectorRecognizer is still queried directly for its
        // state later.
        successFrameGrabber = new SuccessFrameGrabberRecognizer(detectorRecognizer);

        return new RecognizerBundle(successFrameGrabber);
    }

    /**
     * Returns null unless detection is Valid and a dewarped image exists; the success frame is
     * optional.
     */
    @Override
    public ResponseData buildResponseData() {
        Recognizer.Result detectionResult = detectorRecognizer.getResult();
        if (detectionResult.getResultState() != Recognizer.Result.State.Valid) {
            return null;
        }

        DMDSDocument document = new DMDSDocument();
        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));

        Image processedImage = imageReturnProcessor.getResult().getRawImage();
        // A Valid detection can still lack a processed image, and that case is treated like a
        // failed detection.
        if (null == processedImage) {
            return null;
        }
        document.setProcessedImage(processedImage.convertToBitmap());

        Image successFrame = successFrameGrabber.getResult().getSuccessFrame();
        // The unprocessed image is set only when the grabber captured a frame.
        if (successFrame != null) {
            document.setUnprocessedImage(successFrame.convertToBitmap());
        }

        DMDSResult response = new DMDSResult();
        response.setDocument(document);

        // The success frame Image, which may be null, is handed on with the response.
        return new ResponseData(response, successFrame);
    }

}
