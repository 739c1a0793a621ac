/*
 * Drives the tech inspection, revenue and chat paths with ForegroundService running. The
 * inspection test sends pre-trip and post-trip reports for today and yesterday through
 * TechInspectionApi. It then checks that the existence, post-trip-required, odometer and report
 * reads follow them, polling with waitUntil because sendDTO returns nothing to await. A second
 * test shows that each inspection read errors when no driver is stored. The third checks that
 * revenue rows reach ReportsApi's subject and that chat messages, including one just sent, come
 * back through MessageApi's subject.
 */
package com.dorsatro.driverNTSterminal.repository

import com.dorsatro.driverNTSterminal.AppHarness
import com.dorsatro.driverNTSterminal.database.dao.ProfileDao
import com.dorsatro.driverNTSterminal.datamodel.request.TechInspectionRequest
import com.dorsatro.driverNTSterminal.datamodel.response.Message
import com.dorsatro.driverNTSterminal.provider.firebase.FirebaseApi.FirestorePath
import com.dorsatro.driverNTSterminal.repository.inspection.TechInspectionApi
import com.dorsatro.driverNTSterminal.repository.messaging.MessageApi
import com.dorsatro.driverNTSterminal.repository.report.ReportsApi
import com.dorsatro.driverNTSterminal.ui.chat.ChatViewModel
import com.dorsatro.driverNTSterminal.ui.reports.ReportsViewModel
import com.dorsatro.driverNTSterminal.ui.techReport.TechReportViewModel
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** TechInspectionRepository over the Firestore stand-in; revenue and chat through the service. */
@RunWith(RobolectricTestRunner::class)
class InspectionReportsChatTest {
    private lateinit var h: AppHarness

    @Before
    fun setUp() {
        h = AppHarness()
        h.startService()
    }

    @After
    fun tearDown() = h.tearDown()

    @Test
    fun inspectionChecksFollowTheStoredReports() {
        h.login("anna", "anna123")
        val api = h.get<TechInspectionApi>()
        // Yesterday in the MM-dd-yyyy form that sendDTO and getReport take as their day argument.
        val yesterday = LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("MM-dd-yyyy"))
        // The in-memory store lives as long as the test JVM: start from a company of this run's own.
        val dao = h.get<ProfileDao>()
        // subscribeOn(io) keeps the DAO's work off the calling thread while the test blocks for
        // the result.
        val driver = h.await(dao.getDriver().subscribeOn(Schedulers.io()))
        // nanoTime gives a company no earlier run in the same JVM used, so reports left by other
        // tests cannot make today's checks true.
        val company = "Run ${System.nanoTime()}"
        h.await(dao.insertUser(driver.copy(companyName = company)).subscribeOn(Schedulers.io()))
        // The request carries the same driver, company and plate the stored profile now has, so
        // editOdometer targets this run's reports.
        val report = TechInspectionRequest(driverId = driver.id, companyName = company, plateNumber = driver.plateNumber)

