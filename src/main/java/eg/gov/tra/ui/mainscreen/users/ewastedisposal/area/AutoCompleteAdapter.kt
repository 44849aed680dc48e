/*
 * Feeds a fixed list of GovernmentResponse.Value entries to an auto-complete dropdown and renders
 * each one as a TextView showing its Arabic or English name, chosen by the context's locale.
 */
package eg.gov.tra.ui.mainscreen.users.ewastedisposal.area

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes
import eg.gov.tra.data.model.GovernmentResponse
import eg.gov.tra.util.extensions.isArabicLocale

class AutoCompleteAdapter(
    context: Context,
    @param:LayoutRes private val layoutResource: Int,
    private val allUnits: List<GovernmentResponse.Value>
) : ArrayAdapter<GovernmentResponse.Value>(context, layoutResource, allUnits) {

    /**
     * The count and the items come straight from allUnits, so positions always index the list
     * given to the constructor.
     */
    override fun getCount() = allUnits.size

    override fun getItem(position: Int) = allUnits[position]

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses convertView when it is a TextView and otherwise inflates layoutResource without
        // attaching it; that layout's root must be a TextView or the cast throws.
        val view: TextView = convertView as? TextView ?:
            LayoutInflater.from(context).inflate(layoutResource, parent, false) as TextView

        context.apply {
            view.text = if(isArabicLocale()) allUnits[position].nameAr else allUnits[position].nameEn
        }

        return view
    }
}
