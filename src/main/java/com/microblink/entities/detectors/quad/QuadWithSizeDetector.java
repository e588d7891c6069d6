package com.microblink.entities.detectors.quad;

import android.os.Parcel;

import androidx.annotation.NonNull;

import decoder.StringDecoder;

/**
 * Base class for quadrilateral detectors whose result also carries a physical height.
 */
public abstract class QuadWithSizeDetector<R extends QuadWithSizeDetector.Result> extends QuadDetector<R> {
    
    @NonNull
    public static final String CLASS_NAME = null;
    
    static {
        // runs the string decoder for this class at load time
        StringDecoder.decode(QuadWithSizeDetector.class, 1031);
    }
    
    public QuadWithSizeDetector(long nativeContext, @NonNull R result) {
        super(nativeContext, result);
    }
    
    public QuadWithSizeDetector(long nativeContext, @NonNull R result, @NonNull Parcel in) {
        super(nativeContext, result, in);
    }
    
    /**
     * This result adds a height value on top of the quadrilateral location it inherits.
     */
    public abstract static class Result extends QuadDetector.Result {
        public Result(long nativeContext) {
            super(nativeContext);
        }
        
        /**
         * Contains the height of the found quadrilateral in inches.
         */
        public float getPhysicalHeightInInches() {
            // The height is read from the native result on every call and nothing is cached here.
            return physicalHeightInInchesNativeGet(getNativeContext());
        }
        
        public static native float physicalHeightInInchesNativeGet(long ctx);
    }
}
