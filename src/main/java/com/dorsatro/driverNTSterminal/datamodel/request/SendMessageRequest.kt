/*
 * Carries a driver's message plus company, driver and optional operator ids. It is Parcelable so
 * it can pass between Android components, and both parcel methods must handle its six strings in
 * one shared order.
 */
package com.dorsatro.driverNTSterminal.datamodel.request

import android.os.Parcel
import android.os.Parcelable

data class SendMessageRequest(
    val companyId: String,
    val driverId: String,
    val message: String,
    val driverName: String,
    val operatorId: String?,
    override val requestId: String = RequestInterface.generateId()
): Parcelable, RequestInterface {

    /**
     * createFromParcel reads the fields back in exactly this order, so reordering either side
     * would swap fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(companyId)
        parcel.writeString(driverId)
        parcel.writeString(message)
        parcel.writeString(driverName)
        parcel.writeString(operatorId)
        parcel.writeString(requestId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SendMessageRequest> {
        override fun createFromParcel(parcel: Parcel): SendMessageRequest {
            // Only operatorId may be null here, because every other read uses !! and throws on
            // null.
            return SendMessageRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SendMessageRequest?> {
            return arrayOfNulls(size)
        }
    }
}
