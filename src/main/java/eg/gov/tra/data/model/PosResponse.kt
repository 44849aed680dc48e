package eg.gov.tra.data.model

/**
 * An operator's points of sale found by area or by location.
 */
data class PosResponse(
    val storeData: List<StoreData> = emptyList()
) {
    data class StoreData(
        val storeTypeAr: String? = null,
        val storeTypeEn: String? = null,
        val nameAr: String? = null,
        val nameEn: String? = null,
        val addressAr: String? = null,
        val addressEn: String? = null,
        val latitude: Double = 0.0,
        val longitude: Double = 0.0
    )
}
