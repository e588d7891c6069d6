// Stand-in for the Microblink recognition engine (native SDK, served by no registry): only the members
// that this project calls. The engine is not here; what it would have read stays empty.
package com.microblink.entities.recognizers.detector;
public class DetectorRecognizer extends com.microblink.entities.recognizers.Recognizer<DetectorRecognizer.Result>
        implements com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions,
        com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions {
    private boolean returnFullDocumentImage;
    private boolean returnFaceImage;

    public DetectorRecognizer() {
        super(new Result());
    }

    public void setReturnFullDocumentImage(boolean v) {
        returnFullDocumentImage = v;
    }

    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImage;
    }

    public void setReturnFaceImage(boolean v) {
        returnFaceImage = v;
    }

    public boolean shouldReturnFaceImage() {
        return returnFaceImage;
    }
    public void setTemplatingClasses(com.microblink.entities.recognizers.templating.TemplatingClass a0) {
    }
    public void setDetectGlare(boolean a0) {
    }
    public DetectorRecognizer(com.microblink.entities.detectors.quad.document.DocumentDetector a0) {
        this();
    }
    public static final class Result extends com.microblink.entities.recognizers.Recognizer.Result
            implements com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult {
        public com.microblink.image.Image getFullDocumentImage() {
            return get("fullDocumentImage");
        }
    }
}
