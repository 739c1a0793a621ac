/*
 * Starts Koin dependency injection when the process starts, then registers itself to receive
 * lifecycle events for every activity and logs each one. Whenever any activity reaches the started
 * state, it asks the platform to start the foreground service. The service is therefore requested
 * again on each activity start, not once per process.
 */
package com.dorsatro.driverNTSterminal

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.dorsatro.driverNTSterminal.database.AppDatabase
import com.dorsatro.driverNTSterminal.provider.service.ForegroundService
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import timber.log.Timber

class ApplicationController : Application(), Application.ActivityLifecycleCallbacks {

    /**
     * Resolved lazily from the Koin graph on first access, so it must not be read before startKoin
     * in onCreate has run.
     */
    val database: AppDatabase by inject()

    override fun onCreate() {
        super.onCreate()

        startKoin {
            androidContext(this@ApplicationController)
            modules(appModule)
        }
        registerActivityLifecycleCallbacks(this)
    }


    private fun startService() {
        Intent(this, ForegroundService::class.java).also { intent ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                applicationContext.startForegroundService(intent)
            } else {
                applicationContext.startService(intent)
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        Timber.i("onActivityPaused")
    }

    override fun onActivityStarted(activity: Activity) {
        Timber.i("onActivityStarted")
        startService()
    }

    override fun onActivityDestroyed(activity: Activity) {
        Timber.i("onActivityDestroyed")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Timber.i("onActivitySaveInstanceState")
    }

    override fun onActivityStopped(activity: Activity) {
        Timber.i("onActivityStopped")
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Timber.i("onActivityCreated")
    }

    override fun onActivityResumed(activity: Activity) {
        Timber.i("onActivityResumed")
    }
}
