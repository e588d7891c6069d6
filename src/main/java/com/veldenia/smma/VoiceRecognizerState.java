/*
 * Exposes a native state object to Java and adds endpoint, energy, noise and quality-check
 * accessors to RecognizerState. Every instance method forwards the stored address and the wrapper
 * itself to one smmaJNI call. delete frees this object's native address when the inherited
 * ownership flag is set, then hands over to the base class.
 */
package com.veldenia.smma;

import decoder.StringDecoder;

public class VoiceRecognizerState extends RecognizerState {
  public transient long cPtr;

  public VoiceRecognizerState(long cPtr, boolean cMemoryOwn) {
    // The base class receives the upcast address and the ownership flag, while this class keeps
    // the original address for its own native calls.
    super(smmaJNI.VoiceRecognizerState_SWIGUpcast(cPtr), cMemoryOwn);
    this.cPtr = cPtr;
  }

  public static long getCPtr(VoiceRecognizerState obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  @Override
  public synchronized void delete() {
    if (cPtr != 0) {
      // Checks the inherited flag and clears it before the native delete. Because the method is
      // synchronized, a repeated call within it cannot free the same object twice.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        smmaJNI.delete_VoiceRecognizerState(cPtr);
      }
      cPtr = 0;
    }
    super.delete();
  }

  @Override
  public void finalize() {
    delete();
  }

  public long[] getEndpoints() {
    return smmaJNI.VoiceRecognizerState_getEndpoints(cPtr, this);
  }

  public float getEnergy() {
    return smmaJNI.VoiceRecognizerState_getEnergy(cPtr, this);
  }

  @Override
  public int getMaxEnrollments() {
    return smmaJNI.VoiceRecognizerState_getMaxEnrollments(cPtr, this);
  }

  public int getNoiseStatus() {
    return smmaJNI.VoiceRecognizerState_getNoiseStatus(cPtr, this);
  }

  public String getNoiseStatusString() {
    return smmaJNI.VoiceRecognizerState_getNoiseStatusString__SWIG_0(cPtr, this);
  }

  public long getNumEndpoints() {
    return smmaJNI.VoiceRecognizerState_getNumEndpoints(cPtr, this);
  }

  public long getNumGoodEndpoints() {
    return smmaJNI.VoiceRecognizerState_getNumGoodEndpoints(cPtr, this);
  }

  public int getQualityCheckLevel() {
    return smmaJNI.VoiceRecognizerState_getQualityCheckLevel(cPtr, this);
  }

  public boolean isDone() {
    return smmaJNI.VoiceRecognizerState_isDone(cPtr, this);
  }

  public void setExpectBatchAudio(boolean val) {
    smmaJNI.VoiceRecognizerState_setExpectBatchAudio(cPtr, this, val);
  }

  public void setQualityCheckLevel(int qualityLevel) {
    smmaJNI.VoiceRecognizerState_setQualityCheckLevel(cPtr, this, qualityLevel);
  }

  /**
   * Static overload that turns a noise status level into text without needing an instance, through
   * a different native entry point from the instance version.
   */
  public static String getNoiseStatusString(int level) {
    return smmaJNI.VoiceRecognizerState_getNoiseStatusString__SWIG_1(level);
  }

  /**
   * Nested holder for the noise status constants. When the class is first loaded, its static
   * initializer calls StringDecoder.init with the class and a fixed number.
   */
  public static final class NoiseStatus {
    static {
      StringDecoder.init(NoiseStatus.class, 639);
    }

    public static final int NOISE_OK = 0;

    public static final int NOISE_UNKNOWN = 0;

    public static final int NOISE_MED = 0;

    public static final int NOISE_HIGH = 0;
  }

}
