/*
 * Sets up detection for a document of A4 portrait proportions and packs the outcome into a
 * DMDSResult. buildRecognizerBundle builds a detector from the options and adds a full-document
 * image processor with a DPI-based dewarp. It wraps the detector recognizer in a success-frame
 * grabber, keeping references in fields. buildResponseData then reads results from those fields,
 * so calling it before buildRecognizerBundle fails with NullPointerException, since the fields
 * start out null.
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

public class EdgeA4PortraitDocument implements DocumentRecognizer {

    /**
     * Kept so buildResponseData can compute the document type name from the options used to build
     * the bundle.
     */
    public DMDSOptions options;

    /**
     * Source of the dewarped page that becomes the processed image in the response.
     */
    public ImageReturnProcessor imageReturnProcessor;
    /**
     * Checked first in buildResponseData; any state other than Valid ends it with null.
     */
    public DetectorRecognizer detectorRecognizer;

    /**
     * Outer recognizer handed to the bundle; its result carries the frame the detection succeeded
     * on, if any.
     */
    public SuccessFrameGrabberRecognizer successFrameGrabber;

    // Constructors

    public EdgeA4PortraitDocument() { }

    // Documents recognizers

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {
        // Every call builds fresh instances and overwrites the fields, so only the latest bundle's
        // results are visible afterwards.
        this.options = options;

        DocumentSpecification documentSpecification = DocumentSpecification.createFromPreset(DocumentSpecificationPreset.DOCUMENT_SPECIFICATION_PRESET_A4_PORTRAIT);
        documentSpecification.setLandscapeScale(1, options.getEdgeDetectionLandscapeScaleTolerance());
        // Both scale setters use 1 with an option-supplied tolerance, applying the user's
        // tolerance to the A4 portrait preset.
        documentSpecification.setPortraitScale(1, options.getEdgeDetectionPortraitScaleTolerance());
        DocumentDetector documentDetector = new DocumentDetector(documentSpecification);
        documentDetector.setNumStableDetectionsThreshold(options.getStableEdgeDetectionsNumber());

        imageReturnProcessor = new ImageReturnProcessor();
        DPIBasedDewarpPolicy dpiBasedDewarpPolicy = new DPIBasedDewarpPolicy(options.getFullDocumentImageDpi());
        // Rectangle(0, 0, 1, 1) covers the entire document in relative coordinates, so the whole
        // page is dewarped at the option DPI and returned.
        ProcessorGroup processorGroup = new ProcessorGroup(new Rectangle(0, 0, 1, 1), dpiBasedDewarpPolicy, imageReturnProcessor);
        TemplatingClass templatingClass = new TemplatingClass();
        templatingClass.setClassificationProcessorGroups(processorGroup);

        detectorRecognizer = new DetectorRecognizer(documentDetector);
        detectorRecognizer.setTemplatingClasses(templatingClass);
        detectorRecognizer.setDetectGlare(options.isGlareDetectionEnabled());

        // Only this wrapper enters the bundle; the inner detector recognizer's result is still
        // read directly later.
        successFrameGrabber = new SuccessFrameGrabberRecognizer(detectorRecognizer);

        return new RecognizerBundle(successFrameGrabber);
    }

    /**
     * Yields null on a non-Valid detection or a missing dewarped image; a missing success frame
     * does not prevent a response.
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
        // Even after Valid detection the processor may have no image; null is returned rather than
        // a document without its processed image.
        if (null == processedImage) {
            return null;
        }
        document.setProcessedImage(processedImage.convertToBitmap());

        Image successFrame = successFrameGrabber.getResult().getSuccessFrame();
        // The unprocessed image is filled in only when a success frame exists; otherwise that
        // document field is left unset.
        if (successFrame != null) {
            document.setUnprocessedImage(successFrame.convertToBitmap());
        }

        DMDSResult response = new DMDSResult();
        response.setDocument(document);

        // The Image form of the success frame, null or not, travels with the response next to its
        // bitmap in the document.
        return new ResponseData(response, successFrame);
    }

}
