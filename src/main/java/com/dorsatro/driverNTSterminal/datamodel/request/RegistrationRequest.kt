/*
 * Parcelable request made of nothing but its requestId. The parcel holds that one string, and
 * createFromParcel restores it as the id.
 */
package com.dorsatro.driverNTSterminal.datamodel.request

import android.os.Parcel
import android.os.Parcelable

/**
 * No caller builds one yet (registerDriver is never called), so it carries only its id.
 */
data class RegistrationRequest(
    override val requestId: String = RequestInterface.generateId()
) : Parcelable, RequestInterface {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegistrationRequest> {
        override fun createFromParcel(parcel: Parcel): RegistrationRequest {
            // Without this argument the default would mint a fresh requestId, so the rebuilt
            // object would no longer equal the one written.
            return RegistrationRequest(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RegistrationRequest?> {
            return arrayOfNulls(size)
        }
    }
}
