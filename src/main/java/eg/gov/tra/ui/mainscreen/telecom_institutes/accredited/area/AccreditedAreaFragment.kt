/*
 * Lets the user pick a governorate and then one of its sections from two autocomplete fields, and
 * on Find navigates to the details screen with the operator from the navigation arguments, the
 * Area search option and the governorate id. The governorate list arrives through the governorate
 * observer. Picking a governorate clears any section and asks the view model for that
 * governorate's sections, whose Loading, Error and Success states drive the progress bar and the
 * section field. The two selection fields are the shared state: picking a section enables Find,
 * and every reset disables it.
 */
package eg.gov.tra.ui.mainscreen.telecom_institutes.accredited.area

import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import eg.gov.tra.R
import eg.gov.tra.data.model.GovernmentResponse
import eg.gov.tra.databinding.BaseStatesViewBinding
import eg.gov.tra.databinding.FragmentAreaAccreditedBinding
import eg.gov.tra.ui.base.BaseStateFragment
import eg.gov.tra.ui.base.ToolbarActivity
import eg.gov.tra.ui.mainscreen.telecom_institutes.accredited.AreaWrapperAccredited
import eg.gov.tra.ui.mainscreen.telecom_institutes.accredited.SearchAccreditedOption
import eg.gov.tra.util.extensions.isArabicLocale
import eg.gov.tra.util.extensions.navigateSafe
import eg.gov.tra.util.extensions.toast
import org.koin.androidx.viewmodel.ext.android.getViewModel

