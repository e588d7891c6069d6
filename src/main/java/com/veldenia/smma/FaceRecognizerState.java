/*
 * Wraps a native face-recognizer state object, extending RecognizerState with face, light and
 * liveness queries and settings, all forwarded to smmaJNI with nativeHandle. The constructor
 * passes the upcast handle and the caller's ownership flag to the base class and keeps the face
 * handle itself. Ownership is then tracked by the inherited swigCMemOwn. delete releases the face
 * handle first and then calls the base delete. The static status-string methods need no instance:
 * they turn a status code into text in native code.
 */
package com.veldenia.smma;

import ObfuscatedStrings.StringDecoder;

public class FaceRecognizerState extends RecognizerState {
  /**
   * Face handle, distinct from the upcast handle given to the base constructor; delete sets it to
   * 0.
   */
  public transient long nativeHandle;

  public FaceRecognizerState(long cPtr, boolean cMemoryOwn) {
    // Ownership is passed straight to the base, unlike AudioContainer, which always hands its base
    // true.
    super(smmaJNI.FaceRecognizerState_SWIGUpcast(cPtr), cMemoryOwn);
    nativeHandle = cPtr;
  }

  public static long getCPtr(FaceRecognizerState obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  @Override
  public synchronized void delete() {
    if (nativeHandle != 0) {
      // swigCMemOwn is the inherited flag, so this delete and the base delete read the same field;
      // it is cleared here before super.delete runs.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        smmaJNI.delete_FaceRecognizerState(nativeHandle);
      }
      nativeHandle = 0;
    }
    super.delete();
  }

  @Override
  public void finalize() {
    delete();
  }

  public float getBrightness() {
    return smmaJNI.FaceRecognizerState_getBrightness(nativeHandle, this);
  }

  public int getEyesOpenSecurityLevel() {
    return smmaJNI.FaceRecognizerState_getEyesOpenSecurityLevel(nativeHandle, this);
  }

  public FaceLivenessChallengeState getFaceLivenessChallengeState() {
    // The returned wrapper does not own its native object, so deleting it only zeroes its handle.
    // It is built even when the native call returns 0, and each call makes a new wrapper.
    return new FaceLivenessChallengeState(smmaJNI.FaceRecognizerState_getFaceLivenessChallengeState(nativeHandle, this), false);
  }

  public int getFaceStatus() {
    return smmaJNI.FaceRecognizerState_getFaceStatus(nativeHandle, this);
  }

  public String getFaceStatusString() {
    return smmaJNI.FaceRecognizerState_getFaceStatusString__SWIG_0(nativeHandle, this);
  }

  public int getInitialSkipFrames() {
    return smmaJNI.FaceRecognizerState_getInitialSkipFrames(nativeHandle, this);
  }

  public int getLightStatus() {
    return smmaJNI.FaceRecognizerState_getLightStatus(nativeHandle, this);
  }

  public String getLightStatusString() {
    return smmaJNI.FaceRecognizerState_getLightStatusString__SWIG_0(nativeHandle, this);
  }

  public int getLivenessResult() {
    return smmaJNI.FaceRecognizerState_getLivenessResult(nativeHandle, this);
  }

  public int getLivenessSecurityLevel() {
    return smmaJNI.FaceRecognizerState_getLivenessSecurityLevel(nativeHandle, this);
  }

  public int getLivenessType() {
    return smmaJNI.FaceRecognizerState_getLivenessType(nativeHandle, this);
  }

  public long getNumEnrollments() {
    return smmaJNI.FaceRecognizerState_getNumEnrollments(nativeHandle, this);
  }

  public int getSessionLivenessResult() {
    return smmaJNI.FaceRecognizerState_getSessionLivenessResult(nativeHandle, this);
  }

  public int[] getSupportedLivenessSecurityLevels(int aLivenessType) {
    // aLivenessType is passed unchecked, and the int array of levels comes from native code.
    return smmaJNI.FaceRecognizerState_getSupportedLivenessSecurityLevels(nativeHandle, this, aLivenessType);
  }

  public int getTrackMinFrames() {
    return smmaJNI.FaceRecognizerState_getTrackMinFrames(nativeHandle, this);
  }

  public boolean getUseEyesOpen() {
    return smmaJNI.FaceRecognizerState_getUseEyesOpen(nativeHandle, this);
  }

  public boolean isDone() {
    return smmaJNI.FaceRecognizerState_isDone(nativeHandle, this);
  }

  public void setEyesOpenSecurityLevel(int aLevel) {
    smmaJNI.FaceRecognizerState_setEyesOpenSecurityLevel(nativeHandle, this, aLevel);
  }

  public void setInitialSkipFrames(int aSkipFrames) {
    smmaJNI.FaceRecognizerState_setInitialSkipFrames(nativeHandle, this, aSkipFrames);
  }

  public void setLivenessType(int aType, int aSecurityLevel) {
    // This overload passes aSecurityLevel as well; the one-argument setLivenessType calls a
    // separate native entry point with the type alone.
    smmaJNI.FaceRecognizerState_setLivenessType__SWIG_0(nativeHandle, this, aType, aSecurityLevel);
  }

  public void setTrackMinFrames(int aFrames) {
    smmaJNI.FaceRecognizerState_setTrackMinFrames(nativeHandle, this, aFrames);
  }

  public void setUseEyesOpen(boolean aVal) {
    smmaJNI.FaceRecognizerState_setUseEyesOpen(nativeHandle, this, aVal);
  }

  /**
   * @param aStatus (use values from FaceStatus)
   */
  public static String getFaceStatusString(int aStatus) {
    // Static: passes any int to native code for its text, with no instance or handle involved.
    return smmaJNI.FaceRecognizerState_getFaceStatusString__SWIG_1(aStatus);
  }

  /**
   * @param aStatus (use values from LightStatus)
   */
  public static String getLightStatusString(int aStatus) {
    return smmaJNI.FaceRecognizerState_getLightStatusString__SWIG_1(aStatus);
  }

  public void setLivenessType(int aType) {
    smmaJNI.FaceRecognizerState_setLivenessType__SWIG_1(nativeHandle, this, aType);
  }

  /**
   * LightStatus enum
   */
  public static final class LightStatus {
    /**
     * The lighting status is not yet known
     */
    public final static int LIGHT_UNKNOWN = 0;

    /**
     * Light level is OK
     */
    public final static int LIGHT_OK = 0;

    /**
     * Light level is low
     */
    public final static int LIGHT_LOW = 0;

    /**
     * No light level was detected
     */
    public final static int LIGHT_NONE = 0;

    static {
      StringDecoder.init(LightStatus.class, 1358);
    }

  }

  /**
   * FaceStatus enum
   */
  public static final class FaceStatus {
    /**
     * The face status is not yet known
     */
    public final static int FACE_UNKNOWN = 0;

    /**
     * The face status is okay
     */
    public final static int FACE_OK = 0;

    /**
     * The face status is poor
     */
    public final static int FACE_POOR = 0;

    /**
     * There is currently no face
     */
    public final static int FACE_NONE = 0;

    static {
      StringDecoder.init(FaceStatus.class, 1317);
    }

  }

}
