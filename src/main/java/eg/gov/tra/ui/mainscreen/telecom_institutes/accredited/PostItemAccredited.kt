/*
 * Wraps one operator for the provider list, with a selection flag that the adapter changes in
 * place.
 */
package eg.gov.tra.ui.mainscreen.telecom_institutes.accredited

import eg.gov.tra.ui.mainscreen.users.mynumbers.list.NumberOperator

data class PostItemAccredited(
    val operator: NumberOperator
) {
    /**
     * This is declared in the body, so equals, hashCode and copy ignore it.
     */
    var selected: Boolean = false
}
