/*
 * Holds latitude and longitude as strings in a Parcelable that can travel as a navigation
 * argument.
 */
package eg.gov.tra.ui.mainscreen.telecom_institutes.accredited

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationWrapperAccredited(
    val lat: String,
    val lng: String
) : Parcelable
