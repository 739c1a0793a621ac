/*
 * Provides device helpers: the app version, whether telephony exists, the Secure ANDROID_ID, map
 * navigation, dialing, and checking or launching two apps by package name. Activities are started
 * from the application context, so each intent carries FLAG_ACTIVITY_NEW_TASK. version and
 * isCallsPossible are read once at construction.
 */
package com.dorsatro.driverNTSterminal.provider.util

import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings

import timber.log.Timber

class Utils(override val context: Context) : UtilsApi {
    private val appContext: Context = context.applicationContext

    override val version: String =
        appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName

    override val isCallsPossible =
        appContext.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)

    private val zelloPackage = "com.loudtalks"
    private val sipPackage = "com.etransdispatch.etranssipphone"

    /**
     * Reads Settings.Secure.ANDROID_ID anew on each access.
     */
    @get:SuppressLint("HardwareIds")
    override val imei: String
        get() = Settings.Secure.getString(
            appContext.contentResolver,
            Settings.Secure.ANDROID_ID
        )

    override fun navigateTo(lat: Double, lon: Double) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        // For example, lat 1.5 and lon 2.0 give "geo:1.5,2.0?q=1.5,2.0&mode=d", with the point
        // repeated as the query.
        intent.data = Uri.parse("geo:$lat,$lon?q=$lat,$lon&mode=d")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        appContext.startActivity(intent)
    }

    override fun launchZello() {
        // getLaunchIntentForPackage returns null when the package has no launchable activity.
        val launchIntent: Intent? = context.packageManager.getLaunchIntentForPackage(zelloPackage)
        appContext.startActivity(launchIntent)
    }

    override fun isZelloAvailable(): Boolean = appInstalledOrNot(zelloPackage)

    override fun isSipAvailable(): Boolean = appInstalledOrNot(sipPackage)


    /**
     * Presence is detected by getPackageInfo throwing NameNotFoundException for an unknown
     * package.
     */
    private fun appInstalledOrNot(packageName: String): Boolean {
        return try {
            Timber.i(" app available")
            context.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.i(" app is not available")
            false
        }

    }

    override fun callTo(phone: String) {
        // On a device without telephony, the number goes to the clipboard instead of a dialer.
        if (isCallsPossible) {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            // ACTION_VIEW with a tel: URI opens the dialer with the number filled in rather than
            // placing the call.
            intent.data = Uri.parse("tel:$phone")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            appContext.startActivity(intent)
        } else {
            val clipboard =
                appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.text = phone
        }
    }

}
