/*
 * Wraps a native VideoWindowHandle with a type field and a WindowHandle field, both reached
 * through pjsua2JNI. The owning flag from construction decides whether delete releases the native
 * object.
 */
package com.dorsatro.driverNTSterminal.provider.voip.pjsua2;

public class VideoWindowHandle {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected VideoWindowHandle(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VideoWindowHandle obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The pointer is reset to 0L whether or not the wrapper owned the memory, so any later call does
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0L) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        pjsua2JNI.delete_VideoWindowHandle(swigCPtr);
      }
      swigCPtr = 0L;
    }
  }

  public void setType(SWIGTYPE_p_pjmedia_vid_dev_hwnd_type value) {
    pjsua2JNI.VideoWindowHandle_type_set(this.swigCPtr, this, SWIGTYPE_p_pjmedia_vid_dev_hwnd_type.getCPtr(value));
  }

  public SWIGTYPE_p_pjmedia_vid_dev_hwnd_type getType() {
    // The true flag has no effect, because the holder's constructor ignores it and the holder has
    // no release, so the returned value frees nothing.
    return new SWIGTYPE_p_pjmedia_vid_dev_hwnd_type(pjsua2JNI.VideoWindowHandle_type_get(this.swigCPtr, this), true);
  }

  public void setHandle(WindowHandle value) {
    pjsua2JNI.VideoWindowHandle_handle_set(this.swigCPtr, this, WindowHandle.getCPtr(value), value);
  }

  public WindowHandle getHandle() {
    long cPtr = pjsua2JNI.VideoWindowHandle_handle_get(this.swigCPtr, this);
    // The handle comes back as a borrowed, non-owning wrapper, or null when the native pointer is
    // 0.
    return cPtr == 0L ? null : new WindowHandle(cPtr, false);
  }

  public VideoWindowHandle() {
    this(pjsua2JNI.new_VideoWindowHandle(), true);
  }
}
