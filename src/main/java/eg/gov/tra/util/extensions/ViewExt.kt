package eg.gov.tra.util.extensions

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import eg.gov.tra.components.OnSingleClickListener

/**
 * For any Activity(Or Activity Sub) to hide Keyboard
 */
fun Activity.hideKeyboard() {
    // A new View stands in when nothing has focus, so a view is always passed.
    hideKeyboard(currentFocus ?: View(this))
}

/**
 * For any Fragment(Or Fragment Sub) to hide Keyboard
 */
fun Fragment.hideKeyboard() {
    // Does nothing while the fragment has no view or no activity.
    view?.let { v ->
        activity?.let {
            it.hideKeyboard(v)
        }
    }
}

/**
 * For any View(Or View Sub) to show with an animation
 */
fun View.animateIn(animation: Animation) {
    // A view that is already visible is not animated again.
    if (visibility == View.VISIBLE) return
    // clear last animation
    clearAnimation()
    // reset
    animation.reset()
    animation.startTime = 0
    // start show
    visibility = View.VISIBLE
    // The view is made visible first so the animation is drawn.
    startAnimation(animation)
}

/**
 * For any View(Or View Sub) margins to be changed dynamically
 */
fun ViewGroup.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    // Other layout params carry no margins, so nothing changes for them.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        (layoutParams as ViewGroup.MarginLayoutParams).setMargins(left, top, right, bottom)
        requestLayout()
    }
}

/**
 * For any EditText to listen for text changes
 */
fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    // Each call adds another watcher; earlier ones keep firing.
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

/**
 * To Disable spam click
 */
fun View.setOnSingleClickListener(l: View.OnClickListener) {
    setOnClickListener(OnSingleClickListener(l))
}

fun View.setOnSingleClickListener(l: (View) -> Unit) {
    setOnClickListener(OnSingleClickListener(l))
}

/**
 * Grid Span .has an "Odd" Line by dynamic specified span size
 */
fun Context.getSpannedGrid(spanCount: Int, minSpan: Int, itemCount: Int): GridLayoutManager {
    return GridLayoutManager(this, spanCount).apply {
        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // itemCount is fixed here, so the manager must be rebuilt when the count changes.
                // With spanCount 2, minSpan 1 and 5 items, only position 4 spans 2.
                return when (position == itemCount - 1 && itemCount % 2 != 0) {
                    true -> spanCount
                    else -> minSpan
                }
            }
        }
    }
}
