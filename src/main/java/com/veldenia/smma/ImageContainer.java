/*
 * Extends DataContainer for images with the same two-handle scheme as AudioContainer: its own
 * imageContainerHandle plus the always-owned upcast handle in the base. Copies and the image
 * descriptor come back as fresh owning wrappers, or as null when native code returns 0.
 */
package com.veldenia.smma;

public class ImageContainer extends DataContainer {
  public transient boolean ownsImageContainer;
  public transient long imageContainerHandle;

  public ImageContainer(long cPtr, boolean cMemoryOwn) {
    // As in AudioContainer, the base always owns the upcast handle; ownsImageContainer applies
    // only to imageContainerHandle.
    super(smmaJNI.ImageContainer_SWIGSmartPtrUpcast(cPtr), true);
    ownsImageContainer = cMemoryOwn;
    imageContainerHandle = cPtr;
  }

  public static long getCPtr(ImageContainer that) {
    // Returns the image handle, not the base handle that DataContainer.getCPtr would give for the
    // same object.
    return (that == null) ? 0 : that.imageContainerHandle;
  }

  public ImageContainer copy(long aStartOffset) {
    long cPtr = smmaJNI.ImageContainer_copy__SWIG_0(imageContainerHandle, this, aStartOffset);
    return (cPtr == 0) ? null : new ImageContainer(cPtr, true);
  }

  /**
   * Frees imageContainerHandle, then the base handle; later calls free nothing.
   */
  @Override
  public synchronized void delete() {
    if (imageContainerHandle != 0) {
      if (ownsImageContainer) {
        ownsImageContainer = false;
        smmaJNI.delete_ImageContainer(imageContainerHandle);
      }
      imageContainerHandle = 0;
    }
    super.delete();
  }

  @Override
  public void finalize() {
    delete();
  }

  public ImageDescriptor getImageDescriptor() {
    long cPtr = smmaJNI.ImageContainer_getImageDescriptor(imageContainerHandle, this);
    // Each call makes a new owning ImageDescriptor wrapper; null means the native call returned 0.
    return (cPtr == 0) ? null : new ImageDescriptor(cPtr, true);
  }

  public ImageContainer copy() {
    long cPtr = smmaJNI.ImageContainer_copy__SWIG_1(imageContainerHandle, this);
    return (cPtr == 0) ? null : new ImageContainer(cPtr, true);
  }

}
