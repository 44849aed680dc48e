/*
 * Shows a grid of Service tiles from the view model and opens a different screen when a tile is
 * tapped, picking the screen by the tile's id. initViews sets the toolbar title and attaches an
 * adapter that starts with an empty list. initObservers then fills that adapter whenever the view
 * model's LiveData emits a list. onItemClicked maps ids 1, 2, 5 and 18 to navigation actions. The
 * main bar is hidden on setup, on resume and on stop.
 */
package eg.gov.tra.ui.mainscreen.importantinformation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import eg.gov.tra.R
import eg.gov.tra.data.SpinnerState
import eg.gov.tra.data.local.pref.SecurePrefDataSource
import eg.gov.tra.data.model.Service
import eg.gov.tra.databinding.FragmentComplainFeaturesBinding
import eg.gov.tra.ui.base.BaseViewModelFragment
import eg.gov.tra.ui.base.ToolbarActivity
import eg.gov.tra.ui.base.interfaces.OnItemClickListener
import eg.gov.tra.ui.mainscreen.main_activity.MainActivity
import eg.gov.tra.util.extensions.getSpannedGrid
import eg.gov.tra.util.extensions.navigateSafe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ImportantInformationFragment :
    BaseViewModelFragment<ImportantInformationViewModel, FragmentComplainFeaturesBinding>(),
    OnItemClickListener<Service> {
    /**
     * Lazy, so the adapter is first built in initViews. It gets this fragment as its listener, so
     * taps on tiles come back to onItemClicked.
     */
    private val importantInfoAdapter by lazy {
        ImportantInformationRvAdapter(
            values = emptyList(), listener = this
        )
    }

    private val sharedPreferences by inject<SecurePrefDataSource>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentComplainFeaturesBinding
        get() = FragmentComplainFeaturesBinding::inflate

    override val injectViewModel: ImportantInformationViewModel
        get() = getViewModel()

    override fun onStop() {
        super.onStop()

        (activity as? MainActivity)?.showMainBar(false)
    }

    override fun onResume() {
        super.onResume()

        (activity as? MainActivity)?.showMainBar(false)
    }

    override fun initViews() {
        (activity as? ToolbarActivity)?.setToolbarTitle(getString(R.string.important_information_title))
        (activity as? MainActivity)?.showMainBar(false)

        binding.rvComplain.apply {
            // With no item animator, replacing the whole list in swapData does not animate the
            // rows.
            itemAnimator = null
            adapter = importantInfoAdapter
        }
    }

    override fun initObservers() {
        super.initObservers()

        // A null emission is ignored, so the grid keeps the previous list.
        viewModel.imprtantServices.observe(viewLifecycleOwner) { servicesList ->
            servicesList?.let {
                importantInfoAdapter.swapData(servicesList)
                // The grid layout takes the item count, so it is rebuilt on every emission
                // alongside the data. For example, 4 services give getSpannedGrid(2, 1, 4). If the
                // fragment has no context, the layout manager is set to null.
                binding.rvComplain.layoutManager = context?.getSpannedGrid(2, 1, servicesList.size)
            }
        }

    }

    override fun onItemClicked(item: Service) {
        val controller = findNavController()

        // Any id other than 1, 2, 5 or 18 does nothing.
        when(item.id){
            1 -> {
                // The screen name is passed as a fixed English string in the "screen_name"
                // argument.
                val directions = ImportantInformationFragmentDirections.actionImportantFragmentToDynamicContentConsumer("Consumer Rights Protection")
                findNavController().navigateSafe(directions.actionId, directions.arguments)
            }
            2 -> {
                val directions = ImportantInformationFragmentDirections.actionImportantFragmentToDynamicContent("Cyber Awareness")
                findNavController().navigateSafe(directions.actionId, directions.arguments)
            }
            5 -> {
                // The tapped Service itself is sent as the "service_arg" argument to the service
                // list.
                val directions = ImportantInformationFragmentDirections.importantToServiceList(item)
                findNavController().navigateSafe(directions.actionId, directions.arguments)
            }
            18 -> {
                // The shared e-waste selection is cleared before its selection screen opens, so
                // that screen starts with nothing chosen.
                SpinnerState.ewaste.ewasteId = null
                SpinnerState.ewaste.ewasteNameAr = ""
                SpinnerState.ewaste.ewasteNameEn = ""
                SpinnerState.ewaste.isLocation = false

                val directions = ImportantInformationFragmentDirections.actionServicesToEwasteSelect()
                controller.navigateSafe(directions.actionId, directions.arguments)
            }
        }
    }
}
