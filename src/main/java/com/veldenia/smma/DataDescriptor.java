/*
 * Base wrapper for native data descriptors, whose handle AudioDescriptor passes up. Both public
 * constructors create a native object that this wrapper owns.
 */
package com.veldenia.smma;

public class DataDescriptor {
  public transient boolean ownsMemory;
  public transient long nativeHandle;

  public DataDescriptor(long cPtr, boolean cMemoryOwn) {
    ownsMemory = cMemoryOwn;
    nativeHandle = cPtr;
  }

  public static long getCPtr(DataDescriptor obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  public synchronized void delete() {
    if (nativeHandle != 0) {
      if (ownsMemory) {
        ownsMemory = false;
        smmaJNI.delete_DataDescriptor(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public DataDescriptor() {
    this(smmaJNI.new_DataDescriptor__SWIG_0(), true);
  }

  public DataDescriptor(DataDescriptor aDataDescriptor) {
    // A null argument reaches native code as handle 0 through getCPtr.
    this(smmaJNI.new_DataDescriptor__SWIG_1(getCPtr(aDataDescriptor), aDataDescriptor), true);
  }

}
