/*
 * Tests RepositoryApi with ForegroundService running. What goes out is read from the intents the
 * harness records in sent. What comes back is read from the repository's BehaviorSubjects and from
 * navigation. The tests cover login and the daily-signature route to the sign pad, and the split
 * of jobs into current, pool and helper lists with badge counts. They also cover the status codes
 * changeStatus sends and when it asks for a signature. They then check that a status is withheld
 * before the harness is given a position, and that a failed forecast never reaches RxJava's global
 * error handler.
 */
package com.dorsatro.driverNTSterminal.repository

import androidx.navigation.NavDirections
import com.dorsatro.driverNTSterminal.AppHarness
import com.dorsatro.driverNTSterminal.NavGraphDirections.ActionGlobalSignPad
import com.dorsatro.driverNTSterminal.R
import com.dorsatro.driverNTSterminal.database.dao.ProfileDao
import com.dorsatro.driverNTSterminal.datamodel.GetJobRequestSourceEnum
import com.dorsatro.driverNTSterminal.datamodel.JobType
import com.dorsatro.driverNTSterminal.datamodel.request.GetJobsRequest
import com.dorsatro.driverNTSterminal.datamodel.request.RegistrationRequest
import com.dorsatro.driverNTSterminal.datamodel.request.SetStatusRequest
import com.dorsatro.driverNTSterminal.datamodel.response.Job
import com.dorsatro.driverNTSterminal.datamodel.response.Status
import com.dorsatro.driverNTSterminal.datamodel.response.forecast.ForecastResponse
import com.dorsatro.driverNTSterminal.provider.http.ForecastApi
import com.dorsatro.driverNTSterminal.provider.navUI.NavUIApi
import com.dorsatro.driverNTSterminal.provider.socket.NTSApi
import com.dorsatro.driverNTSterminal.ui.jobs.JobsViewModel
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException

/** Repository on Koin's module, with ForegroundService and the NTS stub behind it. */
@RunWith(RobolectricTestRunner::class)
class RepositoryTest {
    private lateinit var h: AppHarness
    private lateinit var repo: RepositoryApi

    @Before
    fun setUp() {
        h = AppHarness()
        h.startService()
        repo = h.get()
    }

    @After
    fun tearDown() = h.tearDown()

    /**
     * The cast assumes every subject read here is a BehaviorSubject. null means nothing has been
     * emitted yet.
     */
    private fun <T : Any> Subject<T>.now(): T? = (this as BehaviorSubject<T>).value
    /**
     * Ids in list order, or null before the first emission.
     */
    private fun ids(s: Subject<List<Job>>) = s.now()?.map { it.id }
    /**
     * True only when the latest navigation is the login-to-current-jobs action; any other kind
     * gives false.
     */
    private fun toCurrentJobs() = (h.navigation() as? NavDirections)?.actionId == R.id.action_loginFragment_to_currentJobsFragment
    /**
     * The signer text of a sign-pad navigation, or null for any other navigation.
     */
    private fun signer() = (h.navigation() as? ActionGlobalSignPad)?.signer
    /**
     * Matches recorded getJobs intents by their request source, which tells why the list was
     * fetched.
     */
    private fun jobsFetched(source: GetJobRequestSourceEnum) =
        h.sent.any { it.getParcelableExtra<GetJobsRequest>("getJobs")?.requestSource == source.name }

    @Test
    fun loginStoresTheDriverAndLeadsToTheSignPadOrToCurrentJobs() {
        // A wrong password surfaces the server's message through NavUIApi's one-shot error event.
        h.login("anna", "bad")
        assertEquals("Wrong password", h.get<NavUIApi>().errorEvent.value!!.getContentIfNotHandled()!!.data.msg)

        // Anna signs daily and has not signed today: the sign pad first, then current jobs.
        h.login("anna", "anna123", remember = true)
        // remember = true stores both the driver profile and the credentials.
        val dao = h.get<ProfileDao>()
        assertEquals("D100", h.await(dao.getDriver().subscribeOn(Schedulers.io())).id)
        assertEquals("anna", h.await(dao.getCredentials().subscribeOn(Schedulers.io())).login)
        assertTrue(repo.settingsSubject.now()!!.dailySignature)
        h.waitUntil("sign pad") { signer() == "Driver should sign this" }
        // Signing moves on to current jobs, and the jobs fetch that follows is tagged
        // SET_SIGNATURE.
        repo.setSignature("c2lnbg==")
        h.waitUntil("current jobs") { toCurrentJobs() }
        h.waitUntil("jobs after signing") { jobsFetched(GetJobRequestSourceEnum.SET_SIGNATURE) }

        // Ben's settings lack the daily signature, so his login goes straight to current jobs and
        // fetches with the LOGIN source.
        h.login("ben", "ben123")
        assertFalse(repo.settingsSubject.now()!!.dailySignature)
        h.waitUntil("current jobs") { toCurrentJobs() }
        h.waitUntil("jobs after login") { jobsFetched(GetJobRequestSourceEnum.LOGIN) }
    }

    @Test
    fun jobsSplitIntoCurrentPoolAndHelperListsWithBadgeCounts() {
        h.login("anna", "anna123")
        // The wait ends on badgeCount, which is emitted along with the lists.
        repo.refreshJobs(GetJobRequestSourceEnum.MANUAL)
        h.waitUntil("jobs") { repo.badgeCount.now() != null }
        assertEquals(listOf("J1001", "J1002", "J1003", "J1004"), ids(repo.currentJobsSubject))
        assertEquals(listOf("J1005", "J1006"), ids(repo.poolJobsSubject))
        // J1004 is both current and helper, so one job can sit in two lists.
        assertEquals(listOf("J1004"), ids(repo.helperJobsSubject))
        // The counts follow the list sizes in the order current 4, helper 1, pool 2.
        assertEquals(listOf(4, 1, 2), repo.badgeCount.now()!!.toList())
    }

