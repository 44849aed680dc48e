/*
 * Shows services in a RecyclerView, each row with a title for the current locale and an optional
 * icon. Tapping a row hands that Service to the listener. Items are held as BindableItem and cast
 * back to Service when bound, so every element must be a Service. swapData replaces the whole list
 * and reports every old row removed and every new row inserted.
 */
package eg.gov.tra.ui.mainscreen.aboutoperators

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

class AboutOperatorsServiceRvAdapter(
    private var values: List<BindableItem>,
    private val listener: OnItemClickListener<Service>
) : RecyclerView.Adapter<AboutOperatorsServiceRvAdapter.ViewHolder>() {

    // To initiate ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemServicesFragmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view.root)
    }

    // run here code for each view at position and use holder to access views
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = values.size

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ItemServicesFragmentBinding.bind(view)

        fun bind(position: Int) = with(binding) {
            // The list must hold only Service items, because any other BindableItem fails this
            // cast.
            val item = values[position] as Service // casting
            tvServiceTitle.text = item.getTitle(itemView.context.isArabicLocale())
            // With no icon, the ImageView is cleared so a recycled holder shows no earlier image.
            item.icon?.run {
                ivServiceImg.setImageResource(itemView.context.getImageId(this))
            } ?: ivServiceImg.setImageDrawable(null)
            // The listener is set again on every bind, so a recycled row reports the item it now
            // shows rather than the one it showed before.
            llServiceGroup.setOnSingleClickListener { listener.onItemClicked(item) }
        }
    }

    fun swapData(newList: ArrayList<Service>) {
        val oldListSize = values.size
        values = newList as List<BindableItem>
        // Range updates replace the whole list instead of diffing it. For example, with 3 old and
        // 5 new items, rows 0–2 are removed and then rows 0–4 are inserted.
        notifyItemRangeRemoved(0, oldListSize)
        notifyItemRangeInserted(0, values.size)
    }
}
