/*
 * Wraps a nullable govId as a Parcelable, so it can be passed as the "area" argument that
 * EWasteDisposalSearchFragmentDirections puts in its Bundle.
 */
package eg.gov.tra.ui.mainscreen.users.ewastedisposal

import android.os.Parcel
import android.os.Parcelable

data class AreaWrapperEwaste(val govId: Int?) : Parcelable {
    // A leading 0/1 flag marks whether govId is present
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
    )

    /**
     * Writes the flag before the value, in the order the Parcel constructor reads them. For
     * example, govId 5 is written as the ints 1, 5, and null is written as the single int 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (govId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(govId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR field when it rebuilds the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AreaWrapperEwaste> {
        override fun createFromParcel(parcel: Parcel): AreaWrapperEwaste {
            return AreaWrapperEwaste(parcel)
        }

        override fun newArray(size: Int): Array<AreaWrapperEwaste?> {
            return arrayOfNulls(size)
        }
    }
}