class AccreditedAreaFragment :
    BaseStateFragment<AccreditedAreaViewModel, FragmentAreaAccreditedBinding>() {


    private val navArg : AccreditedAreaFragmentArgs by navArgs()
    /**
     * Kept on the fragment rather than in the binding, so both selections outlive a rebuilt view,
     * such as on returning from details, and initViews can re-enable Find from them.
     */
    private var selectedGov: GovernmentResponse.Value? = null
    private var selectedSection: GovernmentResponse.Value? = null

    override val injectViewModel: AccreditedAreaViewModel get() = getViewModel()

    override val stateLayout: BaseStatesViewBinding get() = binding.stateView

    override val mSwipeRefreshLayout: SwipeRefreshLayout get() = binding.swipeRefreshLayout

    override fun initViews() {
        super.initViews()
        (activity as? ToolbarActivity)?.setToolbarTitle(getString(R.string.fragment_operator_pos_governorate_title))

        if (selectedGov != null && selectedSection != null)
            binding.btnFind.isEnabled = true

        // Pull-to-refresh is switched off; reloads come from setOnRetry or from pressing Find
        // without both selections.
        mSwipeRefreshLayout.isEnabled = false

        binding.btnFind.setOnClickListener {
            if (selectedGov != null && selectedSection != null) {
                // Only the governorate id goes into the wrapper; the chosen section is not part of
                // the navigation arguments.
                val gov = selectedGov!!.id

                val navDir = AccreditedAreaFragmentDirections.accreditedAreaToDetails(
                    navArg.operator,
                    SearchAccreditedOption.Area,
                    AreaWrapperAccredited(gov)
                )
                findNavController().navigateSafe(navDir.actionId, navDir.arguments)
            } else {
                // Without both selections, Find reloads the governorates and clears the section
                // field instead of navigating.
                viewModel.getGovernments()
                resetSections()
            }
        }

    }

    override fun initObservers() {
        super.initObservers()
        // Null states and any state other than Success leave the governorate field untouched here.
        viewModel.governorate.observe(viewLifecycleOwner) { nState ->
            nState ?: return@observe
            if (nState is AccreditedAreaResultState.Success)
                initializeGovernorateAdapter(nState.data.values)
        }

        viewModel.sections.observe(viewLifecycleOwner) { nState ->
            nState ?: return@observe
            when (nState) {
                is AccreditedAreaResultState.Error -> {
                    // A failed section load clears the section selection and disables Find before
                    // showing the error, so no stale section from an earlier governorate stays
                    // usable.
                    resetSections()
                    binding.pbSections.visibility = View.GONE
                    // Falls back to the generic server error text when the exception carries no
                    // message.
                    requireContext().toast(nState.exception.message ?: getString(R.string.generic_server_error))
                }
                AccreditedAreaResultState.Loading -> {
                    binding.pbSections.visibility = View.VISIBLE
                }
                is AccreditedAreaResultState.Success -> {
                    binding.pbSections.visibility = View.GONE
                    initializeSectionsAdapter(nState.data.values)
                }
            }
        }
    }

    private fun initializeGovernorateAdapter(govs: List<GovernmentResponse.Value>) {

        val spinnerAdapter = AutoCompleteAdapter(
            requireContext(),
            R.layout.spinner_item,
            govs
        )

        binding.spnrGovernorate.setAdapter(spinnerAdapter)
        // A threshold of 1 shows suggestions after a single typed character.
        binding.spnrGovernorate.threshold = 1

        binding.spnrGovernorate.setText("")
        // The guard checks the section, not the governorate, so the later !! relies on this rule:
        // a section can only be chosen from a list loaded after a governorate was picked, and each
        // new governorate pick clears the section.
        if (selectedSection != null) {
            binding.spnrGovernorate.setText(
                if (requireContext().isArabicLocale())
                    selectedGov!!.nameAr
                else selectedGov!!.nameEn
            )
        }

        // Clearing sections first keeps a section from the previous governorate from pairing with
        // the new one.
        binding.spnrGovernorate.setOnItemClickListener { parent, view, position, _ ->
            resetSections()
            (parent.adapter.getItem(position) as GovernmentResponse.Value).let { selectedOption ->
                selectedGov = selectedOption
                binding.spnrGovernorate.setText(
                    if (requireContext().isArabicLocale())
                        selectedOption.nameAr
                    else selectedOption.nameEn
                )
                // The reply arrives through the sections observer, which shows the progress bar
                // and then fills the section field.
                viewModel.getSections(selectedOption.id)

            }

        }
    }

    private fun initializeSectionsAdapter(govs: List<GovernmentResponse.Value>) {
        val spinnerAdapter = AutoCompleteAdapter(
            requireContext(),
            R.layout.spinner_item,
            govs
        )

        binding.spnrSections.setAdapter(spinnerAdapter)
        binding.spnrSections.threshold = 1

        // Clears the text, then restores the kept section's name in the current locale, for
        // example after the list reloads.
        binding.spnrSections.setText("")
        if (selectedSection != null) {
            binding.spnrSections.setText(
                if (requireContext().isArabicLocale())
                    selectedSection!!.nameAr
                else selectedSection!!.nameEn
            )
        }

        binding.spnrSections.setOnItemClickListener { parent, view, position, _ ->
            (parent.adapter.getItem(position) as GovernmentResponse.Value).let { selectedOption ->
                binding.spnrSections.setText(
                    if (requireContext().isArabicLocale())
                        selectedOption.nameAr
                    else selectedOption.nameEn
                )
                selectedSection = selectedOption
                // Picking a section is what normally enables Find, since a governorate is always
                // set by then.
                binding.btnFind.isEnabled = true
            }

        }
    }

    private fun resetSections() {
        selectedSection = null
        binding.spnrSections.setText(null)
        // Removing the adapter stops the old governorate's sections from appearing as suggestions.
        binding.spnrSections.setAdapter(null)
        binding.btnFind.isEnabled = false
    }

    override fun setOnRetry() {
        viewModel.getGovernments()
    }


    /**
     * The refresh hook reloads the governorates, the same as retry.
     */
    override fun setOnRefresh() {
        viewModel.getGovernments()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAreaAccreditedBinding
        get() = FragmentAreaAccreditedBinding::inflate

}
