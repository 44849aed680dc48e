/*
 * A dialog that sizes itself to 90% of the screen width with wrap-content height, a rounded
 * background and a custom animation, plus a builder that attaches a caller-supplied view as its
 * content.
 */
package eg.gov.tra.ui.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import eg.gov.tra.R

open class BasePopAlertDialog(context: Context) : AppCompatDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.let {
            // Example: on a 1080-pixel-wide display this gives 972 pixels; the cast truncates any
            // fraction.
            val width = (it.context.resources.displayMetrics.widthPixels * 0.9).toInt()
            it.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setBackgroundDrawable(ContextCompat.getDrawable(it.context, R.drawable.rounded_corner_16dp))
            it.setWindowAnimations(R.style.Dialog_Theme_Animation)
        }
    }

    class Builder(val context: Context) {

        private lateinit var view: View
        private lateinit var dialog: BasePopAlertDialog

        fun setView(view: View): Builder {
            this.view = view
            return this
        }

        /**
         * setView must be called first, since reading the unset lateinit view throws.
         */
        fun create(): BasePopAlertDialog {
            dialog = BasePopAlertDialog(context)
            dialog.setContentView(view)
            return dialog
        }
    }
}
