package eg.gov.tra.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton

/**
 * A group like RadioGroup whose RadioButtons may sit inside other layouts among its
 * children. Checking one of them unchecks the others.
 */
class NestedRadioGroup(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(group: NestedRadioGroup, checkedId: Int)
    }

    /** Id of the checked RadioButton, or [View.NO_ID] when none is checked. */
    var checkedRadioButtonId: Int = View.NO_ID
        private set

    private var onCheckedChangeListener: OnCheckedChangeListener? = null

    private val buttonListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        if (isChecked) check(button.id)
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        onCheckedChangeListener = listener
    }

    /** Checks the RadioButton with [id] among the nested children and unchecks the others. */
    fun check(id: Int) {
        if (id == checkedRadioButtonId) return
        checkedRadioButtonId = id
        radioButtons(this).forEach { it.isChecked = it.id == id }
        onCheckedChangeListener?.onCheckedChanged(this, id)
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        radioButtons(child).forEach { button ->
            button.setOnCheckedChangeListener(buttonListener)
            if (button.isChecked) check(button.id)
        }
    }

    private fun radioButtons(view: View): List<RadioButton> = when (view) {
        is RadioButton -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { radioButtons(view.getChildAt(it)) }
        else -> emptyList()
    }
}
