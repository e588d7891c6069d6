package com.qualevik.dmds.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings of one document scan: which document types, how long, how the recognizers and the edge
 * detection are tuned, and how the images are returned. Only the first document type is scanned
 * (see DMDSDocumentUtils.extractDocumentType).
 */
public class DMDSOptions implements Parcelable {
    public static final Parcelable.Creator<DMDSOptions> CREATOR = new Parcelable.Creator<DMDSOptions>() {
        public DMDSOptions createFromParcel(Parcel in) {
            return new DMDSOptions(in);
        }

        public DMDSOptions[] newArray(int size) {
            return new DMDSOptions[size];
        }
    };

    public String licenseKey;
    public List<DocTypeEnum> documentTypes = new ArrayList<>();
    /** Seconds before the scan times out. */
    public int scanningDuration = 60;
    public double customEdgeDetectionAspectRatio;
    public double customEdgeDetectionPhysicalHeightInInches;
    public boolean lockScanningAspect = true;
    public boolean faceDetection = true;
    public boolean fallbackToEdgeDetection = true;
    public boolean glareDetectionEnabled = true;
    public double edgeDetectionPortraitScaleTolerance = 0.1;
    public double edgeDetectionLandscapeScaleTolerance = 0.1;
    public int stableEdgeDetectionsNumber = 3;
    public int documentBorderWidth = 20;
    public DMDSImageExtensionFactors imageExtensionFactors = new DMDSImageExtensionFactors();
    public float scanningRegionFillPercent = 0.8f;
    public int fullDocumentImageDpi = 300;
    public boolean enableAnonymization;
    public boolean allowUnverifiedMrzResults;
    public boolean edgeDetectionVerticalCardScan;
    public DMDSBarcodeType barcodeType = DMDSBarcodeType.PDF417;
    public DMDSUIOptions uiOptions = new DMDSUIOptions();

    public DMDSOptions() {
    }

    /** A copy of other's settings, with its own list of document types. */
    public DMDSOptions(DMDSOptions other) {
        Parcel parcel = Parcel.obtain();
        other.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        readFrom(parcel);
        parcel.recycle();
    }

    public DMDSOptions(Parcel in) {
        readFrom(in);
    }

    private void readFrom(Parcel in) {
        licenseKey = in.readString();
        documentTypes = new ArrayList<>();
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
            documentTypes.add(DocTypeEnum.values()[in.readInt()]);
        }
        scanningDuration = in.readInt();
        customEdgeDetectionAspectRatio = in.readDouble();
        customEdgeDetectionPhysicalHeightInInches = in.readDouble();
        lockScanningAspect = in.readInt() != 0;
        faceDetection = in.readInt() != 0;
        fallbackToEdgeDetection = in.readInt() != 0;
        glareDetectionEnabled = in.readInt() != 0;
        edgeDetectionPortraitScaleTolerance = in.readDouble();
        edgeDetectionLandscapeScaleTolerance = in.readDouble();
        stableEdgeDetectionsNumber = in.readInt();
        documentBorderWidth = in.readInt();
        imageExtensionFactors = new DMDSImageExtensionFactors(in.readFloat(), in.readFloat(), in.readFloat(), in.readFloat());
        scanningRegionFillPercent = in.readFloat();
        fullDocumentImageDpi = in.readInt();
        enableAnonymization = in.readInt() != 0;
        allowUnverifiedMrzResults = in.readInt() != 0;
        edgeDetectionVerticalCardScan = in.readInt() != 0;
        barcodeType = DMDSBarcodeType.values()[in.readInt()];
        uiOptions = in.readParcelable(DMDSUIOptions.class.getClassLoader());
    }

    public String getLicenseKey() {
        return licenseKey;
    }

    public void setLicenseKey(String licenseKey) {
        this.licenseKey = licenseKey;
    }

    public List<DocTypeEnum> getDocumentTypes() {
        return documentTypes;
    }

    public void setDocumentTypes(List<DocTypeEnum> documentTypes) {
        this.documentTypes = documentTypes;
    }

    public int getScanningDuration() {
        return scanningDuration;
    }

    public double getCustomEdgeDetectionAspectRatio() {
        return customEdgeDetectionAspectRatio;
    }

    public void setCustomEdgeDetectionAspectRatio(double customEdgeDetectionAspectRatio) {
        this.customEdgeDetectionAspectRatio = customEdgeDetectionAspectRatio;
    }

    public double getCustomEdgeDetectionPhysicalHeightInInches() {
        return customEdgeDetectionPhysicalHeightInInches;
    }

    public void setCustomEdgeDetectionPhysicalHeightInInches(double customEdgeDetectionPhysicalHeightInInches) {
        this.customEdgeDetectionPhysicalHeightInInches = customEdgeDetectionPhysicalHeightInInches;
    }

    public boolean getFaceDetection() {
        return faceDetection;
    }

    public void enableGlareDetection(boolean enable) {
        this.glareDetectionEnabled = enable;
    }

    public boolean isGlareDetectionEnabled() {
        return glareDetectionEnabled;
    }

    public double getEdgeDetectionPortraitScaleTolerance() {
        return edgeDetectionPortraitScaleTolerance;
    }

    public double getEdgeDetectionLandscapeScaleTolerance() {
        return edgeDetectionLandscapeScaleTolerance;
    }

    public int getStableEdgeDetectionsNumber() {
        return stableEdgeDetectionsNumber;
    }

    public int getDocumentBorderWidth() {
        return documentBorderWidth;
    }

    public DMDSImageExtensionFactors getImageExtensionFactors() {
        return imageExtensionFactors;
    }

    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpi;
    }

    public boolean isEnableAnonymization() {
        return enableAnonymization;
    }

    public boolean isAllowUnverifiedMrzResults() {
        return allowUnverifiedMrzResults;
    }

    public boolean isEdgeDetectionVerticalCardScan() {
        return edgeDetectionVerticalCardScan;
    }

    public DMDSBarcodeType getBarcodeType() {
        return barcodeType;
    }

    public DMDSUIOptions getUiOptions() {
        return uiOptions;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(licenseKey);
        dest.writeInt(documentTypes.size());
        for (DocTypeEnum type : documentTypes) {
            dest.writeInt(type.ordinal());
        }
        dest.writeInt(scanningDuration);
        dest.writeDouble(customEdgeDetectionAspectRatio);
        dest.writeDouble(customEdgeDetectionPhysicalHeightInInches);
        dest.writeInt(lockScanningAspect ? 1 : 0);
        dest.writeInt(faceDetection ? 1 : 0);
        dest.writeInt(fallbackToEdgeDetection ? 1 : 0);
        dest.writeInt(glareDetectionEnabled ? 1 : 0);
        dest.writeDouble(edgeDetectionPortraitScaleTolerance);
        dest.writeDouble(edgeDetectionLandscapeScaleTolerance);
        dest.writeInt(stableEdgeDetectionsNumber);
        dest.writeInt(documentBorderWidth);
        dest.writeFloat(imageExtensionFactors.top);
        dest.writeFloat(imageExtensionFactors.right);
        dest.writeFloat(imageExtensionFactors.bottom);
        dest.writeFloat(imageExtensionFactors.left);
        dest.writeFloat(scanningRegionFillPercent);
        dest.writeInt(fullDocumentImageDpi);
        dest.writeInt(enableAnonymization ? 1 : 0);
        dest.writeInt(allowUnverifiedMrzResults ? 1 : 0);
        dest.writeInt(edgeDetectionVerticalCardScan ? 1 : 0);
        dest.writeInt(barcodeType.ordinal());
        dest.writeParcelable(uiOptions, flags);
    }
}
