/*
 * Lets the user choose between searching e-waste disposal providers by governorate (area) or by
 * location, then opens the matching results screen. The choices live in the shared
 * SpinnerState.ewaste object, so a new instance restores the radio buttons, governorate text and
 * Find state from it. initViews reads that state and wires the radio buttons and Find.
 * initObservers fills the governorate autocomplete when the view model reports Success. Picking a
 * governorate writes its id and names back to the shared state and asks the view model for
 * sections. updateButton decides whether Find is enabled from the search type and these flags.
 */
package eg.gov.tra.ui.mainscreen.users.ewastedisposal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import eg.gov.tra.R
import eg.gov.tra.data.SpinnerState
import eg.gov.tra.data.model.GovernmentResponse
import eg.gov.tra.databinding.FragmentEwasteSearchBinding
import eg.gov.tra.ui.base.BaseViewModelFragment
import eg.gov.tra.ui.base.ToolbarActivity
import eg.gov.tra.ui.mainscreen.main_activity.MainActivity
import eg.gov.tra.ui.mainscreen.telecom_institutes.accredited.area.AutoCompleteAdapter
import eg.gov.tra.ui.mainscreen.users.ewastedisposal.area.EwasteAreaResultState
import eg.gov.tra.ui.mainscreen.users.ewastedisposal.area.EwasteAreaViewModel
import eg.gov.tra.ui.mainscreen.users.mynumbers.list.NumberOperator
import eg.gov.tra.util.extensions.isArabicLocale
import eg.gov.tra.util.extensions.navigateSafe
import eg.gov.tra.util.extensions.setOnSingleClickListener
import eg.gov.tra.util.mobile_services.MsAnalytics
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
This will be used to search for E-waste Disposal Service Providers in specific area or filtered by location
 */
