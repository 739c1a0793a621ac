/*
 * Carries a native pointer value between pjsua2JNI calls without owning it: there is no delete,
 * the flag argument is ignored, and a null holder reads as 0L.
 */
package com.dorsatro.driverNTSterminal.provider.voip.pjsua2;

public class SWIGTYPE_p_pj_ssize_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_pj_ssize_t(long cPtr, boolean futureUse)
  {
    this.swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_pj_ssize_t()
  {
    this.swigCPtr = 0L;
  }

  protected static long getCPtr(SWIGTYPE_p_pj_ssize_t obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }
}
