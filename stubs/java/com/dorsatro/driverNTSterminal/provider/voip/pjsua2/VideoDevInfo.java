// Stand-in for pjsua2's SWIG wrapper VideoDevInfo (native pjsip is not served here): a handle to a native VideoDevInfo.
package com.dorsatro.driverNTSterminal.provider.voip.pjsua2;

public class VideoDevInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VideoDevInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VideoDevInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        pjsua2JNI.delete_VideoDevInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
