/*
 * Binds Service items into rows that show a localized title and an icon. Each row's single-click
 * callback goes to the listener. swapData replaces the whole list.
 */
package eg.gov.tra.ui.mainscreen.eventnews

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

class EventRvAdapter(
    private var values: List<BindableItem>,
    private val listener: OnItemClickListener<Service>
) : RecyclerView.Adapter<EventRvAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemServicesFragmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = values.size

    /**
     * Signals removal of every old row and then insertion of every new row. For example, 3 old and
     * 5 new rows give remove(0, 3) followed by insert(0, 5).
     */
    fun swapData(newList: ArrayList<Service>) {
        val oldSize = values.size
        values = newList
        notifyItemRangeRemoved(0, oldSize)
        notifyItemRangeInserted(0, values.size)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ItemServicesFragmentBinding.bind(view)

        fun bind(postion: Int) {
            // The list is typed as BindableItem, but each entry is cast to Service here.
            val service = values[postion] as Service
            binding.tvServiceTitle.text = service.getTitle(itemView.context.isArabicLocale())
            // With no icon the image is cleared, so a recycled row does not keep the icon of its
            // previous item.
            service.icon?.let {
                binding.ivServiceImg.setImageResource(itemView.context.getImageId(it))
            } ?: binding.ivServiceImg.setImageDrawable(null)

            // Each bind replaces the row's listener, so a click reports the item bound most
            // recently.
            binding.llServiceGroup.setOnSingleClickListener {
                listener.onItemClicked(service)
            }
        }
    }
}
