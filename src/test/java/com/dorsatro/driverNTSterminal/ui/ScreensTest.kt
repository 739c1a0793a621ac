/*
 * Runs one short flow per screen, starting from the login screen the ScreenTestSupport rule waits
 * for and reaching each screen as the app navigates. Tests act with clicks, pump until the
 * expected destination or text appears, then check shown texts, bottom bar badges, dialog messages
 * and the in-memory Firestore documents. s.actions records the action of each intent handed to the
 * foreground service, so tests can check which requests were sent or held back. Setup comes from
 * loginBen, loginAnna and loginAnnaToJobs, and some tests put Firestore documents in place first
 * to choose the inspection path.
 */
package com.dorsatro.driverNTSterminal.ui

import android.content.DialogInterface.BUTTON_POSITIVE
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.youkai.progressview.ProgressView
import com.dorsatro.driverNTSterminal.R
import com.dorsatro.driverNTSterminal.ui.ScreenTestSupport.Companion.all
import com.dorsatro.driverNTSterminal.ui.ScreenTestSupport.Companion.annaDocument
import com.dorsatro.driverNTSterminal.ui.ScreenTestSupport.Companion.day
import com.dorsatro.driverNTSterminal.ui.ScreenTestSupport.Companion.firestoreDocuments
import com.dorsatro.driverNTSterminal.ui.ScreenTestSupport.Companion.texts
import com.dorsatro.driverNTSterminal.ui.ScreenTestSupport.Companion.withText
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** One short run per screen job, from MainActivity through the nav graph as the app joins them. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    /**
     * JUnit sees the rule only through the property's getter, hence the get: target.
     */
    @get:Rule
    val s = ScreenTestSupport()

    /**
     * Badge numbers as [current, pool]; fails if either badge is not set.
     */
    private fun badges(): List<Int> = s.activity.findViewById<BottomNavigationView>(R.id.bottomNavView).let { bar ->
        listOf(bar.getBadge(R.id.currentJobsFragment)!!.number, bar.getBadge(R.id.poolJobsFragment)!!.number)
    }

    /**
     * Looked up on the screen currently on top, so call it after navigation settles.
     */
    private fun list(id: Int): RecyclerView = s.view().findViewById(id)

    @Test
    fun loginScreenShowsAndRefusesABlankLogin() {
        assertEquals(R.id.loginFragment, s.destination())
        s.click(withText(s.view(), "Login"))
        assertEquals("This field cannot be empty", s.view().findViewById<TextInputLayout>(R.id.drLoginIL).error)
        // No intent with action "login" is recorded.
        assertFalse("login" in s.actions)
    }

    @Test
    fun currentJobsAreListedByTimeWithBadges() {
        s.loginAnnaToJobs()
        val list = list(R.id.currentJobsRV)
        s.pumpUntil("anna's four jobs") { list.adapter!!.itemCount == 4 }
        // The type 2 job shows its schedule time
        assertEquals(listOf("09:30", "11:00", "13:15", "14:00"),
            (0..3).map { s.row(list, it).findViewById<TextView>(R.id.pickUpTime).text.toString() })
        // Only the type 2 job, last by time, carries the scheduled label.
        assertEquals("Scheduled", s.row(list, 3).findViewById<TextView>(R.id.timeLbl).text)
        // Four current jobs and two pool jobs.
        assertEquals(listOf(4, 2), badges())
    }

    @Test
    fun takingAPoolJobMakesItTheDriversJob() {
        s.loginBen()
        s.activity.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.poolJobsFragment
        s.pumpUntil("the pool") { s.destination() == R.id.poolJobsFragment }
        val pool = list(R.id.poolJobsRV)
        s.pumpUntil("two pool jobs") { pool.adapter!!.itemCount == 2 }
        // Before the take: one current job, two in the pool.
        assertEquals(listOf(1, 2), badges())
        val row = s.row(pool, 0)
        assertEquals("15:30", row.findViewById<TextView>(R.id.pickUpTime).text)
        s.click(row.findViewById(R.id.takeBtn))
        s.pumpUntil("the job taken") { pool.adapter!!.itemCount == 1 }
        // The taken job moves from the pool count to the current count: [1, 2] becomes [2, 1].
        assertEquals(listOf(2, 1), badges())
    }

    @Test
    fun jobDetailsStepTheStatusAndCancelOnlyWhenConfirmed() {
        s.loginBen()
        val list = list(R.id.currentJobsRV)
        s.pumpUntil("ben's job") { list.adapter!!.itemCount == 1 }
        s.click(s.row(list, 0))
        s.pumpUntil("the details") { s.destination() == R.id.jobDetailFragment }
        val next = s.view().findViewById<Button>(R.id.changeStatusBtn)
        assertEquals("01 - Dispatched", s.status())
        // The button names the next status, so its text ends with that status's name.
        assertTrue(next.text.toString(), next.text.endsWith("Responded"))
        s.nextStatus()
        s.pumpUntil("the next status") { s.status() == "63 - Responded" }
        assertTrue(next.text.toString(), next.text.endsWith("At Scene"))
        // Cancel only asks first; nothing leaves the list before the positive button.
        s.click(s.view().findViewById(R.id.cancelBtn))
        assertEquals("Do you really want to cancel this job?", s.latestDialogText())
        s.click(s.dialogButton(BUTTON_POSITIVE))
        s.pumpUntil("the job gone") { s.destination() == R.id.currentJobsFragment && list(R.id.currentJobsRV).adapter!!.itemCount == 0 }
        // With no jobs left, the empty view shows.
        assertEquals(View.VISIBLE, s.view().findViewById<View>(R.id.emptyC).visibility)
    }

    @Test
    fun signPadRefusesAnEmptyPadAndReturnsADrawnOne() {
        s.login("anna", "anna123")
        s.pumpUntil("the sign pad") { s.destination() == R.id.signPadDialogFragment }
        val pad = s.view()
        // Counts refusal texts across the whole window, so each refused save adds one more.
        val refusals = { texts(pad.rootView).count { it == "Signature cannot be empty" } }
        assertTrue("Driver should sign this" in texts(pad))
        s.click(pad.findViewById(R.id.saveBtn))
        assertEquals(1, refusals())
        s.draw(pad.findViewById(R.id.signatureView))
        // A stroke that is cleared leaves the pad empty, so the second save is refused too.
        s.click(pad.findViewById(R.id.clearBtn))
        s.click(pad.findViewById(R.id.saveBtn))
        assertEquals(2, refusals())
        // No signature was sent while the pad was refused.
        assertFalse("setSignature" in s.actions)
        s.sign()
        // The login screen sends the signature; anna has no pre-trip report yet
        s.pumpUntil("the pre-trip inspection") { s.destination() == R.id.techInspectionFragment }
        // Only the drawn, saved signature was sent.
        assertTrue("setSignature" in s.actions)
    }

    @Test
    fun techInspectionNamesEveryFaultThenFilesTheSignedReport() {
        // Stored odometer of 500 for the plate, read by the inspection screen.
        annaDocument().set(mapOf("ODOMETER" to mapOf("NT-4821" to 500)))
        s.loginAnna()
        s.pumpUntil("the pre-trip inspection") { s.destination() == R.id.techInspectionFragment }
        val v = s.view()
        val odometer = v.findViewById<ProgressView>(R.id.odometerValue)
        s.pumpUntil("the stored odometer") { odometer.progress == 500 }
        // Zero with nothing checked gives four messages in one dialog, in this order: title,
        // condition, negative odometer, zero odometer.
        odometer.progress = 0
        s.click(withText(v, "Sign and send"))
        val r = s.app.resources
        assertEquals(listOf(R.string.tech_error_title, R.string.tech_error_condition, R.string.tech_error_negative_odometer,
            R.string.tech_error_zero_odometer).joinToString("") { r.getString(it) }, s.latestDialogText())
        ShadowDialog.getLatestDialog().dismiss()
        // Checking all items and restoring 500 clears every error; only the odometer warning
        // remains.
        s.click(v.findViewById(R.id.checkAllSwitch))
        odometer.progress = 500
        s.click(withText(v, "Sign and send"))
        assertEquals(r.getString(R.string.warning_odometer), s.latestDialogText())
        // Confirming the warning goes on to the sign pad.
        s.click(s.dialogButton(BUTTON_POSITIVE))
        s.pumpUntil("the sign pad") { s.destination() == R.id.signPadDialogFragment }
        s.sign()
        s.pumpUntil("the current jobs") { s.destination() == R.id.currentJobsFragment }
        // The report's key joins company, driver, report type, day and plate.
        val report = firestoreDocuments()["North Transit/D100/PRETRIP/${day(0)} NT-4821"] as Map<*, *>
        assertEquals(500L, report["odometer"])
        // All 13 items set by check-all are stored as true.
        assertEquals(13, (report["report"] as Map<*, *>).values.count { it == true })
    }

    @Test
    fun techReportShowsTodaysReportAndChecksTheEditedOdometer() {
        s.loginAnnaToJobs()
        s.drawer(R.id.techReportFragment)
        s.pumpUntil("the tech report") { s.destination() == R.id.techReportFragment }
        val v = s.view()
        val odometer = v.findViewById<TextView>(R.id.odometer)
        // 500 comes from the pre-trip report loginAnnaToJobs puts on file.
        s.pumpUntil("today's report") { odometer.text == "500 mi" }
        assertTrue(texts(v).containsAll(listOf("Anna Keller", "NT-4821", "Tires", "Horn")))
        // Each typed value paired with the refusal it should raise; null marks the one accepted
        // value, 512.
        for ((typed, refusal) in listOf("" to "Enter a valid odometer value", "999999" to "The odometer value must be below 999999",
            "0" to "The odometer cannot be zero.\n", "512" to null)) {
            s.click(v.findViewById(R.id.editOdometerBtn))
            ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.odometerValue).setText(typed)
            s.click(s.dialogButton(BUTTON_POSITIVE))
            // The refusal appears somewhere in the window's texts.
            if (refusal != null) assertTrue(typed, refusal in s.screenTexts())
        }
        s.pumpUntil("the edited report") { odometer.text == "512 mi" }
        // The edit is written to the driver's document, as a Long under the plate.
        assertEquals(mapOf("NT-4821" to 512L), (firestoreDocuments()["North Transit/D100"] as Map<*, *>)["ODOMETER"])
    }

    @Test
    fun reportsGroupLastWeeksRevenueByDateWithTotals() {
        s.loginAnnaToJobs()
        s.drawer(R.id.reportsFragment)
        s.pumpUntil("the reports") { s.destination() == R.id.reportsFragment }
        val total = s.view().findViewById<TextView>(R.id.total)
        // The grand total is the sum of the dated totals below: 78.30 + 10.00 = 88.30.
        s.pumpUntil("the grand total") { total.text == "Total:88.30$" }
        val list = list(R.id.reportRV)
        val date = { days: Long -> LocalDate.now().minusDays(days).format(DateTimeFormatter.ofPattern("yyyy/MM/dd")) }
        assertEquals(5, list.adapter!!.itemCount) // the report ten days back is not asked for
        // Each date row shows only its date (yyyy/MM/dd) and its total; rows after it hold that
        // date's entries.
        assertEquals(listOf(date(1), "78.30"), texts(s.row(list, 0)))
        assertEquals(listOf(date(3), "10.00"), texts(s.row(list, 3)))
        // Row 2 is an entry row under the first date, named by its rider.
        assertTrue("Tom Nguyen" in texts(s.row(list, 2)))
    }

    @Test
    fun chatSendsTypedTextAndNothingWhenBlank() {
        s.loginBen()
        s.drawer(R.id.chatFragment)
        s.pumpUntil("the chat") { s.destination() == R.id.chatFragment }
        val v = s.view()
        s.pumpUntil("today's message") { "Check your tire pressure today." in texts(v) }
        val input = all(v).first { it is EditText } as EditText
        // Whitespace only counts as blank: nothing is sent.
        input.setText("   ")
        s.click(withText(v, "Send"))
        assertFalse("sendMessage" in s.actions)
        input.setText("On my way")
        s.click(withText(v, "Send"))
        s.pumpUntil("the message sent") { "On my way" in texts(v) }
        // Exactly one send, for the typed text.
        assertEquals(1, s.actions.count { it == "sendMessage" })
        // The input is cleared after sending.
        assertEquals("", input.text.toString())
    }
}
