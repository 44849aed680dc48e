/*
 * Shows Service entries as rows, each with a title in the current locale and an optional icon, and
 * passes a tapped row's Service to the given listener. The list is typed as BindableItem, but bind
 * casts each element to Service, so every element must be a Service. swapData replaces the whole
 * list and reports it as fully removed, then fully inserted.
 */
package eg.gov.tra.ui.mainscreen.eventnews.eventconfrence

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

class EventConferenceRVAdapter(
    private var values: List<BindableItem>,
    private val listener: OnItemClickListener<Service>
)
    : RecyclerView.Adapter<EventConferenceRVAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ItemServicesFragmentBinding.bind(view)

        /**
         * The item is read at bind time, and the click lambda captures that Service object rather
         * than the position.
         */
        fun bind(position: Int) {
            with(binding) {
                (values[position] as Service).let { service ->
                    tvServiceTitle.text = service.getTitle(itemView.context.isArabicLocale())

                    val icon = service.icon
                    // Holders are reused, so a row without an icon must clear its image or it
                    // would keep the icon of the row it last showed.
                    if (icon != null)
                        ivServiceImg.setImageResource(itemView.context.getImageId(icon))
                    else
                        ivServiceImg.setImageDrawable(null)

                    llServiceGroup.setOnSingleClickListener {
                        listener.onItemClicked(service)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ItemServicesFragmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = values.size

    /**
     * The new list is kept by reference, not copied. oldSize must be read before assignment; for
     * example, going from 3 items to 5 reports 3 removed at 0, then 5 inserted at 0.
     */
    fun swapData(newList: ArrayList<Service>) {
        val oldSize = values.size
        values = newList

        notifyItemRangeRemoved(0, oldSize)
        notifyItemRangeInserted(0, values.size)
    }
}
