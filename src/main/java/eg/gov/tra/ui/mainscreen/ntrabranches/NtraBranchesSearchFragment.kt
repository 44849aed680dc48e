/*
 * Lets the user choose between searching branches by area (a governorate picked from an
 * autocomplete list) or by the user's location, then navigates to the matching results screen. The
 * search type and the chosen governorate's id and names are kept in the shared
 * SpinnerState.ntrabranches object, so a recreated fragment restores the earlier choice.
 * Governorates arrive through the view model's governorate LiveData, which fills the autocomplete;
 * picking an entry writes to the shared state and enables the find button. The radio listeners,
 * the item click and onResume all recompute the find button's enabled state from that shared
 * state.
 */
package eg.gov.tra.ui.mainscreen.ntrabranches

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import eg.gov.tra.R
import eg.gov.tra.data.SpinnerState
import eg.gov.tra.data.model.GovernmentResponse
import eg.gov.tra.databinding.FragmentOperatorsBranchSearchBinding
import eg.gov.tra.ui.base.BaseViewModelFragment
import eg.gov.tra.ui.base.ToolbarActivity
import eg.gov.tra.ui.mainscreen.main_activity.MainActivity
import eg.gov.tra.ui.mainscreen.ntrabranches.area.AutoCompleteAdapter
import eg.gov.tra.ui.mainscreen.ntrabranches.area.OperatorsBranchesAreaViewModel
import eg.gov.tra.ui.mainscreen.ntrabranches.area.OperatorsBranchesResultState
import eg.gov.tra.ui.mainscreen.users.mynumbers.list.NumberOperator
import eg.gov.tra.util.extensions.isArabicLocale
import eg.gov.tra.util.extensions.navigateSafe
import eg.gov.tra.util.extensions.setOnSingleClickListener
import eg.gov.tra.util.mobile_services.MsAnalytics

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel

