/*
 * Maps each row's type string to a view type number, inflates the binding for that number and, in
 * bind, sets the row text in the current locale's language. Strings that match no constant, TEXT
 * among them, fall to view type 1 and the text layout. swapData replaces the whole list and
 * reports it as a full removal followed by a full insertion.
 */
package eg.gov.tra.ui.mainscreen.users.generic

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import eg.gov.tra.data.model.ServiceContent
import eg.gov.tra.databinding.ItemGenericCallNumberBinding
import eg.gov.tra.databinding.ItemGenericLinkBinding
import eg.gov.tra.databinding.ItemGenericPdfBinding
import eg.gov.tra.databinding.ItemGenericTextBinding
import eg.gov.tra.databinding.ItemGenericTitleBinding
import eg.gov.tra.util.extensions.isArabicLocale
import eg.gov.tra.util.extensions.setOnSingleClickListener

/**
 * Rows of a service's content, one view type per row type. Rows of an unknown type show as text.
 * LINK, PDF and CALL rows report clicks to the listener.
 */
class GenericServiceListAdapter(
    private var values: List<ServiceContent>,
    private val listener: (ServiceContent) -> Unit
) : RecyclerView.Adapter<GenericServiceListAdapter.ViewHolder>() {

    /**
     * For example, "PDF" gives 3 and the PDF layout, while "TEXT" or any other string gives 1.
     */
    override fun getItemViewType(position: Int): Int = when (values[position].type) {
        TYPE_TITLE -> 0
        TYPE_LINK -> 2
        TYPE_PDF -> 3
        TYPE_CALL -> 4
        else -> 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // These numbers must match the ones returned by getItemViewType.
        val binding = when (viewType) {
            0 -> ItemGenericTitleBinding.inflate(inflater, parent, false)
            2 -> ItemGenericLinkBinding.inflate(inflater, parent, false)
            3 -> ItemGenericPdfBinding.inflate(inflater, parent, false)
            4 -> ItemGenericCallNumberBinding.inflate(inflater, parent, false)
            else -> ItemGenericTextBinding.inflate(inflater, parent, false)
        }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(values[position])
    }

    override fun getItemCount(): Int = values.size

    fun swapData(newList: List<ServiceContent>) {
        // The old size is taken before the swap because the removal must be reported with the old
        // count. For example, 3 old rows and 5 new rows give removed(0, 3) and then inserted(0,
        // 5).
        val size = values.size
        values = newList
        notifyItemRangeRemoved(0, size)
        notifyItemRangeInserted(0, values.size)
    }

    inner class ViewHolder(private val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ServiceContent) {
            // The language is chosen on each bind from the view's context.
            val text = item.getText(itemView.context.isArabicLocale())
            when (binding) {
                is ItemGenericTitleBinding -> binding.tvTitle.text = text
                is ItemGenericTextBinding -> binding.tvDescription.text = text
                is ItemGenericLinkBinding -> binding.tvTitle.text = text
                is ItemGenericPdfBinding -> binding.tvTitle.text = text
                is ItemGenericCallNumberBinding -> {
                    binding.tvTitle.text = text
                    // A call row with no value shows an empty number.
                    binding.tvCallNumber.text = item.value.orEmpty()
                }
            }
            // Title and text rows are not clickable; a holder keeps its view type, so only the
            // other rows get a listener.
            if (binding !is ItemGenericTitleBinding && binding !is ItemGenericTextBinding)
                // Set again on each bind so the listener captures the current item, since recycled
                // holders get new rows.
                binding.root.setOnSingleClickListener { listener(item) }
        }
    }

    companion object {
        /**
         * The type strings are compared against ServiceContent.type. The fragment also uses them
         * to build the no-data row and to route clicks.
         */
        const val TYPE_TITLE = "TITLE"
        const val TYPE_TEXT = "TEXT"
        const val TYPE_LINK = "LINK"
        const val TYPE_PDF = "PDF"
        const val TYPE_CALL = "CALL"
    }
}
