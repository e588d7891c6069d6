/*
 * Wraps a native container that is also used as an ImageContainer and is created from several
 * images by makeTOFContainer. Each getter asks the native side for one image and wraps the
 * returned address in a new owning ImageContainer, or returns null when the address is 0.
 */
package com.veldenia.smma;

public class TOFContainer extends ImageContainer {
  public transient long cPtr;
  public transient boolean cMemOwn;

  public TOFContainer(long cPtr, boolean cMemoryOwn) {
    // The base wrapper gets the address converted by the native upcast and is always marked as
    // owning, while this class's own flag follows cMemoryOwn.
    super(smmaJNI.TOFContainer_SWIGSmartPtrUpcast(cPtr), true);
    this.cMemOwn = cMemoryOwn;
    this.cPtr = cPtr;
  }

  public static long getCPtr(TOFContainer obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  public static String[] getImageNames() {
    return smmaJNI.TOFContainer_getImageNames();
  }

  public static TOFContainer makeTOFContainer(long format, ImageContainer depth, ImageContainer ir, ImageContainer conf, ImageContainer noise, SWIGTYPE_p_TOFSourceMetadataPtr sourceMetadata) {
    // Each ImageContainer is passed both as its address and as the Java object. A returned 0
    // yields null instead of a wrapper, and a non-zero result is owned by the new TOFContainer.
    long cPtr = smmaJNI.TOFContainer_makeTOFContainer(format, ImageContainer.getCPtr(depth), depth, ImageContainer.getCPtr(ir), ir, ImageContainer.getCPtr(conf), conf, ImageContainer.getCPtr(noise), noise, SWIGTYPE_p_TOFSourceMetadataPtr.getCPtr(sourceMetadata));
    return (cPtr == 0) ? null : new TOFContainer(cPtr, true);
  }

  @Override
  public synchronized void delete() {
    if (cPtr != 0) {
      if (cMemOwn) {
        cMemOwn = false;
        smmaJNI.delete_TOFContainer(cPtr);
      }
      cPtr = 0;
    }
    super.delete();
  }

  @Override
  public void finalize() {
    delete();
  }

  public ImageContainer getConf() {
    long cPtr = smmaJNI.TOFContainer_getConf(this.cPtr, this);
    return (cPtr == 0) ? null : new ImageContainer(cPtr, true);
  }

  /**
   * Each of the two getDepth overloads calls its own native entry point. This one passes a
   * confidence threshold, while the no-argument overload passes none.
   */
  public ImageContainer getDepth(float confidenceThreshold) {
    long cPtr = smmaJNI.TOFContainer_getDepth__SWIG_0(this.cPtr, this, confidenceThreshold);
    return (cPtr == 0) ? null : new ImageContainer(cPtr, true);
  }

  public ImageContainer getImage(String imageName, boolean debiasIR)  {
    long cPtr = smmaJNI.TOFContainer_getImage(this.cPtr, this, imageName, debiasIR);
    return (cPtr == 0) ? null : new ImageContainer(cPtr, true);
  }

  public ImageContainer getIr(boolean debias)  {
    long cPtr = smmaJNI.TOFContainer_getIr(this.cPtr, this, debias);
    return (cPtr == 0) ? null : new ImageContainer(cPtr, true);
  }

  public ImageContainer getIr8(boolean debias)  {
    long cPtr = smmaJNI.TOFContainer_getIr8(this.cPtr, this, debias);
    return (cPtr == 0) ? null : new ImageContainer(cPtr, true);
  }

  public ImageContainer getNoise()  {
    long cPtr = smmaJNI.TOFContainer_getNoise(this.cPtr, this);
    return (cPtr == 0) ? null : new ImageContainer(cPtr, true);
  }

  public ImageContainer getPreview()  {
    long cPtr = smmaJNI.TOFContainer_getPreview(this.cPtr, this);
    return (cPtr == 0) ? null : new ImageContainer(cPtr, true);
  }

  public ImageContainer getDepth()  {
    long cPtr = smmaJNI.TOFContainer_getDepth__SWIG_1(this.cPtr, this);
    return (cPtr == 0) ? null : new ImageContainer(cPtr, true);
  }
}