    @Test
    fun changeStatusFollowsTheStatusAndSignatureRules() {
        h.login("ben", "ben123")
        h.waitUntil("jobs") { repo.allJobsSubject.now() != null }
        // J2001 is Ben's job from the list loaded after login.
        val job = repo.getJobById("J2001", JobType.CURRENT)
        // Copies the job with another status code and, if given, type, so each step starts from a
        // chosen status without a server round trip.
        fun at(code: String, type: Int = job.type) = job.copy(status = Status(code, ""), type = type)
        // The payload of the last setJobStatus intent, so each check sees only the newest send.
        fun request(): SetStatusRequest? = h.sent.lastOrNull { it.action == "setJobStatus" }?.getParcelableExtra("setJobStatus")
        fun sends(expected: String) = h.waitUntil("status $expected") { request()?.status == expected }

        // From J2001's stored status, changeStatus sends 63, and the list then shows the job at
        // that code.
        repo.changeStatus(job)
        sends("63")
        h.waitUntil("updated job") { repo.allJobsSubject.now()!!.single { it.id == "J2001" }.status.code == "63" }

        // "82" needs the patient's signature; "81" the driver's, as Ben does not sign daily.
        repo.changeStatus(at("88"))
        // Without a signature the call only opens the sign pad; the following call with the
        // signature sends the status.
        h.waitUntil("patient's sign pad") { signer() == "Patient's signature requested" }
        repo.changeStatus(at("88"), signature = "cA==")
        sends("82")
        assertEquals("cA==", request()!!.clientSignature)
        repo.changeStatus(at("82"))
        h.waitUntil("driver's sign pad") { signer() == "Driver's signature requested" }
        repo.changeStatus(at("82"), signature = "ZA==")
        sends("81")
        assertEquals("ZA==", request()!!.driverSignature)

        // A type 2 job sends "98" for "82", unsigned.
        repo.changeStatus(at("88", type = 2))
        sends("98")
        // The type 2 path sends no client signature.
        assertNull(request()!!.clientSignature)

        // Cancelling a pool job sends "87"; the ended job leaves the lists.
        repo.changeStatus(repo.getJobById("J1005", JobType.POOL), isJobCancellation = true)
        sends("87")
        // Ending a pool job removes it from the pool list and refetches jobs with the JOB_DONE
        // source.
        h.waitUntil("job dropped") { "J1005" !in ids(repo.poolJobsSubject)!! && jobsFetched(GetJobRequestSourceEnum.JOB_DONE) }

        // Anna signs daily: "81" goes without the driver's signature. Her job is not in the list
        // (Ben's) when its reply comes, and later replies still arrive.
        h.login("anna", "anna123")
        // Ben's J2001 is reused under Anna's id J1003. The reply comes while Ben's list is still
        // held, and the next call must still go out.
        repo.changeStatus(at("82").copy(id = "J1003"))
        sends("81")
        assertNull(request()!!.driverSignature)
        // The manual refresh loads Anna's list, which must show J1003 at 81, so the earlier send
        // reached the server.
        repo.refreshJobs(GetJobRequestSourceEnum.MANUAL)
        h.waitUntil("Anna's jobs") { repo.allJobsSubject.now()!!.any { it.id == "J1003" && it.status.code == "81" } }
    }

    @Test
    fun beforeAnyFixAStatusIsDroppedAndARegistrationGoesOutAsOne() {
        // Both calls are made before the harness is given a position.
        val nts = h.get<NTSApi>()
        nts.setJobStatus(SetStatusRequest("D200", "J2001", "63", 0, null, null, 0.0, 0.0))
        nts.registerDriver(RegistrationRequest())
        // Waiting for the registration to go out bounds how long the test watches for the status
        // and getFutureJobs requests, which must never appear.
        h.waitUntil("registration") { h.sent.any { it.action == "registerDriver" } }
        assertTrue(h.sent.none { it.action == "setJobStatus" || it.action == "getFutureJobs" })
    }

    @Test
    fun aFailedForecastReachesItsSubscriberAndCrashesNothing() {
        val crashes = mutableListOf<Throwable>()
        // Every error RxJava routes to its global handler is collected, and the finally block
        // resets the plugins.
        RxJavaPlugins.setErrorHandler { crashes += it }
        try {
            // A ForecastApi whose every call fails with an IOException.
            val noNetwork = object : ForecastApi {
                override fun getForecast(lat: Double, lon: Double) = Observable.error<ForecastResponse>(IOException("no network"))
            }
            h.fix(39.80, -89.64)
            val weather = WeatherRepository(h.get(), noNetwork).getWeather().test()
            // The failure must reach the test subscriber as exactly one error.
            h.waitUntil("the failed forecast") { weather.errorCount() == 1 }
            // The pool screen's view model, given the failure
            JobsViewModel(h.get(), h.get(), h.get(), object : WeatherApi {
                override fun getWeather() = Observable.error<ForecastResponse>(IOException("no network"))
            }).getWeather()
            // Neither call, including JobsViewModel's getWeather given a failing WeatherApi,
            // passed its error to the global handler.
            assertEquals(emptyList<Throwable>(), crashes)
        } finally {
            // Later tests get RxJava's default error handling back.
            RxJavaPlugins.reset()
        }
    }
}
