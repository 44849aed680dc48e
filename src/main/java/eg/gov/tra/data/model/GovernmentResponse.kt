package eg.gov.tra.data.model

/**
 * Governorates, or the sections of one governorate.
 */
data class GovernmentResponse(
    val values: List<Value> = emptyList()
) {
    data class Value(
        val id: Int = 0,
        val nameAr: String? = null,
        val nameEn: String? = null
    )
}
