// Stand-in for pjsua2's SWIG wrapper AudioDevInfo (native pjsip is not served here): a handle to a native AudioDevInfo.
package com.dorsatro.driverNTSterminal.provider.voip.pjsua2;

public class AudioDevInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected AudioDevInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AudioDevInfo obj) {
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
        pjsua2JNI.delete_AudioDevInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
