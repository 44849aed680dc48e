/*
 * Shows ContentItem rows, each with the item's content as its title and an icon chosen by its
 * type, and passes a row tap to an optional listener. The list lives in values, is replaced whole
 * by updateValues, and is read by position when a ViewHolder binds.
 */
package eg.gov.tra.ui.mainscreen.importantinformation.cyperaweare.dynamic_contant_aware

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import eg.gov.tra.R
import eg.gov.tra.data.model.ContentItem
import eg.gov.tra.databinding.ItemCyperTypeBinding
import eg.gov.tra.ui.base.interfaces.OnItemClickListener
import eg.gov.tra.util.extensions.setOnSingleClickListener

class DynamicContantTypeRVAdapter(
    private var values: List<ContentItem>
) :
    RecyclerView.Adapter<DynamicContantTypeRVAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding = ItemCyperTypeBinding.bind(view)

        fun bind(position: Int) {
            val dynamicContentItem: ContentItem = values[position]

            binding.tvTitle.text = dynamicContentItem.content
            // Only the exact string "PDF" gets the PDF icon; any other type value falls back to
            // the video icon.
            if(dynamicContentItem.type == "PDF")
            binding.ivDeafImg.setImageResource(R.drawable.ic_icon_deaf_pdf)
            else
                binding.ivDeafImg.setImageResource(R.drawable.ic_icon_video)

            with(binding.root) {
                setOnSingleClickListener {
                    // The listener is read at tap time, so one set after binding still gets taps;
                    // while it is null, taps do nothing.
                    listener?.onItemClicked(dynamicContentItem)
                }
            }
        }


    }


    fun updateValues(list: List<ContentItem>) {
        val oldListSize = values.size
        values = list
        // Removes every old row and inserts every new one without diffing, so the whole list
        // redraws; for example 3 old and 5 new items give remove(0, 3) then insert(0, 5).
        notifyItemRangeRemoved(0, oldListSize)
        notifyItemRangeInserted(0, values.size)
    }

    var listener: OnItemClickListener<ContentItem>? = null

    override fun getItemCount(): Int = values.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ItemCyperTypeBinding = ItemCyperTypeBinding.inflate(inflater, parent, false)
        val view: View = binding.root
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }
}