        // A fresh company has no reports, so both checks start false.
        assertFalse(h.await(api.doesTodayPreDTOExist()))
        assertFalse(h.await(api.doesPostDTORequired()))
        // No report today: the odometer edit is not saved.
        assertFalse(h.await(api.editOdometer(report, 1250)))
        // sendDTO gives nothing to wait on, so the next line polls the read until it sees the
        // report. The 1200 stored here is edited to 1250 below.
        api.sendDTO(hashMapOf("Brakes" to true), "c2ln", 1200, FirestorePath.PRETRIP)
        h.waitUntil("today's pre-trip") { h.await(api.doesTodayPreDTOExist()) }
        // The odometer read returns the value the pre-trip just stored, as a Long.
        assertEquals(1200L, h.await(api.getOdometer()))
        assertTrue(h.await(api.editOdometer(report, 1250)))
        assertEquals(1250L, h.await(api.getOdometer()))
        // A pre-trip yesterday without a post-trip requires the post-trip.
        api.sendDTO(hashMapOf("Brakes" to true), "c2ln", 1100, FirestorePath.PRETRIP, yesterday)
        h.waitUntil("post-trip required") { h.await(api.doesPostDTORequired()) }
        // A post-trip for the same day as yesterday's pre-trip clears the requirement.
        api.sendDTO(hashMapOf("Brakes" to true), "c2ln", 1150, FirestorePath.POSTTRIP, yesterday)
        h.waitUntil("post-trip done") { !h.await(api.doesPostDTORequired()) }
        // A report is read from the asked path and day; a missing one fails.
        assertEquals(1150, h.await(api.getReport(FirestorePath.POSTTRIP, yesterday)).odometer)
        // Without a day, getReport reads today, which has no post-trip yet. The stream ends with
        // an error, which test() records instead of throwing.
        val missing = api.getReport(FirestorePath.POSTTRIP).test()
        h.waitUntil("no post-trip today") { missing.errorCount() == 1 }
        api.sendDTO(hashMapOf("Brakes" to true), "c2ln", 1300, FirestorePath.POSTTRIP)
        h.waitUntil("today's post-trip") { h.await(api.doesTodayPostDTOExist()) }
        // getPostTrip fills techReportLiveData asynchronously, so its value is polled until the
        // 1300 report shows.
        val shown = h.get<TechReportViewModel>().apply { getPostTrip() }.techReportLiveData
        h.waitUntil("today's post-trip shown") { shown.value?.odometer == 1300 }
        // No plate: nothing to inspect.
        h.await(dao.insertUser(driver.copy(plateNumber = null, companyName = "Run ${System.nanoTime()}")).subscribeOn(Schedulers.io()))
        // With a null plate the checks no longer depend on reports: the pre-trip counts as done
        // and no post-trip is required.
        assertTrue(h.await(api.doesTodayPreDTOExist()))
        assertFalse(h.await(api.doesPostDTORequired()))
    }

    @Test
    fun withNoDriverStoredTheInspectionReadsFail() {
        val api = h.get<TechInspectionApi>()
        // Each read is subscribed through test(), so its error is recorded, not thrown.
        val reads = listOf(api.doesTodayPreDTOExist(), api.doesTodayPostDTOExist(), api.doesPostDTORequired(),
            api.getOdometer(), api.getReport(FirestorePath.PRETRIP)).map { it.test() }
        // Passes only when all five reads have ended in exactly one error.
        h.waitUntil("the reads' errors") { reads.all { it.errorCount() == 1 } }
    }

    @Test
    fun revenueReachesReportsAndTheDriversMessagesReadYou() {
        h.login("anna", "anna123")
        val reports = h.get<ReportsViewModel>()
        // The rows land in ReportsApi's subject. It is cast to BehaviorSubject to read its latest
        // value.
        reports.getLastWeekReport()
        val rows = h.get<ReportsApi>().getReportsSubject() as BehaviorSubject
        h.waitUntil("revenue") { rows.value != null }
        assertEquals(listOf("T-501", "T-502", "T-503"), rows.value!!.map { it.tsn })
        // isLoading is back to false once the rows have arrived.
        assertEquals(false, reports.isLoading.value)

        var messages: List<Message>? = null
        // messagesSubject emits pairs; the second element is the message list, and each emission
        // replaces the one kept here.
        val d = h.get<MessageApi>().messagesSubject.subscribe { messages = it.second }
        val chat = h.get<ChatViewModel>()
        // Pulled before any day was shown: the day before today is asked.
        chat.getNextDayMessages()
        // Only that a getMessageList request went out is checked; the date it asks for is not
        // read.
        h.waitUntil("yesterday's messages asked") { h.sent.any { it.action == "getMessageList" } }
        chat.messageInputText.value = "On my way"
        chat.sendMessage()
        h.waitUntil("today's messages") { messages?.any { it.body == "On my way" } == true }
        // Disposing first stops later emissions from replacing the list under check.
        d.dispose()
        // The driver's own message comes back under the name "You", after the two dispatch
        // messages.
        assertEquals(listOf("Maria (dispatch)", "Leo (dispatch)", "You"), messages!!.map { it.from.name })
    }
}
