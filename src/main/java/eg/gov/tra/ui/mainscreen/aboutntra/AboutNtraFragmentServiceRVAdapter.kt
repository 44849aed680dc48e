/*
 * RecyclerView adapter that shows Service tiles, each with a localized title and an optional icon,
 * and passes taps to the listener. Items are held as a BindableItem list. swapData replaces that
 * list with Services, and bind casts each item back to Service.
 */
package eg.gov.tra.ui.mainscreen.aboutntra

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import eg.gov.tra.data.model.Service
import eg.gov.tra.databinding.ItemServicesFragmentBinding
import eg.gov.tra.ui.base.interfaces.OnItemClickListener
import eg.gov.tra.ui.mainscreen.users.generic.BindableItem
import eg.gov.tra.util.extensions.getImageId
import eg.gov.tra.util.extensions.isArabicLocale
import eg.gov.tra.util.extensions.setOnSingleClickListener

class AboutNtraFragmentServiceRVAdapter(
    private var values: List<BindableItem>,
    val listener: OnItemClickListener<Service>
) : RecyclerView.Adapter<AboutNtraFragmentServiceRVAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemServicesFragmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(position)

    override fun getItemCount(): Int = values.size

    /**
     * Reports removal of all old rows, then insertion of all new ones; with 4 old and 6 new items,
     * rows 0–3 are removed and 6 rows are inserted at 0.
     */
    fun swapData(newList: ArrayList<Service>) {
        val itemCount = values.size

        values = newList

        notifyItemRangeRemoved(0, itemCount)
        notifyItemRangeInserted(0, values.size)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ItemServicesFragmentBinding.bind(view)
        fun bind(position: Int) {
            // The fragment fills values only through swapData, which takes Service lists, so the
            // cast holds there.
            val item = values[position] as Service
            item.run {
                binding.tvServiceTitle.text = getTitle(itemView.context.isArabicLocale())
                // With no icon the drawable is cleared, so a recycled view does not keep the
                // previous tile's image.
                icon?.let { binding.ivServiceImg.setImageResource(itemView.context.getImageId(it)) }
                    ?: binding.ivServiceImg.setImageDrawable(null)
                // The click listener is set again on every bind, so a recycled holder always
                // reports the item it now shows.
                binding.llServiceGroup.setOnSingleClickListener {
                    listener.onItemClicked(item)
                }
            }
        }
    }
}
