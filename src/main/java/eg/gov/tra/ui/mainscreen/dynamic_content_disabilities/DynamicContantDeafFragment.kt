/*
 * Base screen for a page of dynamic content: subclasses give the title and decide what happens on
 * a click or when the page holds one item. On setup it asks the view model to load the page,
 * attaches the shared adapter and routes back presses to navigateUp. The collector on screenItems
 * sends a one-item result to onSingleItem and any other size to the list. Retry reloads with the
 * normal loading state; swipe refresh reloads with the refreshing state.
 */
package eg.gov.tra.ui.mainscreen.dynamic_content_disabilities

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import eg.gov.tra.R
import eg.gov.tra.data.model.ContentItem
import eg.gov.tra.databinding.BaseStatesViewBinding
import eg.gov.tra.databinding.FragmentDynamicContentBinding
import eg.gov.tra.ui.base.BaseStateFragment
import eg.gov.tra.ui.base.ToolbarActivity
import eg.gov.tra.ui.base.interfaces.OnItemClickListener
import eg.gov.tra.ui.mainscreen.main_activity.MainActivity
import eg.gov.tra.util.InsetDividerItemDecoration

abstract class DynamicContantDeafFragment :
    BaseStateFragment<DynamicContantDeafViewModel, FragmentDynamicContentBinding>(),
    OnItemClickListener<ContentItem> {

    /**
     * Lazy and held by the fragment, so it starts empty and is reused if the view is rebuilt.
     */
    private val itemsAdapter by lazy { DynamicContantDeafAdapter(emptyList()) }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDynamicContentBinding =
        { inflater, container, attachToRoot ->
            FragmentDynamicContentBinding.inflate(inflater, container, attachToRoot)
        }

    override val stateLayout: BaseStatesViewBinding
        get() = binding.stateView

    override val mSwipeRefreshLayout: SwipeRefreshLayout
        get() = binding.swipeRefreshLayout


    override fun initViews() {
        super.initViews()

        // A load is started every time initViews runs.
        viewModel.getPageItems()
        setNoDataMsg(getString(R.string.dynamic_content_no_data_msg))
        (activity as? ToolbarActivity)?.setToolbarTitle(screenName)
        (activity as? MainActivity)?.showMainBar(false)
        with(binding.rvItems) {
            adapter = itemsAdapter
            addItemDecoration(
                InsetDividerItemDecoration(
                    requireContext()
                )
            )
        }

        // Enabled from the start and registered with the fragment as lifecycle owner, so it stops
        // handling back presses once the fragment is destroyed.
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigateUp()
                }
            }
        activity?.onBackPressedDispatcher?.addCallback(this, callback)
    }

    override fun initObservers() {
        super.initObservers()
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.screenItems.collect {
                // The StateFlow's initial empty list reaches the else branch, so the first
                // collection fills the adapter with zero rows; a single item never reaches the
                // adapter.
                if (it.size == 1) {
                    onSingleItem(it[0])
                } else {
                    itemsAdapter.updateValues(it)
                    // The fragment becomes the click listener only on the list path, not on the
                    // single-item path.
                    itemsAdapter.listener = this@DynamicContantDeafFragment
                }
            }
        }
    }

    override fun setOnRetry() {
        viewModel.getPageItems()
    }

    override fun setOnRefresh() {
        viewModel.getPageItems(true)
    }

    abstract val screenName: String

    abstract fun onSingleItem(item: ContentItem)
    abstract override fun onItemClicked(item: ContentItem)


}
