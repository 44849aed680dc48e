/*
 * Feeds governorate entries to an auto-complete dropdown. Each row shows the Arabic or English
 * name depending on the context's locale, and all reads come straight from the supplied list.
 */
package eg.gov.tra.ui.mainscreen.telecom_institutes.accredited.area

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import eg.gov.tra.data.model.GovernmentResponse
import eg.gov.tra.util.extensions.isArabicLocale

class AutoCompleteAdapter(context: Context, private val layoutResource: Int, private val allUnits: List<GovernmentResponse.Value>) : ArrayAdapter<GovernmentResponse.Value>(context, layoutResource, allUnits) {

    override fun getCount(): Int {
        return allUnits.count()
    }

    /**
     * Reads directly from allUnits, so a position outside 0 until getCount() throws rather than
     * returning null.
     */
    override fun getItem(position: Int): GovernmentResponse.Value? {
        return allUnits[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        // A recycled row is reused as it is. Only a missing row is inflated, and its root must be
        // a TextView or the cast below fails.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(layoutResource, parent, false)
        }
        (view as TextView).text = if (context.isArabicLocale()) allUnits[position].nameAr else allUnits[position].nameEn
        return view
    }

}
