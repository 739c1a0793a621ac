/*
 * Sets up the platform android.net.sip stack. initSipProfile builds a SipProfile from VoipSettings
 * and then calls registerProfile. registerProfile opens that profile on the lazily created
 * SipManager with a broadcast PendingIntent for incoming calls, which IncomingCallReceiver
 * handles. It also attaches a listener that only logs registration progress. registerProfile reads
 * the lateinit sipProfile, so it must run after that field is assigned.
 */
package com.dorsatro.driverNTSterminal.provider.voip

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.sip.SipManager
import android.net.sip.SipProfile
import android.net.sip.SipRegistrationListener

import com.dorsatro.driverNTSterminal.Constants
import com.dorsatro.driverNTSterminal.database.dao.ProfileDao
import com.dorsatro.driverNTSterminal.datamodel.response.VoipSettings

import timber.log.Timber

class SipProvider(
    val profileDao: ProfileDao,
    val context: Context
) {
    /**
     * SipManager.newInstance returns null on devices without SIP API support. NONE mode means no
     * locking, so first access should come from a single thread.
     */
    val sipManager: SipManager? by lazy(LazyThreadSafetyMode.NONE) {
        SipManager.newInstance(context)
    }
    private lateinit var sipProfile: SipProfile

    fun initSipProfile(settings: VoipSettings) {
        Timber.i("sip settings: $settings")
        try {

            // Settings with user u, server s and port 5060 give "sip:u@s:5060". If building
            // throws, for example on a malformed URI, the error is logged and no registration
            // happens.
            sipProfile = SipProfile.Builder(
                "sip:" + settings.user +
                        "@" + settings.server +
                        ":" + settings.port
            )
                .setPassword(settings.password)
                .setProtocol(settings.protocol)
                .build()
            registerProfile()
        } catch (e: Exception) {
            Timber.e("error on build sip profile")
            Timber.e(e)
        }
    }

    private fun registerProfile() {
        val intent = Intent(Constants.INCOMING_CALL_ACTION)
        // The system's SIP service sends this broadcast when a call arrives for the profile.
        val pendingIntent = PendingIntent.getBroadcast(
            context, 0, intent,
            Intent.FILL_IN_DATA
        )
        Timber.i("sip Profile: " + sipProfile.uriString)
        if (sipManager != null) {
            // The profile is opened with a null listener; registration callbacks are attached
            // separately below, keyed by the profile's URI string.
            sipManager!!.open(sipProfile, pendingIntent, null)
        }
        //manage on register
        if (sipManager != null) {
            sipManager!!.setRegistrationListener(
                sipProfile.uriString,
                object : SipRegistrationListener {
                    override fun onRegistering(localProfileUri: String) {
                        Timber.i("sip Registration with SIP Server... $localProfileUri")
                    }

                    override fun onRegistrationDone(localProfileUri: String, expiryTime: Long) {
                        Timber.i("sip Registration Ready localProfileUri: $localProfileUri, $expiryTime")
                    }

                    override fun onRegistrationFailed(
                        localProfileUri: String,
                        errorCode: Int,
                        errorMessage: String
                    ) {
                        Timber.e(
                            "sip .Local profile: $localProfileUri Error: $errorCode : $errorMessage Registration failed. Please check settings"
                        )
                    }
                })
        }
    }

}
