/*
 * Carries a raw native address between native calls without owning it; the boolean constructor
 * argument is unused, and the no-argument constructor holds 0.
 */
package com.veldenia.smma;

public class SWIGTYPE_p_std__shared_ptrT_sensory__SourceMetadata_t {
  public transient long swigCPtr;

  public SWIGTYPE_p_std__shared_ptrT_sensory__SourceMetadata_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__shared_ptrT_sensory__SourceMetadata_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_std__shared_ptrT_sensory__SourceMetadata_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
