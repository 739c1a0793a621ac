// Stand-in for pjsua2's SWIG wrapper SipTxData (native pjsip is not served here): a handle to a native SipTxData.
package com.dorsatro.driverNTSterminal.provider.voip.pjsua2;

public class SipTxData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected SipTxData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SipTxData obj) {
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
        pjsua2JNI.delete_SipTxData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
