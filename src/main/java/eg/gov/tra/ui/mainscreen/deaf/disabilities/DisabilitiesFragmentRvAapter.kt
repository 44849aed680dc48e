/*
 * Shows services in a RecyclerView: each row gets a locale-dependent title, an optional icon, and
 * a click that hands its Service to the listener. Items are held as BindableItem but cast to
 * Service on bind, so a non-Service entry throws ClassCastException there. swapData replaces the
 * whole list and reports a full remove and reinsert.
 */
package eg.gov.tra.ui.mainscreen.deaf.disabilities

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

class DisabilitiesFragmentRvAapter constructor(
    private var values: List<BindableItem>,
    val listener: OnItemClickListener<Service>
) : RecyclerView.Adapter<DisabilitiesFragmentRvAapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemServicesFragmentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).root
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = values.size

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding: ItemServicesFragmentBinding = ItemServicesFragmentBinding.bind(view)
        fun bind(position: Int) {
            with(binding) {
                val item: Service = values[position] as Service

                // Arabic or non-Arabic title is picked from the row's context locale at bind time.
                tvServiceTitle.text = item.getTitle(itemView.context.isArabicLocale())

                // With no icon, the image is cleared so a recycled holder does not keep its previous item's.
                item.icon?.let {
                    ivServiceImg.setImageResource(itemView.context.getImageId(it))
                } ?: ivServiceImg.setImageDrawable(null)


                // The listener is reset on every bind so a recycled row reports its current item,
                // not an earlier one.
                llServiceGroup.setOnSingleClickListener {
                    listener.onItemClicked(item)
                }
            }
        }
    }

    /**
     * With 5 old rows and 3 new, this reports rows 0–4 removed and then rows 0–2 inserted, with no
     * per-item diffing.
     */
    fun swapData(newList: ArrayList<Service>) {
        // The old size is read before the swap, since values.size afterwards gives the new count.
        val oldListSize = values.size
        values = newList
        notifyItemRangeRemoved(0, oldListSize)
        notifyItemRangeInserted(0, values.size)
    }

}
