/*
 * Lists the individual services from the view model in a two-column spanned grid and turns a tap
 * into navigation. Each emission of userServices swaps the adapter's data and rebuilds the layout
 * manager for the new item count. onItemClicked maps the service id to a directions object. For
 * ids 3 and 4 it picks the Arabic or English remote config URL by the current locale.
 */
package eg.gov.tra.ui.mainscreen.users

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import eg.gov.tra.R
import eg.gov.tra.data.model.Service
import eg.gov.tra.databinding.FragmentUsersBinding
import eg.gov.tra.ui.base.BaseViewModelFragment
import eg.gov.tra.ui.base.ToolbarActivity
import eg.gov.tra.ui.base.interfaces.OnItemClickListener
import eg.gov.tra.ui.mainscreen.complaints.complainfeature.ComplaintFragmentRvAapter
import eg.gov.tra.ui.mainscreen.main_activity.MainActivity
import eg.gov.tra.util.RemoteConfig
import eg.gov.tra.util.extensions.getSpannedGrid
import eg.gov.tra.util.extensions.isArabicLocale
import eg.gov.tra.util.extensions.navigateSafe
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Services for individuals; a tap is routed by Service.id.
 */
class UsersFragment : BaseViewModelFragment<UsersViewModel, FragmentUsersBinding>(),
    OnItemClickListener<Service> {

    /**
     * Created once per fragment and starts empty; data arrives only through the observer.
     */
    private val usersAdapter by lazy { ComplaintFragmentRvAapter(emptyList(), this) }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentUsersBinding
        get() = FragmentUsersBinding::inflate

    override val injectViewModel: UsersViewModel
        get() = getViewModel()

    /**
     * The main bar is also kept hidden when this screen stops.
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
        (activity as? ToolbarActivity)?.setToolbarTitle(getString(R.string.users_title))
        (activity as? MainActivity)?.showMainBar(false)
        binding.rvServices.itemAnimator = null
        binding.rvServices.adapter = usersAdapter
    }

    override fun initObservers() {
        super.initObservers()
        viewModel.userServices.observe(viewLifecycleOwner) {
            // A null list is skipped and the adapter keeps its current rows.
            it ?: return@observe
            usersAdapter.swapData(it)
            // Replaced on every emission because the grid is built for the current item count.
            binding.rvServices.layoutManager = context?.getSpannedGrid(2, 1, it.size)
        }
    }

    override fun onItemClicked(item: Service) {
        val isArabic = requireContext().isArabicLocale()
        // The localized title is used as the screen title for the PDF and browser destinations.
        val title = item.getTitle(isArabic)
        // Ids other than 1-4 do nothing.
        val directions = when (item.id) {
            1 -> UsersFragmentDirections.usersToServiceList(item)
            2 -> UsersFragmentDirections.actionUserServicesFragmentToTelecomeInstutite()
            3 -> UsersFragmentDirections.actionUsersFragmentToPdfViewerFragment(
                if (isArabic) RemoteConfig.getMarketOverviewUrlAr() else RemoteConfig.getMarketOverviewUrl(),
                title
            )
            4 -> UsersFragmentDirections.actionUserServicesToAppBrowser(
                if (isArabic) RemoteConfig.getPrivacyPolicyArUrl() else RemoteConfig.getPrivacyPolicyUrl(),
                title
            )
            else -> null
        } ?: return
        // The action id and argument bundle are unpacked so navigation goes through navigateSafe.
        findNavController().navigateSafe(directions.actionId, directions.arguments)
    }
}
