/*
 * Wraps a pjsua2 Call for a SipAccount. The constructor with a call id attaches to an existing
 * call; the other creates a new one. getCurrentState reports DISCONNECTED whenever reading info
 * throws. onCallState records when a call reaches CONFIRMED.
 */
package com.dorsatro.driverNTSterminal.provider.voip

import com.dorsatro.driverNTSterminal.provider.voip.pjsua2.Call
import com.dorsatro.driverNTSterminal.provider.voip.pjsua2.OnCallStateParam
import com.dorsatro.driverNTSterminal.provider.voip.pjsua2.pjsip_inv_state

class SipCall : Call {
    private val sipAccount: SipAccount
    private var localHold: Boolean = false
    private var localMute: Boolean = false
    private var connectTimestamp: Long = 0L

    constructor(account: SipAccount, callId: Int) : super(account, callId) {
        sipAccount = account
    }

    constructor(account: SipAccount) : super(account) {
        sipAccount = account
    }

    fun getCurrentState(): pjsip_inv_state =
        try {
            info.state
        } catch (e: Exception) {
            pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED
        }

    override fun onCallState(prm: OnCallStateParam?) {
        try {
            val state = info.state
            if (state != pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED) {
                if (state == pjsip_inv_state.PJSIP_INV_STATE_CONFIRMED) {
                    // Milliseconds since the epoch; a call that never reaches CONFIRMED keeps 0.
                    this.connectTimestamp = System.currentTimeMillis()
                }
            }
        } catch (ex: Exception) {
        }

    }
}
