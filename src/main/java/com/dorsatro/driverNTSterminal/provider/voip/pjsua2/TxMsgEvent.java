/*
 * Wraps a native TxMsgEvent whose tdata field is read and written through pjsua2JNI; lifetime
 * follows the owning flag set at construction.
 */
package com.dorsatro.driverNTSterminal.provider.voip.pjsua2;

public class TxMsgEvent {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected TxMsgEvent(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TxMsgEvent obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clearing the flag before the native delete and then zeroing the pointer keeps the native
   * object from being released twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0L) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        pjsua2JNI.delete_TxMsgEvent(swigCPtr);
      }
      swigCPtr = 0L;
    }
  }

  public void setTdata(SipTxData value) {
    pjsua2JNI.TxMsgEvent_tdata_set(this.swigCPtr, this, SipTxData.getCPtr(value), value);
  }

  public SipTxData getTdata() {
    long cPtr = pjsua2JNI.TxMsgEvent_tdata_get(this.swigCPtr, this);
    // The SipTxData returned borrows its pointer, so it is not released when dropped, and a zero
    // pointer yields null.
    return cPtr == 0L ? null : new SipTxData(cPtr, false);
  }

  public TxMsgEvent() {
    this(pjsua2JNI.new_TxMsgEvent(), true);
  }
}
