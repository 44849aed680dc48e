/*
 * Tracks the picked operator in selectedOperator, which the adapter callback sets or clears. Find
 * is enabled only when an operator and a radio option are both chosen. onFind logs an analytics
 * event with the operator's name. It then opens the area search or the location search, depending
 * on which radio option holds the checked button. The operator is passed as the argument in both
 * cases.
 */
package eg.gov.tra.ui.mainscreen.users.pos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import eg.gov.tra.R
import eg.gov.tra.databinding.FragmentOperatorPosSearchBinding
import eg.gov.tra.ui.base.ToolbarActivity
import eg.gov.tra.ui.mainscreen.main_activity.MainActivity
import eg.gov.tra.ui.mainscreen.users.mynumbers.list.NumberOperator
import eg.gov.tra.ui.mainscreen.users.pos.area.OperatorPosAreaFragmentArgs
import eg.gov.tra.util.extensions.navigateSafe
import eg.gov.tra.util.extensions.setOnSingleClickListener
import eg.gov.tra.util.mobile_services.MsAnalytics
import org.koin.android.ext.android.inject

/**
 * Operator points of sale: pick an operator, then search by area (governorate and section) or by
 * the device location.
 */
class OperatorPosSearchFragment : Fragment() {

    private var _binding: FragmentOperatorPosSearchBinding? = null
    private val binding get() = _binding!!

    private val msAnalytics: MsAnalytics by inject()

    /**
     * Lives with the fragment, like the adapter, so it outlasts a rebuilt view.
     */
    private var selectedOperator: NumberOperator? = null

    /**
     * Kept with the fragment, so the picked operator stays marked when the view is rebuilt. A tap
     * on the picked operator again clears the choice.
     */
    private val providersAdapter by lazy {
        // The four operators are listed in this fixed order.
        ProviderRecyclerViewAdapter(
            listOf(
                PosItem(NumberOperator.Vodafone),
                PosItem(NumberOperator.Etisalat),
                PosItem(NumberOperator.Orange),
                PosItem(NumberOperator.We)
            )
        ) {
            // The callback gets the item after its selection changed; a deselected item clears the
            // choice.
            selectedOperator = if (it.selected) it.operator else null
            updateButton()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOperatorPosSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? ToolbarActivity)?.setToolbarTitle(getString(R.string.fragment_operator_pos_title))
        (activity as? MainActivity)?.showMainBar(false)

        binding.rvProviders.adapter = providersAdapter
        // Any change of the checked option refreshes the button state.
        binding.radio.setOnCheckedChangeListener { _, _ -> updateButton() }
        binding.btnFind.setOnSingleClickListener { onFind() }
        // Sets the starting state, so a remembered operator without a checked option still leaves
        // Find disabled.
        updateButton()
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.showMainBar(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onFind() {
        // Without an operator nothing happens and nothing is logged.
        val operator = selectedOperator ?: return
        logEvent(operator)
        val checkedId = binding.radio.checkedRadioButtonId
        // Both searches pass the operator under the "operator" key.
        val arguments = OperatorPosAreaFragmentArgs(operator).toBundle()
        when {
            // Each option view is searched for the checked id. With nothing checked the id is
            // NO_ID, for which findViewById returns null, so neither branch runs.
            binding.radioArea.findViewById<View>(checkedId) != null ->
                findNavController().navigateSafe(R.id.action_search_to_area, arguments)
            binding.radioLocation.findViewById<View>(checkedId) != null ->
                findNavController().navigateSafe(R.id.action_search_to_location, arguments)
        }
    }

    /**
     * Find needs an operator and a search type.
     */
    private fun updateButton() {
        // The adapter callback can run when the view is gone, so a missing binding returns early.
        val b = _binding ?: return
        b.btnFind.isEnabled = selectedOperator != null && b.radio.checkedRadioButtonId != View.NO_ID
    }

    private fun logEvent(operator: NumberOperator) {
        // Logs the "OpPOS" success event with the operator's enum name as the provider name.
        msAnalytics.logEvents("OpPOS", "Success", bundleOf("ProviderName" to operator.name))
    }
}
