/*
 * Shows the disability services as a grid and sends a tap on a service to a screen chosen by its
 * id. initViews sets the toolbar title, hides the main bar and attaches the adapter. initObservers
 * then feeds each non-null list from the view model into that adapter. A tap on id 1 opens the
 * deaf service screen. A tap on id 2 first asks for audio and camera permissions, then opens the
 * in-app browser on a URL from RemoteConfig.
 */
package eg.gov.tra.ui.mainscreen.deaf.disabilities

import android.Manifest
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
import eg.gov.tra.util.permission.PermissionRequester
import eg.gov.tra.data.local.pref.SecurePrefDataSource
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel

class DisabilitiesServiceFragment :
    BaseViewModelFragment<DisabilitiesViewModel, FragmentComplainFeaturesBinding>(),
    OnItemClickListener<Service> {

    private val sharedPreferences : SecurePrefDataSource by inject()

    /**
     * Built lazily with an empty list and this fragment as click listener; real rows arrive later
     * through swapData in initObservers.
     */
    private val disabilitiesAdapter by lazy {
        DisabilitiesFragmentRvAapter(emptyList(), this)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentComplainFeaturesBinding
        get() = FragmentComplainFeaturesBinding::inflate
    override val injectViewModel: DisabilitiesViewModel
        get() = getViewModel<DisabilitiesViewModel>()

    /**
     * The main bar is hidden here on stop, as well as in onResume and initViews.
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
        (activity as? ToolbarActivity)?.setToolbarTitle(getString(R.string.people_with_n_disabilities))
        (activity as? MainActivity)?.showMainBar(false)

        // Item animations are turned off, so replacing the whole list does not animate each row.
        binding.rvComplain.apply {
            itemAnimator = null
            adapter = disabilitiesAdapter
        }

    }

    override fun initObservers() {
        super.initObservers()

        // A null emission is skipped and the grid keeps the rows it already has.
        viewModel.disabilitieservices.observe(viewLifecycleOwner) { disbilitieservices ->
            if (disbilitieservices == null) return@observe
            disabilitiesAdapter.swapData(disbilitieservices)
            // The layout manager is rebuilt on each emission because getSpannedGrid takes the
            // current item count.
            binding.rvComplain.layoutManager =
                context?.getSpannedGrid(1, 1, disbilitieservices.size)
        }
    }

    override fun onItemClicked(item: Service) {
        // Fails early if the fragment has no NavController
        findNavController()
        // The service id picks the destination; any id other than 1 or 2 makes the tap do nothing.
        when(item.id){
            1 -> {
                // The screen name passed on is a fixed English string, whatever the app locale is.
                val action = DisabilitiesServiceFragmentDirections
                    .actionDeafService(
                        "People with disabilities"
                    )
                findNavController().navigateSafe(action.actionId, action.arguments)
            }
            2 -> {
                val permissionRequester = PermissionRequester(requireActivity())
                // The callback receives a map from each requested permission to whether it was
                // granted.
                permissionRequester.request(arrayOf<String>(
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA,
                    Manifest.permission.MODIFY_AUDIO_SETTINGS
                )) { isGranted ->
                    if (isGranted.all { it.value }) {
                        // This runs only when every entry in the map is true; if any permission is
                        // denied, there is no navigation.
                        requireContext().let { context ->
                            (if (context.isArabicLocale())
                                RemoteConfig.getContactDisbilitiesConfigUrlAr()
                                else RemoteConfig.getContactDisbilitiesConfigUrlEn()).let {
                                // The URL is the Arabic or English RemoteConfig value, chosen by
                                // the current locale, and the title comes from string resources.
                                val action = DisabilitiesServiceFragmentDirections.actionGenericServiceListToAppBrowser(
                                    it,
                                    context.getString(R.string.contact_deaf_n_disabilities)
                                )
                                findNavController().navigateSafe(action.actionId, action.arguments)
                            }
                        }
                    }
                }
            }
            else -> {

            }
        }

    }


}
