/*
 * Shows a grid of services and routes a tap on each one either to another navigation destination
 * or to an external web page. The view model's service list is observed; each non-null emission
 * replaces the adapter's data and rebuilds the grid layout manager to fit the new item count. Taps
 * come back through onItemClicked because the fragment is registered as the adapter's listener.
 * The host's main bar is hidden when the view is created, in initViews, on resume and on stop.
 */
package eg.gov.tra.ui.mainscreen.telechomemarket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import eg.gov.tra.R
import eg.gov.tra.data.model.Service
import eg.gov.tra.databinding.FragmentTelecomeMarketBinding
import eg.gov.tra.ui.base.BaseViewModelFragment
import eg.gov.tra.ui.base.ToolbarActivity
import eg.gov.tra.ui.base.interfaces.OnItemClickListener
import eg.gov.tra.ui.mainscreen.main_activity.MainActivity
import eg.gov.tra.util.RemoteConfig
import eg.gov.tra.util.extensions.getSpannedGrid
import eg.gov.tra.util.extensions.isArabicLocale
import eg.gov.tra.util.extensions.navigateSafe
import eg.gov.tra.util.extensions.openBrowser
import org.koin.androidx.viewmodel.ext.android.getViewModel

class TelechomeMarketFragment : BaseViewModelFragment<TelechomeMarketViewModel, FragmentTelecomeMarketBinding>(),
    OnItemClickListener<Service>{


    /**
     * Built lazily with an empty list; rows only appear once the observer calls swapData. Passing
     * this makes onItemClicked receive the taps.
     */
    private val telecomeMarketAdapter by lazy {
        TelechomeMarketServiceRvAdapter(
            listOf(),
            this
        )
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTelecomeMarketBinding
        get() = FragmentTelecomeMarketBinding::inflate

    override val injectViewModel: TelechomeMarketViewModel
        get() = getViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.showMainBar(false)
    }
    /**
     * Sets the toolbar title and hides the main bar only when the host activity has the matching
     * type; with any other host both calls are skipped.
     */
    override fun initViews() {
        (activity as? ToolbarActivity)?.setToolbarTitle(getString(R.string.fragment_home_market_state))
        (activity as? MainActivity)?.showMainBar(false);
        binding.rvMainTelMarket.apply {
            // With no animator, replacing the whole list through swapData redraws the rows without
            // change animations.
            itemAnimator = null
            adapter = telecomeMarketAdapter
        }
    }

    override fun onStop() {
        super.onStop()
        (activity as? MainActivity)?.showMainBar(false)
    }

    /**
     * The bar is hidden again on resume, so it stays off when this screen comes back into view.
     */
    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.showMainBar(false)
    }


    override fun initObservers() {
        super.initObservers()
        // A null emission is ignored and the previous rows stay on screen. The layout manager is
        // rebuilt on every emission because the grid is built from the item count; for example, 5
        // services call getSpannedGrid(2, 1, 5).
        viewModel.getTelecomemarket_services().observe(viewLifecycleOwner) {
            if(it == null) return@observe
            telecomeMarketAdapter.swapData(it)
            binding.rvMainTelMarket.layoutManager = context?.getSpannedGrid(2, 1, it.size)
        }
    }

    override fun onItemClicked(item: Service) {
        // Fails early when the fragment is not hosted in a navigation graph
        findNavController()
        // The service id picks the target; an id with no branch here falls through the when and
        // the tap does nothing.
        when(item.id) {
            1 -> {
                val action = TelechomeMarketFragmentDirections.teleMarketToInvestment(getString(R.string.investment))
                findNavController().navigateSafe(action.actionId, action.arguments)
            }
            2 -> {
                // The screen name is a fixed literal here, while id 1 takes its screen name from a
                // string resource.
                val action = TelechomeMarketFragmentDirections.actionHomeFragmentToDynamicContent("Reports And Indicators")
                findNavController().navigateSafe(action.actionId, action.arguments)
            }
            3 -> {
                val action = TelechomeMarketFragmentDirections.teleMarketToOperators()
                findNavController().navigateSafe(action.actionId, action.arguments)
            }
            4 -> {
                // Id 4 is the only branch that logs an event before it opens the page.
                viewModel.logEvent("QualityMap")
                // The URL comes from RemoteConfig in Arabic or English to match the locale, and
                // the page title falls back to an empty string when getTitle returns null.
                requireContext().openBrowser(
                    if (requireContext().isArabicLocale()) RemoteConfig.getQualityAR() else RemoteConfig.getQualityEn(),
                    item.getTitle(requireContext().isArabicLocale()) ?: ""
                )
            }
            5 -> {
                requireContext().openBrowser(
                    if (requireContext().isArabicLocale()) RemoteConfig.getElectromagneticAR() else RemoteConfig.getElectromagneticEn(),
                    item.getTitle(requireContext().isArabicLocale()) ?: ""
                )
            }
            6 -> {
                requireContext().openBrowser(
                    if (requireContext().isArabicLocale()) RemoteConfig.getElectromagneticAR() else RemoteConfig.getElectromagneticEn(),
                    item.getTitle(requireContext().isArabicLocale()) ?: ""
                )
            }
            20 -> {
                // Ids 20 and 21 both open the generic service list without a Service, so its
                // serviceArg stays at the default null.
                val action = TelechomeMarketFragmentDirections.actionTeleMarketToGenericServiceList()
                findNavController().navigateSafe(action.actionId, action.arguments)
            }
            21 -> {
                val action = TelechomeMarketFragmentDirections.actionTeleMarketToGenericServiceList()
                findNavController().navigateSafe(action.actionId, action.arguments)
            }
        }
    }

    override fun onBackPressed(): Boolean {
        return super.onBackPressed()
    }


}
