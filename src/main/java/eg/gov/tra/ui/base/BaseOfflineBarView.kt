/*
 * Contract for screens that show or hide an offline bar with update details.
 */
package eg.gov.tra.ui.base

interface BaseOfflineBarView {

    fun setUpdatedMsg(msg: String)
    fun setUpdatedTime(dt: Long)
    fun showOfflineBar()
    fun hideOfflineBar()
}
