/*
 * Sets up edge detection for a document of the ID1 card preset and turns the result into a
 * DMDSResult. buildRecognizerBundle builds a detector over the card preset, plus the vertical-card
 * preset when vertical card scanning is enabled. It then adds a full-document processor with a
 * DPI-based dewarp and wraps the detector recognizer in a success-frame grabber. buildResponseData
 * reads results from these stored instances, so buildRecognizerBundle has to run first; until then
 * the fields are null.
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

public class EdgeID1Document implements DocumentRecognizer {

    /**
     * Kept for buildResponseData, which derives the document type name from these options.
     */
    public DMDSOptions options;

    /**
     * Supplies the dewarped card image used as the processed image.
     */
    public ImageReturnProcessor imageReturnProcessor;
    /**
     * Must report Valid before buildResponseData returns anything but null.
     */
    public DetectorRecognizer detectorRecognizer;

    /**
     * Sole recognizer in the bundle; wraps detectorRecognizer and captures the success frame.
     */
    public SuccessFrameGrabberRecognizer successFrameGrabber;

    // Constructors

    public EdgeID1Document() { }

    // Documents recognizers

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {
        // Each call swaps in new instances for all fields, so only the latest bundle's results are
        // read later.
        this.options = options;

        DocumentSpecification id1Portrait = DocumentSpecification.createFromPreset(DocumentSpecificationPreset.DOCUMENT_SPECIFICATION_PRESET_ID1_CARD);
        // id1Landscape comes from the vertical-card preset; the variable names pair the same card
        // in two orientations.
        DocumentSpecification id1Landscape = DocumentSpecification.createFromPreset(DocumentSpecificationPreset.DOCUMENT_SPECIFICATION_PRESET_ID1_VERTICAL_CARD);

        // Both specifications receive scale 1 and the option tolerances, though id1Landscape is
        // used only when vertical scanning is on.
        id1Portrait.setLandscapeScale(1, options.getEdgeDetectionLandscapeScaleTolerance());
        id1Portrait.setPortraitScale(1, options.getEdgeDetectionPortraitScaleTolerance());
        id1Landscape.setLandscapeScale(1, options.getEdgeDetectionLandscapeScaleTolerance());
        id1Landscape.setPortraitScale(1, options.getEdgeDetectionPortraitScaleTolerance());

        DocumentDetector documentDetector;
        // When vertical card scanning is enabled the detector accepts both orientations; otherwise
        // only the ID1_CARD preset is matched.
        if (options.isEdgeDetectionVerticalCardScan()) {
            documentDetector = new DocumentDetector(id1Portrait, id1Landscape);
        } else {
            documentDetector = new DocumentDetector(id1Portrait);
        }
        // The stable-detection threshold from options applies to whichever specification set was
        // chosen above.
        documentDetector.setNumStableDetectionsThreshold(options.getStableEdgeDetectionsNumber());

        imageReturnProcessor = new ImageReturnProcessor();
        DPIBasedDewarpPolicy dpiBasedDewarpPolicy = new DPIBasedDewarpPolicy(options.getFullDocumentImageDpi());
        // The unit rectangle spans the whole detected card in relative coordinates, so the full
        // card is dewarped at the option DPI.
        ProcessorGroup processorGroup = new ProcessorGroup(new Rectangle(0, 0, 1, 1), dpiBasedDewarpPolicy, imageReturnProcessor);
        TemplatingClass templatingClass = new TemplatingClass();
        templatingClass.setClassificationProcessorGroups(processorGroup);

        detectorRecognizer = new DetectorRecognizer(documentDetector);
        detectorRecognizer.setTemplatingClasses(templatingClass);
        detectorRecognizer.setDetectGlare(options.isGlareDetectionEnabled());

        // The bundle carries only this grabber, while detectorRecognizer's state is read directly
        // in buildResponseData.
        successFrameGrabber = new SuccessFrameGrabberRecognizer(detectorRecognizer);

        return new RecognizerBundle(successFrameGrabber);
    }

    /**
     * Returns null when detection is not Valid or no dewarped image exists; the success frame may
     * be absent without blocking a response.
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
        // A dewarped image is required even after Valid detection; its absence ends the method
        // with null.
        if (null == processedImage) {
            return null;
        }
        document.setProcessedImage(processedImage.convertToBitmap());

        Image successFrame = successFrameGrabber.getResult().getSuccessFrame();
        // Without a captured frame, the document keeps no unprocessed image.
        if (successFrame != null) {
            document.setUnprocessedImage(successFrame.convertToBitmap());
        }

        DMDSResult response = new DMDSResult();
        response.setDocument(document);

        // The success frame is handed on as an Image, null included.
        return new ResponseData(response, successFrame);
    }

}
