package eg.gov.tra.data.model

import android.os.Parcelable
import eg.gov.tra.ui.mainscreen.users.generic.BindableItem
import kotlinx.parcelize.Parcelize

/**
 * One menu item, read from a service-list asset; icon is a drawable name, content the rows the
 * generic service list shows.
 */
@Parcelize
data class Service(
    val id: Int = 0,
    val icon: String = "",
    val titleEn: String = "",
    val titleAr: String = "",
    val content: List<ServiceContent> = emptyList()
) : BindableItem, Parcelable {
    fun getTitle(isArabic: Boolean): String = if (isArabic) titleAr else titleEn
}
