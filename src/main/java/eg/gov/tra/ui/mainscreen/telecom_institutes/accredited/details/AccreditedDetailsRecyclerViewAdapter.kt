/*
 * Shows branch records in a RecyclerView, with type, name and address in Arabic or English
 * according to the locale, and passes taps to the callback given at construction. swapData
 * replaces the backing list and tells the view to redraw every row.
 */
package eg.gov.tra.ui.mainscreen.telecom_institutes.accredited.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import eg.gov.tra.data.model.BranchesGovResponse.BranchesData
import eg.gov.tra.databinding.ItemBranchesDetailsBinding
import eg.gov.tra.util.extensions.isArabicLocale

class AccreditedDetailsRecyclerViewAdapter(
    private var values: List<BranchesData>,
    private val listener: (BranchesData) -> Unit
) : RecyclerView.Adapter<AccreditedDetailsRecyclerViewAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = ItemBranchesDetailsBinding.inflate(
            LayoutInflater.from(parent.context), parent,
            false
        ).root
        val holder = ViewHolder(view)
        // The listener is attached once per holder and looks up the row at tap time, so it stays
        // correct after a holder is recycled or the list is swapped. NO_POSITION, seen while a row
        // is being removed or laid out, is ignored.
        holder.itemView.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) listener(values[position])
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int): Unit = holder.bind(position)

    override fun getItemCount(): Int = values.size


    /**
     * The old size is captured before the swap. Going from 3 items to 5 reports rows 0 to 2 as
     * removed and then rows 0 to 4 as inserted, with no diffing.
     */
    fun swapData(newList: List<BranchesData>) {
        val size = values.size
        values = newList
        notifyItemRangeRemoved(0, size)
        notifyItemRangeInserted(0, values.size)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding: ItemBranchesDetailsBinding = ItemBranchesDetailsBinding.bind(view)

        fun bind(position: Int) {
            // The locale is checked separately for each field. The phone line shows the stored
            // text for both languages.
            binding.tvBranchType.text = if (itemView.context.isArabicLocale())
                values[position].storeTypeAr else values[position].storeTypeEn
            binding.tvBranchName.text = if (itemView.context.isArabicLocale())
                values[position].nameAr else values[position].nameEn
            binding.tvBranchPhone.text = values[position].telephones
            binding.tvBranchLocation.text = if (itemView.context.isArabicLocale())
                values[position].addressAr else values[position].addressEn
        }
    }
}
