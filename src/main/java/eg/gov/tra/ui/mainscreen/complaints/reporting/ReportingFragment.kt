/*
 * Shows the reporting menu as a single grid fed by the view model's service list and opens each
 * tapped item's page in the in-app browser. The observer swaps the adapter's data and rebuilds the
 * layout for each list it receives. onItemClicked picks a URL from RemoteConfig by Service.id and
 * locale, then navigates through navigateSafe so that actions missing from the current destination
 * are ignored.
 */
package eg.gov.tra.ui.mainscreen.complaints.reporting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import eg.gov.tra.R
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
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Reporting menu: each item opens its reporting page (incident, spam calls, online fraud) in the
 * in-app browser.
 */
class ReportingFragment :
    BaseViewModelFragment<ReportingViewModel, FragmentComplainFeaturesBinding>(),
    OnItemClickListener<Service> {

    /**
     * The adapter starts empty and is filled only by the observer.
     */
    private val reportingAdapter by lazy { ReportingFragmentRVAdapter(emptyList(), this) }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentComplainFeaturesBinding
        get() = FragmentComplainFeaturesBinding::inflate

    override val injectViewModel: ReportingViewModel
        get() = getViewModel()

    /**
     * The main bar is hidden on stop as well as on resume.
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
        (activity as? ToolbarActivity)?.setToolbarTitle(getString(R.string.reporting_title))
        (activity as? MainActivity)?.showMainBar(false)
        // With no item animator, swapData replaces the items without animating them.
        binding.rvComplain.itemAnimator = null
        binding.rvComplain.adapter = reportingAdapter
    }

    override fun initObservers() {
        super.initObservers()
        // Observing through viewLifecycleOwner ties delivery to the view, so binding is only
        // touched while it exists.
        viewModel.reporingService.observe(viewLifecycleOwner) {
            // A null list leaves the current items and layout unchanged.
            it ?: return@observe
            reportingAdapter.swapData(it)
            // The layout manager is rebuilt for each list because it takes the item count. If the
            // context is gone it is set to null.
            binding.rvComplain.layoutManager = context?.getSpannedGrid(1, 1, it.size)
        }
    }

    override fun onItemClicked(item: Service) {
        val isArabic = requireContext().isArabicLocale()
        // Ids other than 1-3 do nothing.
        val url = when (item.id) {
            // Each id has an Arabic and an English URL. For example, id 2 in an Arabic locale
            // gives getReportingCallAr.
            1 -> if (isArabic) RemoteConfig.getReportingConfigUrlAr() else RemoteConfig.getReportingConfigUrlEn()
            2 -> if (isArabic) RemoteConfig.getReportingCallAr() else RemoteConfig.getReportingCallEn()
            3 -> if (isArabic) RemoteConfig.getFraudUrlAR() else RemoteConfig.getFraudUrl()
            else -> return
        }
        // The tapped item's title in the current locale becomes the browser's toolbar title.
        val directions = ReportingFragmentDirections.actionReportingAppBrowser(url, item.getTitle(isArabic))
        // A repeated tap after the screen has changed is ignored because the action is no longer
        // on the current destination.
        findNavController().navigateSafe(directions.actionId, directions.arguments)
    }
}
