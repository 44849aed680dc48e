/*
 * Search modes for accredited institutes. valueOf(Int) maps an id back to a mode, and an unknown
 * id gives Area.
 */
package eg.gov.tra.ui.mainscreen.telecom_institutes.accredited

enum class SearchAccreditedOption(val id: Int) {
    Area(0),
    Location(1);

    companion object {
        fun valueOf(value: Int) = values().find { it.id == value } ?: Area
    }
}
