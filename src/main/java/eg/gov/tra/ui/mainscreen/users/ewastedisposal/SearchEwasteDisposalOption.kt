/*
 * Lists the search modes with int ids, and looks up a mode by id, falling back to Area for unknown
 * ids.
 */
package eg.gov.tra.ui.mainscreen.users.ewastedisposal

enum class SearchEwasteDisposalOption(val id: Int) {
    Area(0),
    Location(1);


    companion object {
        fun valueOf(value: Int) = SearchEwasteDisposalOption.values().find { it.id == value } ?: Area
    }
}
