/*
 * Shows a list of services in a RecyclerView, one row per service. Each row is inflated from the
 * services item layout and filled with the service's title for the current locale and its icon. A
 * tap on a row sends that row's service to the listener. swapData replaces the whole backing list
 * and reports every old row removed and every new row inserted.
 */
package eg.gov.tra.ui.mainscreen.telechomemarket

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

class TelechomeMarketServiceRvAdapter(
    private var values: List<BindableItem>,
    val listener: OnItemClickListener<Service>
) :
    RecyclerView.Adapter<TelechomeMarketServiceRvAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = ItemServicesFragmentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(view.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = values.size

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding = ItemServicesFragmentBinding.bind(view)

        fun bind(position: Int) {

            // Every item in values must be a Service, or this cast throws.
            val service = values[position] as Service
            binding.tvServiceTitle.text =
                service.getTitle(itemView.context.isArabicLocale())
            // A null icon clears the image view.
            service.icon?.let {
                binding.ivServiceImg.setImageResource(itemView.context.getImageId(it))
            } ?: binding.ivServiceImg.setImageDrawable(null)

            // The listener is set again on each bind, so a recycled row reports the service it now
            // shows.
            binding.llServiceGroup.setOnSingleClickListener { listener.onItemClicked(service) }
        }
    }

    fun swapData(newList: ArrayList<Service>) {
        // The old size is read before values is replaced.
        val oldListLength = values.size
        values = newList // Assigning new list as list
        // For example, with 3 old items and 5 new ones, rows 0–2 are reported removed and then
        // rows 0–4 inserted, so every row is redrawn.
        notifyItemRangeRemoved(0, oldListLength)
        notifyItemRangeInserted(0, values.size)
    }
}
