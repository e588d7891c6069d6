package com.veldenia.smma;

public class AudioDescriptor extends DataDescriptor {
  public transient boolean ownsMemory3;
  public transient long nativeHandle3;

  public AudioDescriptor(long cPtr, boolean cMemoryOwn) {
    // The base always owns the upcast handle; ownsMemory3 covers only nativeHandle3.
    super(smmaJNI.AudioDescriptor_SWIGSmartPtrUpcast(cPtr), true);
    ownsMemory3 = cMemoryOwn;
    nativeHandle3 = cPtr;
  }

  public static long getCPtr(AudioDescriptor that) {
    return (that == null) ? 0 : that.nativeHandle3;
  }

  /**
   * Releases nativeHandle3 before the base handle; repeated calls free nothing further.
   */
  @Override
  public synchronized void delete() {
    if (nativeHandle3 != 0) {
      if (ownsMemory3) {
        ownsMemory3 = false;
        smmaJNI.delete_AudioDescriptor(nativeHandle3);
      }
      nativeHandle3 = 0;
    }
    super.delete();
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getNumChannels() {
    return smmaJNI.AudioDescriptor_getNumChannels(nativeHandle3, this);
  }

  public int getSampleRate() {
    return smmaJNI.AudioDescriptor_getSampleRate(nativeHandle3, this);
  }

  public long getSampleSize() {
    return smmaJNI.AudioDescriptor_getSampleSize(nativeHandle3, this);
  }

  public boolean isInitialized() {
    return smmaJNI.AudioDescriptor_isInitialized(nativeHandle3, this);
  }

  public long millisecondsToOffset(long aTimeMS) {
    return smmaJNI.AudioDescriptor_millisecondsToOffset(nativeHandle3, this, aTimeMS);
  }

  public long offsetToMilliseconds(long aOffset) {
    return smmaJNI.AudioDescriptor_offsetToMilliseconds(nativeHandle3, this, aOffset);
  }

  public void setNumChannels(int aCount) {
    smmaJNI.AudioDescriptor_setNumChannels(nativeHandle3, this, aCount);
  }

  public void setSampleRate(int aRate) {
    smmaJNI.AudioDescriptor_setSampleRate(nativeHandle3, this, aRate);
  }

  public void setSampleSize(long aSize) {
    smmaJNI.AudioDescriptor_setSampleSize(nativeHandle3, this, aSize);
  }

  /**
   * No-argument form; the native side supplies the starting values.
   */
  public AudioDescriptor() {
    this(smmaJNI.new_AudioDescriptor__SWIG_0(), true);
  }

  public AudioDescriptor(int aNumChannels, long aSampleRate, int aBitsPerSample) {
    this(
        smmaJNI.new_AudioDescriptor__SWIG_1(aNumChannels, aSampleRate, aBitsPerSample), true);
  }

  /**
   * A null source passes 0 as the pointer to native code.
   */
  public AudioDescriptor(AudioDescriptor anAudioDescriptor) {
    this(smmaJNI.new_AudioDescriptor__SWIG_2(getCPtr(anAudioDescriptor), anAudioDescriptor), true);
  }

}
