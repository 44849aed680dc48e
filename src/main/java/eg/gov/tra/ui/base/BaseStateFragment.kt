package eg.gov.tra.ui.base

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import eg.gov.tra.R
import eg.gov.tra.databinding.BaseStatesViewBinding
import eg.gov.tra.util.NetworkingState

/**
 * A screen whose view model reports NetworkingState: it shows loading, pull-to-refresh, the
 * content, a "no data" message or an error with retry in its state layout.
 */
abstract class BaseStateFragment<VM : BaseViewModel, VB : ViewBinding> :
    BaseViewModelFragment<VM, VB>(), BaseStateView {

    abstract val stateLayout: BaseStatesViewBinding

    abstract val mSwipeRefreshLayout: SwipeRefreshLayout

    abstract fun setOnRetry()

    abstract fun setOnRefresh()

    private var noDataMsg: String = ""

    fun setNoDataMsg(msg: String) {
        noDataMsg = msg
    }

    override fun initViews() {
        mSwipeRefreshLayout.setOnRefreshListener { setOnRefresh() }
        stateLayout.btnRetry.setOnClickListener { setOnRetry() }
    }

    override fun initObservers() {
        super.initObservers()
        viewModel.networkingState.observe(viewLifecycleOwner) { state ->
            when (state) {
                NetworkingState.Running -> showOnLoading()
                NetworkingState.Refreshing -> { mSwipeRefreshLayout.isRefreshing = true }
                NetworkingState.Success -> showOnSuccess()
                NetworkingState.SuccessNoData -> showNoData(noDataMsg, false)
                is NetworkingState.Error -> showOnFailure(
                    state.exception.message ?: getString(R.string.generic_server_error)
                )
                null -> Unit
            }
        }
    }

    override fun showOnLoading() {
        mSwipeRefreshLayout.isRefreshing = false
        with(stateLayout) {
            placeHolderLayout.visibility = View.VISIBLE
            centerLoading.visibility = View.VISIBLE
            errorLayout.visibility = View.GONE
        }
    }

    override fun showOnSuccess() {
        mSwipeRefreshLayout.isRefreshing = false
        stateLayout.placeHolderLayout.visibility = View.GONE
    }

    override fun showNoData(noDataMsg: String, showHeader: Boolean) {
        mSwipeRefreshLayout.isRefreshing = false
        with(stateLayout) {
            placeHolderLayout.visibility = View.VISIBLE
            centerLoading.visibility = View.GONE
            errorLayout.visibility = View.VISIBLE
            tvErrorTitle.visibility = if (showHeader) View.VISIBLE else View.GONE
            tvErrorMsg.text = noDataMsg
            btnRetry.visibility = View.GONE
        }
    }

    override fun setOnFailure(msg: String) {
        stateLayout.tvErrorMsg.text = msg
    }

    override fun showOnFailure(msg: String) {
        mSwipeRefreshLayout.isRefreshing = false
        setOnFailure(msg)
        with(stateLayout) {
            placeHolderLayout.visibility = View.VISIBLE
            centerLoading.visibility = View.GONE
            errorLayout.visibility = View.VISIBLE
            tvErrorTitle.visibility = View.VISIBLE
            btnRetry.visibility = View.VISIBLE
        }
    }
}
