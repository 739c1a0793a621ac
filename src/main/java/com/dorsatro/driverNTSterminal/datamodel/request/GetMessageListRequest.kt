/*
 * Parcelable data class asking for a driver's message list for one company and date. All four
 * fields are strings, written and read back in the same order, and requestId is generated only
 * when the caller omits it.
 */
package com.dorsatro.driverNTSterminal.datamodel.request

import android.os.Parcel
import android.os.Parcelable

data class GetMessageListRequest (
    val companyId: String,
    val driverId: String,
    val date: String,
    override val requestId: String = RequestInterface.generateId()
) : Parcelable, RequestInterface {
    /**
     * Keeps the order companyId, driverId, date, requestId, which must match the reads in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(companyId)
        parcel.writeString(driverId)
        parcel.writeString(date)
        parcel.writeString(requestId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetMessageListRequest> {
        override fun createFromParcel(parcel: Parcel): GetMessageListRequest {
            // Each readString is forced non-null with !!, so a parcel holding a null field throws
            // instead of building a request.
            return GetMessageListRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GetMessageListRequest?> {
            return arrayOfNulls(size)
        }
    }
}
