/*
 * Drives the running app under Robolectric through the ScreenTestSupport rule to check the rules
 * the screens keep: which dialogs return, which signatures are asked for, which odometer values
 * are refused, which rows are rebound, and which screens stop listening. Each test starts on the
 * login screen the rule waits for. It acts by clicking views, then pumps started services and the
 * main looper until a condition holds. It then checks the navigation destination, shown texts,
 * dialogs, the clipboard and the in-memory Firestore map. The helpers wait on destination and
 * status before acting, so a click never lands on a screen that is still loading. serverUpdate and
 * listeners reach into the repositories' subjects to push job lists and count subscribers.
 */
package com.dorsatro.driverNTSterminal.ui

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.youkai.progressview.ProgressView
import com.dorsatro.driverNTSterminal.R
import com.dorsatro.driverNTSterminal.datamodel.JobType
import com.dorsatro.driverNTSterminal.datamodel.request.TechInspectionRequest
import com.dorsatro.driverNTSterminal.datamodel.response.Job
import com.dorsatro.driverNTSterminal.datamodel.response.Status
import com.dorsatro.driverNTSterminal.repository.RepositoryApi
import com.dorsatro.driverNTSterminal.repository.messaging.MessageApi
import com.dorsatro.driverNTSterminal.repository.report.ReportsApi
import com.dorsatro.driverNTSterminal.ui.ScreenTestSupport.Companion.annaDocument
import com.dorsatro.driverNTSterminal.ui.ScreenTestSupport.Companion.day
import com.dorsatro.driverNTSterminal.ui.ScreenTestSupport.Companion.firestoreDocuments
import com.dorsatro.driverNTSterminal.ui.ScreenTestSupport.Companion.texts
import com.dorsatro.driverNTSterminal.ui.ScreenTestSupport.Companion.withText
import com.dorsatro.driverNTSterminal.ui.jobs.JobItemCallback
import com.dorsatro.driverNTSterminal.ui.jobs.JobsAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.DateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

/** The rules, branches and error paths the screens rest on, through the running app. */
@RunWith(RobolectricTestRunner::class)
class ScreenRulesTest {
    /**
     * JUnit reads rules from public members, so the annotation must sit on the Kotlin property's
     * getter; the rule's before() and after() then wrap every test.
     */
    @get:Rule
    val s = ScreenTestSupport()

    /**
     * Looked up again on each call because s.view() is whatever fragment is on top; it only finds
     * the list while the current jobs screen is showing.
     */
    private fun currentJobs(): RecyclerView = s.view().findViewById(R.id.currentJobsRV)

    /**
     * Opens the job at position once the list holds exactly count rows, so the position points at
     * the intended job and not at a half-filled list.
     */
    private fun openJob(position: Int, count: Int) {
        // Checking the destination too keeps a list left on another screen from satisfying the
        // wait.
        s.pumpUntil("the jobs") { s.destination() == R.id.currentJobsFragment && currentJobs().adapter!!.itemCount == count }
        s.click(s.row(currentJobs(), position))
        // Row taps navigate, so the details are only usable after this wait.
        s.pumpUntil("the details") { s.destination() == R.id.jobDetailFragment }
    }

    /**
     * Taps next status and waits until the label begins with the code, e.g. "63" matches "63 -
     * Responded"; the label is code, dash, name.
     */
    private fun stepTo(status: String) {
        s.nextStatus()
        s.pumpUntil(status) { s.destination() == R.id.jobDetailFragment && s.status().startsWith(status) }
    }

    /**
     * Fetched from Koin on every use; the rule stops Koin after each test, so nothing is held
     * across tests.
     */
    private val repo: RepositoryApi get() = GlobalContext.get().get()

    /**
     * Reads the latest value without subscribing, so it does not change the counts listeners()
     * reports; it is null before the first emission, and a non-Behavior subject fails the cast.
     */
    private fun <T : Any> Subject<T>.now(): T? = (this as BehaviorSubject<T>).value

    /** How many subscribers a repository subject feeds now. */
    @Suppress("UNCHECKED_CAST")
    private fun listeners(subject: Subject<*>): Int = (subject.javaClass.getDeclaredField("subscribers")
        .apply { isAccessible = true }.get(subject) as AtomicReference<Array<*>>).get().size

