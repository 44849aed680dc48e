/*
 * Holds English section titles, spaces and capitals included, so any code matching on them needs
 * this exact text.
 */
package eg.gov.tra.util

object DynamicContentKeys {
    const val user_guide="User Guide"
    const val report_indicitor="Reports And Indicators"
    const val consumer_rights="Consumer Rights Protection"
    const val cyber_awareness="Cyber Awareness"
    const val People_with_disabilities="People with disabilities"
    const val market_overview = "Market Overview"
}
