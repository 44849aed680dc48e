/*
 * Lets the user pick a governorate and then one of its sections, and opens the operator's points
 * of sale for that pair. The view model's governorate list fills the first picker. Picking a
 * governorate clears the section and asks the view model for that governorate's sections. Their
 * list then fills the second picker while its own progress bar shows. Picking a section enables
 * Find, which navigates with the operator from the navigation arguments, the Area option and both
 * ids. The two picks live in this fragment's fields and are written back into the pickers each
 * time a list arrives.
 */
package eg.gov.tra.ui.mainscreen.users.pos.area

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import eg.gov.tra.R
import eg.gov.tra.data.model.GovernmentResponse
import eg.gov.tra.databinding.BaseStatesViewBinding
import eg.gov.tra.databinding.FragmentOperatorPosAreaBinding
import eg.gov.tra.ui.base.BaseStateFragment
import eg.gov.tra.ui.base.ToolbarActivity
import eg.gov.tra.ui.mainscreen.main_activity.MainActivity
import eg.gov.tra.ui.mainscreen.ntrabranches.area.OperatorsBranchesAreaViewModel
import eg.gov.tra.ui.mainscreen.ntrabranches.area.OperatorsBranchesResultState
import eg.gov.tra.ui.mainscreen.users.pos.AreaWrapper
import eg.gov.tra.ui.mainscreen.users.pos.SearchOptions
import eg.gov.tra.util.extensions.isArabicLocale
import eg.gov.tra.util.extensions.navigateSafe
import eg.gov.tra.util.extensions.toast
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Governorate and section pickers of the points-of-sale search; Find opens the results for both.
 */
class OperatorPosAreaFragment :
    BaseStateFragment<OperatorsBranchesAreaViewModel, FragmentOperatorPosAreaBinding>() {

    /**
     * Supplies the operator that Find passes on to the results screen.
     */
    private val navArg by navArgs<OperatorPosAreaFragmentArgs>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOperatorPosAreaBinding
        get() = FragmentOperatorPosAreaBinding::inflate

    override val stateLayout: BaseStatesViewBinding get() = binding.stateView

    override val mSwipeRefreshLayout: SwipeRefreshLayout get() = binding.swipeRefreshLayout

    override val injectViewModel: OperatorsBranchesAreaViewModel get() = getViewModel()

    /**
     * Set only by the pickers' item clicks; Find needs both, and a new governorate clears the
     * section.
     */
    private var selectedGov: GovernmentResponse.Value? = null
    private var selectedSection: GovernmentResponse.Value? = null

    override fun onStop() {
        super.onStop()
        (activity as? MainActivity)?.showMainBar(false)
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.showMainBar(false)
    }

    override fun initViews() {
        super.initViews()

        (activity as? ToolbarActivity)?.setToolbarTitle(
            getString(R.string.fragment_operator_pos_governorate_title)
        )
        (activity as? MainActivity)?.showMainBar(false)

        // The fields outlive a rebuilt view, so Find starts enabled only if both earlier picks are
        // still set.
        binding.btnFind.isEnabled = selectedGov != null && selectedSection != null

        // Pull to refresh is switched off on this screen.
        mSwipeRefreshLayout.isEnabled = false

        binding.btnFind.setOnClickListener {
            // Copied into locals so the null check below smart-casts them.
            val gov = selectedGov
            val section = selectedSection
            if (gov != null && section != null) {
                val directions = OperatorPosAreaFragmentDirections.operatorAreaToDetails(
                    operator = navArg.operator,
                    option = SearchOptions.Area,
                    area = AreaWrapper(govId = gov.id, sectionId = section.id)
                )
                findNavController().navigateSafe(directions.actionId, directions.arguments)
            } else {
                // Reached only if Find is clicked while a pick is missing; it reloads the
                // governorates and clears the section so the user picks again.
                viewModel.getGovernments()
                resetSections()
            }
        }
    }

    override fun initObservers() {
        super.initObservers()

        viewModel.governorate.observe(viewLifecycleOwner) {
            // Only a success rebuilds the governorate picker; loading and error states of the
            // governorates change nothing here.
            if (it is OperatorsBranchesResultState.Success) initializeGovernorateAdapter(it.data.values)
        }

        viewModel.sections.observe(viewLifecycleOwner) { state ->
            when (state) {
                is OperatorsBranchesResultState.Success -> {
                    binding.pbSections.visibility = View.GONE
                    initializeSectionsAdapter(state.data.values)
                }
                // Sections have their own progress bar, separate from the screen's state view.
                OperatorsBranchesResultState.Loading -> binding.pbSections.visibility = View.VISIBLE
                is OperatorsBranchesResultState.Error -> {
                    // A failed section load leaves no stale list or pick behind, and Find is
                    // turned off.
                    resetSections()
                    binding.pbSections.visibility = View.GONE
                    requireContext().toast(
                        state.exception.message ?: getString(R.string.generic_server_error)
                    )
                }
                // The state may be null, and the when needs this branch to be exhaustive; it does
                // nothing.
                null -> Unit
            }
        }
    }

    /**
     * Picks the Arabic name under an Arabic locale, else the English one; a null name leaves the
     * field empty when set as text.
     */
    private fun GovernmentResponse.Value.localName(): String? =
        if (requireContext().isArabicLocale()) nameAr else nameEn

    private fun initializeGovernorateAdapter(list: List<GovernmentResponse.Value>) {
        binding.spnrGovernorate.setAdapter(AutoCompleteAdapter(requireContext(), R.layout.spinner_item, list))
        // Suggestions show after one typed character.
        binding.spnrGovernorate.threshold = 1
        binding.spnrGovernorate.setText(selectedGov?.localName())

        binding.spnrGovernorate.setOnItemClickListener { adapterView, _, index, _ ->
            resetSections()
            val selectedItem = adapterView.adapter.getItem(index) as GovernmentResponse.Value
            selectedGov = selectedItem
            binding.spnrGovernorate.setText(selectedItem.localName())
            // The sections arrive later through the sections observer, which fills the second
            // picker.
            viewModel.getSections(selectedItem.id)
        }
    }

    private fun initializeSectionsAdapter(list: List<GovernmentResponse.Value>) {
        binding.spnrSections.setAdapter(AutoCompleteAdapter(requireContext(), R.layout.spinner_item, list))
        binding.spnrSections.threshold = 1
        binding.spnrSections.setText(selectedSection?.localName())

        binding.spnrSections.setOnItemClickListener { adapterView, _, index, _ ->
            val selectedItem = adapterView.adapter.getItem(index) as GovernmentResponse.Value
            binding.spnrSections.setText(selectedItem.localName())
            selectedSection = selectedItem
            // Enabled without a check because the governorate click sets selectedGov before it
            // requests the sections this picker lists.
            binding.btnFind.isEnabled = true
        }
    }

    /**
     * Called on each governorate pick, on a failed section load and on Find without both picks.
     */
    private fun resetSections() {
        selectedSection = null
        binding.spnrSections.setText(null)
        // Removing the adapter leaves no old suggestions to pick until new sections arrive.
        binding.spnrSections.setAdapter(null)
        binding.btnFind.isEnabled = false
    }

    /**
     * Retry and refresh reload only the governorates; sections are fetched again once a
     * governorate is picked.
     */
    override fun setOnRetry() {
        viewModel.getGovernments()
    }

    override fun setOnRefresh() {
        viewModel.getGovernments()
    }
}
