package eg.gov.tra.data.model

/**
 * One item of a dynamic content page; type is "PDF", "Video" or "Link", link the address it opens.
 */
data class ContentItem(
    val type: String? = null,
    val content: String? = null,
    val photoUrl: String? = null,
    val link: String = ""
)
