/*
 * Subclass of the pjsua2 Account that adds no members of its own.
 */
package com.dorsatro.driverNTSterminal.provider.voip

import com.dorsatro.driverNTSterminal.provider.voip.pjsua2.Account

class SipAccount : Account()
