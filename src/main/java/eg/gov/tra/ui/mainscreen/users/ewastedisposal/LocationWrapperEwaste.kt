/*
 * Holds a lat/lng pair as strings and parcels it as two consecutive strings, in a fixed order that
 * writing and reading share.
 */
package eg.gov.tra.ui.mainscreen.users.ewastedisposal

import android.os.Parcel
import android.os.Parcelable

data class LocationWrapperEwaste(
    val lat: String,
    val lng: String
) : Parcelable {
    /**
     * Reads lat and then lng, the order writeToParcel writes them. The !! throws if either string
     * comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lat)
        parcel.writeString(lng)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationWrapperEwaste> {
        override fun createFromParcel(parcel: Parcel): LocationWrapperEwaste {
            return LocationWrapperEwaste(parcel)
        }

        override fun newArray(size: Int): Array<LocationWrapperEwaste?> {
            return arrayOfNulls(size)
        }
    }

}
