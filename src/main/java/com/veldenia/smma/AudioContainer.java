/*
 * Extends DataContainer with audio calls and holds two native handles: its own, and the upcast one
 * kept by the base class. Copies and descriptors come back as new wrappers that own their native
 * objects, or as null when the native call returns 0. delete releases the audio handle before the
 * base handle.
 */
package com.veldenia.smma;

public class AudioContainer extends DataContainer {
  public transient boolean ownsAudioContainer;
  public transient long audioContainerHandle;

  public AudioContainer(long cPtr, boolean cMemoryOwn) {
    // The base part always takes ownership of the upcast handle, whatever cMemoryOwn says;
    // ownsAudioContainer governs only audioContainerHandle.
    super(smmaJNI.AudioContainer_SWIGSmartPtrUpcast(cPtr), true);
    ownsAudioContainer = cMemoryOwn;
    audioContainerHandle = cPtr;
  }

  public static long getCPtr(AudioContainer that) {
    return (that == null) ? 0 : that.audioContainerHandle;
  }

  public AudioContainer copy(long aStartOffset) {
    long cPtr = smmaJNI.AudioContainer_copy__SWIG_0(audioContainerHandle, this, aStartOffset);
    // A 0 result maps to null; otherwise the returned wrapper owns the copy and frees it on
    // delete.
    return (cPtr == 0) ? null : new AudioContainer(cPtr, true);
  }

  @Override
  public synchronized void delete() {
    if (audioContainerHandle != 0) {
      if (ownsAudioContainer) {
        ownsAudioContainer = false;
        smmaJNI.delete_AudioContainer(audioContainerHandle);
      }
      audioContainerHandle = 0;
    }
    // The base handle is released after the audio one, even when the audio handle was never owned.
    super.delete();
  }

  @Override
  public void finalize() {
    delete();
  }

  public AudioDescriptor getAudioDescriptor() {
    long cPtr = smmaJNI.AudioContainer_getAudioDescriptor(audioContainerHandle, this);
    return (cPtr == 0) ? null : new AudioDescriptor(cPtr, true);
  }

  public long getLengthInMS() {
    return smmaJNI.AudioContainer_getLengthInMS(audioContainerHandle, this);
  }

  public AudioContainer copy() {
    long cPtr = smmaJNI.AudioContainer_copy__SWIG_1(audioContainerHandle, this);
    return (cPtr == 0) ? null : new AudioContainer(cPtr, true);
  }

}
