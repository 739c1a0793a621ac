/*
 * Handles the incoming-call broadcast that SipProvider registers through its PendingIntent. It
 * passes the intent to SipManager.takeAudioCall with a listener that answers as soon as the call
 * rings. The context is cast to ForegroundService, so the receiver only works when that service
 * delivers the broadcast.
 */
package com.dorsatro.driverNTSterminal.provider.voip

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.sip.SipAudioCall
import android.net.sip.SipProfile

import com.dorsatro.driverNTSterminal.provider.service.ForegroundService

import timber.log.Timber

class IncomingCallReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val service = context as ForegroundService

        val listener = object : SipAudioCall.Listener() {

            override fun onRinging(call: SipAudioCall, caller: SipProfile) {
                Timber.i("onRinging")
                try {
                    // 30 is the answer timeout in seconds; any failure is only printed.
                    call.answerCall(30)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            override fun onCallEnded(call: SipAudioCall) {
                Timber.i("CallEnded")
            }
        }
        service.sipProvider.sipManager?.takeAudioCall(intent, listener)

    }
}
