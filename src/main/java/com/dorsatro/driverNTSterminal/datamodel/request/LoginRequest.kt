/*
 * Carries a login attempt through a Parcel. writeToParcel writes the nine constructor fields in
 * declaration order, and createFromParcel reads them back in that order into the constructor.
 * Because the stored requestId is passed back explicitly, a copy rebuilt from a parcel keeps the
 * original id rather than generating a new one.
 */
package com.dorsatro.driverNTSterminal.datamodel.request

import android.os.Parcel
import android.os.Parcelable
import com.dorsatro.driverNTSterminal.datamodel.LocationAccessInterface

/**
 * NTSProvider.login replaces latitude and longitude with the device's last fix before sending.
 * writeToParcel and createFromParcel keep one field order.
 */
data class LoginRequest(
    val login: String,
    val password: String,
    val imei: String,
    val appVersion: String,
    override var latitude: Double,
    override var longitude: Double,
    val model: String,
    val deviceGuid: String,
    override val requestId: String = RequestInterface.generateId()
) : Parcelable, LocationAccessInterface, RequestInterface {

    /**
     * The write order must match the reads in createFromParcel. Swapping two strings on one side
     * only would silently exchange values, for example login and password.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(login)
        parcel.writeString(password)
        parcel.writeString(imei)
        parcel.writeString(appVersion)
        // latitude and longitude are written as they stand when parcelled, so the parcel holds
        // whatever values were set last.
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(model)
        parcel.writeString(deviceGuid)
        parcel.writeString(requestId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginRequest> {
        override fun createFromParcel(parcel: Parcel): LoginRequest {
            // Each readString()!! throws a NullPointerException if the parcel holds a null string,
            // because every string field is non-null.
            return LoginRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        /**
         * Gives the null-filled array that Parcelable.Creator requires for typed arrays.
         */
        override fun newArray(size: Int): Array<LoginRequest?> {
            return arrayOfNulls(size)
        }
    }
}
