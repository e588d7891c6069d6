/*
 * Stores one native address with no ownership flag or release method; the default constructor
 * leaves it at 0, which getCPtr also returns for null.
 */
package com.veldenia.smma;

public class SWIGTYPE_p_std__vectorT_sensory__ImageType_t {
  public transient long swigCPtr;

  public SWIGTYPE_p_std__vectorT_sensory__ImageType_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__vectorT_sensory__ImageType_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_std__vectorT_sensory__ImageType_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
