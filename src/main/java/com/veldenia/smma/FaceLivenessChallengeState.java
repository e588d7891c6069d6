package com.veldenia.smma;

import ObfuscatedStrings.StringDecoder;

/**
 * Wrapper over native liveness-challenge state; when obtained from FaceRecognizerState it does not
 * own the native object.
 */
public class FaceLivenessChallengeState {
  public transient boolean swigCMemOwn;
  public transient long nativeHandle;

  public FaceLivenessChallengeState(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativeHandle = cPtr;
  }

  public static long getCPtr(FaceLivenessChallengeState obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  /**
   * Frees only an owned object, and only once; the lock stops an explicit call and the finalizer
   * from both freeing.
   */
  public synchronized void delete() {
    if (nativeHandle != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        smmaJNI.delete_FaceLivenessChallengeState(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Returns a raw int; compare it with ChallengeFailureStatus values or turn it into text with the
   * static string method.
   */
  public int getChallengeFailureStatus() {
    return smmaJNI.FaceLivenessChallengeState_getChallengeFailureStatus(nativeHandle, this);
  }

  public String getChallengeFailureStatusString() {
    return smmaJNI.FaceLivenessChallengeState_getChallengeFailureStatusString__SWIG_0(nativeHandle, this);
  }

  public int getChallengeFeedback() {
    return smmaJNI.FaceLivenessChallengeState_getChallengeFeedback(nativeHandle, this);
  }

  public String getChallengeFeedbackString() {
    return smmaJNI.FaceLivenessChallengeState_getChallengeFeedbackString__SWIG_0(nativeHandle, this);
  }

  /**
   * Returns a raw int meant to match ChallengeStatus values.
   */
  public int getChallengeStatus() {
    return smmaJNI.FaceLivenessChallengeState_getChallengeStatus(nativeHandle, this);
  }

  public String getChallengeStatusString() {
    return smmaJNI.FaceLivenessChallengeState_getChallengeStatusString__SWIG_0(nativeHandle, this);
  }

  /**
   * Returns a raw int meant to match ChallengeTarget values.
   */
  public int getChallengeTarget() {
    return smmaJNI.FaceLivenessChallengeState_getChallengeTarget(nativeHandle, this);
  }

  public String getChallengeTargetString() {
    return smmaJNI.FaceLivenessChallengeState_getChallengeTargetString__SWIG_0(nativeHandle, this);
  }

  public long getNumberChallengeTargets() {
    return smmaJNI.FaceLivenessChallengeState_getNumberChallengeTargets(nativeHandle, this);
  }

  public float getStartDelaySeconds() {
    return smmaJNI.FaceLivenessChallengeState_getStartDelaySeconds(nativeHandle, this);
  }

  public float getTargetTimeSeconds() {
    return smmaJNI.FaceLivenessChallengeState_getTargetTimeSeconds(nativeHandle, this);
  }

  /**
   * Setters write through to the native object, so on a non-owning wrapper they change state held
   * by its owner.
   */
  public void setNumberChallengeTargets(long aNumTargets) {
    smmaJNI.FaceLivenessChallengeState_setNumberChallengeTargets(nativeHandle, this, aNumTargets);
  }

  public void setStartDelaySeconds(float aDelaySeconds) {
    smmaJNI.FaceLivenessChallengeState_setStartDelaySeconds(nativeHandle, this, aDelaySeconds);
  }

  public void setTargetTimeSeconds(float aTargetTimeSeconds) {
    smmaJNI.FaceLivenessChallengeState_setTargetTimeSeconds(nativeHandle, this, aTargetTimeSeconds);
  }

  /**
   * @param aChallengeFailureStatus (use values from ChallengeFailureStatus)
   */
  public static String getChallengeFailureStatusString(int aChallengeFailureStatus) {
    // Static form needs no instance and never touches nativeHandle; it converts any value passed
    // in.
    return smmaJNI.FaceLivenessChallengeState_getChallengeFailureStatusString__SWIG_1(aChallengeFailureStatus);
  }

  /**
   * @param aChallengeFeedback (use values from ChallengeFeedback)
   */
  public static String getChallengeFeedbackString(int aChallengeFeedback) {
    // Static form; usable without a challenge state, for example on a stored feedback value.
    return smmaJNI.FaceLivenessChallengeState_getChallengeFeedbackString__SWIG_1(aChallengeFeedback);
  }

  /**
   * @param aChallengeStatus (use values from ChallengeStatus)
   */
  public static String getChallengeStatusString(int aChallengeStatus) {
    // Static form; no native challenge object is needed.
    return smmaJNI.FaceLivenessChallengeState_getChallengeStatusString__SWIG_1(aChallengeStatus);
  }

  /**
   * @param aChallengeTarget (use values from ChallengeTarget)
   */
  public static String getChallengeTargetString(int aChallengeTarget) {
    // Static form; no native challenge object is needed.
    return smmaJNI.FaceLivenessChallengeState_getChallengeTargetString__SWIG_1(aChallengeTarget);
  }

  /**
   * ChallengeFailureStatus enum
   */
  public static final class ChallengeFailureStatus {
    /**
     * Challenge has not failed
     */
    public final static int CHALLENGE_FAILED_NONE = 0;

    /**
     * The challenge failed because of the wrong direction
     */
    public final static int CHALLENGE_FAILED_WRONG_DIRECTION = 0;

    /**
     * The challenge failed because the time ran out
     */
    public final static int CHALLENGE_FAILED_TIME = 0;

    /**
     * The challenge failed because the user did not pass authentication
     */
    public final static int CHALLENGE_FAILED_AUTH = 0;

    static {
      // Runs once, on first initialization of this nested class.
      StringDecoder.init(ChallengeFailureStatus.class, 1213);
    }

  }

  /**
   * ChallengeStatus enum
   */
  public static final class ChallengeStatus {
    /**
     * Challenge is currently stopped
     */
    public final static int CHALLENGE_STOPPED = 0;

    /**
     * Challenge is currently running
     */
    public final static int CHALLENGE_RUNNING = 0;

    /**
     * Challenge has been completed successfully.
     */
    public final static int CHALLENGE_SUCCESS = 0;

    /**
     * Challenge has failed.
     */
    public final static int CHALLENGE_FAILED = 0;

    static {
      // Runs once, on first initialization of this nested class.
      StringDecoder.init(ChallengeStatus.class, 565);
    }

  }

  /**
   * ChallengeFeedback enum
   */
  public static final class ChallengeFeedback {
    /**
     * The user shall not be moved in any direction
     */
    public final static int CHALLENGE_MOVE_NONE = 0;

    /**
     * The user shall be moved up
     */
    public final static int CHALLENGE_MOVE_UP = 0;

    /**
     * The user shall be moved down
     */
    public final static int CHALLENGE_MOVE_DOWN = 0;

    /**
     * The user shall be moved left
     */
    public final static int CHALLENGE_MOVE_LEFT = 0;

    /**
     * The user shall be moved right
     */
    public final static int CHALLENGE_MOVE_RIGHT = 0;

    /**
     * The center shall be moved up
     */
    public final static int CHALLENGE_CENTER_MOVE_UP = 0;

    /**
     * The center shall be moved down
     */
    public final static int CHALLENGE_CENTER_MOVE_DOWN = 0;

    /**
     * The center shall be moved left
     */
    public final static int CHALLENGE_CENTER_MOVE_LEFT = 0;

    /**
     * The center shall be moved right
     */
    public final static int CHALLENGE_CENTER_MOVE_RIGHT = 0;

    static {
      // Runs once, on first initialization of this nested class.
      StringDecoder.init(ChallengeFeedback.class, 56);
    }

  }

  /**
   * ChallengeTarget enum
   */
  public static final class ChallengeTarget {
    /**
     * No target is currently applied
     */
    public final static int TARGET_NONE = 0;

    /**
     * Center target
     */
    public final static int TARGET_CENTER = 0;

    /**
     * Up target
     */
    public final static int TARGET_UP = 0;

    /**
     * Down target
     */
    public final static int TARGET_DOWN = 0;

    /**
     * Left target
     */
    public final static int TARGET_LEFT = 0;

    /**
     * Right target
     */
    public final static int TARGET_RIGHT = 0;

    static {
      // Runs once, on first initialization of this nested class.
      StringDecoder.init(ChallengeTarget.class, 252);
    }

  }

}
