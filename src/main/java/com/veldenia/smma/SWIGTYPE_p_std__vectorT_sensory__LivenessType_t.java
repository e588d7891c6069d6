/*
 * Opaque handle around a native address; the second constructor argument is dropped, nothing is
 * released, and a null handle reads as address 0.
 */
package com.veldenia.smma;

public class SWIGTYPE_p_std__vectorT_sensory__LivenessType_t {
  public transient long swigCPtr;

  public SWIGTYPE_p_std__vectorT_sensory__LivenessType_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__vectorT_sensory__LivenessType_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_std__vectorT_sensory__LivenessType_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
