/*
 * Shows the accredited institute branches found by a search, where the search option (area or
 * location) and its inputs arrive as navigation arguments. Koin builds the view model with those
 * arguments. Its instituteCenters results fill a RecyclerView, and tapping a branch opens its
 * coordinates in a map. Retry and refresh both dispatch on the same option to call the matching
 * fetch.
 */
package eg.gov.tra.ui.mainscreen.telecom_institutes.accredited.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import eg.gov.tra.R
import eg.gov.tra.databinding.BaseStatesViewBinding
import eg.gov.tra.databinding.FragmentAccredittedDetailsBinding
import eg.gov.tra.ui.base.BaseStateFragment
import eg.gov.tra.ui.base.ToolbarActivity
import eg.gov.tra.ui.mainscreen.telecom_institutes.accredited.SearchAccreditedOption
import eg.gov.tra.util.extensions.openGoogleMap
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class AccreditedDetailsFragment :
    BaseStateFragment<AccreditedDetailsViewModel, FragmentAccredittedDetailsBinding>() {

    override val stateLayout: BaseStatesViewBinding
        get() = binding.stateView
    override val mSwipeRefreshLayout: SwipeRefreshLayout
        get() = binding.swipeRefreshLayout
    override val injectViewModel: AccreditedDetailsViewModel
        get() = getViewModel {
            // These arguments are passed positionally, so their order must match what the view
            // model's Koin definition expects. The operator is sent as its enum name in lowercase.
            parametersOf(
                navArg.option,
                navArg.operator.name.lowercase(),
                navArg.area,
                navArg.location
            )
        }

    private val navArg by navArgs<AccreditedDetailsFragmentArgs>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAccredittedDetailsBinding
        get() = FragmentAccredittedDetailsBinding::inflate


    /**
     * Created lazily with an empty list, so rows appear only after the first successful result
     * calls swapData.
     */
    private val adapter by lazy {
        AccreditedDetailsRecyclerViewAdapter(
            emptyList(),
            listener = {
                requireContext().openGoogleMap(it.latitude, it.longitude)
            }
        )
    }

    override fun initViews() {
        super.initViews()
        (activity as? ToolbarActivity)?.setToolbarTitle(getString(R.string.accreditted_institue))
        // With the gesture disabled, swiping cannot trigger setOnRefresh.
        mSwipeRefreshLayout.isEnabled = false
        binding.rvBranches.adapter = adapter
    }

    override fun initObservers() {
        super.initObservers()
        viewModel.instituteCenters.observe(viewLifecycleOwner) {
            // Null emissions are ignored. States other than Success are left to the base state
            // handling.
            it ?: return@observe
            when (it) {
                is AccreditedResultState.Success -> {
                    // An empty result shows the no-results text, and the adapter is still given
                    // the empty list.
                    if (it.data.storeData.isEmpty())
                        binding.tvNoPos.visibility = View.VISIBLE
                    adapter.swapData(it.data.storeData)
                }
                else -> {}
            }
        }
    }

    /**
     * Retry calls the fetch with its default argument, while refresh passes true.
     */
    override fun setOnRetry() {
        when (navArg.option) {
            SearchAccreditedOption.Area -> viewModel.gettelecomInstituteByArea()
            SearchAccreditedOption.Location -> viewModel.getTelecomInstituteByLocation()
        }
    }

    override fun setOnRefresh() {

        when (navArg.option) {
            SearchAccreditedOption.Area -> viewModel.gettelecomInstituteByArea(true)

            SearchAccreditedOption.Location -> viewModel.getTelecomInstituteByLocation(true)
        }
    }
}
