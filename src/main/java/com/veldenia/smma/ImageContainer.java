package com.veldenia.smma;

public class ImageContainer extends DataContainer {
  public transient boolean ownsMemory4;
  public transient long nativeHandle4;

  public ImageContainer(long cPtr, boolean cMemoryOwn) {
    // As in AudioContainer, the base always owns the upcast handle; ownsMemory4 applies only to
    // nativeHandle4.
    super(smmaJNI.ImageContainer_SWIGSmartPtrUpcast(cPtr), true);
    ownsMemory4 = cMemoryOwn;
    nativeHandle4 = cPtr;
  }

  public static long getCPtr(ImageContainer that) {
    return (that == null) ? 0 : that.nativeHandle4;
  }

  /**
   * Null when native code yields no copy; a non-null copy is owned by the caller.
   */
  public ImageContainer copy(long aStartOffset) {
    long cPtr = smmaJNI.ImageContainer_copy__SWIG_0(nativeHandle4, this, aStartOffset);
    return (cPtr == 0) ? null : new ImageContainer(cPtr, true);
  }

  /**
   * Frees nativeHandle4, then the base handle; later calls free nothing.
   */
  @Override
  public synchronized void delete() {
    if (nativeHandle4 != 0) {
      if (ownsMemory4) {
        ownsMemory4 = false;
        smmaJNI.delete_ImageContainer(nativeHandle4);
      }
      nativeHandle4 = 0;
    }
    super.delete();
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Each call yields a fresh owning wrapper, or null when native code returns 0.
   */
  public ImageDescriptor getImageDescriptor() {
    long cPtr = smmaJNI.ImageContainer_getImageDescriptor(nativeHandle4, this);
    return (cPtr == 0) ? null : new ImageDescriptor(cPtr, true);
  }

  public ImageContainer copy() {
    long cPtr = smmaJNI.ImageContainer_copy__SWIG_1(nativeHandle4, this);
    return (cPtr == 0) ? null : new ImageContainer(cPtr, true);
  }

}
