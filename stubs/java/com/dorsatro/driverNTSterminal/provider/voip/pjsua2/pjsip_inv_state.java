// Stand-in for pjsua2's SWIG enum pjsip_inv_state (native pjsip is not served here): the INVITE session states.
package com.dorsatro.driverNTSterminal.provider.voip.pjsua2;

public enum pjsip_inv_state {
  PJSIP_INV_STATE_NULL,
  PJSIP_INV_STATE_CALLING,
  PJSIP_INV_STATE_INCOMING,
  PJSIP_INV_STATE_EARLY,
  PJSIP_INV_STATE_CONNECTING,
  PJSIP_INV_STATE_CONFIRMED,
  PJSIP_INV_STATE_DISCONNECTED;

  /** The native values run 0, 1, 2 … in declaration order. */
  public static pjsip_inv_state swigToEnum(int swigValue) {
    pjsip_inv_state[] all = values();
    if (swigValue >= 0 && swigValue < all.length) return all[swigValue];
    throw new IllegalArgumentException("No enum " + pjsip_inv_state.class + " with value " + swigValue);
  }
}
