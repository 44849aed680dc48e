package eg.gov.tra.ui.mainscreen.users.pos

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Coordinates kept as strings, as the store search sends them; the "location" navigation argument.
 */
@Parcelize
data class LocationWrapper(
    val lat: String,
    val lng: String
) : Parcelable
