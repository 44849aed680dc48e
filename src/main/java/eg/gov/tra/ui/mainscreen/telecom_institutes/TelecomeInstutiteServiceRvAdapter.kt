/*
 * Shows a list of services as RecyclerView rows, each with a title in the device language and an
 * optional icon, and reports a tapped service to the supplied listener. Rows are bound by position
 * against the current list, and swapData replaces that list and tells the RecyclerView to redraw
 * every row.
 */
package eg.gov.tra.ui.mainscreen.telecom_institutes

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

class TelecomeInstutiteServiceRvAdapter(
    private var values: List<BindableItem>, val listener: OnItemClickListener<Service>
) : RecyclerView.Adapter<TelecomeInstutiteServiceRvAdapter.ViewHolder>() {
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ItemServicesFragmentBinding.bind(view)

        fun bind(position: Int) {
            binding.run {

                // Items are cast to Service, so a BindableItem of any other type throws
                // ClassCastException here.
                val service = values[position] as Service
                tvServiceTitle.text = service.getTitle(itemView.context.isArabicLocale())
                // Rows are recycled, so a row for a service with no icon has its image cleared;
                // otherwise it would keep the previous row's icon.
                service.icon?.let {
                    ivServiceImg.setImageResource(itemView.context.getImageId(it))
                } ?: ivServiceImg.setImageDrawable(null)
                // The listener is set again on each bind so that a tap reports the service now
                // shown, not the one first bound to this row.
                llServiceGroup.setOnSingleClickListener { listener.onItemClicked(service) }

            }


        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemServicesFragmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(
            binding.root
        )

    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return values.size
    }

    /**
     * The old size is read before the swap, so 3 old items and 5 new ones give a removal of rows 0
     * to 2, then an insertion of rows 0 to 4.
     */
    fun swapData(newList: java.util.ArrayList<Service>) {
        val size = values.size
        values = newList
        notifyItemRangeRemoved(0, size)
        notifyItemRangeInserted(0, values.size)
    }
}
