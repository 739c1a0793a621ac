/*
 * Java handle for a native vector of CallMediaInfo. Each operation passes swigCPtr and this to a
 * matching pjsua2JNI function. Objects from the public constructors own the native vector; the
 * protected constructor wraps a pointer with whatever ownership the caller states. delete frees
 * owned memory once, clears ownership first and then zeroes the pointer, and finalize invokes it
 * when the object is collected.
 */
package com.dorsatro.driverNTSterminal.provider.voip.pjsua2;

public class CallMediaInfoVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CallMediaInfoVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CallMediaInfoVector obj) {
    // Null converts to pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Clearing the flag before the native delete stops a repeated delete or finalize from
      // freeing twice.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        pjsua2JNI.delete_CallMediaInfoVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CallMediaInfoVector() {
    this(pjsua2JNI.new_CallMediaInfoVector__SWIG_0(), true);
  }

  public CallMediaInfoVector(long n) {
    this(pjsua2JNI.new_CallMediaInfoVector__SWIG_1(n), true);
  }

  public long size() {
    return pjsua2JNI.CallMediaInfoVector_size(swigCPtr, this);
  }

  public long capacity() {
    return pjsua2JNI.CallMediaInfoVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    pjsua2JNI.CallMediaInfoVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return pjsua2JNI.CallMediaInfoVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    pjsua2JNI.CallMediaInfoVector_clear(swigCPtr, this);
  }

  public void add(CallMediaInfo x) {
    // The Java object is passed along with its pointer so it stays reachable during the native
    // call.
    pjsua2JNI.CallMediaInfoVector_add(swigCPtr, this, CallMediaInfo.getCPtr(x), x);
  }

  public CallMediaInfo get(int i) {
    // Unlike AudioDevInfoVector.get, there is no check for 0: the result is always a non-null,
    // non-owning wrapper, even if the native pointer is 0.
    return new CallMediaInfo(pjsua2JNI.CallMediaInfoVector_get(swigCPtr, this, i), false);
  }

  public void set(int i, CallMediaInfo val) {
    pjsua2JNI.CallMediaInfoVector_set(swigCPtr, this, i, CallMediaInfo.getCPtr(val), val);
  }

}
