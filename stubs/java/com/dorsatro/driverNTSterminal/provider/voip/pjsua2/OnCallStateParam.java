// Stand-in for pjsua2's SWIG wrapper OnCallStateParam (native pjsip is not served here): a handle to a native OnCallStateParam.
package com.dorsatro.driverNTSterminal.provider.voip.pjsua2;

public class OnCallStateParam {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected OnCallStateParam(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(OnCallStateParam obj) {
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
        pjsua2JNI.delete_OnCallStateParam(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
