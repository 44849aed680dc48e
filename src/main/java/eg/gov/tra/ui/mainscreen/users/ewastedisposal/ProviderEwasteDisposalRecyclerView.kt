/*
 * Shows NumberOperator providers as cards with a single-choice highlight. A click calls
 * handleSelected, which marks the item in the shared values list and clears the previously clicked
 * item. It then notifies both rows, so onBindViewHolder recolours them through updateSelected.
 * Finally it passes the chosen item to the listener.
 */
package eg.gov.tra.ui.mainscreen.users.ewastedisposal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import eg.gov.tra.databinding.ItemProviderBinding

class ProviderEwasteDisposalRecyclerView(
    private var values: List<PostItemEWasteDisposal>,
    private val listener: (PostItemEWasteDisposal) -> Unit
) : RecyclerView.Adapter<ProviderEwasteDisposalRecyclerView.ViewHolder>() {
    /**
     * Holds the index of the last clicked row, or -1 before the first click, so the previous
     * choice can be unmarked.
     */
    private var lastSelectedItem = -1


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemProviderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ViewHolder(binding.root)

        holder.itemView.setOnClickListener {
            // The position is read when the click happens rather than when the holder is created,
            // because holders are reused. It can be NO_POSITION, which handleSelected ignores.
            handleSelected(holder.bindingAdapterPosition)
        }

        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
        holder.updateSelected(position)

    }

    private fun handleSelected(position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        values[position].selected = true
        notifyItemChanged(position)

        // Clicking the same row again skips this block, so that row stays selected. For example,
        // clicking row 2 after row 0 unmarks row 0 and notifies rows 0 and 2.
        if(lastSelectedItem > -1 && lastSelectedItem != position) {
            val cur = values[lastSelectedItem]
            if(cur.selected) {
                values[lastSelectedItem].selected = false
                notifyItemChanged(lastSelectedItem)
            }
        }
        lastSelectedItem = position
        listener(values[position])

    }

    override fun getItemCount(): Int = values.size

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ItemProviderBinding.bind(view)

        fun bind(position: Int) {

            binding.apply {
                ivProvider.setImageResource(values[position].operator.icon)
                tvProvider.text = itemView.context.getString(values[position].operator.getName())
                tvProvider.setTextColor(
                    ContextCompat.getColor(itemView.context, values[position].operator.textColor)
                )
            }
        }


        fun updateSelected(position: Int) {
            // A selected card uses the operator's textColor as its background, and any other card
            // uses its cardColor.
            if(values[position].selected) {

                binding.cvProvider.setCardBackgroundColor(
                    ContextCompat.getColor(itemView.context, values[position].operator.textColor)
                )


            } else {
                binding.cvProvider.setCardBackgroundColor(
                    ContextCompat.getColor(itemView.context, values[position].operator.cardColor)
                )

            }
        }

    }


}
