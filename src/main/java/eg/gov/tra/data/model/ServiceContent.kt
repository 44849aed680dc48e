package eg.gov.tra.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One row of a service: type "TITLE", "TEXT", "LINK", "PDF" or "CALL"; value is the url for LINK/PDF
 * and the number for CALL.
 */
@Parcelize
data class ServiceContent(
    val type: String = "",
    val textEn: String = "",
    val textAr: String = "",
    val value: String? = null
) : Parcelable {
    fun getText(isArabic: Boolean): String = if (isArabic) textAr else textEn
}
