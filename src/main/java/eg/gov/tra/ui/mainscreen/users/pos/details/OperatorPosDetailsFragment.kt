/*
 * Shows an operator's stores, found by area or by location, from a view model built with this
 * screen's navigation arguments. The view model gets the search option, the operator's lowercase
 * name, and the area and location wrappers. The area screen fills only the area, and the location
 * screen only the location. The found stores reach the adapter through the posStores observer, and
 * an empty result shows the no-results text. Retry and refresh call the view model's search that
 * matches the option. Tapping a store hands its latitude and longitude to openGoogleMap.
 */
package eg.gov.tra.ui.mainscreen.users.pos.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import eg.gov.tra.R
import eg.gov.tra.databinding.BaseStatesViewBinding
import eg.gov.tra.databinding.FragmentOperatorPosDetailsBinding
import eg.gov.tra.ui.base.BaseStateFragment
import eg.gov.tra.ui.base.ToolbarActivity
import eg.gov.tra.ui.mainscreen.main_activity.MainActivity
import eg.gov.tra.ui.mainscreen.users.pos.SearchOptions
import eg.gov.tra.util.extensions.openGoogleMap
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

/**
 * The operator's points of sale found by area or by location; a tap opens the store on the map.
 */
class OperatorPosDetailsFragment :
    BaseStateFragment<OperatorsViewModel, FragmentOperatorPosDetailsBinding>() {

    private val navArg: OperatorPosDetailsFragmentArgs by navArgs()

    /**
     * Lazy, so it is made once per fragment and kept across view rebuilds; it starts empty and is
     * filled through swapData.
     */
    private val adapter: StoresRecyclerViewAdapter by lazy {
        StoresRecyclerViewAdapter(emptyList()) {
            requireContext().openGoogleMap(it.latitude, it.longitude)
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOperatorPosDetailsBinding
        get() = FragmentOperatorPosDetailsBinding::inflate

    override val stateLayout: BaseStatesViewBinding
        get() = binding.stateView

    override val mSwipeRefreshLayout: SwipeRefreshLayout
        get() = binding.swipeRefreshLayout

    /**
     * Positional parameters in the view model's order; the operator goes as its lowercase name.
     */
    override val injectViewModel: OperatorsViewModel
        get() = getViewModel {
            parametersOf(navArg.option, navArg.operator.name.lowercase(), navArg.area, navArg.location)
        }

    override fun onStop() {
        super.onStop()
        (activity as? MainActivity)?.showMainBar(false)
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.showMainBar(false)
    }

    override fun initViews() {
        super.initViews()
        (activity as? ToolbarActivity)?.setToolbarTitle(getString(R.string.fragment_operator_pos_title))
        (activity as? MainActivity)?.showMainBar(false)

        binding.ivOperator.setImageResource(navArg.operator.icon)
        binding.tvOperator.text = getString(navArg.operator.getName())
        binding.rvStores.adapter = adapter
    }

    override fun initObservers() {
        super.initObservers()
        viewModel.posStores.observe(viewLifecycleOwner) { response ->
            if (response is OperatorsResultState.Success) {
                // Every success, an empty one included, updates both the message and the list, so
                // an earlier result never lingers.
                binding.tvNoPos.visibility =
                    if (response.data.storeData.isEmpty()) View.VISIBLE else View.GONE
                adapter.swapData(response.data.storeData)
            }
        }
    }

    /**
     * Retry repeats the search for the option this screen was opened with.
     */
    override fun setOnRetry() {
        when (navArg.option) {
            SearchOptions.Area -> viewModel.getStoresByArea()
            SearchOptions.Location -> viewModel.getStoresByLocation()
        }
    }

    /**
     * Refresh calls the same searches as retry, but passes true; retry never does.
     */
    override fun setOnRefresh() {
        when (navArg.option) {
            SearchOptions.Area -> viewModel.getStoresByArea(true)
            SearchOptions.Location -> viewModel.getStoresByLocation(true)
        }
    }
}
