// Stand-in for the smma recognizer engine (native SDK behind SWIG proxies, served by no registry): only
// the members that this project calls. Base of the engine's per-modality states.
package com.veldenia.smma;

public class RecognizerState {
    public transient long swigCPtr;
    public transient boolean swigCMemOwn;

    public RecognizerState(long cPtr, boolean cMemoryOwn) {
        swigCPtr = cPtr;
        swigCMemOwn = cMemoryOwn;
    }

    /** How many enrollments the engine keeps; the stand-in engine keeps none. */
    public int getMaxEnrollments() {
        return 0;
    }

    public synchronized void delete() {
        swigCPtr = 0;
        swigCMemOwn = false;
    }
}
