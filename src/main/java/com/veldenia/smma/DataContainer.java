/*
 * Base wrapper for native data containers. It holds the handle that AudioContainer and
 * ImageContainer pass up from their constructors, and it reads raw bytes, size, timestamp,
 * descriptor and source metadata through smmaJNI.
 */
package com.veldenia.smma;

public class DataContainer {
  public transient boolean ownsMemory;
  public transient long nativeHandle;

  public DataContainer(long cPtr, boolean cMemoryOwn) {
    ownsMemory = cMemoryOwn;
    nativeHandle = cPtr;
  }

  public static long getCPtr(DataContainer obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  public synchronized void delete() {
    if (nativeHandle != 0) {
      if (ownsMemory) {
        ownsMemory = false;
        smmaJNI.delete_DataContainer(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public byte[] getData() {
    return smmaJNI.DataContainer_getData(nativeHandle, this);
  }

  public DataDescriptor getDataDescriptor() {
    long cPtr = smmaJNI.DataContainer_getDataDescriptor(nativeHandle, this);
    // Returns a new owning DataDescriptor wrapper on each call, or null for a 0 result.
    return (cPtr == 0) ? null : new DataDescriptor(cPtr, true);
  }

  public long getDataSize() {
    return smmaJNI.DataContainer_getDataSize(nativeHandle, this);
  }

  public SWIGTYPE_p_std__shared_ptrT_sensory__SourceMetadata_t getSourceMetadata() {
    // Unlike getDataDescriptor, the result is wrapped without a 0 check and with ownership true.
    return new SWIGTYPE_p_std__shared_ptrT_sensory__SourceMetadata_t(
        smmaJNI.DataContainer_getSourceMetadata(nativeHandle, this), true);
  }

  public long getTimestampMS() {
    return smmaJNI.DataContainer_getTimestampMS(nativeHandle, this);
  }

}
