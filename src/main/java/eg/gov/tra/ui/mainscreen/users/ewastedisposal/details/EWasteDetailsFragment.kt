/*
 * Shows the e-waste points found by a search by area or by location, using the option, operator,
 * area and location from the navigation arguments. These arguments go to the view model when it is
 * created. The view model's ewasteAuthorty stream fills a list, and tapping a row opens a map at
 * that point. Retry and refresh requests from the base state fragment go to the by-area or
 * by-location load according to the same option.
 */
package eg.gov.tra.ui.mainscreen.users.ewastedisposal.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import eg.gov.tra.R
import eg.gov.tra.databinding.BaseStatesViewBinding
import eg.gov.tra.databinding.FragmentEwasteDetailsBinding
import eg.gov.tra.ui.base.BaseStateFragment
import eg.gov.tra.ui.base.ToolbarActivity
import eg.gov.tra.ui.mainscreen.users.ewastedisposal.SearchEwasteDisposalOption
import eg.gov.tra.util.extensions.openGoogleMap
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class EWasteDetailsFragment :
    BaseStateFragment<EWasteDetailsViewModel, FragmentEwasteDetailsBinding>() {

    private val navArg: EWasteDetailsFragmentArgs by navArgs()

    /**
     * The adapter is created lazily with an empty list so initViews can attach it before any data
     * arrives, and each row click passes that row's latitude and longitude to openGoogleMap.
     */
    private val adapter: EWasteDetailsRecyclerViewAdapter by lazy {
        EWasteDetailsRecyclerViewAdapter(
            emptyList(), listener = {
                requireContext().openGoogleMap(it.latitude, it.longitude)
            }
        )
    }

    override val stateLayout: BaseStatesViewBinding get() = binding.stateView

    override fun initViews() {
        super.initViews()
        (activity as? ToolbarActivity)?.setToolbarTitle(getString(R.string.ewaste))
        // Pull-to-refresh is turned off even though setOnRefresh is implemented below.
        mSwipeRefreshLayout.isEnabled = false
        binding.rvBranches.adapter = adapter
    }

    override fun initObservers() {
        super.initObservers()
        // Only a Success state changes the list, and null or any other state leaves it as it is.
        viewModel.ewasteAuthorty.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            when (it) {
                is EWasteDetailsResultState.Success -> {
                    // An empty storeData makes tvNoPos visible, and the adapter still receives the
                    // empty list.
                    if (it.data.storeData.isEmpty()) binding.tvNoPos.isVisible = true
                    adapter.swapData(it.data.storeData)
                }
                else -> {}
            }
        }
    }

    override val mSwipeRefreshLayout: SwipeRefreshLayout
        get() = binding.swipeRefreshLayout

    /**
     * Koin gets four parameters in this order: option, the operator's name in lower case, area and
     * location.
     */
    override val injectViewModel: EWasteDetailsViewModel get() = getViewModel {
        parametersOf(
            navArg.option,
            navArg.operator.name.lowercase(),
            navArg.area,
            navArg.location
        )
    }

    /**
     * Retry reruns the load that matches navArg.option with no arguments, and any other option
     * does nothing.
     */
    override fun setOnRetry() {
        when (navArg.option) {
            SearchEwasteDisposalOption.Area -> {
                viewModel.getEWasteByArea()
            }
            SearchEwasteDisposalOption.Location -> {
                viewModel.getEWasteByLocation()
            }
            else -> {}
        }

    }

    /**
     * Refresh calls the same loads as retry but passes true.
     */
    override fun setOnRefresh() {
        when (navArg.option) {
            SearchEwasteDisposalOption.Area -> {
                viewModel.getEWasteByArea(true)
            }
            SearchEwasteDisposalOption.Location -> {
                viewModel.getEWasteByLocation(true)
            }
            else -> {}
        }

    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentEwasteDetailsBinding
        get() = FragmentEwasteDetailsBinding::inflate
}
