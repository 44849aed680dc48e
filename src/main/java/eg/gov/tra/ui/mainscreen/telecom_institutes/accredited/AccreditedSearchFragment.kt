/*
 * Lets the user choose how to search for accredited institutes, either by area with a governorate
 * picked from an autocomplete list or by location, and then navigates to the matching result
 * screen. The choice, the governorate id and its names live in the shared SpinnerState.accredite
 * object, so they outlast this fragment, and initViews and onResume rebuild the radio buttons,
 * field visibility and button state from it. The governorate list arrives through
 * viewModel.governorate, and initObservers turns it into the autocomplete adapter. Picking an item
 * writes it back into the shared state and requests its sections. updateButton decides from that
 * state and the local flags whether the find button is enabled.
 */
package eg.gov.tra.ui.mainscreen.telecom_institutes.accredited

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import eg.gov.tra.R
import eg.gov.tra.data.SpinnerState
import eg.gov.tra.data.model.GovernmentResponse
import eg.gov.tra.databinding.FragmentAccreditedSearchBinding
import eg.gov.tra.ui.base.BaseViewModelFragment
import eg.gov.tra.ui.base.ToolbarActivity
import eg.gov.tra.ui.mainscreen.main_activity.MainActivity
import eg.gov.tra.ui.mainscreen.telecom_institutes.accredited.area.AccreditedAreaResultState
import eg.gov.tra.ui.mainscreen.telecom_institutes.accredited.area.AccreditedAreaViewModel
import eg.gov.tra.ui.mainscreen.telecom_institutes.accredited.area.AutoCompleteAdapter
import eg.gov.tra.ui.mainscreen.users.mynumbers.list.NumberOperator
import eg.gov.tra.util.extensions.isArabicLocale
import eg.gov.tra.util.extensions.navigateSafe
import eg.gov.tra.util.extensions.setOnSingleClickListener
import eg.gov.tra.util.mobile_services.MsAnalytics
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel as getKoinViewModel

