/*
 * Shows the event and news entries as a one-column grid and opens a screen for the tapped entry.
 * The view model's eventandnewsServices LiveData feeds the adapter, and each update also rebuilds
 * the layout manager for the new item count. Clicks come back through onItemClicked, which picks a
 * destination by the item's id. initViews, onResume and onStop each hide MainActivity's main bar.
 */
package eg.gov.tra.ui.mainscreen.eventnews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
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

class EventFragment : BaseViewModelFragment<EventViewModel, FragmentComplainFeaturesBinding>(), OnItemClickListener<Service> {

    override val injectViewModel: EventViewModel
        get() = getViewModel()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentComplainFeaturesBinding
        get() = FragmentComplainFeaturesBinding::inflate

    private val sharedPreferences: SecurePrefDataSource by inject()

    /**
     * Created on first use with an empty list; the fragment itself receives the row clicks.
     */
    private val eventRvAdapter: EventRvAdapter by lazy { EventRvAdapter(emptyList(), this) }

    override fun onStop() {
        super.onStop()
        (activity as? MainActivity)?.showMainBar(false)
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.showMainBar(false)
    }

    override fun initViews() {
        (activity as? ToolbarActivity)?.setToolbarTitle(getString(R.string.event_title))
        (activity as? MainActivity)?.showMainBar(false)

        // With no animator, the full remove-then-insert that swapData signals is shown without
        // animation.
        binding.rvComplain.itemAnimator = null
        binding.rvComplain.adapter = eventRvAdapter
    }

    override fun initObservers() {
        super.initObservers()
        // Bound to viewLifecycleOwner, so updates stop once the fragment's view is destroyed.
        viewModel.eventandnewsServices.observe(viewLifecycleOwner, Observer {
            // A null emission is skipped and the rows already shown stay in place.
            it ?: return@Observer
            eventRvAdapter.swapData(it)
            // Rebuilt on every emission because the grid is sized from it.size, for example 2
            // entries give a grid sized for 2.
            binding.rvComplain.layoutManager = context?.getSpannedGrid(
                1,
                1,
                it.size
            )
        })
    }

    override fun onItemClicked(item: Service) {
        // Id 1 opens the news page, id 2 opens the conference screen, and any other id does
        // nothing.
        when (item.id) {
            1 -> {
                // An Arabic locale takes the Arabic news URL from RemoteConfig, and any other
                // locale takes the default one.
                val newsUrl = if (requireContext().isArabicLocale()) RemoteConfig.getNewsUrlAr() else RemoteConfig.getNewsUrl()
                findNavController().navigateSafe(
                    EventFragmentDirections.actionEventListToAppBrowser(
                        newsUrl,
                        getString(R.string.event_title_details)
                    )
                )
            }
            2 -> {
                findNavController().navigateSafe(EventFragmentDirections.actionEventListToEventconference( getString(R.string.even_conference)))
            }
        }
    }


}
