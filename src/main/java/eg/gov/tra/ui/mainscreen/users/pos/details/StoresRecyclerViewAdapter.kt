/*
 * Shows store entries as rows with type, name and address, and passes a tapped store to the
 * listener. onCreateViewHolder inflates each row and attaches its click listener once per holder.
 * bind fills the text fields from the Arabic or English fields according to the context's locale.
 * swapData replaces the whole list.
 */
package eg.gov.tra.ui.mainscreen.users.pos.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import eg.gov.tra.data.model.PosResponse.StoreData
import eg.gov.tra.databinding.ItemStoreBinding
import eg.gov.tra.util.extensions.isArabicLocale

/**
 * [RecyclerView.Adapter] that displays [StoreData] items.
 */
class StoresRecyclerViewAdapter(
    private var values: List<StoreData>, private val listener: (StoreData) -> Unit
) : RecyclerView.Adapter<StoresRecyclerViewAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // Only the root view is kept here; ViewHolder binds it again to get the typed binding.
        val binding = ItemStoreBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).root

        return ViewHolder(binding).apply {
            itemView.setOnClickListener {
                // The position is read when the tap happens, not when the holder is created, so it
                // follows later inserts and removals; NO_POSITION makes the tap do nothing.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) listener(values[position])
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    fun swapData(newList: List<StoreData>) {
        // The old size is captured before values is replaced, so the removal covers the old rows.
        // For example, 3 old items and 5 new ones give a removal of 0 to 3, then an insertion of 0
        // to 5.
        val count = values.size
        values = newList
        notifyItemRangeRemoved(0, count)
        notifyItemRangeInserted(0, values.size)
    }

    override fun getItemCount(): Int = values.size

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ItemStoreBinding.bind(view)

        fun bind(position: Int) {
            binding.apply {
                // The locale is checked again for each field on every bind; each text takes the Ar
                // field under an Arabic locale and the En field otherwise.
                tvBranchType.text = if (itemView.context.isArabicLocale())
                    values[position].storeTypeAr
                else values[position].storeTypeEn

                tvBranchName.text = if (itemView.context.isArabicLocale())
                    values[position].nameAr
                else values[position].nameEn

                tvBranchLocation.text = if (itemView.context.isArabicLocale())
                    values[position].addressAr
                else values[position].addressEn
            }
        }
    }

}
