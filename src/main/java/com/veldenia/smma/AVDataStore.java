/*
 * Wraps a native data-store object reached through a long handle and forwards every query to
 * smmaJNI with that handle and the wrapper itself. The two public constructors create the native
 * object and make this wrapper its owner. The (long, boolean) constructor adopts an existing
 * handle with the ownership it is given. delete, called directly or from finalize, releases the
 * native object at most once.
 */
package com.veldenia.smma;

public class AVDataStore {
  /**
   * True while this wrapper must free the native object; it is cleared before the native delete,
   * so a second call frees nothing.
   */
  public transient boolean swigCMemOwn;
  /**
   * Address of the native object, or 0 once delete has run.
   */
  public transient long nativeHandle;

  public AVDataStore(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativeHandle = cPtr;
  }

  public static long getCPtr(AVDataStore obj) {
    // A null wrapper yields handle 0 instead of throwing here.
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  public synchronized void delete() {
    if (nativeHandle != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        smmaJNI.delete_AVDataStore(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public AVDataStore(String aTopLevelPath, String aRecognizerDataPathSubdir) {
    this(
        smmaJNI.new_AVDataStore__SWIG_0(aTopLevelPath, aRecognizerDataPathSubdir), true);
  }

  public AVDataStore(String aDirectory) {
    this(smmaJNI.new_AVDataStore__SWIG_1(aDirectory), true);
  }

  public String getMediaPropertyFile(String aName) {
    // Passing this alongside the handle keeps the wrapper reachable for the length of the native
    // call, so finalize cannot free the object mid-call. Every method below does the same.
    return smmaJNI.AVDataStore_getMediaPropertyFile(nativeHandle, this, aName);
  }

  public String getPath() {
    return smmaJNI.AVDataStore_getPath(nativeHandle, this);
  }

  public String getRandomSession(String aUserId, String aCategoryMask) {
    return smmaJNI.AVDataStore_getRandomSession__SWIG_0(nativeHandle, this, aUserId, aCategoryMask);
  }

  public String getRandomUser(String aCategoryMask) {
    return smmaJNI.AVDataStore_getRandomUser__SWIG_0(nativeHandle, this, aCategoryMask);
  }

  public String[] getSessionAudio(String aUserId, String aSessionId) {
    return smmaJNI.AVDataStore_getSessionAudio(nativeHandle, this, aUserId, aSessionId);
  }

  public String[] getSessionImages(String aUserId, String aSessionId) {
    return smmaJNI.AVDataStore_getSessionImages(nativeHandle, this, aUserId, aSessionId);
  }

  public String getSessionPath(String aUserId, String aSessionId) {
    return smmaJNI.AVDataStore_getSessionPath(nativeHandle, this, aUserId, aSessionId);
  }

  public String[] getSessions(String aUserId) {
    return smmaJNI.AVDataStore_getSessions(nativeHandle, this, aUserId);
  }

  public String[] getUsers() {
    return smmaJNI.AVDataStore_getUsers(nativeHandle, this);
  }

  public void loadUserSessions(String aUserId) {
    smmaJNI.AVDataStore_loadUserSessions(nativeHandle, this, aUserId);
  }

  public String readMediaProperty(String aUserId, String aValueName) {
    return smmaJNI.AVDataStore_readMediaProperty(nativeHandle, this, aUserId, aValueName);
  }

  public boolean validSession(String aUserId, String aSessionId) {
    return smmaJNI.AVDataStore_validSession(nativeHandle, this, aUserId, aSessionId);
  }

  public boolean validUser(String aUserId) {
    return smmaJNI.AVDataStore_validUser(nativeHandle, this, aUserId);
  }

  public void writeMediaProperty(String aUserId, String aValueName, String aValue) {
    smmaJNI.AVDataStore_writeMediaProperty(nativeHandle, this, aUserId, aValueName, aValue);
  }

  /**
   * The overloads without aCategoryMask call separate native entry points rather than supplying a
   * default mask in Java.
   */
  public String getRandomSession(String aUserId) {
    return smmaJNI.AVDataStore_getRandomSession__SWIG_1(nativeHandle, this, aUserId);
  }

  public String getRandomUser() {
    return smmaJNI.AVDataStore_getRandomUser__SWIG_1(nativeHandle, this);
  }

}
