package eg.gov.tra.ui.mainscreen.users.pos

import eg.gov.tra.ui.mainscreen.users.mynumbers.list.NumberOperator

data class PosItem(val operator: NumberOperator) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore the selection.
     */
    var selected = false
}
