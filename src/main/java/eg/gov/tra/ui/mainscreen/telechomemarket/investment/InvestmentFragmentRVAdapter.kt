package eg.gov.tra.ui.mainscreen.telechomemarket.investment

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

/**
 *This class is an implementation of the RecyclerView.Adapter that acts as a bridge between
 * the RecyclerView and the underlying Raw data source.
 * @property values list of payload data representing the underlying Raw data source.
 * @property listener Definition of the events that can be performed by the View
 * It is used in @link[onBindViewHolder()
 * @constructor
 * It's initialize and set the RecyclerView's adapter to this object instance.
 * It is also used @link[swapData] to add new data to the adapter after fetching it from our raw data source.
 */
class InvestmentFragmentRVAdapter(
    private var values: List<BindableItem>,
    val listener: OnItemClickListener<Service>
) : RecyclerView.Adapter<InvestmentFragmentRVAdapter.ViewHolder>() {
    //region -------------------------------------BASE ADAPTER OVERRIDES-----------------------------------------------
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvestmentFragmentRVAdapter.ViewHolder =
        ViewHolder(
            ItemServicesFragmentBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
                .root
        )
    override fun onBindViewHolder(holder: InvestmentFragmentRVAdapter.ViewHolder, position: Int) = holder.bind(position)
    override fun getItemCount(): Int = values.size
    //endregion -----------------------------------BASE ADAPTER OVERRIDES-----------------------------------------------






    /**
     * Add new payload data to the adapter after fetching it from a data source and notify the view about
     * the changes in the underlying Raw data source.
     * @param newList new payload data fetched from the data source
     */
    fun swapData(newList: ArrayList<Service>) {
        // Old size is read before the swap so the removal range covers every row that was shown.
        val oldMovie = this.values.size
        // The caller's list is kept as-is, so changing it later without another notify leaves the
        // count out of step.
        this.values = newList
        // Every old row is removed and then all new rows are inserted. For example, 3 old and 5
        // new gives remove 0..2, then insert 0..4.
        notifyItemRangeRemoved(0, oldMovie)
        notifyItemRangeInserted(0, this.values.size)
    }

    //region -------------------------------------VIEW HOLDER DEF-----------------------------------------------
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Binds to the root already inflated in onCreateViewHolder instead of inflating again.
         */
        private val binding: ItemServicesFragmentBinding = ItemServicesFragmentBinding.bind(view)

        /**
         *It Binds the data to the Views.
         * @param position The current index in the @link[values] raw data source
         */
        fun bind (position: Int) {
            this.binding.apply {
                // Every entry in values must be a Service, or this cast throws ClassCastException.
                val item = values[position] as Service
                tvServiceTitle.text =  item.getTitle(itemView.context.isArabicLocale())

                // With no icon the image is cleared, so a recycled row does not keep the previous
                // item's picture.
                item.icon?.let {
                    ivServiceImg.setImageResource(itemView.context.getImageId(it))
                } ?: ivServiceImg.setImageDrawable(null)

                //set on click listener on the whole view, and call the listener
                llServiceGroup.setOnSingleClickListener { listener.onItemClicked(item) }
            }
        }
    }
    //endregion -----------------------------------VIEW HOLDER DEF-----------------------------------------------
}