class AccreditedSearchFragment :
    BaseViewModelFragment<AccreditedAreaViewModel, FragmentAccreditedSearchBinding>() {

    /**
     * Holds 1 after the location option is chosen and 0 after the area option; the find handler
     * turns it into a SearchAccreditedOption through valueOf.
     */
    private var SerarchTypeInstit = 0
    private var isLocation = false
    /**
     * Becomes true only after a radio button is clicked in this instance; location mode enables
     * the button in updateButton only when it is set.
     */
    private var searchOptionSelected = false
    /**
     * Set to true only when the chosen governorate lacks its English or Arabic name; in area mode
     * updateButton then enables the button.
     */
    private var counteryselection: Boolean = false
    private var selectedGov: GovernmentResponse.Value? = null
    var selectedOperator: NumberOperator? = null

    /**
     * Offers four operators, and its click callback records the chosen one; until a row is
     * clicked, navigation falls back to Vodafone.
     */
    private val adapter by lazy {
        ProviderAccreditedRecyclerView(
            listOf(
                PostItemAccredited(NumberOperator.Vodafone),
                PostItemAccredited(NumberOperator.Etisalat),
                PostItemAccredited(NumberOperator.Orange),
                PostItemAccredited(NumberOperator.We)
            )
        ) {
            selectedOperator = it.operator
        }
    }
    private val allow = true
    private val msAnalytics: MsAnalytics by inject()

    override val injectViewModel: AccreditedAreaViewModel
        get() = getKoinViewModel()
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAccreditedSearchBinding
        get() = { inflater, viewGroup, attachToRoot ->
            FragmentAccreditedSearchBinding.inflate(inflater, viewGroup, attachToRoot)
        }

    override fun initViews() {
        (activity as? ToolbarActivity)?.setToolbarTitle(getString(R.string.accreditted_institue))
        // The restore depends only on the Arabic name, and the locale then chooses which stored
        // name is shown.
        if (SpinnerState.accredite.accrediteNameAr != null ) {
            binding.spnrBranchGovernorate.setText(
                if (requireContext().isArabicLocale())
                    SpinnerState.accredite.accrediteNameAr else
                    SpinnerState.accredite.accrediteNameEn)
        }

        // The search type is taken from the shared state, so a new instance shows the option chosen earlier.
        isLocation = SpinnerState.accredite.isLocation
        // For example, a location search left in the shared state gives isLocation true, so the
        // value 1 is restored and the location radio button is checked.
        SerarchTypeInstit = if (isLocation) 1 else 0
        if (!isLocation){
            binding.rdBtnAreaIns.isChecked = true
            binding.rdBtnLocationIns.isChecked = false
        }else{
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
            // Any value that maps to neither option returns early, so nothing is navigated or
            // stored, although the analytics event above has already been logged.
            val wrapper = when (SearchAccreditedOption.valueOf(SerarchTypeInstit)) {
                SearchAccreditedOption.Location -> {
                    isLocation = true
                    // Storing the mode here means the next instance and onResume open in location
                    // mode.
                    SpinnerState.accredite.isLocation = true
                    AccreditedSearchFragmentDirections.actionSearchToLocation(selectedOperator ?: NumberOperator.Vodafone)
                }
                SearchAccreditedOption.Area -> {
                    SpinnerState.accredite.isLocation = false
                    // The governorate id comes from the shared state written by the autocomplete
                    // click, not from selectedGov.
                    AccreditedSearchFragmentDirections.byAreaToDetails(
                        selectedOperator ?: NumberOperator.Vodafone,
                        SearchAccreditedOption.Area,
                        AreaWrapperAccredited(SpinnerState.accredite.accrediteId)
                    )
                }
                else -> return@setOnSingleClickListener
            }
            // navigateSafe takes the action id and argument bundle that the generated directions
            // object supplies.
            findNavController().navigateSafe(wrapper.actionId, wrapper.arguments)
        }

    }

    override fun onStop() {
        super.onStop()
        (activity as? MainActivity)?.showMainBar(false)

    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.showMainBar(false)

        // This check can only enable the button, never disable it, so a previous enabled state
        // stays in place.
        if (!SpinnerState.accredite.isLocation && SpinnerState.accredite.accrediteId != null){
            binding.btnFind.isEnabled = true
        }

        // Area mode shows the governorate controls, while location mode hides them and always
        // enables the button, because no governorate is needed.
        if (!SpinnerState.accredite.isLocation ){
            binding.tvSelectGov.visibility = View.VISIBLE
            binding.tilGovernorate.visibility = View.VISIBLE
        }else{
            binding.btnFind.isEnabled = true
            binding.tvSelectGov.visibility = View.GONE
            binding.tilGovernorate.visibility = View.GONE
        }
    }

    override fun initObservers() {
        super.initObservers()
        // Only a Success state fills the field, and any other state leaves the current adapter as
        // it is.
        viewModel.governorate.observe(viewLifecycleOwner) {
            when (it) {
                is AccreditedAreaResultState.Success -> initializeGovernorateAdapter(it.data.values)
                else -> {}
            }
        }
    }

    private fun locationOption(){
        SerarchTypeInstit = 1
        isLocation = true
        SpinnerState.accredite.isLocation = true
        searchOptionSelected = true
        binding.rdBtnLocationIns.isChecked = true
        binding.rdBtnAreaIns.isChecked = false
        binding.tvSelectGov.visibility = View.GONE
        binding.tilGovernorate.visibility = View.GONE
        // The current counteryselection is passed so that an area already chosen keeps the button
        // enabled.
        updateButton(counteryselection)
    }

    private fun AreaOptions(){
        SerarchTypeInstit = 0
        isLocation = false
        SpinnerState.accredite.isLocation = false
        searchOptionSelected = true
        binding.rdBtnAreaIns.isChecked = true
        binding.rdBtnLocationIns.isChecked = false
        binding.tvSelectGov.visibility = View.VISIBLE
        binding.tilGovernorate.visibility = View.VISIBLE
        // Same steps as locationOption with the opposite mode, and here the governorate controls
        // are shown again.
        updateButton(counteryselection)
    }


    private fun initializeGovernorateAdapter(list: List<GovernmentResponse.Value>) {

        val adapter = AutoCompleteAdapter(requireContext(), R.layout.spinner_item, list)
        binding.spnrBranchGovernorate.setAdapter(adapter)
        // With a threshold of 1, suggestions appear after the first typed character.
        binding.spnrBranchGovernorate.threshold = 1
        val nameAr = SpinnerState.accredite.accrediteNameAr
        val nameEn = SpinnerState.accredite.accrediteNameEn
        // When both stored names are empty the field is cleared; otherwise the name for the
        // current locale is shown, and it may be null if only the other language's name was
        // stored.
        if (nameAr.isNullOrEmpty() && nameEn.isNullOrEmpty()) {
            binding.spnrBranchGovernorate.setText("")
        } else {
            binding.spnrBranchGovernorate.setText(
                if (requireContext().isArabicLocale())
                    nameAr else nameEn)
        }
        // The button is enabled first, and then the choice is copied into the shared state so that
        // the find action and later instances can use it.
        binding.spnrBranchGovernorate.setOnItemClickListener { parent, _, position, _ ->
            updateButton(true)
            // The cast holds because the adapter was built from a list of
            // GovernmentResponse.Value.
            val selectedItem = parent.adapter.getItem(position) as GovernmentResponse.Value
            SpinnerState.accredite.accrediteId = selectedItem.id
            SpinnerState.accredite.accrediteNameAr = selectedItem.nameAr
            SpinnerState.accredite.accrediteNameEn = selectedItem.nameEn
            selectedGov = selectedItem
            binding.spnrBranchGovernorate.setText(
                if (requireContext().isArabicLocale())
                    selectedItem.nameAr else selectedItem.nameEn)

            // A missing name sets counteryselection, which keeps the button enabled later when the
            // radio buttons are toggled.
            if (selectedItem.nameEn.isNullOrEmpty() || selectedItem.nameAr.isNullOrEmpty()){
                counteryselection = true
                updateButton(counteryselection)
            }
            // Sections are requested for the new governorate id.
            viewModel.getSections(selectedItem.id)
        }
    }


    private fun logEvent() {
        // The provider name is null when no operator row was clicked, even though navigation then
        // uses Vodafone.
        msAnalytics.logEvents("OpPOS", "Success", bundleOf("ProviderName" to selectedOperator?.name))
    }

    /**
     * Switches the stored type back to area and enables the button without touching the shared
     * state.
     */
    private fun resetSections() {
        SerarchTypeInstit = 0
        binding.btnFind.isEnabled = true

    }

    /**
     * Only the radio buttons and visibility are reset to area here, while SerarchTypeInstit and
     * SpinnerState keep their values.
     */
    fun setOnRetry() {
        binding.rdBtnAreaIns.isChecked = true
        binding.rdBtnLocationIns.isChecked = false
        setOnRefresh()
        binding.tvSelectGov.visibility = View.VISIBLE
        binding.tilGovernorate.visibility = View.VISIBLE
    }

    fun setOnRefresh() {
        viewModel.getGovernments()

    }

    /**
     * The branches are checked in order. For example, area mode with no country flag and a stored
     * accrediteId of 5 reaches the third branch and enables the button, and area mode with a null
     * id falls through to false.
     */
    private fun updateButton(counteryselection: Boolean) {
        binding.btnFind.apply {
            if (SpinnerState.accredite.isLocation && searchOptionSelected) {
                isEnabled = searchOptionSelected
            } else if ( !SpinnerState.accredite.isLocation && counteryselection) {
                isEnabled = allow

            } else if (!SpinnerState.accredite.isLocation && SpinnerState.accredite.accrediteId != null) {
                isEnabled = allow
            } else {
                isEnabled = false
            }
        }
    }
}
