// Stand-in for the Microblink recognition engine (native SDK, served by no registry): only the members
// that this project calls. The engine is not here; what it would have read stays empty.
package com.microblink.entities.recognizers.blinkbarcode.usdl;
public class UsdlRecognizer extends com.microblink.entities.recognizers.Recognizer<UsdlRecognizer.Result>
        implements com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions,
        com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions {
    private boolean returnFullDocumentImage;
    private boolean returnFaceImage;

    public UsdlRecognizer() {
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
    public void setUncertainDecoding(boolean a0) {
    }
    public void setNullQuietZoneAllowed(boolean a0) {
    }
    public static final class Result extends com.microblink.entities.recognizers.Recognizer.Result
            implements com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult {
        public com.microblink.image.Image getFullDocumentImage() {
            return get("fullDocumentImage");
        }
        public com.microblink.results.date.DateResult getDateOfExpiry() {
            return get("dateOfExpiry");
        }
        public com.microblink.results.date.DateResult getDateOfIssue() {
            return get("dateOfIssue");
        }
        public com.microblink.results.date.DateResult getDateOfBirth() {
            return get("dateOfBirth");
        }
        public String getLastName() {
            return text("lastName");
        }
        public String getFirstName() {
            return text("firstName");
        }
        public String getSex() {
            return text("sex");
        }
        public String getAddress() {
            return text("address");
        }
        public String getVehicleClass() {
            return text("vehicleClass");
        }
        public String getFullName() {
            return text("fullName");
        }
        public String getDocumentNumber() {
            return text("documentNumber");
        }
        public String getField(com.microblink.entities.recognizers.blinkbarcode.usdl.UsdlKeys a0) {
            return text("field");
        }
    }
}
