/*
 * Shows a list of services, one row each with a localized title and an icon, and passes a tapped
 * row's Service to the listener. Every row reads the current values list at bind time, so swapData
 * must replace that list before it notifies RecyclerView, which then rebinds every row from the
 * new data.
 */
package eg.gov.tra.ui.mainscreen.complaints.complainfeature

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

class ComplaintFragmentRvAapter(
    private var values: List<BindableItem>,
    val listener: OnItemClickListener<Service>
) : RecyclerView.Adapter<ComplaintFragmentRvAapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemServicesFragmentBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount() = values.size

    /**
     * Replaces everything without diffing: with 3 old and 5 new items it reports rows 0 to 2
     * removed, then rows 0 to 4 inserted.
     */
    fun swapData(newList: ArrayList<Service>) {
        // The old count is saved before values is reassigned, because the removal notice needs the
        // size of the list being dropped.
        val size = values.size
        values = newList
        notifyItemRangeRemoved(0, size)
        notifyItemRangeInserted(0, values.size)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ItemServicesFragmentBinding.bind(view)
        fun bind(position: Int) {
            binding.apply {
                (values[position] as Service).apply {
                    // The title text is picked by whether the view's context uses an Arabic
                    // locale.
                    tvServiceTitle.text = getTitle(itemView.context.isArabicLocale())
                    icon?.let {
                        val id = itemView.context.getImageId(it)
                        ivServiceImg.setImageResource(id)
                    } ?: ivServiceImg.setImageDrawable(null)
                    // The click hands over the Service bound to this row, captured through the
                    // apply receiver.
                    llServiceGroup.setOnSingleClickListener { listener.onItemClicked(this) }
                }
            }
        }
    }
}