    /** A server update of the jobs [subject] holds, sent again after a late reply that undoes it, until [done]. */
    private fun serverUpdate(what: String, subject: Subject<List<Job>>, change: (Job) -> Job, done: () -> Boolean) {
        // The list this helper last emitted, compared by identity only.
        var sent: List<Job>? = null
        s.pumpUntil(what) {
            // When the subject holds something other than our list (the first pass, or a late
            // server reply that put the old jobs back), change is applied to that value and
            // emitted again. Once our list stands, nothing is sent and the loop just pumps until
            // done().
            if (subject.now() !== sent) subject.onNext(subject.now()!!.map(change).also { sent = it })
            done()
        }
    }

    /**
     * The sign pad's toolbar title says whose signature is asked for, which is what the tests
     * compare.
     */
    private fun padAsks(): String {
        s.pumpUntil("the sign pad") { s.destination() == R.id.signPadDialogFragment }
        return s.view().findViewById<androidx.appcompat.widget.Toolbar>(R.id.signToolbar).title.toString()
    }

    @Test
    fun aHandledPhoneChoiceDoesNotComeBack() {
        s.loginBen()
        s.pumpUntil("ben's job") { currentJobs().adapter!!.itemCount == 1 }
        // The call button on the row opens a chooser dialog instead of dialing.
        s.click(s.row(currentJobs(), 0).findViewById(R.id.callClientBtn))
        val chooser = ShadowDialog.getLatestDialog() as AlertDialog
        // Three entries in the chooser's list.
        assertEquals(3, chooser.listView.adapter.count)
        // Picks the entry at position 1 directly on the list view, as a tap would.
        chooser.listView.performItemClick(null, 1, 1)
        s.pumpUntil("the choice") { !chooser.isShowing }
        // No telephony here: the number goes to the clipboard
        assertEquals("+12175550302", (s.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).text)
        // Leaving for the details and coming back rebuilds the list screen, where a pending choice
        // could be shown again.
        openJob(0, 1)
        s.activity.onBackPressed()
        s.pumpUntil("the jobs again") { s.destination() == R.id.currentJobsFragment }
        // Identity, not equality: the latest dialog being the same chooser means no new one was
        // opened on return.
        assertTrue(ShadowDialog.getLatestDialog() === chooser)
    }

    @Test
    fun loginNamesTheBlankFieldShowsTheRefusalAndKeepsThePlatelessOutOfTheTechReport() {
        val loginError = s.view().findViewById<TextInputLayout>(R.id.drLoginIL)
        val passwordError = s.view().findViewById<TextInputLayout>(R.id.drPassIL)
        // Only the blank password is named; the login field keeps no error.
        s.login("ben", "")
        assertNull(loginError.error)
        assertEquals("This field cannot be empty", passwordError.error)
        s.view().findViewById<TextView>(R.id.drPass).text = "ben12"
        // Typing clears the error at once, with no new login attempt.
        assertNull(passwordError.error)
        s.login("ben", "wrong")
        // The server's refusal is shown as text while the app stays on login with the loading
        // overlay hidden.
        s.pumpUntil("the refusal") { "LOGIN: Wrong password" in s.screenTexts() }
        assertEquals(R.id.loginFragment, s.destination())
        assertEquals(View.GONE, s.activity.findViewById<View>(R.id.loadingGroup).visibility)
        s.loginBen()
        // Per loginBen this user has no plate, so the tech report drawer item does nothing and the
        // jobs screen stays.
        s.drawer(R.id.techReportFragment)
        assertEquals(R.id.currentJobsFragment, s.destination())
    }

    @Test
    fun pickUpAsksThePatientAndArrivalTheDriverWhoDoesNotSignDaily() {
        s.loginBen()
        openJob(0, 1)
        // The first two steps need no signature.
        stepTo("63")
        stepTo("88")
        // From 88 the next step opens the sign pad for the patient.
        s.nextStatus()
        assertEquals("Patient's signature requested", padAsks())
        s.sign()
        s.pumpUntil("82") { s.destination() == R.id.jobDetailFragment && s.status().startsWith("82") }
        // Once at 82 the job can no longer be cancelled.
        assertFalse(s.view().findViewById<View>(R.id.cancelBtn).isEnabled)
        // The next step asks this driver to sign, since per loginBen there is no daily signature.
        s.nextStatus()
        assertEquals("Driver's signature requested", padAsks())
        s.sign()
        s.pumpUntil("81") { s.destination() == R.id.jobDetailFragment && s.status().startsWith("81") }
        // Clear ends the job: it leaves the details and the list
        s.nextStatus()
        s.pumpUntil("the job gone") { s.destination() == R.id.currentJobsFragment && currentJobs().adapter!!.itemCount == 0 }
    }

