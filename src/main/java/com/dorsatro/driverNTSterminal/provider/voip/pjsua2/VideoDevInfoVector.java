/*
 * Java view of a native vector of VideoDevInfo: each method forwards to a pjsua2JNI call with the
 * held pointer. Elements go in through add or set and come out through get as non-owning wrappers;
 * only a vector built by a public constructor releases its native storage.
 */
package com.dorsatro.driverNTSterminal.provider.voip.pjsua2;

public class VideoDevInfoVector {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected VideoDevInfoVector(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VideoDevInfoVector obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Only owning vectors call delete_VideoDevInfoVector; in every case the pointer is then set to
   * 0L, so repeated calls are harmless.
   */
  public synchronized void delete() {
    if (swigCPtr != 0L) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        pjsua2JNI.delete_VideoDevInfoVector(swigCPtr);
      }
      swigCPtr = 0L;
    }
  }

  public VideoDevInfoVector() {
    this(pjsua2JNI.new_VideoDevInfoVector__SWIG_0(), true);
  }

  /**
   * n is passed unchanged to the native constructor as a long.
   */
  public VideoDevInfoVector(long n) {
    this(pjsua2JNI.new_VideoDevInfoVector__SWIG_1(n), true);
  }

  public long size() {
    return pjsua2JNI.VideoDevInfoVector_size(this.swigCPtr, this);
  }

  public long capacity() {
    return pjsua2JNI.VideoDevInfoVector_capacity(this.swigCPtr, this);
  }

  public void reserve(long n) {
    pjsua2JNI.VideoDevInfoVector_reserve(this.swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return pjsua2JNI.VideoDevInfoVector_isEmpty(this.swigCPtr, this);
  }

  public void clear() {
    pjsua2JNI.VideoDevInfoVector_clear(this.swigCPtr, this);
  }

  public void add(VideoDevInfo x) {
    pjsua2JNI.VideoDevInfoVector_add(this.swigCPtr, this, VideoDevInfo.getCPtr(x), x);
  }

  /**
   * The index is an int although size returns a long, and a zero pointer comes back as null.
   */
  public VideoDevInfo get(int i) {
    long cPtr = pjsua2JNI.VideoDevInfoVector_get(this.swigCPtr, this, i);
    // The element wrapper is built with cMemoryOwn false, so discarding it never triggers any
    // delete.
    return cPtr == 0L ? null : new VideoDevInfo(cPtr, false);
  }

  public void set(int i, VideoDevInfo val) {
    pjsua2JNI.VideoDevInfoVector_set(this.swigCPtr, this, i, VideoDevInfo.getCPtr(val), val);
  }
}
