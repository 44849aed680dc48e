/*
 * Lets the user pick a governorate and then one of its sections from two autocomplete fields, then
 * opens the branch details screen for the operator passed in. The view model's governorate and
 * sections live data drive the fields: a governorate list fills the first field, and picking a
 * governorate clears any section choice and requests that governorate's sections. Choosing a
 * section sets selectedSection and enables the find button, while resetSections clears it and
 * disables the button again.
 */
package eg.gov.tra.ui.mainscreen.ntrabranches.area

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import eg.gov.tra.R
import eg.gov.tra.data.model.GovernmentResponse
import eg.gov.tra.databinding.BaseStatesViewBinding
import eg.gov.tra.databinding.FragmentOperatorBrancheAreaBinding
import eg.gov.tra.ui.base.BaseStateFragment
import eg.gov.tra.ui.base.ToolbarActivity
import eg.gov.tra.ui.mainscreen.main_activity.MainActivity
import eg.gov.tra.ui.mainscreen.ntrabranches.AreaWrapperbranches
import eg.gov.tra.ui.mainscreen.ntrabranches.SearchbranchesOption
import eg.gov.tra.util.extensions.isArabicLocale
import eg.gov.tra.util.extensions.navigateSafe
import eg.gov.tra.util.extensions.toast
import org.koin.androidx.viewmodel.ext.android.getViewModel

class OperatorBranchesAreaFragment :
    BaseStateFragment<OperatorsBranchesAreaViewModel, FragmentOperatorBrancheAreaBinding>() {

    /**
     * Supplies the operator that is passed on to the details screen.
     */
    private val navArg by navArgs<OperatorBranchesAreaFragmentArgs>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOperatorBrancheAreaBinding
        get() = FragmentOperatorBrancheAreaBinding::inflate

    override val stateLayout: BaseStatesViewBinding get() = binding.stateView

    override val mSwipeRefreshLayout: SwipeRefreshLayout get() = binding.swipeRefreshLayout

    override val injectViewModel: OperatorsBranchesAreaViewModel get() = getViewModel()

    /**
     * These are fragment fields rather than view state, so they outlive a rebuilt view, and the
     * find button depends on both being non-null.
     */
    private var selectedGov: GovernmentResponse.Value? = null
    private var selectedSection: GovernmentResponse.Value? = null

    /**
     * The main bar is hidden here and again in onResume, so it stays off when this screen comes
     * back.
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
        super.initViews()

        (activity as? ToolbarActivity)?.setToolbarTitle(
            getString(R.string.fragment_operator_pos_governorate_title)
        )

        // Restores the enabled button when the view is rebuilt while both choices are still held.
        if (selectedGov != null && selectedSection != null)
            binding.btnFind.isEnabled = true

        // Pull-to-refresh is switched off, so reloads come only from retry or the find button.
        mSwipeRefreshLayout.isEnabled = false

        binding.btnFind.setOnClickListener {

            if (selectedGov != null && selectedSection != null) {

                // Only the governorate id goes to the details screen, so the chosen section serves
                // just to gate this button.
                val directions = OperatorBranchesAreaFragmentDirections.operatorAreaToDetails(
                    operator = navArg.operator,
                    option = SearchbranchesOption.Area,
                    area = AreaWrapperbranches(govId = selectedGov!!.id)
                )
                findNavController()
                    .navigateSafe(directions.actionId, directions.arguments)

            } else {
                // Without both choices, the governorate list is fetched again and any partial
                // section choice is cleared.
                viewModel.getGovernments()
                resetSections()
            }
        }
    }

    override fun initObservers() {
        super.initObservers()

        viewModel.governorate.observe(viewLifecycleOwner, Observer {
            // Only Success is handled, so loading and error states for governorates change nothing
            // in this observer.
            if (it == null) return@Observer
            when (it) {
                is OperatorsBranchesResultState.Success -> {
                    initializeGovernorateAdapter(it.data.values)
                }
                else -> {
                }
            }
        })

        viewModel.sections.observe(viewLifecycleOwner, Observer { state ->
            if (state == null) return@Observer

            // Loading shows the sections progress bar, and both Success and Error hide it.
            when (state) {

                is OperatorsBranchesResultState.Success -> {
                    binding.pbSections.visibility = View.GONE
                    initializeSectionsAdapter(state.data.values)
                }

                OperatorsBranchesResultState.Loading -> {
                    binding.pbSections.visibility = View.VISIBLE
                }

                is OperatorsBranchesResultState.Error -> {
                    // On failure the section field is emptied and the button disabled, then the
                    // exception's message is shown, or the generic server text when the message is
                    // null.
                    resetSections()
                    binding.pbSections.visibility = View.GONE
                    requireContext().toast(
                        state.exception.message ?: getString(R.string.generic_server_error)
                    )
                }
            }

        })

    }

    private fun initializeGovernorateAdapter(list: List<GovernmentResponse.Value>) {
        binding.spnrGovernorate.setAdapter(
            AutoCompleteAdapter(
                requireContext(),
                R.layout.spinner_item,
                list
            )
        )
        binding.spnrGovernorate.threshold = 1
        binding.spnrGovernorate.setText("")

        if (selectedSection != null) {
            binding.spnrGovernorate.setText(
                if (requireContext().isArabicLocale()) selectedGov!!.nameAr else selectedGov!!.nameEn
            )
        }

        // Picking a governorate drops the previous section and its adapter first, so a section
        // from another governorate can't stay selected while the new list loads.
        binding.spnrGovernorate.setOnItemClickListener { adapterView, view, index, l ->

            resetSections()

            val selectedItem =
                adapterView.adapter.getItem(index) as GovernmentResponse.Value
            selectedGov = selectedItem

            binding.spnrGovernorate.setText(if(requireContext().isArabicLocale()) selectedItem.nameAr else selectedItem.nameEn)

            // The sections observer fills the second field once this request succeeds.
            viewModel.getSections(selectedItem.id)

        }
    }

    private fun initializeSectionsAdapter(list: List<GovernmentResponse.Value>) {
        binding.spnrSections.setAdapter(
            AutoCompleteAdapter(
                requireContext(),
                R.layout.spinner_item,
                list
            )
        )
        binding.spnrSections.threshold = 1
        binding.spnrSections.setText("")

        if (selectedSection != null) {
            binding.spnrSections.setText(
                if (requireContext().isArabicLocale()) selectedSection!!.nameAr else selectedSection!!.nameEn
            )
        }

        // After a reset, only a section pick here enables the find button again.
        binding.spnrSections.setOnItemClickListener { adapterView, view, index, l ->

            val selectedItem =
                adapterView.adapter.getItem(index) as GovernmentResponse.Value

            binding.spnrSections.setText(if(requireContext().isArabicLocale()) selectedItem.nameAr else selectedItem.nameEn)

            selectedSection = selectedItem
            binding.btnFind.isEnabled = true
        }
    }

    /**
     * Detaching the adapter leaves the section field with no suggestions until new sections
     * arrive.
     */
    private fun resetSections() {
        selectedSection = null
        binding.spnrSections.setText(null)
        binding.spnrSections.setAdapter(null)
        binding.btnFind.isEnabled = false
    }

    /**
     * Retry and refresh both start over from the governorate list rather than the sections.
     */
    override fun setOnRetry() {
        viewModel.getGovernments()
    }

    override fun setOnRefresh() {
        viewModel.getGovernments()
    }

}
