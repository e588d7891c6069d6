// Stand-in for the smma recognizer engine (native SDK behind SWIG proxies, served by no registry): only
// the members that this project calls. A sequence of images read by the engine.
package com.veldenia.smma;

public class ImageSequence {
    public transient long swigCPtr;

    public ImageSequence(long cPtr, boolean cMemoryOwn) {
        swigCPtr = cPtr;
    }
}
