// Stand-in for the Microblink recognition engine (native SDK, served by no registry): only the members
// that this project calls. The engine is not here; what it would have read stays empty.
package com.microblink.entities.recognizers.blinkbarcode.barcode;
public class BarcodeRecognizer extends com.microblink.entities.recognizers.Recognizer<BarcodeRecognizer.Result>
        implements com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions,
        com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions {
    private boolean returnFullDocumentImage;
    private boolean returnFaceImage;

    public BarcodeRecognizer() {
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
    public void setScanQrCode(boolean a0) {
    }
    public void setScanDataMatrix(boolean a0) {
    }
    public void setScanUpce(boolean a0) {
    }
    public void setScanUpca(boolean a0) {
    }
    public void setScanEan8(boolean a0) {
    }
    public void setScanEan13(boolean a0) {
    }
    public void setScanCode128(boolean a0) {
    }
    public void setScanCode39(boolean a0) {
    }
    public void setScanItf(boolean a0) {
    }
    public void setScanAztecCode(boolean a0) {
    }
    public void setSlowerThoroughScan(boolean a0) {
    }
    public static final class Result extends com.microblink.entities.recognizers.Recognizer.Result
            implements com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult {
        public com.microblink.image.Image getFullDocumentImage() {
            return get("fullDocumentImage");
        }
        public com.microblink.entities.recognizers.blinkbarcode.BarcodeType getBarcodeType() {
            return get("barcodeType");
        }
        public String getStringData() {
            return text("stringData");
        }
    }
}