class NtraBranchesSearchFragment :
    BaseViewModelFragment<OperatorsBranchesAreaViewModel, FragmentOperatorsBranchSearchBinding>() {

    private val adapter: ProviderBranchesRecyclerViewAdapter by lazy {
        ProviderBranchesRecyclerViewAdapter(
            listOf(
                PostItemBranches(NumberOperator.Vodafone),
                PostItemBranches(NumberOperator.Etisalat),
                PostItemBranches(NumberOperator.Orange),
                PostItemBranches(NumberOperator.We)
            )
        ) {

            // selectedOperator stays null until a row is picked; the find button then falls back
            // to Vodafone for both search paths.
            selectedOperator = it.operator
        }
    }
    private var selectedSection: GovernmentResponse.Value? = null
    /**
     * updateButton reads this field as this.allow because its parameter of the same name shadows
     * it; being constant true, those branches always enable the button.
     */
    private val allow = true

    private val msAnalytics: MsAnalytics by inject()

    private var selectedOperator: NumberOperator? = null
    private var selectedGov: GovernmentResponse.Value? = null
    override val injectViewModel: OperatorsBranchesAreaViewModel
        get() = getViewModel<OperatorsBranchesAreaViewModel>()


    /**
     * Set to 0 by the area radio and 1 by the location radio, then turned into a
     * SearchbranchesOption when find is pressed.
     */
    private var SerarchType = 0
    private var isLocation = false
    private var searchOptionSelected = false
    /**
     * Becomes true only in the governorate item click, when at least one of the stored Arabic or
     * English names is null or empty, and is never reset in this fragment.
     */
    private var counteryselection = false
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOperatorsBranchSearchBinding
        get() = FragmentOperatorsBranchSearchBinding::inflate

    override fun initViews() {
        (activity as? ToolbarActivity)?.let {
            it.setToolbarTitle(getString(R.string.fragment_ntra_branch_title))
        }

        // Shows the previously chosen governorate before the list has loaded, in Arabic or English
        // depending on the device locale.
        if (SpinnerState.ntrabranches.branchesNameAr != null) {
            binding.spnrBranchGovernorate.setText(
                if (requireContext()
                        .isArabicLocale()
                ) SpinnerState.ntrabranches.branchesNameAr else SpinnerState.ntrabranches.branchesNameEn
            )

        }
        // The search type is taken from the shared state, so a new instance shows the option chosen earlier.
        isLocation = SpinnerState.ntrabranches.isLocation
        SerarchType = if (isLocation) 1 else 0
        // Only the radio check states are restored here; the governorate field visibility is
        // restored in onResume.
        if (isLocation == false) {

            binding.rsBtnArea.isChecked = true
            binding.rdBtnLocation.isChecked = false

        } else {


            binding.rdBtnLocation.isChecked = true
            binding.rsBtnArea.isChecked = false

        }
        // Switching to area shows the governorate fields; with counteryselection false,
        // updateButton enables find only if a governorate id is already stored.
        binding.rsBtnArea.setOnClickListener {
            SerarchType = 0
            isLocation = false
            SpinnerState.ntrabranches.isLocation = false
            searchOptionSelected = true
            binding.rsBtnArea.isChecked = true
            binding.rdBtnLocation.isChecked = false
            binding.tvSelectGov.visibility = View.VISIBLE
            binding.tilGovernorate.visibility = View.VISIBLE
            updateButton(counteryselection)
        }
        // searchOptionSelected is set before updateButton runs, so choosing location always
        // enables the find button.
        binding.rdBtnLocation.setOnClickListener {
            SerarchType = 1
            isLocation = true
            SpinnerState.ntrabranches.isLocation = true
            searchOptionSelected = true
            binding.rdBtnLocation.isChecked = true
            binding.rsBtnArea.isChecked = false
            binding.tvSelectGov.visibility = View.GONE
            binding.tilGovernorate.visibility = View.GONE

            updateButton(counteryselection)
        }
        binding.btnFind.setOnSingleClickListener {
            logEvent()
            // SerarchType holds only 0 or 1 here, so the empty else branch is not reached from
            // these listeners.
            val searchType = SearchbranchesOption.valueOf(SerarchType)
            when (searchType) {
                SearchbranchesOption.Area -> {
                    SpinnerState.ntrabranches.isLocation = false
                    // The area path passes the governorate id from the shared state rather than
                    // selectedGov, so a choice restored from an earlier instance is still used.
                    val directions = NtraBranchesSearchFragmentDirections.byAreaToDetails(
                        selectedOperator ?: NumberOperator.Vodafone, SearchbranchesOption.Area,
                        AreaWrapperbranches(SpinnerState.ntrabranches.branchesId)
                    )
                    findNavController().navigateSafe(directions.actionId, directions.arguments)
                }
                SearchbranchesOption.Location -> {
                    isLocation = true
                    SpinnerState.ntrabranches.isLocation = true
                    // The location path needs no governorate and passes only the operator.
                    val directions = NtraBranchesSearchFragmentDirections.actionSearchToLocation(
                        selectedOperator ?: NumberOperator.Vodafone
                    )
                    findNavController().navigateSafe(directions.actionId, directions.arguments)
                }
                else -> {
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        (activity as? MainActivity)?.showMainBar(false)
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.showMainBar(false)
        // The button is enabled here only in area mode with a stored governorate id; otherwise
        // this check leaves it as it was.
        if (SpinnerState.ntrabranches.isLocation == false && SpinnerState.ntrabranches.branchesId != null) {
            binding.btnFind.isEnabled = true
        }
        if (SpinnerState.ntrabranches.isLocation == false) {
            binding.tvSelectGov.visibility = View.VISIBLE
            binding.tilGovernorate.visibility = View.VISIBLE
        } else {
            // If it's location type, the button should be enabled immediately.

            binding.btnFind.isEnabled = true
            binding.tvSelectGov.visibility = View.GONE
            binding.tilGovernorate.visibility = View.GONE
        }


    }

    override fun initObservers() {
        super.initObservers()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed; only Success
        // states fill the list, so other states leave it unchanged.
        viewModel.governorate.observe(this@NtraBranchesSearchFragment.viewLifecycleOwner) {
            it?.let { it ->
                if (it is OperatorsBranchesResultState.Success) {


                    initializeGovernorateAdapter(
                        it.data.values
                    )

                }
            }
        }

    }

    private fun initializeGovernorateAdapter(list: List<GovernmentResponse.Value>) {
        val adapterSection = AutoCompleteAdapter(
            requireContext(),
            R.layout.spinner_item,
            list
        )
        binding.spnrBranchGovernorate.setAdapter(adapterSection)
        // Suggestions appear after a single typed character.
        binding.spnrBranchGovernorate.threshold = 1
        // Restores the stored name once the list is set, or clears the field when no Arabic name
        // is stored.
        if (!SpinnerState.ntrabranches.branchesNameAr.isNullOrEmpty()) {
            binding.spnrBranchGovernorate.setText(
                if (requireContext()
                        .isArabicLocale()
                ) SpinnerState.ntrabranches.branchesNameAr else SpinnerState.ntrabranches.branchesNameEn
            )

        } else {
            binding.spnrBranchGovernorate.setText("")

        }
        if (selectedSection != null) {
            binding.spnrBranchGovernorate.setText(
                if (requireContext()
                        .isArabicLocale()
                ) SpinnerState.ntrabranches.branchesNameAr else SpinnerState.ntrabranches.branchesNameEn
            )
        }
        binding.spnrBranchGovernorate.setOnItemClickListener { parent, _, position, _ ->

            updateButton(true)
            // The cast relies on AutoCompleteAdapter returning GovernmentResponse.Value items, as
            // built in this method.
            val selectedSectionEntry =
                parent.adapter.getItem(position) as GovernmentResponse.Value
            selectedSectionEntry.let { section ->


                SpinnerState.ntrabranches.branchesId = section.id
                // Storing both names lets the field show the right language later regardless of
                // the locale at selection time.
                SpinnerState.ntrabranches.branchesNameAr = section.nameAr
                SpinnerState.ntrabranches.branchesNameEn = section.nameEn
                selectedGov = section
                binding.spnrBranchGovernorate.setText(
                    if (requireContext()
                            .isArabicLocale()
                    ) SpinnerState.ntrabranches.branchesNameAr else SpinnerState.ntrabranches.branchesNameEn
                )
                // For example, nameEn "Giza" with nameAr empty sets counteryselection; both names
                // present leaves it unchanged, so the earlier updateButton(true) alone decides the
                // button.
                if (!SpinnerState.ntrabranches.branchesNameEn.isNullOrEmpty()) {
                    if (SpinnerState.ntrabranches.branchesNameAr.isNullOrEmpty()) {
                        counteryselection = true
                        updateButton(true)
                    }
                } else {
                    counteryselection = true
                    updateButton(true)
                }
                // Asks the view model for the sections of the chosen governorate.
                viewModel.getSections(section.id)
            }
        }
    }

    private fun logEvent() {
        // The provider name is null when no operator row was picked, even though navigation then
        // uses Vodafone.
        msAnalytics.logEvents(
            "OpPOS", "Success", bundleOf(
                "ProviderName" to selectedOperator?.name
            )
        )
    }

    private fun resetSections() {
        SerarchType = 0
        binding.btnFind.isEnabled = true
    }

    /**
     * Both entry points reload the governorate list, which reaches the autocomplete through the
     * observer in initObservers.
     */
    fun setOnRetry() {
        viewModel.getGovernments()
    }

    fun setOnRefresh() {
        viewModel.getGovernments()
    }

    /**
     * Updates the enabled state of the find button based on location type and selections.
     */
    private fun updateButton(allow: Boolean) {
        // Example: area mode, allow false and branchesId null falls through to the last branch and
        // disables find; with branchesId set, the third branch enables it.
        if (SpinnerState.ntrabranches.isLocation) {
            // For location type, enable once a search option has been selected
            binding.btnFind.isEnabled = searchOptionSelected
        } else if (!SpinnerState.ntrabranches.isLocation && allow) {
            binding.btnFind.isEnabled = this.allow
        } else if (!SpinnerState.ntrabranches.isLocation && SpinnerState.ntrabranches.branchesId != null) {
            binding.btnFind.isEnabled = this.allow
        } else {
            // For area type, disable if no governorate is selected
            binding.btnFind.isEnabled = false
        }
    }

    override fun onBackPressed(): Boolean {
        return super.onBackPressed()
    }
}
