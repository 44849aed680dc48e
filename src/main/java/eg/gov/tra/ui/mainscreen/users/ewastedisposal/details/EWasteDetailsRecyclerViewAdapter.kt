/*
 * Shows a list of branch records in a RecyclerView. It picks the Arabic or English name, store
 * type and address according to the context locale, and passes a tapped record to a
 * caller-supplied listener. The list can be replaced through swapData, which triggers a full
 * remove-then-insert animation.
 */
package eg.gov.tra.ui.mainscreen.users.ewastedisposal.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import eg.gov.tra.data.model.BranchesGovResponse
import eg.gov.tra.databinding.ItemBranchesDetailsBinding
import eg.gov.tra.util.extensions.isArabicLocale

/**
 * [RecyclerView.Adapter] that can display a list of E-Waste Details
 */
class EWasteDetailsRecyclerViewAdapter(
    private var values: List<BranchesGovResponse.BranchesData>,
    private val listener: (BranchesGovResponse.BranchesData) -> Unit
) : RecyclerView.Adapter<EWasteDetailsRecyclerViewAdapter.ViewHolder>() {

    /**
     * The click listener is attached once per holder, not on every bind. It looks up the record at
     * click time, so it always sees the current list.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemBranchesDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ViewHolder(binding.root)
        holder.itemView.setOnClickListener {
            // bindingAdapterPosition is NO_POSITION while the item is being removed or is not yet
            // laid out. Such clicks are ignored to avoid indexing outside values.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) listener(values[position])
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = values.size

    /**
     * Replaces the whole list. The old size is captured first because the removal notice must
     * count the rows shown before the swap. For example, going from 3 to 5 items removes range
     * 0..3 and then inserts range 0..5.
     */
    fun swapData(newList: List<BranchesGovResponse.BranchesData>) {
        val size = values.size
        values = newList
        notifyItemRangeRemoved(0, size)
        notifyItemRangeInserted(0, values.size)
    }

    /**
     * Declared inner so bind can read the adapter's current values directly, without the record
     * being passed in.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding: ItemBranchesDetailsBinding = ItemBranchesDetailsBinding.bind(view)

        /**
         * The locale is checked separately for each text field, so all three follow the same
         * language choice at bind time. The telephone text has no language variant.
         */
        fun bind(position: Int) {
            binding.tvBranchType.text =
                if (itemView.context.isArabicLocale())
                    values[position].storeTypeAr
                else
                    values[position].storeTypeEn
            binding.tvBranchName.text =
                if (itemView.context.isArabicLocale())
                    values[position].nameAr
                else
                    values[position].nameEn
            binding.tvBranchPhone.text = values[position].telephones
            binding.tvBranchLocation.text =
                if (itemView.context.isArabicLocale())
                    values[position].addressAr
                else
                    values[position].addressEn
        }
    }
}
