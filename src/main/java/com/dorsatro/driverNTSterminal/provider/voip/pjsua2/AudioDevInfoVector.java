/*
 * Java handle for a native vector of AudioDevInfo reached through pjsua2JNI: every operation
 * forwards swigCPtr and this to a native function. swigCMemOwn records whether this object must
 * free the native vector. The public constructors create a vector and own it, while the protected
 * one wraps an existing pointer with the ownership given. delete frees the vector at most once and
 * zeroes the pointer, and finalize calls it as a fallback when the object is collected.
 */
package com.dorsatro.driverNTSterminal.provider.voip.pjsua2;

public class AudioDevInfoVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected AudioDevInfoVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AudioDevInfoVector obj) {
    // A null wrapper maps to pointer 0 for the native side.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is dropped before the native delete, so a second delete or a later finalize
        // cannot free it again.
        swigCMemOwn = false;
        pjsua2JNI.delete_AudioDevInfoVector(swigCPtr);
      }
      // The pointer is zeroed even for a non-owning handle, which ends its use without freeing
      // memory it does not own.
      swigCPtr = 0;
    }
  }

  public AudioDevInfoVector() {
    this(pjsua2JNI.new_AudioDevInfoVector__SWIG_0(), true);
  }

  public AudioDevInfoVector(long n) {
    this(pjsua2JNI.new_AudioDevInfoVector__SWIG_1(n), true);
  }

  public long size() {
    return pjsua2JNI.AudioDevInfoVector_size(swigCPtr, this);
  }

  public long capacity() {
    return pjsua2JNI.AudioDevInfoVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    pjsua2JNI.AudioDevInfoVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return pjsua2JNI.AudioDevInfoVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    pjsua2JNI.AudioDevInfoVector_clear(swigCPtr, this);
  }

  public void add(AudioDevInfo x) {
    pjsua2JNI.AudioDevInfoVector_add(swigCPtr, this, AudioDevInfo.getCPtr(x), x);
  }

  public AudioDevInfo get(int i) {
    long cPtr = pjsua2JNI.AudioDevInfoVector_get(swigCPtr, this, i);
    // The element is wrapped with ownership false, so deleting the wrapper never frees the
    // element; a native 0 becomes null.
    return (cPtr == 0) ? null : new AudioDevInfo(cPtr, false);
  }

  public void set(int i, AudioDevInfo val) {
    pjsua2JNI.AudioDevInfoVector_set(swigCPtr, this, i, AudioDevInfo.getCPtr(val), val);
  }

}
