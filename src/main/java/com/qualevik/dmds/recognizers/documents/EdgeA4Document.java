/*
 * Detects an A4 page by its edges in portrait or landscape orientation and returns a dewarped
 * image of it with no text fields. buildRecognizerBundle chains a document detector into a
 * DetectorRecognizer, gives it a templating class whose processor group dewarps the whole detected
 * area into imageReturnProcessor, and wraps the recognizer in a success-frame grabber.
 * buildResponseData must run afterwards: it reads the detector result state, the success frame and
 * the image held by that same processor instance. A Valid detection still yields null when the
 * processor holds no image.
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

/**
 * A4 Document recognizer implementation.
 * Wraps {@link DetectorRecognizer}.
 */
public class EdgeA4Document implements DocumentRecognizer {

    /**
     * Reassigned on every buildRecognizerBundle call; its result decides whether buildResponseData
     * goes ahead at all.
     */
    public DetectorRecognizer detectorRecognizer;
    public SuccessFrameGrabberRecognizer successFrameGrabber;
    public DMDSOptions options;
    /**
     * Kept as a field because buildResponseData reads the dewarped image back from this exact
     * instance, which is the one placed in the processor group.
     */
    public ImageReturnProcessor imageReturnProcessor;

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options) {
        this.options = options;
        DocumentSpecification docSpecPortrait;
        DocumentSpecification docSpecLandscape;
        // Both orientation presets are supplied so the page is accepted whichever way it lies in
        // the frame.
        docSpecPortrait = DocumentSpecification.createFromPreset(DocumentSpecificationPreset.DOCUMENT_SPECIFICATION_PRESET_A4_PORTRAIT);
        docSpecLandscape = DocumentSpecification.createFromPreset(DocumentSpecificationPreset.DOCUMENT_SPECIFICATION_PRESET_A4_LANDSCAPE);
        // Each specification expects scale 1.0 with the tolerances from the options; both
        // specifications get the same tolerances, so portrait and landscape pages are judged
        // alike.
        docSpecPortrait.setLandscapeScale(1.0, options.getEdgeDetectionLandscapeScaleTolerance());
        docSpecPortrait.setPortraitScale(1.0, options.getEdgeDetectionPortraitScaleTolerance());
        docSpecLandscape.setLandscapeScale(1.0, options.getEdgeDetectionLandscapeScaleTolerance());
        docSpecLandscape.setPortraitScale(1.0, options.getEdgeDetectionPortraitScaleTolerance());
        // The detector checks each frame against both specifications.
        DocumentDetector detector = new DocumentDetector(docSpecPortrait, docSpecLandscape);
        // The option sets how many stable detections are needed before a detection counts.
        detector.setNumStableDetectionsThreshold(options.getStableEdgeDetectionsNumber());
        imageReturnProcessor = new ImageReturnProcessor();
        // The rectangle spans 0 to 1 on both axes in relative coordinates, so the whole detected
        // page is dewarped at the full document DPI and handed to imageReturnProcessor.
        ProcessorGroup processorGroup = new ProcessorGroup(new Rectangle(0.0f, 0.0f, 1.0f, 1.0f),
                new DPIBasedDewarpPolicy(options.getFullDocumentImageDpi()),
                        imageReturnProcessor);
        TemplatingClass templatingClass = new TemplatingClass();
        // The group is registered as the templating class's classification processor group, which
        // is how the processor receives the page.
        templatingClass.setClassificationProcessorGroups(processorGroup);
        detectorRecognizer = new DetectorRecognizer(detector);
        // Attaching the templating class links the processor chain to the detection.
        detectorRecognizer.setTemplatingClasses(templatingClass);
        // Glare detection follows the same option as in the ID card recognizers.
        detectorRecognizer.setDetectGlare(options.isGlareDetectionEnabled());
        // The bundle holds only the grabber, which runs the detector recognizer and keeps the
        // successful frame.
        successFrameGrabber = new SuccessFrameGrabberRecognizer(detectorRecognizer);
        return new RecognizerBundle(successFrameGrabber);
    }

    @Override
    public ResponseData buildResponseData() {
        DetectorRecognizer.Result result = detectorRecognizer.getResult();

        // Returns null unless the detection state is Valid.
        if (result.getResultState() != Recognizer.Result.State.Valid) {
            return null;
        }

        DMDSDocument document = new DMDSDocument();
        document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));
        SuccessFrameGrabberRecognizer.Result sfResult = successFrameGrabber.getResult();
        Image successFrame = sfResult.getSuccessFrame();
        // A missing success frame only leaves the unprocessed image unset.
        if (successFrame != null) {
            document.setUnprocessedImage(successFrame.convertToBitmap());
        }

        ImageReturnProcessor.Result irpResult = imageReturnProcessor.getResult();
        // The page image comes from the processor rather than from the recognizer result, because
        // the page is dewarped in the processor group.
        Image fullDocumentImage = irpResult.getRawImage();
        if (fullDocumentImage != null) {
            document.setProcessedImage(fullDocumentImage.convertToBitmap());
        } else {
            // Even a Valid detection returns null when no dewarped image exists, so any response
            // from this class carries a processed image.
            return null;
        }

        DMDSResult dmdsResult = new DMDSResult();
        // No text map is built, so the document carries only its type and images.
        dmdsResult.setDocument(document);
        return new ResponseData(dmdsResult, successFrame);
    }
}
