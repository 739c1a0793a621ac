/*
 * Wraps a native RxMsgEvent held as a long pointer and routes every field access and the release
 * through static pjsua2JNI calls. The public constructor makes an owning wrapper, while the
 * protected one can only borrow.
 */
package com.dorsatro.driverNTSterminal.provider.voip.pjsua2;

public class RxMsgEvent {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected RxMsgEvent(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RxMsgEvent obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The pointer is zeroed on the first call, so a later explicit call or the finalizer does
   * nothing; only an owning wrapper reaches delete_RxMsgEvent.
   */
  public synchronized void delete() {
    if (swigCPtr != 0L) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        pjsua2JNI.delete_RxMsgEvent(swigCPtr);
      }
      swigCPtr = 0L;
    }
  }

  public void setRdata(SipRxData value) {
    pjsua2JNI.RxMsgEvent_rdata_set(this.swigCPtr, this, SipRxData.getCPtr(value), value);
  }

  public SipRxData getRdata() {
    long cPtr = pjsua2JNI.RxMsgEvent_rdata_get(this.swigCPtr, this);
    // Zero becomes null, and otherwise the wrapper is non-owning, so dropping it never releases
    // the rdata.
    return cPtr == 0L ? null : new SipRxData(cPtr, false);
  }

  public RxMsgEvent() {
    this(pjsua2JNI.new_RxMsgEvent(), true);
  }
}
