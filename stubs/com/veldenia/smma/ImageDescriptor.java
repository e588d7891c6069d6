// Stand-in for the smma recognizer engine (native SDK behind SWIG proxies, served by no registry): only
// the members that this project calls. Size, rotation, mirroring and pixel format of camera frames.
package com.veldenia.smma;

public class ImageDescriptor {
    public transient long swigCPtr;
    public int height;
    public int width;
    public int rotation;
    public boolean mirrored;
    public int format;

    public ImageDescriptor(long cPtr, boolean cMemoryOwn) {
        swigCPtr = cPtr;
    }

    public ImageDescriptor(int height, int width, int rotation, boolean mirrored, int format) {
        this.height = height;
        this.width = width;
        this.rotation = rotation;
        this.mirrored = mirrored;
        this.format = format;
    }

    public static long getCPtr(ImageDescriptor obj) {
        return obj == null ? 0 : obj.swigCPtr;
    }
}
