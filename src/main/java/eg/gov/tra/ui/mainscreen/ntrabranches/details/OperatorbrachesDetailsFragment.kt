/*
 * Lists an operator's stores found by a search chosen on an earlier screen, either by area or by
 * location, and opens a map at a tapped store's coordinates. The navigation arguments give the
 * search option, the operator name in lowercase, the area and the location, and Koin passes them
 * to the view model. The fragment overrides BaseStateFragment hooks to set up the list, observe
 * results and handle retry and refresh.
 */
package eg.gov.tra.ui.mainscreen.ntrabranches.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import eg.gov.tra.R
import eg.gov.tra.databinding.BaseStatesViewBinding
import eg.gov.tra.databinding.FragmentOperatorsBranchesDetailsBinding
import eg.gov.tra.ui.base.BaseStateFragment
import eg.gov.tra.ui.base.ToolbarActivity
import eg.gov.tra.ui.mainscreen.main_activity.MainActivity
import eg.gov.tra.ui.mainscreen.ntrabranches.SearchbranchesOption
import eg.gov.tra.util.extensions.openGoogleMap
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class OperatorbrachesDetailsFragment : BaseStateFragment<OperatorsBranchesDetailsViewModel, FragmentOperatorsBranchesDetailsBinding>() {


    private val navArg: OperatorbrachesDetailsFragmentArgs by navArgs()

    /**
     * Created lazily with an empty list, and filled later from observed results; tapping a row
     * opens Google Maps at that store's latitude and longitude.
     */
    private val adapter: StoresbranchesRecyclerViewAdapter by lazy {
        StoresbranchesRecyclerViewAdapter(emptyList()) {
            requireContext().openGoogleMap(it.latitude, it.longitude)
        }
    }

    override fun onStop() {
        super.onStop()
        (activity as? MainActivity)?.showMainBar(false)

    }
    /**
     * The main bar is hidden on both resume and stop, so it stays hidden while this screen is
     * visible.
     */
    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.showMainBar(false)

    }

    override val stateLayout: BaseStatesViewBinding
        get() = binding.stateView

    override val mSwipeRefreshLayout: SwipeRefreshLayout
        get() = binding.swipeRefreshLayout

    override val injectViewModel: OperatorsBranchesDetailsViewModel
        get() = getViewModel {
            // The operator name is lowercased before it reaches the view model, together with the
            // search option, area and location.
            parametersOf(
                navArg.option,
                navArg.operator.name.lowercase(),
                navArg.area,
                navArg.location
            )
        }

    override fun initViews() {
        super.initViews()

        (activity as? ToolbarActivity)?.setToolbarTitle(
            (getString(R.string.fragment_ntra_order))
        )

        // Pull-to-refresh is turned off for this screen.
        mSwipeRefreshLayout.isEnabled = false

        binding.apply {
            rvBranches.adapter = adapter
        }
    }

    override fun initObservers() {
        super.initObservers()
        viewModel.posStores.observe(viewLifecycleOwner) { response ->
            when (response) {
                is OperatorsBranchesResultState.Success -> {
                    // An empty store list makes the no-results text visible, and the empty list is
                    // still passed to the adapter.
                    if (response.data.storeData.isEmpty()) {
                        binding.tvNoPos.visibility = View.VISIBLE
                    }
                    adapter.swapData(response.data.storeData)
                }
                else -> {}
            }
        }
    }

    override fun setOnRetry() {
        // Only Area and Location trigger a fetch; any other option does nothing.
        when (navArg.option) {
            SearchbranchesOption.Area -> viewModel.getStoresByArea()
            SearchbranchesOption.Location -> {
                viewModel.getStoresByLocation()
            }
            else -> Unit
        }
    }

    override fun setOnRefresh() {
        when (navArg.option) {
            // Same dispatch as retry, but passes true to the chosen fetch.
            SearchbranchesOption.Area -> viewModel.getStoresByArea(true)
            SearchbranchesOption.Location -> {
                viewModel.getStoresByLocation(true)
            }
            else -> Unit
        }
    }

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentOperatorsBranchesDetailsBinding
        get() = FragmentOperatorsBranchesDetailsBinding::inflate
}
