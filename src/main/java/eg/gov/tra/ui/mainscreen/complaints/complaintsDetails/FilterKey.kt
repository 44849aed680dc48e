package eg.gov.tra.ui.mainscreen.complaints.complaintsDetails

/**
 * Which complaints the details list keeps; an enum so it can travel as the "filterKey" argument.
 */
enum class FilterKey {
    All,
    Opened,
    Closed
}
