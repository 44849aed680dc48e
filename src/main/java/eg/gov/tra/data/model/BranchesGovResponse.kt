package eg.gov.tra.data.model

/**
 * Regulator branches, e-waste points or accredited institutes found by area or by location.
 */
data class BranchesGovResponse(
    val storeData: List<BranchesData> = emptyList()
) {
    data class BranchesData(
        val storeTypeAr: String? = null,
        val storeTypeEn: String? = null,
        val nameAr: String? = null,
        val nameEn: String? = null,
        val telephones: String? = null,
        val addressAr: String? = null,
        val addressEn: String? = null,
        val latitude: Double = 0.0,
        val longitude: Double = 0.0
    )
}
