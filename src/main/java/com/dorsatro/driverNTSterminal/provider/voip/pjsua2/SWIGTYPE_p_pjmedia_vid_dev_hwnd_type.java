/*
 * Keeps a native pointer returned by VideoWindowHandle.getType so it can be passed back to
 * setType; the boolean argument is never stored, nothing is freed, and a null holder yields 0L.
 */
package com.dorsatro.driverNTSterminal.provider.voip.pjsua2;

public class SWIGTYPE_p_pjmedia_vid_dev_hwnd_type {
  private transient long swigCPtr;

  protected SWIGTYPE_p_pjmedia_vid_dev_hwnd_type(long cPtr, boolean futureUse)
  {
    this.swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_pjmedia_vid_dev_hwnd_type()
  {
    this.swigCPtr = 0L;
  }

  protected static long getCPtr(SWIGTYPE_p_pjmedia_vid_dev_hwnd_type obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }
}
