/*
 * Parcelable request whose only field is its requestId, written and read as a single string.
 * Rebuilding from a parcel keeps that id.
 */
package com.dorsatro.driverNTSterminal.datamodel.request

import android.os.Parcel
import android.os.Parcelable

/**
 * No caller builds one yet (NTSProvider.markAsReadMessage ignores it), so it carries only its id.
 */
data class MarkAsReadMessageRequest(
    override val requestId: String = RequestInterface.generateId()
) : Parcelable, RequestInterface {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MarkAsReadMessageRequest> {
        override fun createFromParcel(parcel: Parcel): MarkAsReadMessageRequest {
            // Passing the read id positionally replaces the default generated id, so the id stays
            // the same across the round trip.
            return MarkAsReadMessageRequest(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MarkAsReadMessageRequest?> {
            return arrayOfNulls(size)
        }
    }
}
