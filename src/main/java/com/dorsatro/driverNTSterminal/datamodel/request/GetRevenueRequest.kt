/*
 * Parcelable data class asking for a driver's revenue between dateStart and dateEnd, with both
 * dates kept as plain strings. The write and read orders must match, and a rebuilt instance keeps
 * its requestId.
 */
package com.dorsatro.driverNTSterminal.datamodel.request

import android.os.Parcel
import android.os.Parcelable

data class GetRevenueRequest(
    val driverId: String,
    val dateStart: String,
    val dateEnd: String,
    override val requestId: String = RequestInterface.generateId()
) : Parcelable, RequestInterface {
    /**
     * Writes dateStart before dateEnd; swapping them would silently reverse the range after
     * unparceling.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(driverId)
        parcel.writeString(dateStart)
        parcel.writeString(dateEnd)
        parcel.writeString(requestId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetRevenueRequest> {
        override fun createFromParcel(parcel: Parcel): GetRevenueRequest {
            // Reads four strings positionally and passes the last one as requestId, so no new id
            // is generated.
            return GetRevenueRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GetRevenueRequest?> {
            return arrayOfNulls(size)
        }
    }
}
