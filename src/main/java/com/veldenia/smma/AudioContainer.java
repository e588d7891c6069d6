package com.veldenia.smma;

public class AudioContainer extends DataContainer {
  public transient boolean ownsMemory2;
  public transient long nativeHandle2;

  public AudioContainer(long cPtr, boolean cMemoryOwn) {
    // The base part always takes ownership of the upcast handle, whatever cMemoryOwn says;
    // ownsMemory2 governs only nativeHandle2.
    super(smmaJNI.AudioContainer_SWIGSmartPtrUpcast(cPtr), true);
    ownsMemory2 = cMemoryOwn;
    nativeHandle2 = cPtr;
  }

  public static long getCPtr(AudioContainer that) {
    return (that == null) ? 0 : that.nativeHandle2;
  }

  /**
   * Null when native code yields no copy; a non-null copy is owned by the caller and freed by its
   * own delete().
   */
  public AudioContainer copy(long aStartOffset) {
    long cPtr = smmaJNI.AudioContainer_copy__SWIG_0(nativeHandle2, this, aStartOffset);
    return (cPtr == 0) ? null : new AudioContainer(cPtr, true);
  }

  /**
   * Frees this type's handle first, then lets the base release its upcast handle.
   */
  @Override
  public synchronized void delete() {
    if (nativeHandle2 != 0) {
      if (ownsMemory2) {
        ownsMemory2 = false;
        smmaJNI.delete_AudioContainer(nativeHandle2);
      }
      nativeHandle2 = 0;
    }
    super.delete();
  }

  @Override
  public void finalize() {
    delete();
  }

  public AudioDescriptor getAudioDescriptor() {
    long cPtr = smmaJNI.AudioContainer_getAudioDescriptor(nativeHandle2, this);
    return (cPtr == 0) ? null : new AudioDescriptor(cPtr, true);
  }

  public long getLengthInMS() {
    return smmaJNI.AudioContainer_getLengthInMS(nativeHandle2, this);
  }

  public AudioContainer copy() {
    long cPtr = smmaJNI.AudioContainer_copy__SWIG_1(nativeHandle2, this);
    return (cPtr == 0) ? null : new AudioContainer(cPtr, true);
  }

}
