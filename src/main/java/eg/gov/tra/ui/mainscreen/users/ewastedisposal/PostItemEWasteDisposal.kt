/*
 * Pairs a NumberOperator with a mutable selected flag that the provider adapter toggles.
 */
package eg.gov.tra.ui.mainscreen.users.ewastedisposal

import eg.gov.tra.ui.mainscreen.users.mynumbers.list.NumberOperator

data class PostItemEWasteDisposal(
    val operator: NumberOperator,
) {
    var selected = false
}
