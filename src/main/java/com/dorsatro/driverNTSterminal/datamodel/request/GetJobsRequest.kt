/*
 * Parcelable data class asking for a driver's jobs, tagged with a requestSource string and a
 * requestId. The requestId defaults to RequestInterface.generateId() and survives a round trip
 * through a Parcel.
 */
package com.dorsatro.driverNTSterminal.datamodel.request

import android.os.Parcel
import android.os.Parcelable

data class GetJobsRequest(
    val driverId: String,
    val requestSource: String,
    override val requestId: String = RequestInterface.generateId()
) : Parcelable, RequestInterface {
    /**
     * All three fields are strings and are read back in this exact order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(driverId)
        parcel.writeString(requestSource)
        parcel.writeString(requestId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetJobsRequest> {
        override fun createFromParcel(parcel: Parcel): GetJobsRequest {
            // The third string becomes requestId, so the default generator is skipped.
            return GetJobsRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GetJobsRequest?> {
            return arrayOfNulls(size)
        }
    }
}
