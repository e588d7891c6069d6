// Stand-in for the Microblink recognition engine (native SDK, served by no registry): only the members
// that this project calls. The engine is not here; what it would have read stays empty.
package com.microblink.entities.recognizers.blinkid.czechia;
public class CzechiaIdBackRecognizer extends com.microblink.entities.recognizers.Recognizer<CzechiaIdBackRecognizer.Result>
        implements com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions,
        com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions {
    private boolean returnFullDocumentImage;
    private boolean returnFaceImage;

    public CzechiaIdBackRecognizer() {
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
    public com.microblink.image.Image setFullDocumentImageDpi(int a0) {
        return null;
    }
    public void setDetectGlare(boolean a0) {
    }
    public static final class Result extends com.microblink.entities.recognizers.Recognizer.Result
            implements com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult {
        public com.microblink.image.Image getFullDocumentImage() {
            return get("fullDocumentImage");
        }
        public String getPermanentStay() {
            return text("permanentStay");
        }
        public String getAuthority() {
            return text("authority");
        }
        public String getPersonalNumber() {
            return text("personalNumber");
        }
        public com.microblink.entities.recognizers.blinkid.mrtd.MrzResult getMrzResult() {
            return get("mrzResult");
        }
    }
}
