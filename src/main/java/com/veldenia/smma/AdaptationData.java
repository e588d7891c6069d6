/*
 * Wraps a native adaptation-data object by handle, with the same at-most-once delete as the other
 * wrappers, and forwards media and mode queries to smmaJNI.
 */
package com.veldenia.smma;

public class AdaptationData {
  public transient boolean ownsMemory;
  public transient long nativeHandle;

  public AdaptationData(long cPtr, boolean cMemoryOwn) {
    ownsMemory = cMemoryOwn;
    nativeHandle = cPtr;
  }

  public static long getCPtr(AdaptationData obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  public synchronized void delete() {
    if (nativeHandle != 0) {
      if (ownsMemory) {
        ownsMemory = false;
        smmaJNI.delete_AdaptationData(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public byte[] getMedia(int aModality) {
    // aModality is passed unchecked, and the byte array comes straight from the native call.
    return smmaJNI.AdaptationData_getMedia(nativeHandle, this, aModality);
  }

  public int getModes() {
    return smmaJNI.AdaptationData_getModes(nativeHandle, this);
  }

}
