/*
 * Reads the service from the arguments, sets its localized title and fills the adapter with its
 * content rows. With no rows it shows a single text row holding the no-data message. Clicks come
 * back through onRowClicked. It routes on the row type, uses the row's value as the URL or number
 * and its localized text as the title.
 */
package eg.gov.tra.ui.mainscreen.users.generic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import eg.gov.tra.R
import eg.gov.tra.data.model.Service
import eg.gov.tra.data.model.ServiceContent
import eg.gov.tra.databinding.FragmentGenericServiceListBinding
import eg.gov.tra.ui.base.ToolbarActivity
import eg.gov.tra.ui.mainscreen.main_activity.MainActivity
import eg.gov.tra.util.extensions.isArabicLocale
import eg.gov.tra.util.extensions.navigateSafe
import eg.gov.tra.util.extensions.openDial

/**
 * Shows the content rows of the "service_arg" service. A link row opens the in-app browser, a PDF
 * row the PDF screen and a call row the dialer. Without a service (or rows) a no-data row is shown.
 */
class GenericServiceListFragment : Fragment() {

    private var _binding: FragmentGenericServiceListBinding? = null
    private val binding get() = _binding!!

    /**
     * The getParcelable call used here is deprecated, so the warning is suppressed; each read goes
     * back to the arguments.
     */
    @Suppress("DEPRECATION")
    private val service: Service? get() = arguments?.getParcelable("service_arg")

    /**
     * Kept with the fragment and attached to each new RecyclerView when the view is rebuilt.
     */
    private val rowsAdapter by lazy { GenericServiceListAdapter(emptyList(), ::onRowClicked) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGenericServiceListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isArabic = requireContext().isArabicLocale()
        // A local copy, so the argument is read only once in this method.
        val service = service
        (activity as? ToolbarActivity)?.setToolbarTitle(service?.getTitle(isArabic).orEmpty())
        (activity as? MainActivity)?.showMainBar(false)

        binding.rvServiceDetails.adapter = rowsAdapter
        // A null service and a service with null content both give an empty list.
        val rows = service?.content.orEmpty()
        rowsAdapter.swapData(
            rows.ifEmpty {
                val noData = getString(R.string.dynamic_content_no_data_msg)
                // The same message goes in both languages, so the locale does not change what is
                // shown.
                listOf(ServiceContent(type = GenericServiceListAdapter.TYPE_TEXT, textEn = noData, textAr = noData))
            }
        )
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.showMainBar(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onRowClicked(row: ServiceContent) {
        val value = row.value
        // A row with no value does nothing, even if its type is clickable.
        if (value.isNullOrBlank()) return
        val title = row.getText(requireContext().isArabicLocale())
        // Other types are ignored; title and text rows never get a click listener anyway.
        when (row.type) {
            GenericServiceListAdapter.TYPE_LINK -> {
                val directions =
                    GenericServiceListFragmentDirections.actionGenericServiceListToAppBrowser(value, title)
                findNavController().navigateSafe(directions.actionId, directions.arguments)
            }
            GenericServiceListAdapter.TYPE_PDF -> findNavController().navigateSafe(
                R.id.action_generic_service_list_to_pdf,
                bundleOf("url" to value, "screen_title" to title)
            )
            // The row's value is passed to the dialer as the number.
            GenericServiceListAdapter.TYPE_CALL -> requireContext().openDial(value)
        }
    }
}
