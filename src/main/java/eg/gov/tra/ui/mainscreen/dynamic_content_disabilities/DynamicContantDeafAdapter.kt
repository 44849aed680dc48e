/*
 * Shows a list of content items as rows, each with a title, a thumbnail loaded by Glide from the
 * item's photo URL and an icon picked from the item's type. The adapter keeps its own reference to
 * the current list; updateValues swaps it wholesale, and each bound row forwards clicks to the
 * shared listener.
 */
package eg.gov.tra.ui.mainscreen.dynamic_content_disabilities

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import eg.gov.tra.R
import eg.gov.tra.data.model.ContentItem
import eg.gov.tra.databinding.ItemDeafGenericBinding
import eg.gov.tra.ui.base.interfaces.OnItemClickListener
import eg.gov.tra.util.extensions.setOnSingleClickListener

class DynamicContantDeafAdapter(private var values: List<ContentItem>) :
    RecyclerView.Adapter<DynamicContantDeafAdapter.ViewHolder>() {
    var listener: OnItemClickListener<ContentItem>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemDeafGenericBinding.inflate(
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

    /**
     * The old count must be read before values is reassigned; going from 3 items to 5 reports rows
     * 0 to 2 removed, then rows 0 to 4 inserted.
     */
    fun updateValues(list: List<ContentItem>) {
        val size = values.size
        values = list
        notifyItemRangeRemoved(0, size)
        notifyItemRangeInserted(0, values.size)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ItemDeafGenericBinding.bind(view)

        fun bind(position: Int) {
            // Reads the adapter's current list at bind time, so a row always shows whatever list
            // the last updateValues installed.
            val item = values[position]
            binding.apply {
                tvTitle.text = item.content
                // The same logo serves as both placeholder and error image, so a slow or failed
                // load looks identical.
                Glide.with(itemView.context)
                    .load(Uri.parse(item.photoUrl))
                    .centerCrop()
                    .placeholder(R.drawable.ic_my_ntra_logo)
                    .error(R.drawable.ic_my_ntra_logo)
                    .into(ivVideo)
            }
            // Only an exact, case-sensitive "PDF" type gets the PDF icon; every other type shows
            // the video icon.
            if (item.type.equals("PDF")) {
                binding.ivDeafImg.setImageResource(R.drawable.ic_icon_deaf_pdf)
            } else {
                binding.ivDeafImg.setImageResource(R.drawable.ic_icon_video)
            }

            // The listener is read when the click happens, not when the row is bound, so one set
            // after binding still gets clicks; with no listener the click does nothing.
            binding.root.setOnSingleClickListener {
                listener?.onItemClicked(item)
            }

        }
    }

}
