// Stand-in for the Microblink recognition engine (native SDK, served by no registry): only the members
// that this project calls. The engine is not here; what it would have read stays empty.
package com.microblink.entities.recognizers.blinkid.singapore;
public class SingaporeIdBackRecognizer extends com.microblink.entities.recognizers.Recognizer<SingaporeIdBackRecognizer.Result>
        implements com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions,
        com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions {
    private boolean returnFullDocumentImage;
    private boolean returnFaceImage;

    public SingaporeIdBackRecognizer() {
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
        public String getAddress() {
            return text("address");
        }
        public com.microblink.results.date.DateResult getAddressChangeDate() {
            return get("addressChangeDate");
        }
        public String getCardNumber() {
            return text("cardNumber");
        }
        public com.microblink.results.date.DateResult getDateOfIssue() {
            return get("dateOfIssue");
        }
    }
}
