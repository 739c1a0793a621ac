// Stand-in for pjsua2's SWIG JNI class (native pjsip is not served here): only the native entry points the wrappers call.
package com.dorsatro.driverNTSterminal.provider.voip.pjsua2;

/**
 * Unlike pjsua2's generated JNI class, which declares entry points for the whole library, this
 * stub declares only the ones listed here. Each is still native, so calling one throws
 * UnsatisfiedLinkError unless a loaded library registers it.
 */
public class pjsua2JNI {
  public final static native long new_AudioDevInfoVector__SWIG_0();
  public final static native long new_AudioDevInfoVector__SWIG_1(long jarg1);
  public final static native long AudioDevInfoVector_size(long jarg1, AudioDevInfoVector jarg1_);
  public final static native long AudioDevInfoVector_capacity(long jarg1, AudioDevInfoVector jarg1_);
  public final static native void AudioDevInfoVector_reserve(long jarg1, AudioDevInfoVector jarg1_, long jarg2);
  public final static native boolean AudioDevInfoVector_isEmpty(long jarg1, AudioDevInfoVector jarg1_);
  public final static native void AudioDevInfoVector_clear(long jarg1, AudioDevInfoVector jarg1_);
  public final static native void AudioDevInfoVector_add(long jarg1, AudioDevInfoVector jarg1_, long jarg2, AudioDevInfo jarg2_);
  public final static native long AudioDevInfoVector_get(long jarg1, AudioDevInfoVector jarg1_, int jarg2);
  public final static native void AudioDevInfoVector_set(long jarg1, AudioDevInfoVector jarg1_, int jarg2, long jarg3, AudioDevInfo jarg3_);
  public final static native void delete_AudioDevInfoVector(long jarg1);

  public final static native long new_CallMediaInfoVector__SWIG_0();
  public final static native long new_CallMediaInfoVector__SWIG_1(long jarg1);
  public final static native long CallMediaInfoVector_size(long jarg1, CallMediaInfoVector jarg1_);
  public final static native long CallMediaInfoVector_capacity(long jarg1, CallMediaInfoVector jarg1_);
  public final static native void CallMediaInfoVector_reserve(long jarg1, CallMediaInfoVector jarg1_, long jarg2);
  public final static native boolean CallMediaInfoVector_isEmpty(long jarg1, CallMediaInfoVector jarg1_);
  public final static native void CallMediaInfoVector_clear(long jarg1, CallMediaInfoVector jarg1_);
  public final static native void CallMediaInfoVector_add(long jarg1, CallMediaInfoVector jarg1_, long jarg2, CallMediaInfo jarg2_);
  public final static native long CallMediaInfoVector_get(long jarg1, CallMediaInfoVector jarg1_, int jarg2);
  public final static native void CallMediaInfoVector_set(long jarg1, CallMediaInfoVector jarg1_, int jarg2, long jarg3, CallMediaInfo jarg3_);
  public final static native void delete_CallMediaInfoVector(long jarg1);

  public final static native long new_VideoDevInfoVector__SWIG_0();
  public final static native long new_VideoDevInfoVector__SWIG_1(long jarg1);
  public final static native long VideoDevInfoVector_size(long jarg1, VideoDevInfoVector jarg1_);
  public final static native long VideoDevInfoVector_capacity(long jarg1, VideoDevInfoVector jarg1_);
  public final static native void VideoDevInfoVector_reserve(long jarg1, VideoDevInfoVector jarg1_, long jarg2);
  public final static native boolean VideoDevInfoVector_isEmpty(long jarg1, VideoDevInfoVector jarg1_);
  public final static native void VideoDevInfoVector_clear(long jarg1, VideoDevInfoVector jarg1_);
  public final static native void VideoDevInfoVector_add(long jarg1, VideoDevInfoVector jarg1_, long jarg2, VideoDevInfo jarg2_);
  public final static native long VideoDevInfoVector_get(long jarg1, VideoDevInfoVector jarg1_, int jarg2);
  public final static native void VideoDevInfoVector_set(long jarg1, VideoDevInfoVector jarg1_, int jarg2, long jarg3, VideoDevInfo jarg3_);
  public final static native void delete_VideoDevInfoVector(long jarg1);

  public final static native void RxMsgEvent_rdata_set(long jarg1, RxMsgEvent jarg1_, long jarg2, SipRxData jarg2_);
  public final static native long RxMsgEvent_rdata_get(long jarg1, RxMsgEvent jarg1_);
  public final static native long new_RxMsgEvent();
  public final static native void delete_RxMsgEvent(long jarg1);

  public final static native void TxMsgEvent_tdata_set(long jarg1, TxMsgEvent jarg1_, long jarg2, SipTxData jarg2_);
  public final static native long TxMsgEvent_tdata_get(long jarg1, TxMsgEvent jarg1_);
  public final static native long new_TxMsgEvent();
  public final static native void delete_TxMsgEvent(long jarg1);

  public final static native void TimerEvent_entry_set(long jarg1, TimerEvent jarg1_, long jarg2);
  public final static native long TimerEvent_entry_get(long jarg1, TimerEvent jarg1_);
  public final static native long new_TimerEvent();
  public final static native void delete_TimerEvent(long jarg1);

  public final static native void VideoWindowHandle_type_set(long jarg1, VideoWindowHandle jarg1_, long jarg2);
  public final static native long VideoWindowHandle_type_get(long jarg1, VideoWindowHandle jarg1_);
  public final static native void VideoWindowHandle_handle_set(long jarg1, VideoWindowHandle jarg1_, long jarg2, WindowHandle jarg2_);
  public final static native long VideoWindowHandle_handle_get(long jarg1, VideoWindowHandle jarg1_);
  public final static native long new_VideoWindowHandle();
  public final static native void delete_VideoWindowHandle(long jarg1);

  public final static native void delete_AudioDevInfo(long jarg1);
  public final static native void delete_CallMediaInfo(long jarg1);
  public final static native void delete_VideoDevInfo(long jarg1);
  public final static native void delete_SipRxData(long jarg1);
  public final static native void delete_SipTxData(long jarg1);
  public final static native void delete_WindowHandle(long jarg1);
  public final static native void delete_OnCallStateParam(long jarg1);

  public final static native int CallInfo_id_get(long jarg1, CallInfo jarg1_);
  public final static native int CallInfo_state_get(long jarg1, CallInfo jarg1_);
  public final static native void delete_CallInfo(long jarg1);

  public final static native long new_Account();
  /**
   * pjsua2's real JNI class also has a swig_module_init static initializer and static
   * SwigDirector_ methods. Native code calls those methods to reach overridden Java callbacks such
   * as Call.onCallState. Neither exists in this stub.
   */
  public final static native void Account_director_connect(Account obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void delete_Account(long jarg1);

  public final static native long new_Call__SWIG_0(long jarg1, Account jarg1_, int jarg2);
  public final static native long new_Call__SWIG_1(long jarg1, Account jarg1_);
  public final static native void Call_director_connect(Call obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long Call_getInfo(long jarg1, Call jarg1_) throws java.lang.Exception;
  public final static native void Call_onCallState(long jarg1, Call jarg1_, long jarg2, OnCallStateParam jarg2_);
  public final static native void delete_Call(long jarg1);
}
