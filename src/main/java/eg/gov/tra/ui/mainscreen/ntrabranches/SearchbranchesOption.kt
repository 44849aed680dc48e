/*
 * Search options keyed by id. valueOf returns Area for any unknown id, such as 7.
 */
package eg.gov.tra.ui.mainscreen.ntrabranches

enum class SearchbranchesOption(val id: Int) {
	Area(0),
	Location(1);
	
	companion object {
		fun valueOf(value: Int) =
			values().firstOrNull { it.id == value } ?: Area
	}
}
