package eg.gov.tra.data.model

/**
 * One complaint; dateOfComplaint is "dd/MM/yyyy hh:mm a" in UTC.
 */
data class ComplaintDetails(
    val caseId: Long = 0,
    val dateOfComplaint: String = "",
    val description: String? = null,
    val isClosed: Boolean = false,
    val isCancelled: Boolean = false,
    val isInProgress: Boolean = false
)
