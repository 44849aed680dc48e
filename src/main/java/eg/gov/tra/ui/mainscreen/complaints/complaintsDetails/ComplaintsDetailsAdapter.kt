/*
 * Shows a list of complaints in a RecyclerView, each row with its case number, a localized date,
 * the description and a colored status. The adapter owns the current list and two reusable date
 * formatters; onBindViewHolder passes only the position to the holder, which reads the list
 * directly, and updateValues swaps the list as a whole. Dates arrive as UTC strings in the English
 * pattern and are shown in the device time zone.
 */
package eg.gov.tra.ui.mainscreen.complaints.complaintsDetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import eg.gov.tra.R
import eg.gov.tra.data.model.ComplaintDetails
import eg.gov.tra.databinding.ItemComplaintBinding
import eg.gov.tra.ui.base.interfaces.OnItemClickListener
import eg.gov.tra.util.AppLogger
import eg.gov.tra.util.extensions.isArabicLocale
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class ComplaintsDetailsAdapter(
    private var values: List<ComplaintDetails>
) : RecyclerView.Adapter<ComplaintsDetailsAdapter.ViewHolder>() {

    var listener: OnItemClickListener<ComplaintDetails>? = null

    /**
     * This formatter both parses incoming dates and formats output for non-Arabic display, so its
     * time zone is changed on each call.
     */
    private val dateFormat = SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH)
    private val dateFormatAr = SimpleDateFormat("yyyy/MM/dd hh:mm a", Locale("ar", "EG"))

    private fun getDateWithLocaleTime(complaintDate: String, isArabic: Boolean): String {
        // Reset before parsing because a previous non-Arabic call left this formatter on the
        // device zone; for example, 10:00 PM UTC shown on a UTC+2 device becomes 12:00 AM the next
        // day.
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val date = dateFormat.parse(complaintDate) ?: return complaintDate

        val localDateFormat = if (isArabic) dateFormatAr else dateFormat
        localDateFormat.timeZone = TimeZone.getDefault()
        return localDateFormat.format(date).also { it ->
            AppLogger.i("complaint_date", "$complaintDate -> $it")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ItemComplaintBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).run { ViewHolder(root) }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return values.size
    }

    /**
     * Replaces the whole list and reports every old row removed and every new row inserted, so 3
     * old and 5 new items give remove(0, 3) then insert(0, 5), matching getItemCount.
     */
    fun updateValues(list: List<ComplaintDetails>) {
        val prevSize = values.size
        values = list

        notifyItemRangeRemoved(0, prevSize)
        notifyItemRangeInserted(0, values.size)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding: ItemComplaintBinding = ItemComplaintBinding.bind(view)

        fun bind(position: Int) {
            val complaint = values[position]

            binding.apply {
                tvComplaintNumber.text = itemView.context.getString(
                    R.string.item_complaint_number, complaint.caseId
                )
                tvComplaintDate.text = getDateWithLocaleTime(
                    complaint.dateOfComplaint, tvComplaintDate.context.isArabicLocale()
                )
                tvComplaintDesc.text = complaint.description
                // Closed is checked before in-progress; a closed complaint shows cancelled or
                // closed text, both in the closed color.
                if (complaint.isClosed) {
                    tvComplaintStatus.text = if (complaint.isCancelled) {
                        itemView.context.getText(R.string.complaint_fragment_state_cancelled)
                    } else {
                        itemView.context.getText(R.string.complaint_fragment_state_closed)
                    }

                    tvComplaintStatus.setTextColor(itemView.context.getColor(R.color.closedColor))
                } else if (complaint.isInProgress) {
                    tvComplaintStatus.text =
                        itemView.context.getText(R.string.complaint_fragment_state_inProgress)

                    tvComplaintStatus.setTextColor(itemView.context.getColor(R.color.inProgressColor))
                }
            }
        }
    }
}