    @Test
    fun aTypeTwoJobClearsWithoutPickUpAndADailySignerArrivesUnsigned() {
        s.loginAnnaToJobs()
        // Rows are ordered by time as currentJobsAreListedByTimeWithBadges checks, so positions 3
        // of 4 and 2 of 3 name the stated jobs.
        openJob(3, 4) // J1004, type 2: a pick-up would be signed, 98 is not
        stepTo("63")
        stepTo("88")
        // No sign pad opens here; openJob then waits for three rows, so this step took J1004 off
        // the current list.
        s.nextStatus()
        openJob(2, 3) // J1003 at the scene
        // From the scene the patient still signs.
        s.nextStatus()
        assertEquals("Patient's signature requested", padAsks())
        s.sign()
        s.pumpUntil("82") { s.destination() == R.id.jobDetailFragment && s.status().startsWith("82") }
        // The driver step needs no pad: the daily signature from login covers it.
        stepTo("81")
    }

    @Test
    fun postTripLeftFromYesterdayRefusesAnUnchangedOdometerThenLeadsToTodaysPreTrip() {
        // Yesterday's pre-trip is on file but no post-trip, and the stored odometer below equals
        // its value of 700.
        annaDocument("PRETRIP/${day(-1)} NT-4821").set(TechInspectionRequest("D100", "C1", "North Transit", "Anna", "Keller",
            "${day(-1)} 07:00:00 +0000", 700, "", "NT-4821", report = mapOf("Tires" to true)))
        annaDocument().set(mapOf("ODOMETER" to mapOf("NT-4821" to 700)))
        s.loginAnna()
        // After the signed login, the post-trip warning comes before any screen.
        s.pumpUntil("the post-trip warning") { s.latestDialogText() != null }
        assertEquals(s.app.getString(R.string.dto_warning), s.latestDialogText())
        s.click(s.dialogButton(BUTTON_POSITIVE))
        s.pumpUntil("the post-trip inspection") { s.destination() == R.id.techInspectionFragment }
        val post = s.view()
        // The inspection opened is the post-trip, named with yesterday's day.
        assertTrue(texts(post).containsAll(listOf("POSTTRIP", day(-1))))
        val odometer = post.findViewById<ProgressView>(R.id.odometerValue)
        // The control is filled from the stored odometer, so sending now would repeat 700.
        s.pumpUntil("the stored odometer") { odometer.progress == 700 }
        s.click(post.findViewById(R.id.checkAllSwitch))
        s.click(withText(post, "Sign and send"))
        // The error dialog joins its title and the unchanged-odometer message into one text.
        assertEquals(s.app.getString(R.string.tech_error_title) + s.app.getString(R.string.tech_error_odometer_unchanged),
            s.latestDialogText())
        ShadowDialog.getLatestDialog().dismiss()
        // Any value other than the stored 700 passes this check; 750 does.
        odometer.progress = 750
        s.click(withText(post, "Sign and send"))
        s.pumpUntil("the sign pad") { s.destination() == R.id.signPadDialogFragment }
        s.sign()
        // A new inspection screen is pushed for today, and 750 carries over from the post-trip.
        s.pumpUntil("today's pre-trip") { s.destination() == R.id.techInspectionFragment && s.view() !== post }
        assertTrue(texts(s.view()).containsAll(listOf("PRETRIP", day(0), "750")))
        // The in-memory store holds the number as a Long, under the post-trip key for yesterday.
        assertEquals(750L, (firestoreDocuments()["North Transit/D100/POSTTRIP/${day(-1)} NT-4821"] as Map<*, *>)["odometer"])
        // Back on yesterday's post-trip: its signature was used once, nothing is sent again.
        s.activity.onBackPressed()
        // Only the return to the post-trip screen is waited for.
        s.pumpUntil("the post-trip again") { s.destination() == R.id.techInspectionFragment && "POSTTRIP" in texts(s.view()) }
    }

