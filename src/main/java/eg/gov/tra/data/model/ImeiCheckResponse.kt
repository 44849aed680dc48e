package eg.gov.tra.data.model

/**
 * status.code: "1" unregistered (ceirLink registers it), "5" registered, "6" blacklisted,
 * "2".."4" an error told by status.message.
 */
data class ImeiCheckResponse(
    val status: Status = Status(),
    val ceirLink: String? = null
) {
    data class Status(
        val code: String = "",
        val message: String? = null
    )
}
