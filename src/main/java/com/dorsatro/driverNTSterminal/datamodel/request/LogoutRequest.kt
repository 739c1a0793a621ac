/*
 * Carries a logout through a Parcel. The driver id, coordinates and requestId are written and read
 * in the same order, four values in all. The stored requestId is passed back, so it survives the
 * round trip.
 */
package com.dorsatro.driverNTSterminal.datamodel.request

import android.os.Parcel
import android.os.Parcelable
import com.dorsatro.driverNTSterminal.datamodel.LocationAccessInterface

/**
 * NTSProvider fills latitude and longitude from the cached fix before sending.
 */
data class LogoutRequest(
    val driverId: String,
    override var latitude: Double,
    override var longitude: Double,
    override val requestId: String = RequestInterface.generateId()
) : Parcelable, LocationAccessInterface, RequestInterface {

    /**
     * This order (string, two doubles, string) must match createFromParcel. A mismatch shifts
     * every following read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(driverId)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(requestId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LogoutRequest> {
        override fun createFromParcel(parcel: Parcel): LogoutRequest {
            // The last readString is passed as requestId, which overrides the constructor default
            // that would generate a new id.
            return LogoutRequest(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LogoutRequest?> {
            return arrayOfNulls(size)
        }
    }
}
