/*
 * Holds a driver's signature string with a latitude and longitude, and flattens it into an Android
 * Parcel and rebuilds it in the same field order.
 */
package com.dorsatro.driverNTSterminal.datamodel.request

import android.os.Parcel
import android.os.Parcelable
import com.dorsatro.driverNTSterminal.datamodel.LocationAccessInterface

data class SetSignatureRequest(
    val driverId: String,
    val signature: String,
    override var latitude: Double,
    override var longitude: Double,
    override val requestId: String = RequestInterface.generateId()
) : Parcelable, LocationAccessInterface, RequestInterface {

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<SetSignatureRequest> = object : Parcelable.Creator<SetSignatureRequest> {
			override fun createFromParcel(source: Parcel): SetSignatureRequest {
				return SetSignatureRequest(
					source.readString()!!,
					source.readString()!!,
					source.readDouble(),
					source.readDouble(),
					source.readString()!!
				)
			}

			override fun newArray(size: Int): Array<SetSignatureRequest?> {
				return arrayOfNulls(size)
			}
		}
	}

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(driverId)
		dest.writeString(signature)
		dest.writeDouble(latitude)
		dest.writeDouble(longitude)
		// Writing requestId keeps the same id after rebuilding. Without it, the rebuilt copy would
		// take a freshly generated default.
		dest.writeString(requestId)
	}
}