class EWasteDisposalSearchFragment :
    BaseViewModelFragment<EwasteAreaViewModel, FragmentEwasteSearchBinding>() {

    /**
     * Set only by the operator list callback; when null, both navigation branches fall back to
     * Vodafone and the analytics bundle carries a null name.
     */
    private var selectedOperator: NumberOperator? = null
    private val allow: Boolean = true
    /**
     * 0 means area and 1 means location; Find maps it through SearchEwasteDisposalOption.valueOf.
     */
    private var SerarchTypeInstit: Int = 0
    private var selectedGov: GovernmentResponse.Value? = null
    private var isLocation = false
    private val msAnalytics: MsAnalytics by inject()
    /**
     * Becomes true only when a picked governorate lacks its Arabic name or its English name; the
     * radio handlers pass it to updateButton.
     */
    private var counteryselection = false
    /**
     * Set true by either radio handler; in location mode this flag alone decides whether Find is
     * enabled.
     */
    private var searchOptionSelected = false

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> (FragmentEwasteSearchBinding) =
        FragmentEwasteSearchBinding::inflate
    override val injectViewModel: EwasteAreaViewModel
        get() = getViewModel()

    override fun initViews() {

        (activity as? ToolbarActivity)?.setToolbarTitle(getString(R.string.ewaste))

        // The check is on the Arabic name, but in a non-Arabic locale the English name is shown.
        SpinnerState.ewaste.ewasteNameAr?.let {
            binding.spnrBranchGovernorate.setText(if (requireContext().isArabicLocale()) SpinnerState.ewaste.ewasteNameAr else SpinnerState.ewaste.ewasteNameEn)
        }

        // The search type is taken from the shared state, so a new instance shows the option chosen earlier.
        isLocation = SpinnerState.ewaste.isLocation
        SerarchTypeInstit = if (isLocation) 1 else 0
        // Keeps the two radio buttons mutually exclusive, because they are set by hand here rather
        // than by a group.
        if (!isLocation) {
            binding.rdBtnAreaIns.isChecked = true
            binding.rdBtnLocationIns.isChecked = false
        } else {
            binding.rdBtnLocationIns.isChecked = true
            binding.rdBtnAreaIns.isChecked = false
        }

        binding.rdBtnAreaIns.setOnClickListener {
            AreaOptions()
        }

        binding.rdBtnLocationIns.setOnClickListener {
           locationOption()
        }

       binding.btnFind.setOnSingleClickListener {
            logEvent()
            // SerarchTypeInstit is 0 after AreaOptions and 1 after locationOption. It starts from
            // the shared state's search type.
            when (SearchEwasteDisposalOption.valueOf(SerarchTypeInstit)) {
                SearchEwasteDisposalOption.Area -> {
                    SpinnerState.ewaste.isLocation = false
                    // The area request wraps the governorate id kept in the shared state, not
                    // selectedGov.
                    val selectedOperator = selectedOperator ?: NumberOperator.Vodafone
                    val dataArea = AreaWrapperEwaste(SpinnerState.ewaste.ewasteId)
                val action =
                EWasteDisposalSearchFragmentDirections.byAreaToDetails(selectedOperator ,SearchEwasteDisposalOption.Area,dataArea)

                    findNavController().navigateSafe(action.actionId,action.arguments)
                }
                SearchEwasteDisposalOption.Location -> {
                    // Saving the location choice in the shared state makes onResume hide the
                    // governorate field when the user returns.
                    isLocation =true
                    SpinnerState.ewaste.isLocation = true

                    val action = EWasteDisposalSearchFragmentDirections.actionSearchToLocation(selectedOperator ?: NumberOperator.Vodafone)
                    findNavController().navigateSafe(action.actionId,action.arguments)
                }
            }

        }
    }

    /**
     * The main bar is hidden here and again in onResume, so it stays hidden both on leaving and on
     * returning.
     */
    override fun onStop() {
        super.onStop()
        (activity as? MainActivity)?.showMainBar(false)
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.showMainBar(false)
        // With area mode and a stored id, Find is enabled; with location mode, Find is enabled and
        // the governorate field is hidden; with area mode and no id, the button keeps its current
        // state.
        if ( !SpinnerState.ewaste.isLocation
            &&SpinnerState.ewaste.ewasteId != null)
        {
            binding.btnFind.isEnabled=true
        }
        if(!SpinnerState.ewaste.isLocation){
            binding.tvSelectGov.visibility = View.VISIBLE
            binding.tilGovernorate.visibility = View.VISIBLE
        } else {
            binding.btnFind.isEnabled=true
            binding.tvSelectGov.visibility = View.GONE
            binding.tilGovernorate.visibility = View.GONE
        }
    }

    override fun initObservers() {
        super.initObservers()
        // Only Success rebuilds the adapter; null and every other state leave the field unchanged.
        viewModel.governorate.observe(viewLifecycleOwner, Observer { state ->
            if (state == null) return@Observer
            when (state) {
                is EwasteAreaResultState.Success -> {
                    initializeGovernorateAdapter(state.data.values)
                }
                else -> {}
            }
        })
    }

    private fun locationOption()
    {
        SerarchTypeInstit = 1
        isLocation =true
        searchOptionSelected = true
        SpinnerState.ewaste.isLocation = true
        binding.rdBtnLocationIns.isChecked = true
        binding.rdBtnAreaIns.isChecked = false
        binding.tvSelectGov.visibility = View.GONE
        binding.tilGovernorate.visibility = View.GONE
        // In location mode updateButton uses searchOptionSelected, which was just set true, so
        // Find becomes enabled.
        updateButton(counteryselection)
    }
    private fun AreaOptions()
    {
        SerarchTypeInstit = 0
        isLocation =false
        searchOptionSelected = true
        SpinnerState.ewaste.isLocation = false
        binding.rdBtnAreaIns.isChecked = true
        binding.rdBtnLocationIns.isChecked = false
        binding.tvSelectGov.visibility = View.VISIBLE
        binding.tilGovernorate.visibility = View.VISIBLE
        // In area mode Find is enabled if counteryselection is true or a governorate id is stored;
        // otherwise it is disabled.
        updateButton(counteryselection)

    }

    private fun initializeGovernorateAdapter(list: List<GovernmentResponse.Value>) {
        binding.spnrBranchGovernorate.setAdapter(
            AutoCompleteAdapter(
                requireContext(),
                R.layout.spinner_item,
                list
            )
        )
        // With a threshold of 1, suggestions appear after the first typed character.
        binding.spnrBranchGovernorate.threshold = 1


        // Restores the stored name in the current locale, or clears the field when no Arabic name
        // is stored.
        if (!SpinnerState.ewaste.ewasteNameAr.isNullOrEmpty()) {
            binding.spnrBranchGovernorate.setText(if (requireContext().isArabicLocale()) SpinnerState.ewaste.ewasteNameAr else SpinnerState.ewaste.ewasteNameEn)
        } else {
            binding.spnrBranchGovernorate.setText("")
        }

        // updateButton(true) runs before any names are checked, so in area mode any pick enables
        // Find; the id and names are then stored for later screens and resumes.
        binding.spnrBranchGovernorate.setOnItemClickListener { parent, _, position, _ ->
            updateButton(true)
            val item =
                parent.adapter.getItem(position) as GovernmentResponse.Value
            SpinnerState.ewaste.ewasteId = item.id
            SpinnerState.ewaste.ewasteNameAr = item.nameAr
            SpinnerState.ewaste.ewasteNameEn = item.nameEn
            selectedGov = item
            binding.spnrBranchGovernorate.setText(if (requireContext().isArabicLocale()) SpinnerState.ewaste.ewasteNameAr else SpinnerState.ewaste.ewasteNameEn)
            // If the English name is present and the Arabic name is empty, or the English name is
            // empty, counteryselection is set true; if both names are present, it keeps its
            // earlier value.
            if (!SpinnerState.ewaste.ewasteNameEn.isNullOrEmpty()) {

                if (SpinnerState.ewaste.ewasteNameAr.isNullOrEmpty())
                {
                    counteryselection = true
                    updateButton(true)
                }

            } else {
                counteryselection = true
                updateButton(true)
            }

            // Asks the view model for the sections of the picked governorate id.
            viewModel.getSections(item.id)
        }
    }

    private fun logEvent() {
        //log to analytics
        msAnalytics.logEvents("OpPOS","Success",bundleOf("ProviderName" to selectedOperator?.name))
    }

    /**
     * Resets the search type to area and enables Find without touching the radio buttons or the
     * shared state.
     */
    private fun resetSections() {
        SerarchTypeInstit = 0
        binding.btnFind.isEnabled=true

    }

    /**
     * Only the radio buttons and field visibility change here; SerarchTypeInstit and the shared
     * isLocation stay as they were, so Find still follows the earlier search type.
     */
    fun setOnRetry() {
        binding.rdBtnAreaIns.isChecked = true
        binding.rdBtnLocationIns.isChecked = false
        setOnRefresh()
        binding.tvSelectGov.visibility = View.VISIBLE
        binding.tilGovernorate.visibility = View.VISIBLE

    }

    fun setOnRefresh() {
        // A Success result reaches the observer in initObservers, which rebuilds the governorate
        // adapter.
        viewModel.getGovernments()
    }

    /**
     * Built on first access with the four operators; its callback stores the tapped operator in
     * selectedOperator.
     */
    private val adapter by lazy {
        ProviderEwasteDisposalRecyclerView(listOf(
            PostItemEWasteDisposal(NumberOperator.Vodafone),
            PostItemEWasteDisposal(NumberOperator.Etisalat),
            PostItemEWasteDisposal(NumberOperator.Orange),
            PostItemEWasteDisposal(NumberOperator.We)
        )) { data ->
           selectedOperator = data.operator
        }
    }

    /**
     * The parameter hides the field of the same name, so callers choose the value to pass. For
     * example, area mode with no stored id and false passed disables Find, while true passed
     * enables it.
     */
    private fun updateButton(counteryselection: Boolean) {
        if(SpinnerState.ewaste.isLocation ) {
            binding.btnFind.isEnabled = searchOptionSelected
        }
        else {

            if(!SpinnerState.ewaste.isLocation && counteryselection)
            {
                // allow is a constant true, so this branch always enables Find.
                binding.btnFind.isEnabled= allow
            }
            else if (!SpinnerState.ewaste.isLocation
                && SpinnerState.ewaste.ewasteId != null)
            {
                binding.btnFind.isEnabled= allow
            }
            else {
                binding.btnFind.isEnabled = false
            }
        }
    }


}
