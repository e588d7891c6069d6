/*
 * Typed holder for a native address that is passed through unchanged and never freed here; getCPtr
 * maps a missing handle to 0.
 */
package com.veldenia.smma;

public class SWIGTYPE_p_std__vectorT_sensory__LivenessResult_t {
  public transient long swigCPtr;

  public SWIGTYPE_p_std__vectorT_sensory__LivenessResult_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__vectorT_sensory__LivenessResult_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_std__vectorT_sensory__LivenessResult_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
