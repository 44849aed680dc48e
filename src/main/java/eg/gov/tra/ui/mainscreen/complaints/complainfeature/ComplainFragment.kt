/*
 * Shows the complaints menu as a grid fed by the view model's service list and turns taps into
 * navigation. The observer swaps the adapter's data and rebuilds the grid layout for each list it
 * receives. Taps come back through onItemClicked, which maps Service.id to a destination.
 * navigateSafe then ignores actions that the current destination lacks.
 */
package eg.gov.tra.ui.mainscreen.complaints.complainfeature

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
 * Complaints menu; a tap is routed by Service.id.
 */
class ComplainFragment :
    BaseViewModelFragment<ComplaintViewModel, FragmentComplainFeaturesBinding>(),
    OnItemClickListener<Service> {

    /**
     * The adapter starts with an empty list and is filled only by the observer in initObservers.
     */
    private val complainAdapter by lazy { ComplaintFragmentRvAapter(emptyList(), this) }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentComplainFeaturesBinding
        get() = FragmentComplainFeaturesBinding::inflate

    override val injectViewModel: ComplaintViewModel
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
        (activity as? ToolbarActivity)?.setToolbarTitle(getString(R.string.complaints_title))
        (activity as? MainActivity)?.showMainBar(false)
        // With no item animator, swapData replaces the items without animating them.
        binding.rvComplain.itemAnimator = null
        binding.rvComplain.adapter = complainAdapter
    }

    override fun initObservers() {
        super.initObservers()
        // Observing through viewLifecycleOwner stops delivery once the view is destroyed, so
        // binding is never touched without a view.
        viewModel.complainrvices.observe(viewLifecycleOwner) {
            // A null list is skipped, which keeps the current items and layout.
            it ?: return@observe
            complainAdapter.swapData(it)
            // The layout manager is rebuilt for every list because the grid takes the item count.
            // If the context is gone it is set to null.
            binding.rvComplain.layoutManager = context?.getSpannedGrid(2, 1, it.size)
        }
    }

    override fun onItemClicked(item: Service) {
        val isArabic = requireContext().isArabicLocale()
        // Ids other than 1-3 do nothing.
        val directions = when (item.id) {
            // Id 1 opens the e-services page in the in-app browser, choosing the URL and title by
            // the current locale.
            1 -> ComplainFragmentDirections.actionComplainToBrowser(
                if (isArabic) RemoteConfig.getEServicelAr() else RemoteConfig.getEServicelEn(),
                item.getTitle(isArabic)
            )
            2 -> ComplainFragmentDirections.actionComplainToReporting()
            // Id 3 passes the tapped Service itself to the generic service list.
            3 -> ComplainFragmentDirections.actionComplainToGenericServiceList(item)
            else -> null
        } ?: return
        // A repeated tap after the screen has already changed finds no such action and does
        // nothing.
        findNavController().navigateSafe(directions.actionId, directions.arguments)
    }
}
