/*
 * Wraps a native authentication result by handle and exposes per-mode validity, authenticity and
 * scores, the minimum score and the user, each read through smmaJNI. delete frees the native
 * object at most once, and only when it is owned.
 */
package com.veldenia.smma;

public class AuthenticationResult {
  public transient boolean ownsMemory;
  public transient long nativeHandle;

  public AuthenticationResult(long cPtr, boolean cMemoryOwn) {
    ownsMemory = cMemoryOwn;
    nativeHandle = cPtr;
  }

  public static long getCPtr(AuthenticationResult that) {
    return (that == null) ? 0 : that.nativeHandle;
  }

  public synchronized void delete() {
    if (nativeHandle != 0) {
      if (ownsMemory) {
        ownsMemory = false;
        smmaJNI.delete_AuthenticationResult(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public boolean getAllModesValid() {
    return smmaJNI.AuthenticationResult_getAllModesValid(nativeHandle, this);
  }

  public boolean getIsAuthentic(int aMode) {
    // aMode reaches native code unchecked, as it does in getIsValidForRequireAll and getScore.
    return smmaJNI.AuthenticationResult_getIsAuthentic(nativeHandle, this, aMode);
  }

  public boolean getIsValidForRequireAll(int aMode) {
    return smmaJNI.AuthenticationResult_getIsValidForRequireAll(nativeHandle, this, aMode);
  }

  public float getMinModeScore() {
    return smmaJNI.AuthenticationResult_getMinModeScore(nativeHandle, this);
  }

  public int[] getModes() {
    return smmaJNI.AuthenticationResult_getModes(nativeHandle, this);
  }

  public float getScore(int aMode) {
    return smmaJNI.AuthenticationResult_getScore(nativeHandle, this, aMode);
  }

  public String getUser() {
    return smmaJNI.AuthenticationResult_getUser(nativeHandle, this);
  }

  @Override
  public String toString() {
    // toString is delegated to native code, and after delete it is passed handle 0.
    return smmaJNI.AuthenticationResult_toString(nativeHandle, this);
  }

}
