/*
 * Shows the event and conference services as a one-column grid and opens a PDF screen for the item
 * the user picks. The view model's list reaches the adapter through an observer tied to the view
 * lifecycle. Clicks come back to this fragment through OnItemClickListener. The main bar is hidden
 * in initViews, onResume and onStop. Items with id 1 or 2 choose an Arabic or English URL from
 * RemoteConfig, based on the locale, and pass it with a title.
 */
package eg.gov.tra.ui.mainscreen.eventnews.eventconfrence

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

class EventConferenceFragment : BaseViewModelFragment<EventConferenceViewModel, FragmentComplainFeaturesBinding>(), OnItemClickListener<Service> {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentComplainFeaturesBinding
        get() = FragmentComplainFeaturesBinding::inflate
    override val injectViewModel: EventConferenceViewModel
        get() = getViewModel()

    private val sharedPreferences: SecurePrefDataSource by inject()
    /**
     * The adapter is created once per fragment and starts empty. Because it is held by the
     * fragment, it outlives view recreation and is attached again in initViews.
     */
    private val eventConferenceRvAdapter by lazy { EventConferenceRVAdapter(emptyList(), this) }
    override fun onStop() {
        super.onStop()
        (activity as? MainActivity)?.showMainBar(false)
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.showMainBar(false)
    }

    override fun initViews() {
        (activity as? ToolbarActivity)?.setToolbarTitle(getString(R.string.even_conference))
        (activity as? MainActivity)?.showMainBar(false)
        // Without an animator, swapping in a new list does not run change animations.
        binding.rvComplain.itemAnimator = null
        binding.rvComplain.adapter = eventConferenceRvAdapter
    }

    override fun initObservers() {
        super.initObservers()
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. A
        // recreated view receives the latest list again when it observes.
        viewModel.eventConferenceServices.observe(viewLifecycleOwner) { data ->
            if (data == null) {
                // A null value leaves the list already shown unchanged.
                return@observe
            }
            eventConferenceRvAdapter.swapData(data)
            // The layout manager is rebuilt on every update because it takes the current item
            // count.
            binding.rvComplain.layoutManager = context?.getSpannedGrid(1, 1, data.size)
        }
    }

    override fun onItemClicked(item: Service) {
        val navController = findNavController()
        // Any id other than 1 or 2 does nothing.
        when (item.id) {
            1 -> {
                val context = requireContext()
                val url = if (context.isArabicLocale()) RemoteConfig.getIOTUrlAr() else RemoteConfig.getIOTUrlEn()
                EventConferenceFragmentDirections.actionCybertypeFragmentToAppPdfFragment(url, context.getString(R.string.eg_iot)).also {
                    // navigateSafe receives the action id and argument bundle taken from the
                    // generated direction.
                    navController.navigateSafe(it.actionId, it.arguments)
                }
            }
            2 -> {
                val context = requireContext()
                val url = if (context.isArabicLocale()) RemoteConfig.getEGARTCUrlAr() else RemoteConfig.getEGARTCUrlEn()
                EventConferenceFragmentDirections.actionCybertypeFragmentToAppPdfFragment(url, context.getString(R.string.eg_artc)).also {
                    navController.navigateSafe(it.actionId, it.arguments)
                }
            }
        }
    }
}
