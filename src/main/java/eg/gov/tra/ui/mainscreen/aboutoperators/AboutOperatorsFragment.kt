/*
 * Shows the operators' services as a one-column grid and routes item taps to other screens. The
 * view model comes from Koin, and initViews attaches the adapter. Each time the list LiveData
 * emits, initObservers swaps the adapter's data and rebuilds the layout manager. A tap is mapped
 * by the item's id to a navigation action.
 */
package eg.gov.tra.ui.mainscreen.aboutoperators

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import eg.gov.tra.R
import eg.gov.tra.data.model.Service
import eg.gov.tra.databinding.FragmentAboutOperatorsBinding
import eg.gov.tra.ui.base.BaseViewModelFragment
import eg.gov.tra.ui.base.ToolbarActivity
import eg.gov.tra.ui.base.interfaces.OnItemClickListener
import eg.gov.tra.util.extensions.getSpannedGrid
import eg.gov.tra.util.extensions.navigateSafe
import org.koin.androidx.viewmodel.ext.android.getViewModel

class AboutOperatorsFragment : BaseViewModelFragment<AboutOperarorsViewModel, FragmentAboutOperatorsBinding>(),
        OnItemClickListener<Service> {

    /**
     * The adapter is created lazily with an empty list so it can be attached before any data
     * arrives. The fragment itself is passed in as the click listener.
     */
    private val aboutoperatorAdapter by lazy { AboutOperatorsServiceRvAdapter(listOf(),this) }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAboutOperatorsBinding
        get() = FragmentAboutOperatorsBinding::inflate

    override val injectViewModel: AboutOperarorsViewModel
        get() = getViewModel<AboutOperarorsViewModel>()

    override fun initViews() {
        (activity as? ToolbarActivity)?.setToolbarTitle(getString(R.string.about_operators))

        binding.rvBottomAboutOperators.apply {
            itemAnimator = null
            adapter = aboutoperatorAdapter
        }
    }

    override fun initObservers() {
        super.initObservers()

        viewModel.aboutoperatorservices.observe(viewLifecycleOwner) {
            if(it != null) {
                aboutoperatorAdapter.swapData(it)
                // The layout manager is rebuilt on every emission because the current item count
                // is passed in to build it.
                binding.rvBottomAboutOperators.layoutManager = context?.getSpannedGrid(
                    spanCount = 1,
                    minSpan = 1,
                    itemCount = it.size
                )
            }
        }
    }

    override fun onItemClicked(item: Service) {
        val navController = findNavController()
        val action: NavDirections = when (item.id) {
            // Id 1 opens the service list and carries the tapped Service as an argument. Id 2
            // takes the actionServicesToPosSelect route with no arguments. Any other id returns
            // without navigating.
            1 -> AboutOperatorsFragmentDirections.myServicesToServiceList(item)
            2 -> AboutOperatorsFragmentDirections.actionServicesToPosSelect()
            else -> return
        }
        // The NavDirections is split into its action id and argument bundle for navigateSafe.
        navController.navigateSafe(action.actionId, action.arguments)
    }

}
