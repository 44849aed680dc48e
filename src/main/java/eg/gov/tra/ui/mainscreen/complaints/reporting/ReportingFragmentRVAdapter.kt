/*
 * Shows a list of services in a RecyclerView, where each row has a localized title, an optional
 * icon and a click that hands its Service to the listener. Items are held as BindableItem but are
 * cast to Service when bound, so every item in the list must be a Service. swapData replaces the
 * whole list and reports the change as a full removal followed by a full insertion.
 */
package eg.gov.tra.ui.mainscreen.complaints.reporting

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

class ReportingFragmentRVAdapter(
    private var values: List<BindableItem>,
    val listener: OnItemClickListener<Service>
) : RecyclerView.Adapter<ReportingFragmentRVAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemServicesFragmentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = values.size

    fun swapData(newList: ArrayList<Service>) {
        // The old size must be read before the list is replaced, because the removal notice needs
        // the previous count: 3 old items and 5 new items give remove(0, 3) and then insert(0, 5).
        val size = values.size
        values = newList
        notifyItemRangeRemoved(0, size)
        notifyItemRangeInserted(0, values.size)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ItemServicesFragmentBinding.bind(view)

        fun bind(position: Int) {
            binding.run {
                val si = values[position] as Service
                tvServiceTitle.text = si.getTitle(itemView.context.isArabicLocale())
                val iICon = si.icon
                // With no icon, the image view is cleared.
                if (iICon != null) {
                    // The icon value is turned into a drawable resource id through the row's
                    // context.
                    val imageId = itemView.context.getImageId(iICon)
                    ivServiceImg.setImageResource(imageId)
                } else {
                    ivServiceImg.setImageDrawable(null)
                }
                llServiceGroup.setOnSingleClickListener {
                    listener.onItemClicked(si)
                }
            }
        }

    }
}
