/*
 * Sets up edge detection that accepts both card-sized and A4-sized documents and reports the match
 * as a DMDSResult. buildRecognizerBundle gives every preset specification the option tolerances
 * and builds one detector over three or four of them, depending on vertical card scanning. It adds
 * a processor that returns the whole document dewarped at a set DPI and wraps everything in a
 * success-frame grabber. buildResponseData reads results from the stored recognizer and processor,
 * so it depends on buildRecognizerBundle having run; otherwise the null fields make it throw.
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

public class EdgeDocument implements DocumentRecognizer {

    /**
     * Retained so buildResponseData can derive the document type name from the options used to
     * build the bundle.
     */
    public DMDSOptions options;

    /**
     * Shared by all accepted document shapes; its image becomes the processed image whichever
     * specification matched.
     */
    public ImageReturnProcessor imageReturnProcessor;
    /**
     * Its result state gates the whole response.
     */
    public DetectorRecognizer detectorRecognizer;

    /**
     * Outermost recognizer and the only one in the bundle.
     */
    public SuccessFrameGrabberRecognizer successFrameGrabber;

    // Constructors

    public EdgeDocument() { }

    // Documents recognizers

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {
        // A repeated call rebuilds and overwrites all fields, so older bundles' results are no
        // longer reachable here.
        this.options = options;

        DocumentSpecification id1Portrait = DocumentSpecification.createFromPreset(DocumentSpecificationPreset.DOCUMENT_SPECIFICATION_PRESET_ID1_CARD);
        // id1Landscape is created from the vertical-card preset, so the two card variables differ
        // in orientation rather than size.
        DocumentSpecification id1Landscape = DocumentSpecification.createFromPreset(DocumentSpecificationPreset.DOCUMENT_SPECIFICATION_PRESET_ID1_VERTICAL_CARD);

        DocumentSpecification a4Portrait = DocumentSpecification.createFromPreset(DocumentSpecificationPreset.DOCUMENT_SPECIFICATION_PRESET_A4_PORTRAIT);
        DocumentSpecification a4Landscape = DocumentSpecification.createFromPreset(DocumentSpecificationPreset.DOCUMENT_SPECIFICATION_PRESET_A4_LANDSCAPE);

        // Each of the four specifications gets scale 1 with the landscape and portrait tolerances
        // from options, so one pair of settings governs every shape.
        id1Portrait.setLandscapeScale(1, options.getEdgeDetectionLandscapeScaleTolerance());
        id1Portrait.setPortraitScale(1, options.getEdgeDetectionPortraitScaleTolerance());
        id1Landscape.setLandscapeScale(1, options.getEdgeDetectionLandscapeScaleTolerance());
        id1Landscape.setPortraitScale(1, options.getEdgeDetectionPortraitScaleTolerance());

        a4Portrait.setLandscapeScale(1, options.getEdgeDetectionLandscapeScaleTolerance());
        a4Portrait.setPortraitScale(1, options.getEdgeDetectionPortraitScaleTolerance());
        a4Landscape.setLandscapeScale(1, options.getEdgeDetectionLandscapeScaleTolerance());
        a4Landscape.setPortraitScale(1, options.getEdgeDetectionPortraitScaleTolerance());

        DocumentDetector documentDetector;
        // With vertical scanning off the detector gets id1Portrait, a4Portrait and a4Landscape;
        // turning it on adds id1Landscape as a fourth specification. The A4 landscape preset is
        // accepted in both cases.
        if (options.isEdgeDetectionVerticalCardScan()) {
            documentDetector = new DocumentDetector(id1Portrait, id1Landscape, a4Portrait, a4Landscape);
        } else {
            documentDetector = new DocumentDetector(id1Portrait, a4Portrait, a4Landscape);
        }

        // One threshold applies to the combined detector, whichever specification a frame matches.
        documentDetector.setNumStableDetectionsThreshold(options.getStableEdgeDetectionsNumber());

        imageReturnProcessor = new ImageReturnProcessor();
        DPIBasedDewarpPolicy dpiBasedDewarpPolicy = new DPIBasedDewarpPolicy(options.getFullDocumentImageDpi());
        // A single processor group covering the unit rectangle serves every specification,
        // returning the whole detected document dewarped at the option DPI.
        ProcessorGroup processorGroup = new ProcessorGroup(new Rectangle(0, 0, 1, 1), dpiBasedDewarpPolicy, imageReturnProcessor);
        TemplatingClass templatingClass = new TemplatingClass();
        templatingClass.setClassificationProcessorGroups(processorGroup);

        detectorRecognizer = new DetectorRecognizer(documentDetector);
        detectorRecognizer.setTemplatingClasses(templatingClass);
        detectorRecognizer.setDetectGlare(options.isGlareDetectionEnabled());

        // Only the grabber enters the bundle, yet detectorRecognizer's result is still read
        // directly later.
        successFrameGrabber = new SuccessFrameGrabberRecognizer(detectorRecognizer);

        return new RecognizerBundle(successFrameGrabber);
    }

    /**
     * Returns null on a non-Valid detection or when no dewarped image exists; otherwise a
     * ResponseData with a possibly null success frame.
     */
    @Override
    public ResponseData buildResponseData() {
        Recognizer.Result detectionResult = detectorRecognizer.getResult();
        if (detectionResult.getResultState() != Recognizer.Result.State.Valid) {
            return null;
        }

        DMDSDocument document = new DMDSDocument();
        // The type name comes from options, not from which specification matched, so card and A4
        // results get the same name.
        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));

        Image processedImage = imageReturnProcessor.getResult().getRawImage();
        // Valid detection without a processed image still gives null, so callers never receive a
        // document lacking one.
        if (null == processedImage) {
            return null;
        }
        document.setProcessedImage(processedImage.convertToBitmap());

        Image successFrame = successFrameGrabber.getResult().getSuccessFrame();
        // A missing success frame only leaves the unprocessed image unset.
        if (successFrame != null) {
            document.setUnprocessedImage(successFrame.convertToBitmap());
        }

        DMDSResult response = new DMDSResult();
        response.setDocument(document);

        // The Image success frame, possibly null, accompanies the response.
        return new ResponseData(response, successFrame);
    }

}
