/*
 * Shows a grid of service tiles and opens a browser, PDF or branch-selection screen for the tapped
 * tile. The base fragment uses bindingInflater and injectViewModel to build the binding and view
 * model. initViews attaches the adapter, and initObservers pushes each non-null list from the view
 * model into it and rebuilds the grid. Tile taps come back to onItemClicked, which picks
 * directions by service id and navigates only when an id matched. The main bar is hidden at setup,
 * on resume and on stop.
 */
package eg.gov.tra.ui.mainscreen.aboutntra

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import eg.gov.tra.R
import eg.gov.tra.data.SpinnerState
import eg.gov.tra.data.model.Service
import eg.gov.tra.databinding.FragmentAboutNtraBinding
import eg.gov.tra.ui.base.BaseViewModelFragment
import eg.gov.tra.ui.base.ToolbarActivity
import eg.gov.tra.ui.base.interfaces.OnItemClickListener
import eg.gov.tra.ui.mainscreen.main_activity.MainActivity
import eg.gov.tra.util.RemoteConfig
import eg.gov.tra.util.extensions.getSpannedGrid
import eg.gov.tra.util.extensions.isArabicLocale
import eg.gov.tra.util.extensions.navigateSafe
import org.koin.androidx.viewmodel.ext.android.getViewModel

class AboutNtraFragment : BaseViewModelFragment<AboutNtraViewModel, FragmentAboutNtraBinding>(),
    OnItemClickListener<Service> {

    /**
     * Created lazily on first use and starts empty; this fragment is passed in as the click
     * listener for every tile.
     */
    private val aboutntraAdapter: AboutNtraFragmentServiceRVAdapter by lazy {
        AboutNtraFragmentServiceRVAdapter(listOf(), this)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAboutNtraBinding
        get() = FragmentAboutNtraBinding::inflate

    override val injectViewModel: AboutNtraViewModel?
        get() = getViewModel()

    override fun onStop() {
        super.onStop()
        (activity as? MainActivity)?.showMainBar(false)
    }

    override fun onResume() {
        // Hides the bar again on each resume, so coming back from a destination screen leaves it
        // hidden.
        super.onResume()
        (activity as? MainActivity)?.showMainBar(false)
    }

    override fun initViews() {
        (activity as? ToolbarActivity)?.setToolbarTitle(getString(R.string.about_ntra))
        (activity as? MainActivity)?.showMainBar(false)
        // No item animator, so the full remove-and-insert done by swapData redraws the grid
        // without animating.
        binding.rvBottomAboutNtar.itemAnimator = null
        binding.rvBottomAboutNtar.adapter = aboutntraAdapter
    }

    override fun initObservers() {
        super.initObservers()

        viewModel.aboutNtraservices.observe(viewLifecycleOwner) {
            // A null emission is ignored and the previous tiles stay on screen.
            it ?: return@observe
            aboutntraAdapter.swapData(it)
            // The layout manager is rebuilt on every emission because getSpannedGrid takes the
            // current item count; a list growing from 3 to 4 items gets a new grid.
            binding.rvBottomAboutNtar.layoutManager = context?.getSpannedGrid(2, 1, it.size)
        }
    }

    override fun onItemClicked(item: Service) {
        val navController = findNavController()
        // Id 1 opens the browser and id 2 opens the PDF viewer, each with an Arabic or English URL
        // picked by locale; id 3 opens branch selection; any other id gives null and nothing
        // happens.
        val directions = when (item.id) {
            1 -> {
                val context = requireContext()
                val url = if (context.isArabicLocale()) RemoteConfig.getNtraBriefUrlAr() else RemoteConfig.getNtraBriefUrlEn()
                val title = context.getString(R.string.ntra_in_brief)
                AboutNtraFragmentDirections.actionAboutNtraToBrowser(url, title)
            }
            2 -> {
                val context = requireContext()
                val url = if (context.isArabicLocale()) RemoteConfig.getNtraMissionffUrlAr() else RemoteConfig.getNtraMissionfUrlEn()
                val title = context.getString(R.string.ntra_mission)
                AboutNtraFragmentDirections.actionAboutNtraToPdf(url, title)
            }
            3 -> {
                // Clears the shared branch selection before opening the picker, so no earlier
                // choice is carried into it.
                SpinnerState.ntrabranches.branchesId = null
                SpinnerState.ntrabranches.branchesNameAr = ""
                SpinnerState.ntrabranches.branchesNameEn = ""
                SpinnerState.ntrabranches.isLocation = false
                AboutNtraFragmentDirections.actionServicesToBranchSelect()
            }
            else -> null
        }
        // navigateSafe receives the action id and argument bundle, not the directions object.
        if (directions != null)
            navController.navigateSafe(directions.actionId, directions.arguments)
    }
}
