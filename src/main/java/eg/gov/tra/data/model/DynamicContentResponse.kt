package eg.gov.tra.data.model

/**
 * Items of one dynamic content page.
 */
data class DynamicContentResponse(
    val pageContentList: List<ContentItem>? = null
)