    @Test
    fun theZelloButtonComesBackOnTheMainScreens() {
        s.loginBen()
        s.pumpUntil("current jobs") { s.destination() == R.id.currentJobsFragment }
        // The package is installed after the jobs screen is already showing, so the button state
        // below comes from later screen changes.
        shadowOf(s.app.packageManager).installPackage(PackageInfo().apply { packageName = "com.loudtalks" })
        val zello = s.activity.findViewById<View>(R.id.toolbarZelloBtn)
        s.drawer(R.id.chatFragment)
        s.pumpUntil("the chat") { s.destination() == R.id.chatFragment }
        // The chat screen hides the toolbar button but keeps its space.
        assertEquals(View.INVISIBLE, zello.visibility)
        s.activity.onBackPressed()
        s.pumpUntil("current jobs again") { s.destination() == R.id.currentJobsFragment }
        // Going back to the jobs screen shows the button again.
        assertEquals(View.VISIBLE, zello.visibility)
    }

    @Test
    fun aRowShowsOnlyItsNewJobWhenRecycledOrRescheduled() {
        s.loginAnnaToJobs()
        val list = currentJobs()
        s.pumpUntil("anna's jobs") { list.adapter!!.itemCount == 4 }
        // Jobs by id from the repository's latest full list, so the adapters below bind the same
        // objects the screen shows.
        val jobs = repo.allJobsSubject.now()!!.associateBy { it.id }
        // Binds one view holder twice, first with job first, then with job then, and returns the
        // row as the second bind left it, so any view the first bind changed and the second did
        // not reset shows up.
        fun rebound(type: JobType, first: String, then: String): View {
            // A separate adapter with the screen's list only as parent; the screen's own adapter
            // is untouched.
            val adapter = JobsAdapter(type).apply { submitList(listOf(jobs[first], jobs[then])) }
            val holder = adapter.onCreateViewHolder(list, 0)
            adapter.onBindViewHolder(holder, 0)
            adapter.onBindViewHolder(holder, 1)
            return holder.itemView
        }
        // J1004 is a scheduled (type 2) job, J1006 has no destination
        rebound(JobType.CURRENT, "J1004", "J1001").let { row ->
            assertEquals("Pick up: ", row.findViewById<TextView>(R.id.timeLbl).text)
            // After a scheduled job, J1001's row has the plain pick-up label and its helper views
            // are gone again.
            assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.helperIcon, R.id.helperLbl).map { row.findViewById<View>(it).visibility })
        }
        // After a job with no destination, J1005's destination block and map button are visible
        // and the button is enabled.
        rebound(JobType.POOL, "J1006", "J1005").let { row ->
            assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(R.id.linearLayoutTo, R.id.showMapBtnTo).map { row.findViewById<View>(it).visibility })
            assertTrue(row.findViewById<View>(R.id.showMapBtnTo).isEnabled)
        }
        // The future list's adapter restores the destination block the same way.
        assertEquals(View.VISIBLE, rebound(JobType.FUTURE, "J1006", "J1005").findViewById<View>(R.id.linearLayoutTo).visibility)
        // A new schedule time alone makes the row bound again
        assertFalse(JobItemCallback().areContentsTheSame(jobs["J1004"]!!, jobs["J1004"]!!.copy(scheduleTime = "14:30")))
    }

    @Test
    fun detailsShowAClearedJobAndIgnoreAClientWithoutPhones() {
        s.loginBen()
        openJob(0, 1)
        // Changes J2001 to 98 Clear with no phones while its details are open; serverUpdate
        // resends if a late reply undoes it.
        serverUpdate("the cleared job", repo.allJobsSubject, {
            if (it.id == "J2001") it.copy(status = Status("98", "Clear"), client = it.client.copy(phones = emptyArray())) else it
        }) { s.status() == "98 - Clear" }
        // With no phones the profile tap copies nothing to the clipboard.
        s.click(s.view().findViewById(R.id.profileIcon))
        assertFalse((s.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).hasPrimaryClip())
    }

    @Test
    fun chatAndReportsStopListeningWhenLeft() {
        s.loginBen()
        // The same subject instances the screens subscribe to.
        val reports = GlobalContext.get().get<ReportsApi>().getReportsSubject()
        val messages = GlobalContext.get().get<MessageApi>().messagesSubject
        s.drawer(R.id.reportsFragment)
        s.pumpUntil("the reports") { s.destination() == R.id.reportsFragment }
        // Counts are compared with this reading rather than with zero, so subscribers outside the
        // screens don't affect the check.
        val withReports = listeners(reports)
        s.drawer(R.id.chatFragment)
        s.pumpUntil("the chat") { s.destination() == R.id.chatFragment }
        // Leaving reports for chat drops exactly one reports subscriber.
        assertEquals(withReports - 1, listeners(reports))
        val withChat = listeners(messages)
        s.drawer(R.id.reportsFragment)
        s.pumpUntil("the reports again") { s.destination() == R.id.reportsFragment }
        // Leaving chat drops exactly one message subscriber.
        assertEquals(withChat - 1, listeners(messages))
    }

    @Test
    fun listsStopListeningWhileAJobIsOpen() {
        s.loginBen()
        openJob(0, 1)
        // With the details open, nothing subscribes to the current jobs subject.
        s.pumpUntil("the current jobs to stop") { listeners(repo.currentJobsSubject) == 0 }
        s.activity.onBackPressed()
        s.pumpUntil("the current jobs") { s.destination() == R.id.currentJobsFragment }
        // Setting the selected item navigates just as a tap on the bottom bar does.
        s.activity.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.poolJobsFragment
        s.pumpUntil("the pool") { s.destination() == R.id.poolJobsFragment && s.view().findViewById<RecyclerView>(R.id.poolJobsRV).adapter!!.itemCount == 2 }
        s.click(s.row(s.view().findViewById(R.id.poolJobsRV), 0))
        s.pumpUntil("the details") { s.destination() == R.id.jobDetailFragment }
        // The pool list stops listening the same way while its job is open.
        s.pumpUntil("the pool to stop") { listeners(repo.poolJobsSubject) == 0 }
    }

    @Test
    fun futureJobsKeepThePickedDateAndAJobGoneFromThemLeavesItsDetails() {
        s.loginAnnaToJobs()
        s.drawer(R.id.futureJobsFragment)
        // Lambdas, because the screen's views are rebuilt on each return and must be found again.
        val list = { s.view().findViewById<RecyclerView>(R.id.futureListRV) }
        val ids = { repo.futureJobsSubject.now()?.map { it.id } }
        // Without a search the screen shows J1007 alone.
        s.pumpUntil("tomorrow's job") { s.destination() == R.id.futureJobsFragment && ids() == listOf("J1007") }
        s.click(s.view().findViewById(R.id.searchBtn))
        val inTwoDays = Calendar.getInstance().apply { add(Calendar.DATE, 2) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePickerDialog takes a zero-based month, the same as Calendar.MONTH, so the picker
            // lands exactly two days ahead.
            updateDate(inTwoDays.get(Calendar.YEAR), inTwoDays.get(Calendar.MONTH), inTwoDays.get(Calendar.DAY_OF_MONTH))
            s.click(getButton(BUTTON_POSITIVE))
        }
        // Shown and sent as the first search is: M/d/yy
        val date = DateFormat.getDateInstance(DateFormat.SHORT, Locale.US)
        // The header shows the picked date as month/day/two-digit year.
        s.pumpUntil("the picked date") { "Search: ${date.format(inTwoDays.time)}" in texts(s.view()) }
        s.pumpUntil("the job in two days") { ids() == listOf("J1008") }
        s.click(s.row(list(), 0))
        // While the details are open the future subject keeps exactly one subscriber, unlike the
        // current and pool subjects, which drop to none.
        s.pumpUntil("the list to stop") { s.destination() == R.id.jobDetailFragment && listeners(repo.futureJobsSubject) == 1 }
        val shown = repo.futureJobsSubject.now()
        s.activity.onBackPressed()
        // Coming back runs the search again: a new list object replaces the one shown, and it is
        // still for the picked date.
        s.pumpUntil("the search again") { s.destination() == R.id.futureJobsFragment && repo.futureJobsSubject.now() !== shown }
        assertEquals(listOf("J1008"), ids())
        s.click(s.row(list(), 0))
        s.pumpUntil("the details") { s.destination() == R.id.jobDetailFragment }
        // A repository fetch for tomorrow replaces the list with one that no longer holds the open
        // job, and the details close back to the list.
        repo.getFutureJobs(date.format(Calendar.getInstance().apply { add(Calendar.DATE, 1) }.time))
        s.pumpUntil("the details left") { s.destination() == R.id.futureJobsFragment }
    }
}
