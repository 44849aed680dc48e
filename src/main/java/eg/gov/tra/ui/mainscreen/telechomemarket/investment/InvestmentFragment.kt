/*
 * Shows investment service tiles in a grid and opens the tapped tile's page in an in-app browser
 * or PDF screen. The URL comes from RemoteConfig in its Arabic or English form, chosen by the
 * device locale. initViews attaches the adapter, which starts empty. initObservers fills the
 * adapter from the view model's reporingService and rebuilds the grid for each new list.
 * showMainBar(false) is called at view setup, on resume and on stop.
 */
package eg.gov.tra.ui.mainscreen.telechomemarket.investment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import eg.gov.tra.R
import eg.gov.tra.data.local.pref.SecurePrefDataSource
import eg.gov.tra.data.model.Service
import eg.gov.tra.databinding.FragmentComplainFeaturesBinding
import eg.gov.tra.ui.base.BaseViewModelFragment
import eg.gov.tra.ui.base.ToolbarActivity
import eg.gov.tra.ui.base.interfaces.OnItemClickListener
import eg.gov.tra.ui.mainscreen.main_activity.MainActivity
import eg.gov.tra.util.RemoteConfig
import eg.gov.tra.util.extensions.getSpannedGrid
import eg.gov.tra.util.extensions.isArabicLocale
import eg.gov.tra.util.extensions.navigateSafe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel

class InvestmentFragment : BaseViewModelFragment<InvestmentViewModel, FragmentComplainFeaturesBinding>(),
    OnItemClickListener<Service> {
    private val sharedPreferences: SecurePrefDataSource by inject()
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentComplainFeaturesBinding
        get() = FragmentComplainFeaturesBinding::inflate
    override val injectViewModel: InvestmentViewModel get() = getViewModel<InvestmentViewModel>()
    /**
     * Created on first use with an empty list. It passes this fragment as the click listener, so
     * tile taps reach onItemClicked.
     */
    private val investmentAdapter: InvestmentFragmentRVAdapter by lazy {
        InvestmentFragmentRVAdapter(
            emptyList(),
            this
        )
    }

    /**
     * Repeats the showMainBar(false) call from onResume and initViews, so the same flag is set
     * when the fragment leaves the foreground.
     */
    override fun onStop() {
        super.onStop()
        (activity as? MainActivity)?.showMainBar(false)
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.showMainBar(false)
    }

    override fun initViews() {
        (activity as? ToolbarActivity)?.setToolbarTitle(getString(R.string.investment))
        (activity as? MainActivity)?.showMainBar(false)
        binding.rvComplain.apply {
            // With no item animator, swapping in a whole new list shows no per-item change
            // animations.
            itemAnimator = null
            adapter = investmentAdapter
        }
    }

    override fun initObservers() {
        super.initObservers()
        // A null emission falls through to return@observe, leaving the previous list and layout
        // manager in place.
        viewModel.reporingService.observe(viewLifecycleOwner) { it ->
            it?.let {
                investmentAdapter.swapData(it)
                // The grid is rebuilt on every emission because getSpannedGrid takes the item
                // count. If the fragment has no context, context?.let yields null and the layout
                // manager is set to null.
                binding.rvComplain.layoutManager =
                    context?.let { ctx -> ctx.getSpannedGrid(2, 1, it.size) }
            } ?: return@observe
        }
    }

    override fun onItemClicked(item: Service) {
        val navController = findNavController()
        // Ids 1 and 4 open the browser screen and ids 2 and 3 open the PDF screen. Any other id
        // does nothing.
        when (item.id) {
            1 -> {
                var nextDestination = ""
                val ctx = requireContext()
                // An Arabic locale picks the Ar URL; every other locale gets the En URL.
                nextDestination = if (ctx.isArabicLocale()) {
                    RemoteConfig.getLicenceUrlAr()
                } else {
                    RemoteConfig.getLicenceUrlEn()
                }

                val title = ctx.getString(R.string.licenses)

                val direction = InvestmentFragmentDirections.actionInvestmentToAppBrowserFragment(
                    nextDestination,
                    title
                )

                // Navigates with the action id and argument bundle taken from the generated
                // direction, passed to navigateSafe as separate values.
                navController.navigateSafe(direction.actionId, direction.arguments)
            }
            2 -> {

                var nextDestination = ""
                val ctx = requireContext()
                nextDestination = if (ctx.isArabicLocale()) {
                    RemoteConfig.getOportunitiesInvestUrlAr()
                } else {
                    RemoteConfig.getOportunitiesInvestUrlEn()
                }
                val title = ctx.getString(R.string.oprt_invest)

                // Unlike ids 1 and 4, this target is the PDF screen, so the remote URL is given to
                // it rather than to the browser.
                val direction = InvestmentFragmentDirections.actionInvestmentToAppPdfFragment(
                    nextDestination,
                    title
                )

                navController.navigateSafe(direction.actionId, direction.arguments)
            }
            3 -> {

                var nextDestination = ""
                val ctx = requireContext()
                nextDestination = if (ctx.isArabicLocale()) {
                    RemoteConfig.getEgyptInvestmentUrlAr()
                } else {
                    RemoteConfig.getEgyptInvestmentUrlEn()
                }
                val title = ctx.getString(R.string.eg_invest)

                // Same PDF route as id 2, with only the URL pair and title resource changed.
                val direction = InvestmentFragmentDirections.actionInvestmentToAppPdfFragment(
                    nextDestination,
                    title
                )

                navController.navigateSafe(direction.actionId, direction.arguments)
            }
            4 -> {
                var nextDestination = ""
                val ctx = requireContext()
                nextDestination = if (ctx.isArabicLocale()) {
                    RemoteConfig.getRequestInvestUrlAr()
                } else {
                    RemoteConfig.getRequestInvestUrlEn()
                }

                val title = ctx.getString(R.string.req_invest)

                // Same browser route as id 1, with the request-investment URL and title.
                val direction = InvestmentFragmentDirections.actionInvestmentToAppBrowserFragment(
                    nextDestination,
                    title
                )

                navController.navigateSafe(direction.actionId, direction.arguments)
            }
        }
    }
}
