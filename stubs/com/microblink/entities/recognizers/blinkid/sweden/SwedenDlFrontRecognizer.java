// Stand-in for the Microblink recognition engine (native SDK, served by no registry): only the members
// that this project calls. The engine is not here; what it would have read stays empty.
package com.microblink.entities.recognizers.blinkid.sweden;
public class SwedenDlFrontRecognizer extends com.microblink.entities.recognizers.Recognizer<SwedenDlFrontRecognizer.Result>
        implements com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions,
        com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions {
    private boolean returnFullDocumentImage;
    private boolean returnFaceImage;

    public SwedenDlFrontRecognizer() {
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
        public String getLicenceCategories() {
            return text("licenceCategories");
        }
        public com.microblink.results.date.DateResult getDateOfBirth() {
            return get("dateOfBirth");
        }
        public String getLicenceNumber() {
            return text("licenceNumber");
        }
        public com.microblink.results.date.DateResult getDateOfExpiry() {
            return get("dateOfExpiry");
        }
        public String getName() {
            return text("name");
        }
        public com.microblink.results.date.DateResult getDateOfIssue() {
            return get("dateOfIssue");
        }
        public String getIssuingAgency() {
            return text("issuingAgency");
        }
        public String getSurname() {
            return text("surname");
        }
    }
}
