/*
 * Wraps the fused location client so that location fixes reach callers as RxJava streams and
 * location problems reach the UI through NavUIApi. requestLocationUpdates starts a settings check
 * and then registers one shared callback. That callback caches each non-null fix in mLocation,
 * pushes it to locationObs, and turns availability changes into warnings. getLastLocation falls
 * back to starting those same updates, which keep running until removeLocationUpdates is called.
 */
package com.dorsatro.driverNTSterminal.provider.location

import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentSender
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import android.provider.Settings
import com.dorsatro.driverNTSterminal.datamodel.RequestList
import com.dorsatro.driverNTSterminal.datamodel.Result
import com.dorsatro.driverNTSterminal.datamodel.response.ErrorResponse
import com.dorsatro.driverNTSterminal.provider.navUI.NavUIApi
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

/**
 * Class that can be used for requesting Location updates from Android.
 *
 * Exposes [Location] method to acquire location information.
 *
 */
class LocationProvider(val context: Context, val navUIApi: NavUIApi) : LocationApi {

    private var mLocation: Location? = null

    /**
     * A PublishSubject does not replay, so subscribers only see fixes that arrive after they
     * subscribe.
     */
    override val locationObs = PublishSubject.create<Location>()

    /**
     * Created on first use, so no Play Services client exists until a location method runs.
     */
    private val mFusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(context)
    }

    private val UPDATE_INTERVAL_IN_MILLISECONDS: Long = 10000L
    /**
     * Half the normal interval: 10000 / 2 gives 5000 ms as the shortest gap accepted between
     * delivered fixes.
     */
    private val FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = UPDATE_INTERVAL_IN_MILLISECONDS / 2

    private val mLocationRequestHighestAcc = LocationRequest().apply {
        interval = UPDATE_INTERVAL_IN_MILLISECONDS
        fastestInterval = FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    /**
     * Wraps the same high-accuracy request, so the settings check tests exactly what the updates
     * need; build() runs on each check.
     */
    val builder = LocationSettingsRequest.Builder()
        .addLocationRequest(mLocationRequestHighestAcc)

    /**
     * The same instance is both registered and removed, so replacing it while updates are active
     * would leave the old callback running.
     */
    private var mLocationCallback: LocationCallback =
        object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                // Only the newest fix of a batch is forwarded; earlier locations in the result are
                // dropped.
                onNewLocation(locationResult.lastLocation)
            }

            override fun onLocationAvailability(availability: LocationAvailability) {
                super.onLocationAvailability(availability)
                onLocationAvailabilityChange(availability)
            }
        }

    /**
     * A null fix still overwrites the cached mLocation, but nothing is emitted for it.
     */
    private fun onNewLocation(location: Location?) {
        mLocation = location
        location?.let {
            locationObs.onNext(it)
        }
    }


    private fun onLocationAvailabilityChange(availability: LocationAvailability) {

        Timber.i("AvailabilityChange $availability")
        // Worked cases: switch on with no fix gives no message; switch on with a fix calls the
        // warning with true; switch off calls it with whatever availability reports.
        if (isLocationEnabled() && !availability.isLocationAvailable)
            return
        else navUIApi.showLocationWarningMessage(availability.isLocationAvailable)

    }


    /**
     * A missing permission is handled by the SecurityException branch, not by a prior check.
     */
    @SuppressLint("MissingPermission")
    override fun requestLocationUpdates() {

        try {
            enableLocationSettings()
            mFusedLocationClient.requestLocationUpdates(
                mLocationRequestHighestAcc,
                mLocationCallback,
                Looper.myLooper()!!
            )
        } catch (unlikely: SecurityException) {
            // The loading indicator is turned off before the error is reported with code 0 under
            // RequestList.OTHER.
            navUIApi.isLoading(false)
            navUIApi.sendError(
                Result.Error(
                    RequestList.OTHER,
                    ErrorResponse(
                        0,
                        "Location error",
                        "Please check your location settings"
                    )
                )
            )
            Timber.e("Lost location permission. Could not request updates. $unlikely")
        }
    }

    override fun enableLocationSettings() {
        val result = LocationServices.getSettingsClient(context)
            .checkLocationSettings(builder.build())
        result.addOnSuccessListener { locationSettingsResponse ->
            Timber.i("enableLocationSettings success ${locationSettingsResponse.locationSettingsStates}")
        }
        // Failures that are not a ResolvableApiException are ignored entirely.
        result.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                // The resolution dialog is not started; the failure is only logged.
                try {
                    Timber.i("enableLocationSettings fail $exception")
                } catch (sendEx: IntentSender.SendIntentException) {
                    Timber.i("enableLocationSettings fail2 $exception")
                }
            }
        }
    }

    override fun removeLocationUpdates() {
        // Also stops updates that getLastLocation started as its fallback.
        mFusedLocationClient.removeLocationUpdates(mLocationCallback)
    }

    /**
     * This emits at most one location and never completes. With no cached fix it starts continuous
     * updates, which arrive on locationObs, not here. Without the location permission it fails.
     */
    override fun getLastLocation() = Observable.create<Location> {
        // Only a SecurityException thrown while starting the lookup reaches onError; a failed or
        // empty task takes the fallback branch.
        try {
            mFusedLocationClient.lastLocation.addOnCompleteListener { task ->
                if (task.isSuccessful && task.result != null) {
                    mLocation = task.result
                    it.onNext(task.result!!)
                    Timber.w("getLastLocation Success to get location. ${task.result}")
                } else {
                    requestLocationUpdates()
                    Timber.w("getLastLocation Failed to get location.isSuccessful: ${task.isSuccessful}, location ${task.takeIf { it.isSuccessful }?.result}")
                }
            }
        } catch (unlikely: SecurityException) {
            Timber.e("Lost location permission.$unlikely")
            it.onError(unlikely)
        }
    }

    fun isLocationEnabled(): Boolean {

        // Android P (API 28) and later expose the device-wide switch directly on LocationManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return lm.isLocationEnabled
        } else {
            // Older versions read LOCATION_MODE, where a missing value defaults to OFF and any
            // other mode, such as battery saving, counts as enabled.
            return Settings.Secure.getInt(
                context.contentResolver,
                Settings.Secure.LOCATION_MODE,
                Settings.Secure.LOCATION_MODE_OFF
            ) != Settings.Secure.LOCATION_MODE_OFF
        }
    }
}
