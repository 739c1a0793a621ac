package com.dorsatro.driverNTSterminal.start

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import com.dorsatro.driverNTSterminal.R
import com.dorsatro.driverNTSterminal.TestDevice
import com.dorsatro.driverNTSterminal.provider.service.ForegroundService
import com.dorsatro.driverNTSterminal.ui.mainActivity.MainActivity
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import timber.log.Timber

/**
 * The app's host under Robolectric: a device with location and an id, MainActivity launched from
 * the manifest's launcher intent, and every intent the app starts handed to ForegroundService, as
 * the system would, while the main looper runs.
 */
class AppHost {
    val app: Application = RuntimeEnvironment.getApplication()
    lateinit var activity: ActivityController<MainActivity>
    private var service: ServiceController<ForegroundService>? = null
    private var startId = 0

    fun launch(grantLocation: Boolean = true): AppHost {
        TestDevice.prepare(app, grantLocation)
        moveTo(40.7128, -74.0060)
        if (System.getProperty("start.log") != null && Timber.treeCount() == 0) {
            Timber.plant(Timber.DebugTree())
            ShadowLog.stream = System.out
        }
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        activity = Robolectric.buildActivity(MainActivity::class.java, launcher).setup()
        return this
    }

    private var position = 0.0 to 0.0
    private var lastFix = 0L
    private var fixStamp = 0L

    /** The device's GPS position; runUntil keeps reporting it every second, as a GPS does. */
    fun moveTo(lat: Double, lon: Double) {
        position = lat to lon
        lastFix = SystemClock.elapsedRealtime()
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lon; time = System.currentTimeMillis()
            // Each fix is stamped past the app's fastest interval (5 s), so none is dropped.
            fixStamp = maxOf(fixStamp + 5_000_000_000L, SystemClock.elapsedRealtimeNanos())
            elapsedRealtimeNanos = fixStamp
        })
    }

    /** Runs the app until [done] holds or [seconds] pass; true when [done] held. */
    fun runUntil(seconds: Double, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + (seconds * 1000).toLong()
        while (System.currentTimeMillis() < end) {
            handOverServiceIntents()
            if (SystemClock.elapsedRealtime() - lastFix >= 1000) moveTo(position.first, position.second)
            // The device's clock moves on with the run, so timers and the one-minute loop fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(50)
        }
        return done()
    }

    private fun handOverServiceIntents() {
        while (true) {
            val intent: Intent = shadowOf(app).nextStartedService ?: return
            val running = service
            if (running == null) {
                service = Robolectric.buildService(ForegroundService::class.java, intent).create()
                    .startCommand(0, ++startId)
            } else {
                running.get().onStartCommand(intent, 0, ++startId)
            }
            // The service asks for location updates on each start; the GPS answers with a fix.
            moveTo(position.first, position.second)
        }
    }

    fun destination(): String? =
        activity.get().findNavController(R.id.nav_host_fragment).currentDestination?.label?.toString()

    fun login(login: String, password: String) {
        val root = activity.get().window.decorView
        views<EditText>(root).first { it.id == R.id.drLogin }.setText(login)
        views<EditText>(root).first { it.id == R.id.drPass }.setText(password)
        views<Button>(root).first { it.text.toString() == "Login" }.performClick()
    }

    /** The texts the window shows in snackbars (top messages). */
    fun messages(): List<String> =
        views<TextView>(activity.get().window.decorView).filter { it.id == R.id.snackbar_text }.map { it.text.toString() }

    fun dialogs(): List<String> = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { dialog ->
        views<TextView>(dialog.window!!.decorView).map { it.text.toString() }.filter { it.isNotBlank() }.joinToString(" | ")
    }

    fun notifications(): List<String> =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.map {
            "${it.extras.getCharSequence("android.title")}: ${it.extras.getCharSequence("android.text")}"
        }

    fun report(): String = "destination: ${destination()}\nmessages: ${messages()}\n" +
        "dialogs: ${dialogs()}\nnotifications: ${notifications()}"

    /** Saves the window as a PNG; works where Robolectric's native graphics run. */
    fun savePng(file: File): Boolean = runCatching {
        val view = activity.get().window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.getOrDefault(false)

    fun stop() {
        service?.destroy()
        TestDevice.unhookRepositories()
    }

    companion object {
        inline fun <reified T : View> views(root: View): List<T> = TestDevice.allViews(root).filterIsInstance<T>()
    }
}
