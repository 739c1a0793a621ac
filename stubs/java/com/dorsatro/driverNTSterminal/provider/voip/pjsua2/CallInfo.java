// Stand-in for pjsua2's SWIG wrapper CallInfo (native pjsip is not served here): a call's id and invite state.
package com.dorsatro.driverNTSterminal.provider.voip.pjsua2;

public class CallInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CallInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CallInfo obj) {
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
        pjsua2JNI.delete_CallInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getId() {
    return pjsua2JNI.CallInfo_id_get(swigCPtr, this);
  }

  public pjsip_inv_state getState() {
    return pjsip_inv_state.swigToEnum(pjsua2JNI.CallInfo_state_get(swigCPtr, this));
  }
}
