package com.dorsatro.driverNTSterminal

import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import com.dorsatro.driverNTSterminal.datamodel.RequestList
import com.dorsatro.driverNTSterminal.datamodel.Result
import com.dorsatro.driverNTSterminal.provider.navUI.NavUIApi
import com.dorsatro.driverNTSterminal.provider.service.ForegroundService
import com.dorsatro.driverNTSterminal.repository.RepositoryApi
import io.reactivex.Single
import java.time.Duration
import org.junit.Assert.fail
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowMediaPlayer

/** The app with Koin's appModule, the NTS stub reset, and every service intent run by ForegroundService. */
class AppHarness {
    val app: Application = RuntimeEnvironment.getApplication()
    private var service: ServiceController<ForegroundService>? = null
    private var startId = 1
    val sent = mutableListOf<Intent>() // every intent handed to the service
    val players = mutableListOf<ShadowMediaPlayer>()

    init {
        TestDevice.prepare(app)
        stub("/reset", "")
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
    }

    inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    fun startService(): ForegroundService {
        service = Robolectric.buildService(ForegroundService::class.java, Intent(app, ForegroundService::class.java))
            .create().startCommand(0, startId++)
        idle()
        return service!!.get()
    }

    /** Logs in through Repository (as the login screen does) and waits for the service's reply. */
    fun login(login: String, password: String, remember: Boolean = false) {
        var replied = false
        val d = ForegroundService.responsePublishSubject
            .filter { ((it as? Result.Success)?.requestList ?: (it as Result.Error).requestList) == RequestList.LOGIN }
            .subscribe { replied = true }
        fix(39.80, -89.64)
        get<RepositoryApi>().login(login, password, remember)
        waitUntil("login reply") { replied }
        d.dispose()
    }

    /** The latest navigation command, taken as MainActivity takes it. */
    fun navigation(): Any? = get<NavUIApi>().navigationCommands.value?.getContentIfNotHandled()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper and the service until [done] holds, failing after [seconds]. */
    fun waitUntil(what: String, seconds: Long = 15, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < deadline) {
            idle()
            pump()
            if (done()) return
            Thread.sleep(20)
        }
        fail("Timed out waiting for $what")
    }

    fun <T : Any> await(single: Single<T>): T {
        var value: T? = null
        val d = single.subscribe { v -> value = v }
        waitUntil("a value") { value != null }
        d.dispose()
        return value!!
    }

    private fun pump() {
        val s = service ?: return
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: return
            sent += intent
            s.withIntent(intent).startCommand(0, startId++)
        }
    }

    /** A GPS fix, reaching the app through LocationManager (backing the fused-location stand-in). */
    fun fix(lat: Double, lon: Double) {
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lon
            // Fixes closer together than the request's interval are dropped: stamp them with the test clock.
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        idle()
    }

    /** Moves the clock on by a minute, letting the service's one-minute loop tick. */
    fun nextMinute() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))

    fun stub(path: String, json: String? = null): String = TestDevice.stub(path, json)

    fun tearDown() {
        service?.destroy()
        TestDevice.unhookRepositories()
        stopKoin()
    }
}
