// Stand-in for the smma recognizer engine (native SDK behind SWIG proxies, served by no registry): only
// the members that this project calls. An opaque engine pointer.
package com.veldenia.smma;

public class SWIGTYPE_p_TOFSourceMetadataPtr {
    public transient long swigCPtr;

    public SWIGTYPE_p_TOFSourceMetadataPtr(long cPtr, boolean futureUse) {
        swigCPtr = cPtr;
    }

    public SWIGTYPE_p_TOFSourceMetadataPtr() {
    }

    public static long getCPtr(SWIGTYPE_p_TOFSourceMetadataPtr obj) {
        return obj == null ? 0 : obj.swigCPtr;
    }
}
