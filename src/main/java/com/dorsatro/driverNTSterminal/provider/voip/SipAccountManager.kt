/*
 * Holds SIP settings, an account and a registration flag; reading either lateinit field before it
 * is assigned throws.
 */
package com.dorsatro.driverNTSterminal.provider.voip

import com.dorsatro.driverNTSterminal.datamodel.response.VoipSettings

class SipAccountManager {
    lateinit var sipCredentials: VoipSettings
    lateinit var sipAccountData: SipAccount
    var isRegistered = false
}
