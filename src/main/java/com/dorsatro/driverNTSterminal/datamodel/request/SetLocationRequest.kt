/*
 * Holds one driver position report (coordinates, speed, direction and an optional track status)
 * and round-trips it through an Android Parcel. writeToParcel and CREATOR.createFromParcel must
 * keep the same field order, because a Parcel is read back by position.
 */
package com.dorsatro.driverNTSterminal.datamodel.request

import android.os.Parcel
import android.os.Parcelable
import com.dorsatro.driverNTSterminal.datamodel.LocationAccessInterface
import java.io.Serializable

data class SetLocationRequest(
    val driverId: String,
    override var latitude: Double,
    override var longitude: Double,
    val speed: Number,
    val direction: Number,
    val trackStatus: Number?,
    override val requestId: String = RequestInterface.generateId()
) : Parcelable, LocationAccessInterface, RequestInterface {

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<SetLocationRequest> = object : Parcelable.Creator<SetLocationRequest> {
			override fun createFromParcel(source: Parcel): SetLocationRequest {
				return SetLocationRequest(
					source.readString()!!,
					source.readDouble(),
					source.readDouble(),
					source.readSerializable() as Number,
					source.readSerializable() as Number,
					source.readSerializable() as Number?,
					source.readString()!!
				)
			}

			override fun newArray(size: Int): Array<SetLocationRequest?> {
				return arrayOfNulls(size)
			}
		}
	}

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(driverId)
		dest.writeDouble(latitude)
		dest.writeDouble(longitude)
		// Numbers are written as Serializable objects, so createFromParcel casts back whatever
		// concrete Number type was written, such as Int or Double.
		dest.writeSerializable(speed as Serializable)
		dest.writeSerializable(direction as Serializable)
		// A null trackStatus is written as null and comes back as null through the nullable cast
		// in createFromParcel.
		dest.writeSerializable(trackStatus as Serializable?)
		dest.writeString(requestId)
	}
}
