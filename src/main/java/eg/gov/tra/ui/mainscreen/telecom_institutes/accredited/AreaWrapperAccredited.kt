/*
 * Holds one nullable area id, passed as the Parcelable area argument to the accredited details
 * screen.
 */
package eg.gov.tra.ui.mainscreen.telecom_institutes.accredited

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AreaWrapperAccredited(val govId: Int?) : Parcelable
