/*
 * Builds a detection pipeline for a document of A4 landscape proportions and turns its scan
 * results into a DMDSResult. buildRecognizerBundle builds a detector from the options and adds a
 * processor that returns the whole document dewarped at a set DPI. It wraps the detector
 * recognizer in a success-frame grabber and keeps the pieces in fields. buildResponseData reads
 * results back from those same instances, so it must run only after buildRecognizerBundle; before
 * that the fields are null and the first call throws NullPointerException.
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
import com.microblink.entities.detectors.quad.document.DocumentSpecificationPreset;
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

public class EdgeA4LandscapeDocument implements DocumentRecognizer {

    /**
     * Stored by buildRecognizerBundle so that buildResponseData can derive the document type name
     * from the same options.
     */
    public DMDSOptions options;

    /**
     * Its result supplies the processed image; a new instance replaces it on every bundle build.
     */
    public ImageReturnProcessor imageReturnProcessor;
    /**
     * Its result state alone decides whether buildResponseData builds a response at all.
     */
    public DetectorRecognizer detectorRecognizer;

    /**
     * The only recognizer placed in the bundle; it wraps detectorRecognizer and supplies the
     * optional unprocessed frame.
     */
    public SuccessFrameGrabberRecognizer successFrameGrabber;

    // Constructors

    public EdgeA4LandscapeDocument() { }

    // Documents recognizers

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {
        // Each call replaces all three recognizer and processor fields, so results tied to an
        // earlier bundle can no longer be read through this object.
        this.options = options;

        DocumentSpecification documentSpecification = DocumentSpecification.createFromPreset(DocumentSpecificationPreset.DOCUMENT_SPECIFICATION_PRESET_A4_LANDSCAPE);
        // Scale 1 is passed for both orientations with the tolerances from options, so the user's
        // tolerance settings take effect on the A4 landscape preset.
        documentSpecification.setLandscapeScale(1, options.getEdgeDetectionLandscapeScaleTolerance());
        documentSpecification.setPortraitScale(1, options.getEdgeDetectionPortraitScaleTolerance());
        DocumentDetector documentDetector = new DocumentDetector(documentSpecification);
        documentDetector.setNumStableDetectionsThreshold(options.getStableEdgeDetectionsNumber());

        imageReturnProcessor = new ImageReturnProcessor();
        DPIBasedDewarpPolicy dpiBasedDewarpPolicy = new DPIBasedDewarpPolicy(options.getFullDocumentImageDpi());
        // The unit rectangle spans the whole detected document in relative coordinates, so the
        // processor gets the full page dewarped at the DPI chosen in options.
        ProcessorGroup processorGroup = new ProcessorGroup(new Rectangle(0, 0, 1, 1), dpiBasedDewarpPolicy, imageReturnProcessor);
        TemplatingClass templatingClass = new TemplatingClass();
        templatingClass.setClassificationProcessorGroups(processorGroup);

        detectorRecognizer = new DetectorRecognizer(documentDetector);
        detectorRecognizer.setTemplatingClasses(templatingClass);
        detectorRecognizer.setDetectGlare(options.isGlareDetectionEnabled());

        // The bundle receives only the grabber, yet buildResponseData still reads
        // detectorRecognizer's result directly from the wrapped instance.
        successFrameGrabber = new SuccessFrameGrabberRecognizer(detectorRecognizer);

        return new RecognizerBundle(successFrameGrabber);
    }

    /**
     * Returns null when detection is not Valid or no dewarped image exists; otherwise returns a
     * ResponseData whose success frame may still be null.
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
        // A Valid state is not enough on its own: without a dewarped image there is nothing to
        // return, so this case also yields null.
        if (null == processedImage) {
            return null;
        }
        document.setProcessedImage(processedImage.convertToBitmap());

        Image successFrame = successFrameGrabber.getResult().getSuccessFrame();
        // The raw frame is optional; when it is missing, the document simply has no unprocessed
        // image and the response is still built.
        if (successFrame != null) {
            document.setUnprocessedImage(successFrame.convertToBitmap());
        }

        DMDSResult response = new DMDSResult();
        response.setDocument(document);

        // The success frame is also passed on as an Image, possibly null, next to the bitmap
        // stored in the document.
        return new ResponseData(response, successFrame);
    }

}
