package com.dorsatro.driverNTSterminal.provider.location

import android.location.Location
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * [LocationApi] can be used for requesting Location updates from Android
 */
interface LocationApi {
    fun getLastLocation(): Observable<Location>
    fun requestLocationUpdates()
    fun removeLocationUpdates()
    fun enableLocationSettings()
    /**
     * This is a hot subject, so subscribers receive only locations emitted after they subscribe.
     */
    val locationObs: PublishSubject<Location>
}
