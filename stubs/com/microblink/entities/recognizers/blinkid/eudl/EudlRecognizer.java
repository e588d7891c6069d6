// Stand-in for the Microblink recognition engine (native SDK, served by no registry): only the members
// that this project calls. The engine is not here; what it would have read stays empty.
package com.microblink.entities.recognizers.blinkid.eudl;
public class EudlRecognizer extends com.microblink.entities.recognizers.Recognizer<EudlRecognizer.Result>
        implements com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions,
        com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions {
    private boolean returnFullDocumentImage;
    private boolean returnFaceImage;

    public EudlRecognizer() {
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
    public EudlRecognizer(com.microblink.entities.recognizers.blinkid.eudl.EudlCountry a0) {
        this();
    }
    public static final class Result extends com.microblink.entities.recognizers.Recognizer.Result
            implements com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult {
        public com.microblink.image.Image getFullDocumentImage() {
            return get("fullDocumentImage");
        }
        public String getAddress() {
            return text("address");
        }
        public String getBirthData() {
            return text("birthData");
        }
        public String getDriverNumber() {
            return text("driverNumber");
        }
        public com.microblink.results.date.DateResult getExpiryDate() {
            return get("expiryDate");
        }
        public String getFirstName() {
            return text("firstName");
        }
        public com.microblink.results.date.DateResult getIssueDate() {
            return get("issueDate");
        }
        public String getIssuingAuthority() {
            return text("issuingAuthority");
        }
        public String getLastName() {
            return text("lastName");
        }
        public String getPersonalNumber() {
            return text("personalNumber");
        }
    }
}
