/*
 * Callback a list uses to hand its tapped item of type T to its owner.
 */
package eg.gov.tra.ui.base.interfaces

interface OnItemClickListener<T> {
    fun onItemClicked(item: T)
}
