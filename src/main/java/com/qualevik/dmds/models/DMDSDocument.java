package com.qualevik.dmds.models;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * One scanned document: its type name, the images (processed = cropped, unprocessed = camera frame),
 * where it lay in the frame, and the fields read from it.
 */
public class DMDSDocument implements Parcelable {
    public static final Parcelable.Creator<DMDSDocument> CREATOR = new Parcelable.Creator<DMDSDocument>() {
        public DMDSDocument createFromParcel(Parcel in) {
            return new DMDSDocument(in);
        }

        public DMDSDocument[] newArray(int size) {
            return new DMDSDocument[size];
        }
    };

    public String documentType;
    public Bitmap processedImage;
    public Bitmap unprocessedImage;
    public Bitmap processedBackImage;
    public Bitmap unprocessedBackImage;
    public DMDSQuadrangle processedDocumentCoordinates;
    public DMDSQuadrangle processedBackDocumentCoordinates;
    public Map<String, String> textExtracted;
    public Map<String, String> visualResult;
    public Map<String, String> frontVisualResult;
    public Map<String, String> backVisualResult;
    public Map<String, String> mrzResult;
    public Map<String, String> barcodeResult;

    public DMDSDocument() {
    }

    public DMDSDocument(Parcel in) {
        documentType = in.readString();
        processedImage = in.readParcelable(Bitmap.class.getClassLoader());
        unprocessedImage = in.readParcelable(Bitmap.class.getClassLoader());
        processedBackImage = in.readParcelable(Bitmap.class.getClassLoader());
        unprocessedBackImage = in.readParcelable(Bitmap.class.getClassLoader());
        processedDocumentCoordinates = in.readParcelable(DMDSQuadrangle.class.getClassLoader());
        processedBackDocumentCoordinates = in.readParcelable(DMDSQuadrangle.class.getClassLoader());
        textExtracted = readMap(in);
        visualResult = readMap(in);
        frontVisualResult = readMap(in);
        backVisualResult = readMap(in);
        mrzResult = readMap(in);
        barcodeResult = readMap(in);
    }

    private static Map<String, String> readMap(Parcel in) {
        if (in.readInt() == 0) {
            return null;
        }
        Map<String, String> map = new HashMap<>();
        in.readMap(map, String.class.getClassLoader());
        return map;
    }

    private static void writeMap(Parcel dest, Map<String, String> map) {
        dest.writeInt(map == null ? 0 : 1);
        if (map != null) {
            dest.writeMap(map);
        }
    }

    /** True when any text was read from the document, by OCR, MRZ or barcode. */
    public boolean hasOcrData() {
        return notEmpty(textExtracted) || notEmpty(mrzResult) || notEmpty(barcodeResult)
                || notEmpty(frontVisualResult) || notEmpty(backVisualResult) || notEmpty(visualResult);
    }

    private static boolean notEmpty(Map<String, String> map) {
        return map != null && !map.isEmpty();
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public Bitmap getProcessedImage() {
        return processedImage;
    }

    public void setProcessedImage(Bitmap processedImage) {
        this.processedImage = processedImage;
    }

    public Bitmap getUnprocessedImage() {
        return unprocessedImage;
    }

    public void setUnprocessedImage(Bitmap unprocessedImage) {
        this.unprocessedImage = unprocessedImage;
    }

    public Bitmap getProcessedBackImage() {
        return processedBackImage;
    }

    public void setProcessedBackImage(Bitmap processedBackImage) {
        this.processedBackImage = processedBackImage;
    }

    public void setUnprocessedBackImage(Bitmap unprocessedBackImage) {
        this.unprocessedBackImage = unprocessedBackImage;
    }

    public DMDSQuadrangle getProcessedDocumentCoordinates() {
        return processedDocumentCoordinates;
    }

    public void setProcessedDocumentCoordinates(DMDSQuadrangle processedDocumentCoordinates) {
        this.processedDocumentCoordinates = processedDocumentCoordinates;
    }

    public void setProcessedBackDocumentCoordinates(DMDSQuadrangle processedBackDocumentCoordinates) {
        this.processedBackDocumentCoordinates = processedBackDocumentCoordinates;
    }

    public void setTextExtracted(Map<String, String> textExtracted) {
        this.textExtracted = textExtracted;
    }

    public void setVisualResult(Map<String, String> visualResult) {
        this.visualResult = visualResult;
    }

    public void setFrontVisualResult(Map<String, String> frontVisualResult) {
        this.frontVisualResult = frontVisualResult;
    }

    public void setBackVisualResult(Map<String, String> backVisualResult) {
        this.backVisualResult = backVisualResult;
    }

    public Map<String, String> getMrzResult() {
        return mrzResult;
    }

    public void setMrzResult(Map<String, String> mrzResult) {
        this.mrzResult = mrzResult;
    }

    public Map<String, String> getBarcodeResult() {
        return barcodeResult;
    }

    public void setBarcodeResult(Map<String, String> barcodeResult) {
        this.barcodeResult = barcodeResult;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(documentType);
        dest.writeParcelable(processedImage, flags);
        dest.writeParcelable(unprocessedImage, flags);
        dest.writeParcelable(processedBackImage, flags);
        dest.writeParcelable(unprocessedBackImage, flags);
        dest.writeParcelable(processedDocumentCoordinates, flags);
        dest.writeParcelable(processedBackDocumentCoordinates, flags);
        writeMap(dest, textExtracted);
        writeMap(dest, visualResult);
        writeMap(dest, frontVisualResult);
        writeMap(dest, backVisualResult);
        writeMap(dest, mrzResult);
        writeMap(dest, barcodeResult);
    }
}
