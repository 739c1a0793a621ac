/*
 * Wraps a native TimerEvent through a long pointer and pjsua2JNI calls, with an ownership flag
 * that decides whether delete releases the native object.
 */
package com.dorsatro.driverNTSterminal.provider.voip.pjsua2;

public class TimerEvent {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected TimerEvent(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TimerEvent obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Safe to call repeatedly: after the first call the pointer is 0L, so the finalizer's later call
   * returns at once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0L) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        pjsua2JNI.delete_TimerEvent(swigCPtr);
      }
      swigCPtr = 0L;
    }
  }

  public void setEntry(SWIGTYPE_p_void value) {
    // Unlike the other setters, this one passes only the raw pointer, since the holder type has no
    // Java object that needs to stay reachable.
    pjsua2JNI.TimerEvent_entry_set(this.swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

  public SWIGTYPE_p_void getEntry() {
    long cPtr = pjsua2JNI.TimerEvent_entry_get(this.swigCPtr, this);
    // A zero pointer is returned as null.
    return cPtr == 0L ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public TimerEvent() {
    this(pjsua2JNI.new_TimerEvent(), true);
  }
}
