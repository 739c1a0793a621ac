// Stand-in for pjsua2's SWIG wrapper SipRxData (native pjsip is not served here): a handle to a native SipRxData.
package com.dorsatro.driverNTSterminal.provider.voip.pjsua2;

public class SipRxData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected SipRxData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SipRxData obj) {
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
        pjsua2JNI.delete_SipRxData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
