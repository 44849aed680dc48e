/*
 * Pairs a NumberOperator with a mutable selected flag that sits outside the data class equals and
 * hashCode.
 */
package eg.gov.tra.ui.mainscreen.ntrabranches

import eg.gov.tra.ui.mainscreen.users.mynumbers.list.NumberOperator

data class PostItemBranches(val operator: NumberOperator) {
	var selected = false
}
