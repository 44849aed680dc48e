/*
 * Base screen for a page of dynamic content: it asks DynamicContantTypeViewModel for the items,
 * then hands a single item to onSingleItem or lists other counts in DynamicContantTypeRVAdapter,
 * whose row taps reach onItemClicked. Subclasses supply screenName and both handlers, and
 * setOnRetry and setOnRefresh reload through getPageItems.
 */
package eg.gov.tra.ui.mainscreen.importantinformation.cyperaweare.dynamic_contant_aware

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import eg.gov.tra.R
import eg.gov.tra.data.model.ContentItem
import eg.gov.tra.databinding.BaseStatesViewBinding
import eg.gov.tra.databinding.FragmentTypeDybamicAwareBinding
import eg.gov.tra.ui.base.BaseStateFragment
import eg.gov.tra.ui.base.ToolbarActivity
import eg.gov.tra.ui.base.interfaces.OnItemClickListener
import eg.gov.tra.ui.mainscreen.main_activity.MainActivity
import eg.gov.tra.util.InsetDividerItemDecoration

abstract class DynamicsAwareType: BaseStateFragment<DynamicContantTypeViewModel, FragmentTypeDybamicAwareBinding>(),
OnItemClickListener<ContentItem> {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) ->
    FragmentTypeDybamicAwareBinding
            = FragmentTypeDybamicAwareBinding::inflate

    override val stateLayout: BaseStatesViewBinding
        get() = binding.stateView
    override val mSwipeRefreshLayout: SwipeRefreshLayout
        get() = binding.swipeRefreshLayout

    /**
     * Created on first use and kept for the fragment's life; it starts empty until a list is
     * collected.
     */
    private val itemsAdapter: DynamicContantTypeRVAdapter by lazy {
        DynamicContantTypeRVAdapter(emptyList())
    }

    override fun initViews() {
        super.initViews()

        // Starts the load once views are set up; the result arrives through the flow collected in
        // initObservers.
        viewModel.getPageItems()
        setNoDataMsg(getString(R.string.dynamic_content_no_data_msg))

        (activity as? ToolbarActivity)?.setToolbarTitle(screenName)
        (activity as? MainActivity)?.showMainBar(false)

        with(binding.rvItems) {
            adapter = itemsAdapter
            addItemDecoration(InsetDividerItemDecoration(requireContext()))
        }

        // Registered with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed; back always navigates up.
        activity?.onBackPressedDispatcher
            ?.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigateUp()
                }
            })
    }

    override fun initObservers() {
        super.initObservers()

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.screenItems.collect {
                // The StateFlow first delivers its initial empty list, which takes the else branch
                // and leaves the adapter empty; a list of exactly one item skips the adapter
                // entirely.
                if (it.size == 1) {
                    onSingleItem(it[0])
                } else {
                    itemsAdapter.updateValues(it)
                    // Set only when a non-single list arrives, so the adapter is told before any
                    // row can be tapped.
                    itemsAdapter.listener = this@DynamicsAwareType
                }
            }
        }
    }

    override fun setOnRetry() {
        viewModel.getPageItems()
    }

    /**
     * Passing true makes the ViewModel post Refreshing instead of Running.
     */
    override fun setOnRefresh() {
        viewModel.getPageItems(true)
    }

    abstract val screenName: String

    abstract override fun onItemClicked(item: ContentItem)

    abstract fun onSingleItem(item: ContentItem)
}
