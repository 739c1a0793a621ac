/*
 * Runs the whole app through AppHost. setUp calls /reset, launches MainActivity and waits for the
 * Login screen. It then logs Ben in through the screen's fields and waits for his jobs list to
 * fill, so each test starts on Current jobs. Tests then drive the app only through the host's run
 * loop and read the screen, snackbars and notifications. tearDown destroys the service and stops
 * Koin so the next launch builds a fresh graph.
 */
package com.dorsatro.driverNTSterminal.start

import androidx.recyclerview.widget.RecyclerView
import com.dorsatro.driverNTSterminal.R
import com.dorsatro.driverNTSterminal.TestDevice
import com.dorsatro.driverNTSterminal.datamodel.response.Job
import com.dorsatro.driverNTSterminal.repository.RepositoryApi
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Whole-app runs through the start, against the stub servers. */
@RunWith(RobolectricTestRunner::class)
class EndToEndTest {
    private lateinit var host: AppHost

    @Before
    fun setUp() {
        TestDevice.stub("/reset", "")
        host = AppHost().launch()
        assertTrue(host.runUntil(5.0) { host.destination() == "Login" })
        host.login("ben", "ben123")
        assertTrue(host.runUntil(20.0) { host.currentJobs() > 0 })
    }

    @After
    fun tearDown() {
        host.stop()
        stopKoin()
    }

    /**
     * Counts 0 while the list view or its adapter is absent, so setUp keeps polling until rows
     * appear.
     */
    private fun AppHost.currentJobs(): Int =
        activity.get().findViewById<RecyclerView>(R.id.currentJobsRV)?.adapter?.itemCount ?: 0

    @Test
    fun loginListsTodaysCurrentJobs() {
        assertEquals("Current jobs", host.destination())
        // Ben has one current job.
        assertEquals(1, host.currentJobs())
    }

    @Test
    fun pushedNewTaskShowsItsMessageAndRefreshesTheJobs() {
        val lists = mutableListOf<List<Job>>()
        // skip(1) drops the value the subject already holds, so only a list emitted after the push
        // counts as a refresh.
        GlobalContext.get().get<RepositoryApi>().allJobsSubject.skip(1).subscribe { lists.add(it) }
        TestDevice.stub("/push", """{"event":"new_task","driverId":"D200","data":"Job J2003","clientName":"Rose Miller"}""")
        // host.report() is the failure message, so a timeout prints what the app was showing.
        assertTrue(host.report(), host.runUntil(10.0) { "Job J2003: Rose Miller" in host.messages() && lists.isNotEmpty() })
        assertTrue(host.notifications().any { it.contains("Job J2003: Rose Miller") })
    }

    @Test
    fun logoutWhenThePostTripCheckPassesReturnsToLogin() {
        host.activity.get().findViewById<NavigationView>(R.id.navigationView)!!.menu
            .performIdentifierAction(R.id.navItemLogout, 0)
        // The logout must bring the Login screen back within ten seconds of run time.
        assertTrue(host.report(), host.runUntil(10.0) { host.destination() == "Login" })
    }
}
