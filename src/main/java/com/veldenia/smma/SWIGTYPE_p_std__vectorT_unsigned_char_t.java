/*
 * Typed wrapper for a native address that owns no memory; the default constructor and a null
 * argument to getCPtr both give 0.
 */
package com.veldenia.smma;

public class SWIGTYPE_p_std__vectorT_unsigned_char_t {
  public transient long swigCPtr;

  public SWIGTYPE_p_std__vectorT_unsigned_char_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__vectorT_unsigned_char_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_std__vectorT_unsigned_char_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
