/*
 * Wraps a native address as a typed Java handle that never frees memory; getCPtr yields 0 for a
 * null handle and the stored address otherwise.
 */
package com.veldenia.smma;

public class SWIGTYPE_p_std__vectorT_sensory__CombinationMethod_t {
  public transient long swigCPtr;

  public SWIGTYPE_p_std__vectorT_sensory__CombinationMethod_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__vectorT_sensory__CombinationMethod_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_std__vectorT_sensory__CombinationMethod_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
