/*
 * Provides detector base classes whose results read a detected quadrilateral from native memory.
 * The constructors forward the native context, the result object and, optionally, a Parcel
 * unchanged to Detector. Result.getDetectionLocation fills an eight-float buffer through
 * nativeGetQuad and wraps it in a Quadrilateral. toString reuses that same lookup.
 */
package com.microblink.entities.detectors.quad;

import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.annotation.Size;

import com.microblink.entities.detectors.Detector;
import com.microblink.geometry.Quadrilateral;

import decoder.StringDecoder;

/**
 * Base class for detectors whose result carries a quadrilateral location.
 */
public abstract class QuadDetector<R extends QuadDetector.Result> extends Detector<R> {
    
    @NonNull
    public static final String CLASS_NAME = null;
    
    static {
        // runs the string decoder for this class at load time
        StringDecoder.decode(QuadDetector.class, 1716);
    }
    
    public QuadDetector(long nativeContext, @NonNull R result) {
        super(nativeContext, result);
    }
    
    public QuadDetector(long nativeContext, @NonNull R result, @NonNull Parcel in) {
        super(nativeContext, result, in);
    }
    
    public abstract static class Result extends Detector.Result {
        public Result(long nativeContext) {
            super(nativeContext);
        }
        
        /**
         * Returns the location of quadrilateral.
         *
         * @return Quadrilateral location
         */
        @NonNull
        public Quadrilateral getDetectionLocation() {
            // A new buffer is allocated on each call, sized to match the @Size(8) contract that
            // nativeGetQuad expects.
            final float[] quad = new float[8];
            nativeGetQuad(getNativeContext(), quad);
            return new Quadrilateral(quad);
        }
        
        @NonNull
        @Override
        public String toString() {
            // Each call queries native code again, so printing a result performs a native read.
            return getDetectionLocation().toString();
        }
        
        public static native void nativeGetQuad(long ctx, @Size(8L) float[] result);
    }
}
