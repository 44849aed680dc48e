/*
 * A RecyclerView adapter that shows each PosItem as a card with its operator's icon, name and text
 * colour, with at most one card picked at a time. The selection is kept on each item's own
 * selected flag, which is changed in place, and lastSelectedItem remembers the previous tap. A tap
 * first updates the flags and redraws the affected rows, then passes the tapped item to the
 * listener. onBindViewHolder fills in the content first and then sets the card colour from the
 * flag.
 */
package eg.gov.tra.ui.mainscreen.users.pos

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import eg.gov.tra.databinding.ItemProviderBinding

class ProviderRecyclerViewAdapter(
    private var values: List<PosItem>,
    private val listener: ((PosItem) -> Unit)
) : RecyclerView.Adapter<ProviderRecyclerViewAdapter.ViewHolder>() {

    /**
     * The index of the last tapped row, or -1 before any tap; selected flags already set on items
     * are not tracked here.
     */
    private var lastSelectedItem = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemProviderBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        ).apply {
            // The listener is attached once per holder, so bindingAdapterPosition is read at click
            // time to get the row the holder shows now.
            itemView.setOnClickListener {
                handleSelected(bindingAdapterPosition)
                listener(values[bindingAdapterPosition])
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
        holder.updateSelected(position)
    }

    override fun getItemCount(): Int = values.size

    /**
     * Example: tapping 2 and then 5 sets item 2, then sets item 5 and clears item 2, leaving
     * lastSelectedItem at 5. Tapping 5 again clears it, and no other row changes.
     */
    private fun handleSelected(position: Int) {
        reverseSelection(position)
        notifyItemChanged(position)
        if (lastSelectedItem > -1 && lastSelectedItem != position) {
            if (values[lastSelectedItem].selected) {
                values[lastSelectedItem].selected = false
                notifyItemChanged(lastSelectedItem)
            }
        }
        lastSelectedItem = position
    }

    private fun reverseSelection(position: Int) {
        values[position].selected = !values[position].selected
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ItemProviderBinding.bind(view)

        fun bind(position: Int) {
            binding.ivProvider.setImageResource(values[position].operator.icon)
            binding.tvProvider.text = itemView.context.getString(values[position].operator.getName())
            binding.tvProvider.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    values[position].operator.textColor
                )
            )
        }

        /**
         * A selected card uses the operator's text colour as its background, and an unselected
         * card uses the card colour.
         */
        fun updateSelected(position: Int) {
            if (values[position].selected) {
                binding.cvProvider.setCardBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        values[position].operator.textColor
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
