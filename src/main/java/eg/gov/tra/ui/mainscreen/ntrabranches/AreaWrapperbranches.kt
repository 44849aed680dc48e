/*
 * Wraps an optional integer govId as a Parcelable so it can pass between screens. writeToParcel
 * and CREATOR.createFromParcel must keep the same layout: a presence flag, then the value only
 * when it is non-null.
 */
package eg.gov.tra.ui.mainscreen.ntrabranches

import android.os.Parcel
import android.os.Parcelable

data class AreaWrapperbranches(
	val govId: Int?
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}
	
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// A leading 0/1 flag marks whether a value follows
		if (govId == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(govId)
		}
	}
	
	companion object CREATOR : Parcelable.Creator<AreaWrapperbranches> {
		override fun createFromParcel(parcel: Parcel): AreaWrapperbranches {
			// Reads the flag first, and a 0 yields null without reading a second int. A govId of 5
			// is written as 1 then 5 and reads back as 5.
			return AreaWrapperbranches(if (parcel.readInt() == 0) null else parcel.readInt())
		}
		
		override fun newArray(size: Int): Array<AreaWrapperbranches?> {
			return arrayOfNulls(size)
		}
	}
}
