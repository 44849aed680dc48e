/*
 * An ArrayAdapter for an auto-complete field that lists GovernmentResponse.Value entries. Each row
 * is a TextView showing the Arabic name in an Arabic locale and the English name otherwise. The
 * count and items are read straight from the list passed to the constructor.
 */
package eg.gov.tra.ui.mainscreen.users.pos.area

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
) :
    ArrayAdapter<GovernmentResponse.Value>(context, layoutResource, allUnits) {

    override fun getCount(): Int {
        return allUnits.size
    }

    override fun getItem(position: Int): GovernmentResponse.Value {
        return allUnits[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view is reused when one is given. The layout's root must be a TextView, or
        // the cast throws.
        val view: TextView =
            convertView as TextView? ?: LayoutInflater.from(context).inflate(layoutResource, parent, false) as TextView
        view.text = if (context.isArabicLocale()) allUnits[position].nameAr else allUnits[position].nameEn
        return view
    }


}
