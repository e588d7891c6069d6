// Stand-in for the Microblink detector base class (native SDK, served by no registry): only the members
// that this project calls. The engine is not here; what it would have detected stays empty.
package com.microblink.entities.detectors;

import android.os.Parcel;

import com.microblink.entities.Entity;

public abstract class Detector<T extends Detector.Result> extends Entity<T> {

    protected Detector(long nativeContext, T result) {
        super(nativeContext, result);
    }

    protected Detector(long nativeContext, T result, Parcel in) {
        super(nativeContext, result, in);
    }

    public abstract static class Result extends Entity.Result {
        protected Result(long nativeContext) {
            super(nativeContext);
        }
    }
}
