/*
 * Holds a status change for one leg: job type, optional client and driver signatures, and
 * coordinates. It round-trips through an Android Parcel in a fixed field order.
 */
package com.dorsatro.driverNTSterminal.datamodel.request

import android.os.Parcel
import android.os.Parcelable
import com.dorsatro.driverNTSterminal.datamodel.LocationAccessInterface
import java.io.Serializable

data class SetStatusRequest(
    val driverId: String,
    val legId: String,
    var status: String,
    val jobType: Number,
    var clientSignature: String?,
    var driverSignature: String?,
    override var latitude: Double,
    override var longitude: Double,
    override val requestId: String = RequestInterface.generateId()
) : Parcelable, LocationAccessInterface, RequestInterface {

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<SetStatusRequest> = object : Parcelable.Creator<SetStatusRequest> {
			override fun createFromParcel(source: Parcel): SetStatusRequest {
				// Arguments follow the order of writeToParcel. The three leading strings and
				// requestId use !!, so a null in those slots throws.
				return SetStatusRequest(
					source.readString()!!,
					source.readString()!!,
					source.readString()!!,
					source.readSerializable() as Number,
					source.readString(),
					source.readString(),
					source.readDouble(),
					source.readDouble(),
					source.readString()!!
				)
			}

			override fun newArray(size: Int): Array<SetStatusRequest?> {
				return arrayOfNulls(size)
			}
		}
	}

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(driverId)
		dest.writeString(legId)
		dest.writeString(status)
		// jobType is written as a Serializable, which keeps its concrete Number type for the cast
		// when it is read back.
		dest.writeSerializable(jobType as Serializable)
		// writeString accepts null, so a missing signature is stored as null and read back as
		// null.
		dest.writeString(clientSignature)
		dest.writeString(driverSignature)
		dest.writeDouble(latitude)
		dest.writeDouble(longitude)
		dest.writeString(requestId)
	}
}
