/*
 * Lets the user pick a governorate and then one of its sections from two auto-complete fields, and
 * navigates to the details screen once both are chosen. Governorate results fill the first field,
 * and picking one clears the section state and requests that governorate's sections by id. The
 * section stream's loading, error and success states drive a progress bar and the second field.
 * selectedGov and selectedSection gate the find button and restore the field text whenever an
 * adapter is rebuilt.
 */
package eg.gov.tra.ui.mainscreen.users.ewastedisposal.area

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
import eg.gov.tra.databinding.FragmentAreaEwasteBinding
import eg.gov.tra.ui.base.BaseStateFragment
import eg.gov.tra.ui.base.ToolbarActivity
import eg.gov.tra.ui.mainscreen.users.ewastedisposal.AreaWrapperEwaste
import eg.gov.tra.ui.mainscreen.users.ewastedisposal.SearchEwasteDisposalOption
import eg.gov.tra.util.extensions.isArabicLocale
import eg.gov.tra.util.extensions.navigateSafe
import eg.gov.tra.util.extensions.toast
import org.koin.androidx.viewmodel.ext.android.getViewModel

class EwasteAreaFragment : BaseStateFragment<EwasteAreaViewModel, FragmentAreaEwasteBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAreaEwasteBinding
        get() = FragmentAreaEwasteBinding::inflate

    override val stateLayout: BaseStatesViewBinding get() = binding.stateView

    override val mSwipeRefreshLayout: SwipeRefreshLayout
        get() = binding.swipeRefreshLayout

    override val injectViewModel: EwasteAreaViewModel
        get() = getViewModel()

    /**
     * Stored on the fragment rather than the view, so it survives a rebuilt view and can restore
     * the field text and the button state.
     */
    private var selectedGov : GovernmentResponse.Value? = null

    private var selectedSection : GovernmentResponse.Value? = null

    private val navArg: EwasteAreaFragmentArgs by navArgs()


    override fun initViews() {
        super.initViews()

        (activity as? ToolbarActivity)?.setToolbarTitle(getString(R.string.fragment_operator_pos_governorate_title))

        // Re-enables the button when both choices survived from an earlier view.
        if (selectedGov != null && selectedSection != null)
            binding.btnFind.isEnabled = true

        mSwipeRefreshLayout.isEnabled = false

        binding.btnFind.setOnClickListener {
            // Both choices are needed to navigate, but only the governorate id is passed, along
            // with the operator argument and the Area search option.
            if (selectedGov != null && selectedSection != null) {

                val directions = EwasteAreaFragmentDirections.accreditedAreaToDetails(
                    navArg.operator,
                    SearchEwasteDisposalOption.Area,
                    AreaWrapperEwaste(selectedGov!!.id)
                )
                findNavController().navigateSafe(directions.actionId, directions.arguments)

            } else {
                // If a choice is missing, the button reloads the governorates and clears the
                // section state, which disables the button again.
                viewModel.getGovernments()
                resetSections()
            }

        }
    }

    override fun initObservers() {
        super.initObservers()

        viewModel.governorate.observe(viewLifecycleOwner, Observer {
            // Null emissions are skipped, and only Success rebuilds the governorate field; other
            // states on this stream are not handled here.
            it ?: return@Observer

            if (it is EwasteAreaResultState.Success) {

                initializeGovernorateAdapter(it.data.values)
            }

        })

        viewModel.sections.observe(viewLifecycleOwner, Observer {
            it ?: return@Observer

            // On error the section choice and adapter are cleared, the progress bar is hidden, and
            // the exception message is shown, or the generic server error text when there is none.
            if (it is EwasteAreaResultState.Error){
                resetSections()

                binding.pbSections.visibility = View.GONE

                requireContext().toast(it.exception.message ?: getString(R.string.generic_server_error))

            } else if (it == EwasteAreaResultState.Loading){

                binding.pbSections.visibility = View.VISIBLE
            } else if (it is EwasteAreaResultState.Success){

                binding.pbSections.visibility = View.GONE

                initializeSectionsAdapter(it.data.values)
            }
        })
    }

    private fun initializeGovernorateAdapter(list: List<GovernmentResponse.Value>) {
        val adapter =
            eg.gov.tra.ui.mainscreen.telecom_institutes.accredited.area.AutoCompleteAdapter(
                requireContext(), R.layout.spinner_item, list
            )

        binding.spnrGovernorate.setAdapter(adapter)
        // A threshold of 1 shows suggestions after one typed character.
        binding.spnrGovernorate.threshold = 1
        // The field is cleared first, so a new list never keeps stale text; a surviving
        // selectedGov is then written back in the current language.
        binding.spnrGovernorate.setText("")

        if (selectedGov != null){
            binding.spnrGovernorate.setText(
                if(requireContext().isArabicLocale())
                    selectedGov!!.nameAr else
                    selectedGov!!.nameEn
            )
        }

        // A new governorate makes any earlier section invalid, so sections are reset before the
        // new ones are requested.
        binding.spnrGovernorate.setOnItemClickListener { parent, _, position, _ ->
            resetSections()

            val item = parent.adapter.getItem(position) as GovernmentResponse.Value

            selectedGov = item

            binding.spnrGovernorate.setText(
                if(requireContext().isArabicLocale())
                    item.nameAr else
                    item.nameEn
            )

            // The response arrives on the sections stream, where the observer fills the second
            // field.
            viewModel.getSections(item.id)
        }
    }

    private fun initializeSectionsAdapter(list: List<GovernmentResponse.Value>) {
        val adapter =
            eg.gov.tra.ui.mainscreen.telecom_institutes.accredited.area.AutoCompleteAdapter(
                requireContext(), R.layout.spinner_item, list
            )

        binding.spnrSections.setAdapter(adapter)
        binding.spnrSections.threshold = 1
        binding.spnrSections.setText("")

        if (selectedSection != null){
            binding.spnrSections.setText(
                if(requireContext().isArabicLocale())
                    selectedSection!!.nameAr else
                    selectedSection!!.nameEn
            )
        }

        binding.spnrSections.setOnItemClickListener { parent, _, position, _ ->
            val item = parent.adapter.getItem(position) as GovernmentResponse.Value

            binding.spnrSections.setText(
                if(requireContext().isArabicLocale())
                    item.nameAr else
                    item.nameEn
            )

            selectedSection = item

            // selectedGov is already set at this point, because sections are requested only after
            // a governorate is picked.
            binding.btnFind.isEnabled = true
        }
    }

    /**
     * Called on a governorate change, on a section error and on an incomplete find press.
     */
    private fun resetSections() {
        selectedSection = null
        binding.spnrSections.setText(null)
        binding.spnrSections.setAdapter(null)
        binding.btnFind.isEnabled = false
    }

    /**
     * Retry and refresh both start over from the governorate list.
     */
    override fun setOnRetry() {
        viewModel.getGovernments()

    }

    override fun setOnRefresh() {
        viewModel.getGovernments()
    }

}
