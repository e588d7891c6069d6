/*
 * Captures the back of an ID1-sized card as images only, with no text reading. A Microblink
 * DocumentDetector finds the card edges, a processor group dewarps the whole detected area at the
 * configured DPI, and an ImageReturnProcessor keeps that dewarped image. buildRecognizerBundle
 * wires these into a DetectorRecognizer wrapped in a success-frame grabber and stores them in
 * public fields. buildResponseData, run after scanning, builds a document holding the document
 * type and the images, and it requires the dewarped image to exist.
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

/**
 * The type South african smart id back document.
 */
public class SouthAfricanSmartIDBackDocument implements DocumentRecognizer {

    /**
     * Must be the same instance placed in the processor group, because buildResponseData reads the
     * dewarped image from it.
     */
    public ImageReturnProcessor imageReturnProcessor;
    /**
     * Its result state decides whether any response is produced.
     */
    public DetectorRecognizer detectorRecognizer;
    public SuccessFrameGrabberRecognizer successFrameGrabber;
    public DMDSOptions options;

    /**
     * Instantiates a new South african smart id back document.
     */
    public SouthAfricanSmartIDBackDocument() {
    }

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {

        this.options = options;

        // Both presets are always built, but the vertical one reaches the detector only when
        // vertical card scanning is enabled.
        DocumentSpecification horizontalSpecification = DocumentSpecification.createFromPreset(DocumentSpecificationPreset.DOCUMENT_SPECIFICATION_PRESET_ID1_CARD);
        DocumentSpecification verticalSpecification = DocumentSpecification.createFromPreset(DocumentSpecificationPreset.DOCUMENT_SPECIFICATION_PRESET_ID1_VERTICAL_CARD);

        // Each specification keeps an expected scale of 1.0 and takes its tolerance from the
        // options. The same two tolerances therefore apply to both presets.
        horizontalSpecification.setLandscapeScale(1.0, options.getEdgeDetectionLandscapeScaleTolerance());
        horizontalSpecification.setPortraitScale(1.0, options.getEdgeDetectionPortraitScaleTolerance());
        verticalSpecification.setLandscapeScale(1.0, options.getEdgeDetectionLandscapeScaleTolerance());
        verticalSpecification.setPortraitScale(1.0, options.getEdgeDetectionPortraitScaleTolerance());

        DocumentDetector documentDetector;
        // Passing both specifications lets the detector accept the card in either layout.
        // Otherwise only the horizontal ID1 shape is matched.
        if (options.isEdgeDetectionVerticalCardScan()) {
            documentDetector = new DocumentDetector(horizontalSpecification, verticalSpecification);
        } else {
            documentDetector = new DocumentDetector(horizontalSpecification);
        }
        // The detection must repeat stably this many times before it counts, trading speed for a
        // steadier crop.
        documentDetector.setNumStableDetectionsThreshold(options.getStableEdgeDetectionsNumber());

        imageReturnProcessor = new ImageReturnProcessor();
        // Rectangle(0,0,1,1) is relative to the detected document: x 0, y 0, width 1, height 1
        // covers the entire card. The dewarp policy sets the output resolution from the configured
        // DPI.
        ProcessorGroup processorGroup = new ProcessorGroup(new Rectangle(0,0,1,1),
                new DPIBasedDewarpPolicy(options.getFullDocumentImageDpi()), imageReturnProcessor);
        TemplatingClass templatingClass = new TemplatingClass();
        // The recognizer gets only this one templating class, and through it the processor group
        // with its image-return processor.
        templatingClass.setClassificationProcessorGroups(processorGroup);

        detectorRecognizer = new DetectorRecognizer(documentDetector);
        detectorRecognizer.setTemplatingClasses(templatingClass);
        // Glare detection is set on the detector recognizer itself, because there is no
        // document-specific recognizer here.
        detectorRecognizer.setDetectGlare(options.isGlareDetectionEnabled());
        successFrameGrabber = new SuccessFrameGrabberRecognizer(detectorRecognizer);

        return new RecognizerBundle(successFrameGrabber);
    }

    @Override
    public ResponseData buildResponseData() {
        // Validity is judged on the inner detector recognizer, not on the grabber wrapper.
        if (detectorRecognizer.getResult().getResultState() != Recognizer.Result.State.Valid) return null;

        DMDSDocument document = new DMDSDocument();
        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));

        var fullDocumentImage = imageReturnProcessor.getResult().getRawImage();
        // A missing dewarped image makes the whole response null. The success frame below, by
        // contrast, is optional.
        if (fullDocumentImage == null) return null;
        document.setProcessedImage(fullDocumentImage.convertToBitmap());

        var image = successFrameGrabber.getResult().getSuccessFrame();
        if (image != null) document.setUnprocessedImage(image.convertToBitmap());
        DMDSResult result = new DMDSResult();
        result.setDocument(document);
        // No text map is set, so the document carries only the type and images.
        return new ResponseData(result, image);
    }
}
