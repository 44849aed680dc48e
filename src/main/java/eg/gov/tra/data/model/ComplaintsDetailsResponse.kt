/*
 * Payload of the complaint details query: the complaints, empty by default.
 */
package eg.gov.tra.data.model

data class ComplaintsDetailsResponse(
    val values: List<ComplaintDetails> = emptyList()
)
