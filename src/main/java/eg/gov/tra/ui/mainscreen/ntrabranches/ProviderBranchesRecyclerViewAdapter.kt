/*
 * Shows operators as clickable cards and keeps one of them selected. A click runs handleSelected,
 * which changes the selected flags on the shared PostItemBranches objects and asks the
 * RecyclerView to rebind the affected rows. On rebind, updateSelected turns each flag into a card
 * colour. The listener runs last, after the flags have changed.
 */
package eg.gov.tra.ui.mainscreen.ntrabranches

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import eg.gov.tra.databinding.ItemProviderBinding

class ProviderBranchesRecyclerViewAdapter(
    private var values: List<PostItemBranches>,
    private val listener: (PostItemBranches) -> Unit
) : RecyclerView.Adapter<ProviderBranchesRecyclerViewAdapter.ViewHolder>() {
	
	/**
	 * Position of the last clicked row, or -1 before any click.
	 */
	private var lastSelectedItem: Int = -1
	
    /**
     * The click listener is attached once per holder and reads bindingAdapterPosition at click
     * time, so a recycled holder reports the row it currently shows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
		ItemProviderBinding.inflate(
			LayoutInflater.from(parent.context),
			parent,
			false
		).root
	).also { holder -> holder.itemView.setOnClickListener { handleSelected(holder.bindingAdapterPosition) } }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
	    holder.updateSelected(position)
    }

    override fun getItemCount(): Int = values.size

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
	    private val binding = ItemProviderBinding.bind(view)
	    
	    fun bind(position: Int){
		    binding.ivProvider.setImageResource(values[position].operator.icon)
		    binding.tvProvider.text = itemView.context.getString(values[position].operator.getName())
		    binding.tvProvider.setTextColor(ContextCompat.getColor(itemView.context , values[position].operator.textColor ))
	    }
	    
	    fun updateSelected(position: Int){
		    // A selected card uses the operator's text colour as its background, and an unselected
		    // one uses its card colour.
		    if (values[position].selected){
			    binding.cvProvider.setCardBackgroundColor(ContextCompat.getColor(itemView.context , values[position].operator.textColor ))
		    } else {
			    binding.cvProvider.setCardBackgroundColor(ContextCompat.getColor(itemView.context , values[position].operator.cardColor ))
		    }
	    }
    }
	
	/**
	 * The clicked row is marked selected and redrawn. Only the previously clicked item
	 * has its flag cleared here.
	 */
	private fun handleSelected(position: Int) {
		// A holder that is no longer bound to a row reports NO_POSITION, and the click is then
		// ignored.
		if (position == RecyclerView.NO_POSITION) return
		values[position].selected = true
		
		// update the new selected item
		notifyItemChanged(position)
		
		// update the old selected item
		if (lastSelectedItem > -1 && lastSelectedItem != position) {
			// For example, clicking row 2 and then row 4 clears row 2 and redraws it. Clicking row
			// 4 again skips this block because the position matches.
			if (values[lastSelectedItem].selected) {
				values[lastSelectedItem].selected = false
				notifyItemChanged(lastSelectedItem)
			}
		}
		
		lastSelectedItem = position
		listener(values[position])
	}
}
