package eg.gov.tra.ui.mainscreen.users.pos

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Governorate and section picked on the area screen; travels as the "area" navigation argument.
 */
@Parcelize
data class AreaWrapper(val govId: Int, val sectionId: Int) : Parcelable
