/*
 * Carries a latitude and longitude pair as strings through a Parcel, written and read back in
 * lat-then-lng order.
 */
package eg.gov.tra.ui.mainscreen.ntrabranches

import android.os.Parcel
import android.os.Parcelable

data class LocationWrapperbranches(
	val lat: String,
	val lng: String
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}
	
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(lat)
		parcel.writeString(lng)
	}
	
	companion object CREATOR : Parcelable.Creator<LocationWrapperbranches> {
		override fun createFromParcel(parcel: Parcel): LocationWrapperbranches {
			// Both strings must be present in the parcel, since the !! throws if a null string is
			// read.
			return LocationWrapperbranches(
				parcel.readString()!!,
				parcel.readString()!!
			)
		}
		
		override fun newArray(size: Int): Array<LocationWrapperbranches?> {
			return arrayOfNulls(size)
		}
	}
}
