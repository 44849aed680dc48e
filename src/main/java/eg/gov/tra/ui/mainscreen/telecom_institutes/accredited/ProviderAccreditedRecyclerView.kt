/*
 * Shows operators as cards in a RecyclerView and moves a selected mark from the last clicked card
 * to the newly clicked one. A click goes through handleSelected, which sets the item's flag,
 * clears the previous item's flag, asks for both rows to be rebound, and then passes the clicked
 * item to the listener. Binding fills in the icon, name and text color, and then updateSelected
 * picks the card background. A selected card uses the operator's text color as its background, and
 * any other card uses its card color.
 */
package eg.gov.tra.ui.mainscreen.telecom_institutes.accredited

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import eg.gov.tra.databinding.ItemProviderBinding

class ProviderAccreditedRecyclerView(
    private var values: List<PostItemAccredited>,
    private val listener: (PostItemAccredited) -> Unit
) : RecyclerView.Adapter<ProviderAccreditedRecyclerView.ViewHolder>() {

    /**
     * This is the adapter position of the last clicked item, and -1 means nothing has been clicked
     * yet.
     */
    private var lastSelectedItem: Int = -1


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemProviderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The click listener is attached once per holder, so it reads bindingAdapterPosition when
        // the click happens instead of capturing the position at creation.
        return ViewHolder(binding.root).also { viewHolder ->
            viewHolder.itemView.setOnClickListener {
                handleSelected(viewHolder.bindingAdapterPosition)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
        holder.updateSelected(position)
    }

    override fun getItemCount(): Int = values.size

    private fun handleSelected(position: Int) {
        // NO_POSITION means the holder no longer maps to an item, so the click is ignored and the
        // listener is not called.
        if (position == RecyclerView.NO_POSITION) return
        values[position].selected = true
        notifyItemChanged(position)
        // Clicking the same item again only sets its flag again, rebinds it and calls the listener
        // again. For example, with lastSelectedItem 2 and a click on 5, item 5 becomes selected,
        // item 2 is cleared and rebound, and the mark becomes 5.
        if (lastSelectedItem > -1 && lastSelectedItem != position) {
            val previousItem = values[lastSelectedItem]
            if (previousItem.selected) {
                previousItem.selected = false
                notifyItemChanged(lastSelectedItem)
            }
        }

        lastSelectedItem = position
        listener(values[position])
    }


    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ItemProviderBinding.bind(view)
        fun bind(position: Int) {
            binding.ivProvider.setImageResource(values[position].operator.icon)
            binding.tvProvider.text =
                itemView.context.getString(values[position].operator.getName())

            binding.tvProvider.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    values[position].operator.textColor
                )
            )
        }

        fun updateSelected(position: Int) {
            if (values[position].selected) {
                binding.cvProvider.setCardBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context, values[position].operator.textColor
                    )
                )
            } else {
                binding.cvProvider.setCardBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        values[position].operator.cardColor
                    )
                )
            }
        }
    }

}
