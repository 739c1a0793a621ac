/*
 * Plain carrier of a native pointer, used here for TimerEvent's entry; getCPtr maps null to 0L,
 * and the holder never frees what it points to.
 */
package com.dorsatro.driverNTSterminal.provider.voip.pjsua2;

public class SWIGTYPE_p_void {
  private transient long swigCPtr;

  protected SWIGTYPE_p_void(long cPtr, boolean futureUse)
  {
    this.swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_void()
  {
    this.swigCPtr = 0L;
  }

  protected static long getCPtr(SWIGTYPE_p_void obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }
}
