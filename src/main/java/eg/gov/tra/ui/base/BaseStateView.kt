/*
 * Contract for screens that show loading, success, failure and no-data states.
 */
package eg.gov.tra.ui.base

interface BaseStateView {

    fun showNoData(noDataMsg: String, showHeader: Boolean)
    fun setOnFailure(msg: String)

    fun showOnLoading()
    fun showOnSuccess()
    fun showOnFailure(msg: String)

}
