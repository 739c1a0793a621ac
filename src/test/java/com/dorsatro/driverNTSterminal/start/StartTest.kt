/*
 * Checks start-up before anyone logs in. With location denied, the disclosure dialog shows and no
 * permission is requested until its Next button is pressed. With credentials saved, the app logs
 * in by itself and reaches Current jobs.
 */
package com.dorsatro.driverNTSterminal.start

import android.Manifest
import android.widget.Button
import com.dorsatro.driverNTSterminal.R
import com.dorsatro.driverNTSterminal.TestDevice
import com.dorsatro.driverNTSterminal.database.dao.ProfileDao
import com.dorsatro.driverNTSterminal.datamodel.request.Creds
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What the app does at start, before anyone logs in. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Nullable so tearDown stops only a host a test launched; stopKoin runs either way.
     */
    private var host: AppHost? = null

    @After
    fun tearDown() {
        host?.stop()
        stopKoin()
    }

    @Test
    fun withoutLocationPermissionTheDisclosureComesBeforeTheRequest() {
        val host = AppHost().launch(grantLocation = false).also { host = it }
        host.runUntil(2.0)
        val activity = host.activity.get()
        assertTrue(host.dialogs().single().contains(activity.getString(R.string.disclosure)))
        // Nothing has been requested yet: the disclosure comes first.
        assertEquals(null, shadowOf(activity).lastRequestedPermission)
        AppHost.views<Button>(ShadowDialog.getLatestDialog().window!!.decorView)
            .first { it.text.toString() == activity.getString(R.string.next) }.performClick()
        host.runUntil(1.0)
        // Pressing Next leads to the request for fine location.
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in shadowOf(activity).lastRequestedPermission.requestedPermissions)
    }

    @Test
    fun savedCredentialsLogInAtStart() {
        TestDevice.stub("/reset", "")
        // The credentials go through the Koin graph's ProfileDao before launch, so the start finds
        // them stored.
        GlobalContext.get().get<ProfileDao>().saveCredentials(Creds("ben", "ben123"))
            .subscribeOn(Schedulers.io()).blockingAwait()
        val host = AppHost().launch().also { host = it }
        assertTrue(host.report(), host.runUntil(20.0) { host.destination() == "Current jobs" })
    }
}
