/*
 * Parcelable request for a driver's jobs on a date that also carries a latitude and longitude
 * through LocationAccessInterface. writeToParcel and CREATOR.createFromParcel must keep the same
 * field order, so that a rebuilt instance keeps its original requestId.
 */
package com.dorsatro.driverNTSterminal.datamodel.request

import android.os.Parcel
import android.os.Parcelable
import com.dorsatro.driverNTSterminal.datamodel.LocationAccessInterface

class GetFutureJobsRequest(
    val driverId: String,
    val date: String,
    override var latitude: Double,
    override var longitude: Double,
    override val requestId: String = RequestInterface.generateId()
) : Parcelable, LocationAccessInterface, RequestInterface {
    /**
     * Writes fields in the order createFromParcel reads them; swapping any two fields shifts all
     * the later reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(driverId)
        parcel.writeString(date)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(requestId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetFutureJobsRequest> {
        override fun createFromParcel(parcel: Parcel): GetFutureJobsRequest {
            // The parceled requestId is passed in explicitly, so generateId is not called again. A
            // null string read here throws through !!.
            return GetFutureJobsRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GetFutureJobsRequest?> {
            return arrayOfNulls(size)
        }
    }
}
