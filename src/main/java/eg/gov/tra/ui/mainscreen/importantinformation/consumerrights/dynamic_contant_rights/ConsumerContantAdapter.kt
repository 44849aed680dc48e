/*
 * Shows a list of content items as rows, each with the item's text and an icon chosen by its type,
 * and passes a row click to the listener. The list can be swapped with updateValues, which reports
 * a full removal followed by a full insertion.
 */
package eg.gov.tra.ui.mainscreen.importantinformation.consumerrights.dynamic_contant_rights

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import eg.gov.tra.R
import eg.gov.tra.data.model.ContentItem
import eg.gov.tra.databinding.ItemDeafGenericBinding
import eg.gov.tra.ui.base.interfaces.OnItemClickListener
import eg.gov.tra.util.extensions.setOnSingleClickListener

class ConsumerContantAdapter(private var values: List<ContentItem>) :
    RecyclerView.Adapter<ConsumerContantAdapter.ViewHolder>() {

    var listener: OnItemClickListener<ContentItem>? = null

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ItemDeafGenericBinding.bind(view)

        /**
         * Reads the item from values at bind time, so rows bound after updateValues show the new
         * list.
         */
        fun bind(position: Int) {
            val item = values[position]
            with(binding) {

                tvTitle.text = item.content
                ivVideo.visibility = View.GONE

                // The match is exact: "PDF" gets the PDF icon, while any other value, such as
                // "pdf" or "VIDEO", gets the video icon.
                if (item.type == "PDF")
                    ivDeafImg.setImageResource(R.drawable.ic_icon_deaf_pdf)
                else
                    ivDeafImg.setImageResource(R.drawable.ic_icon_video)




                // The listener is read when the click happens, not when the row is bound, so a
                // listener assigned later still receives clicks; while it is null, clicks do
                // nothing.
                root.setOnSingleClickListener {
                    listener?.onItemClicked(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDeafGenericBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding.root)
    }

    override fun getItemCount(): Int = values.size
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    fun updateValues(list: List<ContentItem>) {
        // Inside with, this holds the old size captured before the list is replaced. For example,
        // going from 3 items to 5 reports positions 0 to 2 removed, then 5 inserted from position
        // 0.
        with(values.size) {
            values = list
            notifyItemRangeRemoved(0, this)
            notifyItemRangeInserted(0, values.size)
        }

    }

}
