/*
 * Shows a grid of service entries from the view model and opens a different screen depending on
 * the id of the tapped entry. initViews attaches the adapter. initObservers feeds each non-null
 * service list into it and rebuilds the grid layout for the new item count. onItemClicked either
 * picks a URL from RemoteConfig by locale or clears the shared SpinnerState selection, then
 * navigates through the generated directions.
 */
package eg.gov.tra.ui.mainscreen.telecom_institutes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import eg.gov.tra.R
import eg.gov.tra.data.SpinnerState
import eg.gov.tra.data.model.Service
import eg.gov.tra.databinding.FragmentTelcomeInstuBinding
import eg.gov.tra.ui.base.BaseViewModelFragment
import eg.gov.tra.ui.base.ToolbarActivity
import eg.gov.tra.ui.base.interfaces.OnItemClickListener
import eg.gov.tra.util.RemoteConfig
import eg.gov.tra.util.extensions.getSpannedGrid
import eg.gov.tra.util.extensions.isArabicLocale
import eg.gov.tra.util.extensions.navigateSafe
import org.koin.androidx.viewmodel.ext.android.getViewModel

class TelecomInstituteFragment :
    BaseViewModelFragment<TelecomInstituteViewModel, FragmentTelcomeInstuBinding>(),
    OnItemClickListener<Service> {


    /**
     * Created on first access with an empty list, and this fragment is its click listener, so taps
     * arrive in onItemClicked.
     */
    private val instutiteAdapter by lazy { TelecomeInstutiteServiceRvAdapter(emptyList(), this) }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTelcomeInstuBinding
        get() = FragmentTelcomeInstuBinding::inflate

    override val injectViewModel: TelecomInstituteViewModel
        get() = getViewModel()

    override fun initViews() {
        (activity as? ToolbarActivity)?.setToolbarTitle(getString(R.string.instutuite_services))
        binding.run {
            // With no item animator, swapping in a new list redraws the rows without change
            // animations.
            rvMainInst.itemAnimator = null
            rvMainInst.adapter = instutiteAdapter
        }
    }

    override fun initObservers() {
        super.initObservers()
        viewModel.run {
            telecome_services.observe(viewLifecycleOwner) {
                // A null emission leaves the current list and layout untouched.
                it ?: return@observe
                instutiteAdapter.swapData(it)
                // The layout manager is rebuilt on every emission because getSpannedGrid is given
                // the current item count; for example, a list of 5 services passes 2, 1, 5.
                binding.rvMainInst.layoutManager = context?.getSpannedGrid(2, 1, it.size)
            }
        }
    }

    override fun onItemClicked(item: Service) {
        findNavController()
        // Only ids 1, 2 and 17 lead anywhere, and any other id is ignored because the when has no
        // else branch.
        when (item.id) {
            1 -> {

                // Arabic locales get the Arabic e-services URL and others the English one, while
                // both branches use the same title and the same action.
                if (requireContext().isArabicLocale()) {
                    val url = RemoteConfig.getEServicelAr()

                    val directions = TelecomInstituteFragmentDirections
                        .actionTelecomToEService(url, getString(R.string.e_services))
                    findNavController().navigateSafe(directions)
                } else {
                    val url = RemoteConfig.getEServicelEn()
                    val directions = TelecomInstituteFragmentDirections
                        .actionTelecomToEService(url, getString(R.string.e_services))
                    findNavController().navigateSafe(directions)
                }
            }
            2 -> {
                // The shared accreditation selection is reset before the selection screen opens,
                // so that screen starts with no id, blank names and isLocation false.
                SpinnerState.accredite.accrediteId = null
                SpinnerState.accredite.accrediteNameAr = ""
                SpinnerState.accredite.accrediteNameEn = ""
                SpinnerState.accredite.isLocation = false
                val directions = TelecomInstituteFragmentDirections
                    .actionServicesToAccredietSelect()
                findNavController().navigateSafe(directions)
            }
            17 -> {
                // Same locale split as id 1, but the URL goes to the in-app browser action with
                // the wireless inquiry title.
                if (requireContext().isArabicLocale()) {
                    val url = RemoteConfig.getWirlessUrlAr()
                    val directions =
                        TelecomInstituteFragmentDirections.actionTeleToAppBrowser(
                            url,
                            getString(R.string.wireless_license_perator_inquiry)
                        )
                    findNavController().navigateSafe(directions)
                } else {
                    val url = RemoteConfig.getWirlessUrlEn()
                    val directions =
                        TelecomInstituteFragmentDirections.actionTeleToAppBrowser(
                            url,
                            getString(R.string.wireless_license_perator_inquiry)
                        )
                    findNavController().navigateSafe(directions)
                }
            }
        }
    }

}
