/*
 * Extends DataDescriptor with audio format fields and offset/millisecond conversions, each read or
 * written in native code through audioDescriptorHandle. Like AudioContainer, it holds its own
 * handle plus the upcast base handle. Each of the three public constructors creates a fresh native
 * descriptor owned by this wrapper.
 */
package com.veldenia.smma;

public class AudioDescriptor extends DataDescriptor {
  public transient boolean ownsAudioDescriptor;
  public transient long audioDescriptorHandle;

  public AudioDescriptor(long cPtr, boolean cMemoryOwn) {
    // The base always owns the upcast handle; ownsAudioDescriptor covers only
    // audioDescriptorHandle.
    super(smmaJNI.AudioDescriptor_SWIGSmartPtrUpcast(cPtr), true);
    ownsAudioDescriptor = cMemoryOwn;
    audioDescriptorHandle = cPtr;
  }

  /**
   * Returns 0 for null, and the copy constructor forwards that as its source handle.
   */
  public static long getCPtr(AudioDescriptor that) {
    return (that == null) ? 0 : that.audioDescriptorHandle;
  }

  /**
   * Releases audioDescriptorHandle before the base handle; repeated calls free nothing further.
   */
  @Override
  public synchronized void delete() {
    if (audioDescriptorHandle != 0) {
      if (ownsAudioDescriptor) {
        ownsAudioDescriptor = false;
        smmaJNI.delete_AudioDescriptor(audioDescriptorHandle);
      }
      audioDescriptorHandle = 0;
    }
    super.delete();
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getNumChannels() {
    return smmaJNI.AudioDescriptor_getNumChannels(audioDescriptorHandle, this);
  }

  public int getSampleRate() {
    return smmaJNI.AudioDescriptor_getSampleRate(audioDescriptorHandle, this);
  }

  public long getSampleSize() {
    return smmaJNI.AudioDescriptor_getSampleSize(audioDescriptorHandle, this);
  }

  public boolean isInitialized() {
    return smmaJNI.AudioDescriptor_isInitialized(audioDescriptorHandle, this);
  }

  /**
   * The conversion happens in native code; Java does no arithmetic or range check on aTimeMS, and
   * the same holds for aOffset below.
   */
  public long millisecondsToOffset(long aTimeMS) {
    return smmaJNI.AudioDescriptor_millisecondsToOffset(audioDescriptorHandle, this, aTimeMS);
  }

  public long offsetToMilliseconds(long aOffset) {
    return smmaJNI.AudioDescriptor_offsetToMilliseconds(audioDescriptorHandle, this, aOffset);
  }

  public void setNumChannels(int aCount) {
    smmaJNI.AudioDescriptor_setNumChannels(audioDescriptorHandle, this, aCount);
  }

  public void setSampleRate(int aRate) {
    smmaJNI.AudioDescriptor_setSampleRate(audioDescriptorHandle, this, aRate);
  }

  public void setSampleSize(long aSize) {
    smmaJNI.AudioDescriptor_setSampleSize(audioDescriptorHandle, this, aSize);
  }

  public AudioDescriptor() {
    this(smmaJNI.new_AudioDescriptor__SWIG_0(), true);
  }

  /**
   * The sample rate is taken as a long here, while setSampleRate takes an int; both go to native
   * code unchanged.
   */
  public AudioDescriptor(int aNumChannels, long aSampleRate, int aBitsPerSample) {
    this(
        smmaJNI.new_AudioDescriptor__SWIG_1(aNumChannels, aSampleRate, aBitsPerSample), true);
  }

  public AudioDescriptor(AudioDescriptor anAudioDescriptor) {
    // Builds a new native descriptor from anAudioDescriptor's handle; passing the wrapper as well
    // keeps it reachable during the call.
    this(smmaJNI.new_AudioDescriptor__SWIG_2(getCPtr(anAudioDescriptor), anAudioDescriptor), true);
  }

}
