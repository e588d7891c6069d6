/*
 * Configures a generic edge detector for one fixed card shape and turns its outcome into a
 * response. buildRecognizerBundle writes the shape into the shared options and builds a detector
 * recognizer whose single processor group dewarps the whole detected quad and returns it as an
 * image. It wraps that recognizer in a success-frame grabber, and the bundle holds only the
 * grabber. buildResponseData must run after scanning on the same instance, because it reads the
 * fields the first method assigned. No text is extracted: the response carries only the document
 * type and up to two images.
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

public class GreenBookDocument implements DocumentRecognizer {
    public ImageReturnProcessor imageReturnProcessor;
    public DetectorRecognizer detectorRecognizer;
    public SuccessFrameGrabberRecognizer successFrameGrabber;
    public DMDSOptions options;

    @Override
    public RecognizerBundle buildRecognizerBundle(DMDSOptions options){
        // Kept so buildResponseData can name the document type later; the two setters below change
        // this same object, so the caller's options also end up holding this card's shape.
        this.options = options;
        // physical size for green book document in portrait mode
        options.setCustomEdgeDetectionPhysicalHeightInInches(4.33071F);
        // Both specifications read the shape back through the getters, so these two setters are
        // the only place the size and ratio are defined.
        options.setCustomEdgeDetectionAspectRatio(0.7318181991577148);

        // RecognitionMode = Detector
        DocumentSpecification documentSpecification = new DocumentSpecification(options.getCustomEdgeDetectionAspectRatio(), options.getCustomEdgeDetectionPhysicalHeightInInches());
        // Same height with the inverted ratio, 1 / 0.7318 ≈ 1.366, describing the card turned a
        // quarter turn.
        DocumentSpecification flippedDocumentSpecification = new DocumentSpecification(1f / options.getCustomEdgeDetectionAspectRatio(), options.getCustomEdgeDetectionPhysicalHeightInInches());

        // Scale 1 with the configured tolerances in each orientation, set identically on both
        // specifications so neither shape is matched more loosely than the other.
        documentSpecification.setLandscapeScale(1f, options.getEdgeDetectionLandscapeScaleTolerance());
        documentSpecification.setPortraitScale(1f, options.getEdgeDetectionPortraitScaleTolerance());
        flippedDocumentSpecification.setLandscapeScale(1f, options.getEdgeDetectionLandscapeScaleTolerance());
        flippedDocumentSpecification.setPortraitScale(1f, options.getEdgeDetectionPortraitScaleTolerance());

        DocumentDetector documentDetector;
        // Only vertical-card scanning registers the flipped shape, letting the detector accept
        // either orientation; otherwise only the portrait ratio is searched for.
        if(options.isEdgeDetectionVerticalCardScan()) {
            documentDetector = new DocumentDetector(documentSpecification, flippedDocumentSpecification);
        }
        else {
            documentDetector = new DocumentDetector(documentSpecification);
        }

        // The number of stable detections required before a quad is accepted comes from options.
        documentDetector.setNumStableDetectionsThreshold(options.getStableEdgeDetectionsNumber());

        imageReturnProcessor = new ImageReturnProcessor();

        // Rectangle(0, 0, 1, 1) spans the whole detected quad in relative coordinates, so the
        // processor receives the full document dewarped at the configured DPI.
        ProcessorGroup processorGroup = new ProcessorGroup(new Rectangle(0, 0, 1, 1), new DPIBasedDewarpPolicy(options.getFullDocumentImageDpi()), imageReturnProcessor);

        TemplatingClass templatingClass = new TemplatingClass();
        templatingClass.setClassificationProcessorGroups(processorGroup);

        // Kept as a field because buildResponseData checks this recognizer's state rather than the
        // grabber's.
        detectorRecognizer = new DetectorRecognizer(documentDetector);
        detectorRecognizer.setTemplatingClasses(templatingClass);
        detectorRecognizer.setDetectGlare(options.isGlareDetectionEnabled());

        // The grabber wraps the detector so the frame on which detection succeeded can be read
        // back later as the unprocessed image.
        successFrameGrabber = new SuccessFrameGrabberRecognizer(detectorRecognizer);
        return new RecognizerBundle(successFrameGrabber);
    }

    @Override
    public ResponseData buildResponseData(){
        ResponseData responseData = null;
        DMDSDocument document = new DMDSDocument();
        // A state other than Valid, or a Valid result with no dewarped image, returns null, so
        // callers never receive a document without its processed image.
        if (detectorRecognizer.getResult().getResultState() == Recognizer.Result.State.Valid) {
            document.setDocumentType(DMDSDocumentUtils.extractDocumentTypeName(options));
            Image fullDocumentImage = imageReturnProcessor.getResult().getRawImage();
            if(fullDocumentImage != null) {
                document.setProcessedImage(fullDocumentImage.convertToBitmap());
            } else {
                return responseData;
            }
        }
        else {
            return responseData;
        }
        // The raw frame is optional: when it is absent, the document still goes out with only the
        // processed image, and the null frame is passed on to ResponseData.
        Image successFrame = successFrameGrabber.getResult().getSuccessFrame();
        if(successFrame != null) {
            document.setUnprocessedImage(successFrame.convertToBitmap());
        }
        DMDSResult result = new DMDSResult();
        result.setDocument(document);
        responseData = new ResponseData(result, successFrame);
        return responseData;
    }
}
