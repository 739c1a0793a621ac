package com.dorsatro.driverNTSterminal

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.LocationManager
import android.media.AudioManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import com.dorsatro.driverNTSterminal.repository.Repository
import com.dorsatro.driverNTSterminal.repository.RepositoryApi
import com.dorsatro.driverNTSterminal.repository.messaging.MessageApi
import com.dorsatro.driverNTSterminal.repository.messaging.MessageRepository
import com.dorsatro.driverNTSterminal.repository.report.ReportsApi
import com.dorsatro.driverNTSterminal.repository.report.ReportsRepository
import java.net.HttpURLConnection
import java.net.URL
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/** What every test host needs of the Robolectric device and of the NTS stub server. */
object TestDevice {
    /** The device state Robolectric leaves out: an id, location (if granted), playable sounds. */
    fun prepare(app: Application, grantLocation: Boolean = true) {
        // SocketProvider sends ANDROID_ID as the device uuid.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        if (grantLocation)
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Robolectric's MediaPlayer opens only sources it is told about: every sound lasts a second.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // Robolectric starts with the ringer stream muted, and a ringtone then stays silent.
        (app.getSystemService(Context.AUDIO_SERVICE) as AudioManager).setStreamVolume(AudioManager.STREAM_RING, 5, 0)
    }

    /** The service's reply stream is static: unhook this run's repositories from it. */
    fun unhookRepositories() = with(GlobalContext.get()) {
        (get<RepositoryApi>() as Repository).responseSubscription.dispose()
        (get<MessageApi>() as MessageRepository).responseSubscription.dispose()
        (get<ReportsApi>() as ReportsRepository).responseSubscription.dispose()
    }

    /** The NTS stub's HTTP side, beside the Socket.IO endpoint that nts.url names: GET, or POST of [json]. */
    fun stub(path: String, json: String? = null): String {
        val c = URL(System.getProperty("nts.url", "http://127.0.0.1:3100") + path).openConnection() as HttpURLConnection
        if (json != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(json.toByteArray()) }
        }
        check(c.responseCode == 200) { "$path answered ${c.responseCode}" }
        return c.inputStream.bufferedReader().use { it.readText() }
    }

    fun allViews(root: View): List<View> = listOf(root) +
        ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } } ?: emptyList())
}
