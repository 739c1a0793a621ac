/*
 * Checks that a login through the login screen opens a SIP profile only for a driver whose account
 * has voip settings, reading the profiles in SipManager.OPENED. setUp runs the app three seconds
 * so the login screen is up first. tearDown stops the host and Koin so each launch builds a fresh
 * graph.
 */
package com.dorsatro.driverNTSterminal.provider.voip

import android.net.sip.SipManager
import com.dorsatro.driverNTSterminal.TestDevice
import com.dorsatro.driverNTSterminal.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SipProviderTest {
    private lateinit var host: AppHost

    @Before
    fun setUp() {
        TestDevice.stub("/reset", "")
        // OPENED is read through the class, so entries from an earlier test would otherwise count
        // here.
        SipManager.OPENED.clear()
        host = AppHost().launch()
        host.runUntil(3.0)
    }

    @After
    fun tearDown() {
        host.stop()
        stopKoin()
    }

    @Test
    fun loginOfADriverWithVoipOpensItsProfile() {
        host.login("anna", "anna123")
        assertTrue(host.runUntil(15.0) { SipManager.OPENED.isNotEmpty() })
        // Anna's voip user 101 at port 5060 on the local address.
        assertEquals(listOf("sip:101@127.0.0.1:5060"), SipManager.OPENED.map { it.uriString })
    }

    @Test
    fun loginOfADriverWithoutVoipOpensNone() {
        host.login("ben", "ben123")
        // Reaching Current jobs shows the login finished, so an empty list afterwards means no
        // profile was opened, not one still pending.
        assertTrue(host.runUntil(15.0) { host.destination() == "Current jobs" })
        assertTrue(SipManager.OPENED.isEmpty())
    }
}
