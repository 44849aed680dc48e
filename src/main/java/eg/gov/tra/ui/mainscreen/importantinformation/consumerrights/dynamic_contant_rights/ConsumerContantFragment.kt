/*
 * Base screen for a consumer content list: it asks the view model for the page items, shows them
 * in a recycler list and leaves single-item and click handling to subclasses. Each emission of
 * screenItems either goes to onSingleItem when it holds exactly one item or replaces the adapter's
 * list. Retry and pull-to-refresh both reload through getPageItems, and the state view and swipe
 * layout come from this screen's layout.
 */
package eg.gov.tra.ui.mainscreen.importantinformation.consumerrights.dynamic_contant_rights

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

abstract class ConsumerContantFragment :
    BaseStateFragment<ConsumerContantViewModel, FragmentDynamicContentBinding>(),
    OnItemClickListener<ContentItem> {

    /**
     * Created on first use with an empty list, so the recycler has an adapter before any data
     * arrives.
     */
    private val itemsAdapter: ConsumerContantAdapter by lazy {
        ConsumerContantAdapter(listOf())
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDynamicContentBinding
        get() = FragmentDynamicContentBinding::inflate

    override fun initViews() {
        super.initViews()
        viewModel.getPageItems()
        setNoDataMsg(getString(R.string.dynamic_content_no_data_msg))
        (activity as? ToolbarActivity)?.setToolbarTitle(screenName)
        (activity as? MainActivity)?.showMainBar(false)

        with(binding.rvItems) {
            adapter = itemsAdapter
            addItemDecoration(InsetDividerItemDecoration(requireContext()))
        }

        // The callback is tied to this fragment's lifecycle and replaces the default back handling
        // with navigateUp while the fragment is active.
        activity?.onBackPressedDispatcher?.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigateUp()
                }
            }
        )
    }

    override fun initObservers() {
        super.initObservers()
        // Collection runs only while the fragment's view is at least created, and ends with the view.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // An empty list takes the list path and clears the rows, while a three-item list is
            // shown as three rows.
            viewModel.screenItems.collect {
                // A single item is opened directly instead of being listed
                if (it.size == 1)
                    onSingleItem(it[0])
                else {
                    itemsAdapter.updateValues(it)
                    // The listener is assigned only on the list path, so after a single-item
                    // emission it stays as it was before.
                    itemsAdapter.listener = this@ConsumerContantFragment
                }

            }
        }
    }

    /**
     * Called with the lone item whenever an emission holds exactly one item.
     */
    abstract fun onSingleItem(item: ContentItem)

    abstract override fun onItemClicked(item: ContentItem)


    override fun setOnRetry() {
        viewModel.getPageItems()
    }

    override fun setOnRefresh() {
        // Unlike retry, which uses the default argument, refresh passes true.
        viewModel.getPageItems(true)
    }

    override val stateLayout: BaseStatesViewBinding
        get() = binding.stateView

    override val mSwipeRefreshLayout: SwipeRefreshLayout
        get() = binding.swipeRefreshLayout

    /**
     * Set as the toolbar title when the activity is a ToolbarActivity.
     */
    abstract val screenName: String
}
