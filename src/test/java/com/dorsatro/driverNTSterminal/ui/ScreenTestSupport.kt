package com.dorsatro.driverNTSterminal.ui

import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dorsatro.driverNTSterminal.R
import com.dorsatro.driverNTSterminal.TestDevice
import com.dorsatro.driverNTSterminal.datamodel.request.TechInspectionRequest
import com.dorsatro.driverNTSterminal.provider.service.ForegroundService
import com.dorsatro.driverNTSterminal.ui.mainActivity.MainActivity
import com.google.android.material.navigation.NavigationView
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.fail
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import timber.log.Timber
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * A rule that runs the app as a screen test sees it: MainActivity from the manifest with location
 * granted and a GPS fix, every started service intent handed to ForegroundService, the main looper
 * kept going, the NTS stub (nts.url) reset and Firestore's in-memory store emptied. Run with
 * -Dscreens.log to see the app's log.
 */
class ScreenTestSupport : ExternalResource() {
    val app: Application get() = RuntimeEnvironment.getApplication()
    lateinit var activity: MainActivity
    private lateinit var activityController: ActivityController<MainActivity>
    private var serviceController: ServiceController<ForegroundService>? = null
    private var startId = 0
    /** The action of every intent handed to ForegroundService, in order. */
    val actions = mutableListOf<String?>()

    private val uncaughtHandler = Thread.getDefaultUncaughtExceptionHandler()

    override fun before() {
        if (System.getProperty("screens.log") != null && Timber.treeCount() == 0) {
            Timber.plant(Timber.DebugTree())
            ShadowLog.stream = System.out
        }
        TestDevice.stub("/reset", "")
        firestoreDocuments().clear()
        TestDevice.prepare(app)
        fix()
        activityController = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = activityController.get()
        pumpUntil("the login screen") { destination() == R.id.loginFragment }
    }

    /**
     * The repositories listen on ForegroundService's static response subject for good; this test's
     * ones stop listening here, or the next test's replies would reach them too. The inspection
     * screen replaces the default uncaught-exception handler; the old one comes back.
     */
    override fun after() {
        runCatching { activityController.pause().stop().destroy() }
        runCatching { serviceController?.destroy() }
        runCatching {
            shadowOf(Looper.getMainLooper()).idle()
            TestDevice.unhookRepositories()
        }
        stopKoin()
        Thread.setDefaultUncaughtExceptionHandler(uncaughtHandler)
    }

    /** A GPS fix near the stub's addresses, as the location updates deliver it. */
    private fun fix() {
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 39.80; longitude = -89.64; time = System.currentTimeMillis() })
    }

    fun pumpUntil(what: String, timeoutMs: Long = 15000, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (true) {
            runServices()
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > deadline) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    private fun runServices() {
        while (true) {
            val intent: Intent = shadowOf(app).nextStartedService ?: return
            actions += intent.action
            val controller = serviceController
            if (controller == null) {
                serviceController = Robolectric.buildService(ForegroundService::class.java, intent).create()
                    .startCommand(0, ++startId)
                fix() // the updates the service asked for deliver a fix
            } else controller.get().onStartCommand(intent, 0, ++startId)
        }
    }

    val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    fun destination(): Int? = navController.currentDestination?.id

    /** The fragment on top of the nav host (a dialog destination included). */
    fun fragment(): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.lastOrNull()

    fun view(): View = fragment()!!.requireView()

    fun screenTexts(): List<String> = texts(activity.window.decorView)

    fun login(user: String, password: String) {
        view().findViewById<TextView>(R.id.drLogin).text = user
        view().findViewById<TextView>(R.id.drPass).text = password
        click(withText(view(), "Login"))
    }

    /** Ben has no plate and no daily signature: login goes straight to the current jobs. */
    fun loginBen() {
        login("ben", "ben123")
        pumpUntil("ben's current jobs") { destination() == R.id.currentJobsFragment }
    }

    /** Anna has a plate and signs daily: login opens the sign pad, then the inspection gate. */
    fun loginAnna() {
        login("anna", "anna123")
        pumpUntil("the sign pad") { destination() == R.id.signPadDialogFragment }
        sign()
    }

    /** With today's pre-trip report on file, anna's signed login ends on the current jobs. */
    fun loginAnnaToJobs() {
        annaDocument("PRETRIP/${day(0)} NT-4821").set(TechInspectionRequest("D100", "C1", "North Transit", "Anna",
            "Keller", "${day(0)} 07:00:00 +0000", 500, "", "NT-4821", report = mapOf("Tires" to true, "Horn" to false)))
        loginAnna()
        pumpUntil("anna's current jobs") { destination() == R.id.currentJobsFragment }
    }

    /** A drawer item as MainActivity handles it; a disabled item does nothing. */
    fun drawer(itemId: Int) {
        activity.findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(itemId, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Draws on the open sign pad and saves. */
    fun sign() {
        draw(view().findViewById(R.id.signatureView))
        click(view().findViewById(R.id.saveBtn))
    }

    /** Taps the next-status button of the open job details. */
    fun nextStatus() = click(view().findViewById(R.id.changeStatusBtn))

    fun status(): String = view().findViewById<TextView>(R.id.currentStatus).text.toString()

    /** The row at position, scrolled into view, laid out and bound. */
    fun row(list: RecyclerView, position: Int): View {
        pumpUntil("row $position") {
            list.scrollToPosition(position)
            list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
            list.layout(list.left, list.top, list.right, list.bottom)
            shadowOf(Looper.getMainLooper()).idle() // the rows' pending bindings
            list.findViewHolderForAdapterPosition(position) != null
        }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun click(v: View) {
        check(v.isShown && v.isEnabled) { "$v cannot be clicked" }
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A stroke across the middle of the view. */
    fun draw(v: View) {
        val t = SystemClock.uptimeMillis()
        val y = v.height / 2f
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, y, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, v.width / 2f, y + 20, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, v.width - 10f, y, 0))
    }

    /** A button (DialogInterface.BUTTON_*) of the latest alert dialog, platform or appcompat. */
    fun dialogButton(which: Int): View = when (val d = ShadowDialog.getLatestDialog()) {
        is androidx.appcompat.app.AlertDialog -> d.getButton(which)
        is android.app.AlertDialog -> d.getButton(which)
        else -> error("no alert dialog: $d")
    }

    fun latestDialogText(): String? = ShadowDialog.getLatestDialog()
        ?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    companion object {
        fun all(root: View): List<View> = TestDevice.allViews(root)

        fun withText(root: View, text: String): View =
            all(root).first { it is TextView && it.isShown && it.text.toString() == text }

        fun texts(root: View): List<String> =
            all(root).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }


        /** Anna's Firestore document (odometers) or a report below it, e.g. "PRETRIP/<day(0)> NT-4821". */
        fun annaDocument(path: String = "") = FirebaseFirestore.getInstance().collection("North Transit").document("D100")
            .let { if (path.isEmpty()) it else it.collection(path.substringBefore('/')).document(path.substringAfter('/')) }

        /** A day as the inspections name it (MM-dd-yyyy), offset from today. */
        fun day(offset: Long): String = LocalDate.now().plusDays(offset).format(DateTimeFormatter.ofPattern("MM-dd-yyyy"))

        @Suppress("UNCHECKED_CAST")
        fun firestoreDocuments(): MutableMap<String, Any?> =
            FirebaseFirestore::class.java.getDeclaredField("DOCUMENTS").apply { isAccessible = true }
                .get(null) as MutableMap<String, Any?>
    }
}
