// Stand-in for the Microblink recognition engine (native SDK, served by no registry): only the members
// that this project calls. The engine is not here; what it would have read stays empty.
package com.microblink.entities.recognizers.blinkid.generic;
public class BlinkIdRecognizer extends com.microblink.entities.recognizers.Recognizer<BlinkIdRecognizer.Result>
        implements com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions,
        com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions {
    private boolean returnFullDocumentImage;
    private boolean returnFaceImage;

    public BlinkIdRecognizer() {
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
    public void setAllowUnverifiedMrzResults(boolean a0) {
    }
    public void setAnonymizationMode(com.microblink.entities.recognizers.blinkid.generic.AnonymizationMode a0) {
    }
    public static final class Result extends com.microblink.entities.recognizers.Recognizer.Result
            implements com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult {
        public com.microblink.image.Image getFullDocumentImage() {
            return get("fullDocumentImage");
        }
        public String getAddress() {
            return text("address");
        }
        public String getDocumentNumber() {
            return text("documentNumber");
        }
        public com.microblink.results.date.DateResult getDateOfBirth() {
            return get("dateOfBirth");
        }
        public com.microblink.results.date.DateResult getDateOfExpiry() {
            return get("dateOfExpiry");
        }
        public com.microblink.results.date.DateResult getDateOfIssue() {
            return get("dateOfIssue");
        }
        public com.microblink.entities.recognizers.blinkid.generic.DriverLicenseDetailedInfo getDriverLicenseDetailedInfo() {
            return get("driverLicenseDetailedInfo");
        }
        public String getFirstName() {
            return text("firstName");
        }
        public String getFullName() {
            return text("fullName");
        }
        public String getLastName() {
            return text("lastName");
        }
        public String getSex() {
            return text("sex");
        }
        public com.microblink.entities.recognizers.blinkid.generic.viz.VizResult getVizResult() {
            return get("vizResult");
        }
        public com.microblink.entities.recognizers.blinkid.mrtd.MrzResult getMrzResult() {
            return get("mrzResult");
        }
        public com.microblink.entities.recognizers.blinkid.generic.barcode.BarcodeResult getBarcodeResult() {
            return get("barcodeResult");
        }
        public String getNationality() {
            return text("nationality");
        }
    }
}
