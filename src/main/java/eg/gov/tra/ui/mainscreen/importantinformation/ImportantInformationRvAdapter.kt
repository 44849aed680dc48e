/*
 * Shows a list of services as rows, each with a localized title and an optional icon, and hands
 * the tapped row's Service to the listener. Each holder fills its row from the current list when
 * bound, and swapData replaces the whole list, telling the RecyclerView that every old row left
 * and every new row arrived.
 */
package eg.gov.tra.ui.mainscreen.importantinformation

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

class ImportantInformationRvAdapter(
    private var values: List<BindableItem>,
    val listener: OnItemClickListener<Service>
) :
    RecyclerView.Adapter<ImportantInformationRvAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // The parent is passed only for layout params; attachToParent is false because
        // RecyclerView adds the view itself.
        val itemView = ItemServicesFragmentBinding.inflate(LayoutInflater.from(parent.context), parent, false).root

        return ViewHolder(itemView)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
       holder.bind(position)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding = ItemServicesFragmentBinding.bind(view)

        /**
         * Every item at position must be a Service or the cast throws; the click listener is set
         * again on each bind, so a recycled holder reports its current item.
         */
        fun bind(position: Int){
            binding.apply {
                val service = values[position] as Service

                tvServiceTitle.text = service.getTitle(itemView.context.isArabicLocale())
                // With no icon, the image view is cleared.
                service.icon?.let {
                    ivServiceImg.setImageResource(itemView.context.getImageId(it))
                } ?: ivServiceImg.setImageDrawable(null)
                llServiceGroup.setOnSingleClickListener {
                    listener.onItemClicked(service)
                }
            }
        }
    }

    override fun getItemCount(): Int = values.size

    fun swapData(newList:ArrayList<Service>){
        // The old size must be read before the list is swapped. For example, 3 old and 5 new items
        // notify removal of rows 0–2, then insertion of rows 0–4.
        val listSize=values.size
        values=newList
        notifyItemRangeRemoved(0,listSize)
        notifyItemRangeInserted(0,values.size)
    }

}
