/*
 * Keeps a native address as an opaque handle that owns nothing and frees nothing; getCPtr returns
 * 0 for a null handle and the stored address otherwise.
 */
package com.veldenia.smma;

public class SWIGTYPE_p_std__shared_ptrT_sensory__SerializedReader_t {
  public transient long swigCPtr;

  public SWIGTYPE_p_std__shared_ptrT_sensory__SerializedReader_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__shared_ptrT_sensory__SerializedReader_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_std__shared_ptrT_sensory__SerializedReader_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
