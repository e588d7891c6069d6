/*
 * Wraps a native object by its address together with an ownership flag. The public constructors
 * create the object natively and take ownership of it, and delete or finalize releases it.
 */
package com.veldenia.smma;

public class SourceMetadata {
  public transient long cPtr;
  public transient boolean swigCMemOwn;

  public SourceMetadata(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    this.cPtr = cPtr;
  }

  public static long getCPtr(SourceMetadata obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  /**
   * Synchronized, so the flag is cleared before the native delete runs and cPtr is then set to 0.
   * Later calls, including the one from finalize, find cPtr at 0 and do nothing, and a non-owning
   * wrapper only drops its address.
   */
  public synchronized void delete() {
    if (cPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        smmaJNI.delete_SourceMetadata(cPtr);
      }
      cPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getTag() {
    return smmaJNI.SourceMetadata_getTag(cPtr, this);
  }

  @Override
  public String toString() {
    return smmaJNI.SourceMetadata_toString(cPtr, this);
  }

  public SourceMetadata(String path) {
    this(smmaJNI.new_SourceMetadata__SWIG_0(path), true);
  }

  public SourceMetadata() {
    this(smmaJNI.new_SourceMetadata__SWIG_1(), true);
  }
}
