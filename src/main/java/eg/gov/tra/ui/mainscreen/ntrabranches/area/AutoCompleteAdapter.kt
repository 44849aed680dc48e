/*
 * Feeds a text-completion dropdown from a fixed list of values, labelling each row with its Arabic
 * or English name by the context's locale. Count and items are read straight from the constructor
 * list, so the rows match it by position.
 */
package eg.gov.tra.ui.mainscreen.ntrabranches.area

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import eg.gov.tra.data.model.GovernmentResponse
import eg.gov.tra.util.extensions.isArabicLocale

class AutoCompleteAdapter(
    context: Context,
    private val layoutResource: Int,
    private val allUnits: List<GovernmentResponse.Value>
) : ArrayAdapter<GovernmentResponse.Value>(context, layoutResource, allUnits) {

    override fun getCount(): Int {
        return allUnits.size
    }

    override fun getItem(position: Int): GovernmentResponse.Value {
        return allUnits[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: TextView
        if (convertView == null) {
            val inflater = LayoutInflater.from(context)
            // The layout's root must be a TextView: a new view is cast to one here, and a recycled
            // view is cast the same way below.
            view = inflater.inflate(layoutResource, parent, false) as TextView
        } else {
            view = convertView as TextView
        }

        view.text =
            if (context.isArabicLocale()) allUnits[position].nameAr else allUnits[position].nameEn

        return view
    }

}
