/*
 * Shows a list of branches, with each row giving the type, name, phones and address, and passes
 * clicked rows to the listener. Text is taken from the Arabic or English fields according to the
 * row context's locale. swapData replaces the list as a whole.
 */
package eg.gov.tra.ui.mainscreen.ntrabranches.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import eg.gov.tra.data.model.BranchesGovResponse
import eg.gov.tra.databinding.ItemBranchesDetailsBinding
import eg.gov.tra.util.extensions.isArabicLocale

class StoresbranchesRecyclerViewAdapter(
    private var values: List<BranchesGovResponse.BranchesData>,
    private val listener: (BranchesGovResponse.BranchesData) -> Unit
) :
    RecyclerView.Adapter<StoresbranchesRecyclerViewAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ItemBranchesDetailsBinding.bind(view)
        /**
         * Phones have no per-language field, so they appear the same in both languages.
         */
        fun bind(position: Int) {
            binding.tvBranchType.text =
                if (itemView.context.isArabicLocale()) values[position].storeTypeAr else values[position].storeTypeEn
            binding.tvBranchName.text =
                if (itemView.context.isArabicLocale()) values[position].nameAr else values[position].nameEn
            binding.tvBranchPhone.text = values[position].telephones
            binding.tvBranchLocation.text =
                if (itemView.context.isArabicLocale()) values[position].addressAr else values[position].addressEn
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            ItemBranchesDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .root
        // The click listener is set once per holder and looks up the position at click time, so a
        // recycled holder reports the item it currently shows. NO_POSITION, such as during a
        // pending removal, is ignored.
        return ViewHolder(view).apply {
            itemView.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) listener.invoke(values[position])
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = values.size

    /**
     * Reports the whole old range as removed and the whole new range as inserted. For example, 5
     * old and 3 new items give remove(0, 5) then insert(0, 3).
     */
    fun swapData(newList: List<BranchesGovResponse.BranchesData>) {
        val oldSize = values.size
        values = newList
        notifyItemRangeRemoved(0, oldSize)
        notifyItemRangeInserted(0, values.size)
    }
}
