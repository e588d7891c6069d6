package com.microblink.entities.recognizers.blinkid.generic;

import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.entities.recognizers.classifier.ClassifierCallback;
import com.microblink.util.RecognizerBase;

import vfhrx.u;

public class BlinkIdRecognizerTemplate extends RecognizerBase {
    public static native void dewarpedImageCallbackNativeSet(long nativeContext, NativeDewarpedImageCallback dewarpedImage);
    public static native void classifierCallbackNativeSet(long nativeContext, NativeClassifierCallback classifierCallback);
    public static native void barcodeScanningStartedCallbackNativeSet(long nativeContext, NativeBarcodeScanningStartedCallbackCallback barcodeScanningStartedCallback);
    public static native void classFilterNativeSet(long nativeContext, NativeClassFilter classFilter);

    public NativeDewarpedImageCallback dewarpedImageCallback;
    public NativeClassifierCallback classifierCallback;
    public NativeBarcodeScanningStartedCallbackCallback barcodeScanningStartedCallback;
    public NativeClassFilter classFilter;

    /**
     * Sets the listener that gets notified when dewarped images are available.
     * Set to null to unregister the listener.
     * By default, null.
     */
    public void setDewarpedImageCallback(@Nullable DewarpedImageCallback callback) {
        // The wrapper is created and registered with native code only on the first call. Later
        // calls only swap the listener inside it, so native code keeps the same object. A null on
        // the first call still registers a wrapper that holds null.
        if (dewarpedImageCallback == null) {
            dewarpedImageCallback = new NativeDewarpedImageCallback(callback);
            dewarpedImageCallbackNativeSet(0, dewarpedImageCallback);
        } else {
            dewarpedImageCallback.callback = callback;
        }
    }

    /**
     * Sets the listener that gets notified when classification is done.
     * Set to null to unregister the listener.
     * By default, null.
     */
    public void setClassifierCallback(@Nullable ClassifierCallback classifierCallback) {
        // Same pattern as the dewarped image listener: register once, then replace only the inner
        // listener.
        if (this.classifierCallback == null) {
            this.classifierCallback = new NativeClassifierCallback(classifierCallback);
            classifierCallbackNativeSet(0, this.classifierCallback);
        } else {
            this.classifierCallback.callback = classifierCallback;
        }
    }

    /**
     * Sets the listener that gets notified when barcode scan is started.
     * Set to null to unregister the listener.
     * By default, null.
     */
    public void setBarcodeScanningStartedCallback(@Nullable BarcodeScanningStartedCallback barcodeScanningStartedCallback) {
        // Registered once; afterwards only the wrapped listener changes.
        if (this.barcodeScanningStartedCallback == null) {
            this.barcodeScanningStartedCallback = new NativeBarcodeScanningStartedCallbackCallback(barcodeScanningStartedCallback);
            barcodeScanningStartedCallbackNativeSet(0, this.barcodeScanningStartedCallback);
        } else {
            this.barcodeScanningStartedCallback.callback = barcodeScanningStartedCallback;
        }
    }

    /**
     * Sets the filter that decides if a recognizer should process an input image.
     * Set to null to remove the filter.
     *
     * @see ClassFilter
     */
    public void setClassFilter(@Nullable ClassFilter classFilter) {
        // Registered once; afterwards only the wrapped filter changes, and null clears it without
        // unregistering the wrapper.
        if (this.classFilter == null) {
            this.classFilter = new NativeClassFilter(classFilter);
            classFilterNativeSet(0, this.classFilter);
        } else {
            this.classFilter.filter = classFilter;
        }
    }

    public static class Result {

        @Override
        @NonNull
        public String toString() {
            return u.a(45499);
        }
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        // Exactly four slots are always written, in this order, with null for a missing wrapper.
        // Reading must use the same order and count.
        if (this.dewarpedImageCallback != null) {
            parcel.writeParcelable(this.dewarpedImageCallback.callback, flags);
        } else {
            parcel.writeParcelable(null, flags);
        }
        if (this.classifierCallback != null) {
            parcel.writeParcelable(this.classifierCallback.callback, flags);
        } else {
            parcel.writeParcelable(null, flags);
        }
        if (this.barcodeScanningStartedCallback != null) {
            parcel.writeParcelable(this.barcodeScanningStartedCallback.callback, flags);
        } else {
            parcel.writeParcelable(null, flags);
        }
        if (this.classFilter != null) {
            parcel.writeParcelable(this.classFilter.filter, flags);
        } else {
            parcel.writeParcelable(null, flags);
        }
        // Superclass state is written after the four slots, so it has to be read after them.
        super.writeToParcel(parcel, flags);
    }
}
