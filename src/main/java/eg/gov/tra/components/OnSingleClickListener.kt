package eg.gov.tra.components

import android.os.SystemClock
import android.view.View

/**
 * Passes a click on to [listener] unless it comes within [MIN_CLICK_INTERVAL_MS] of the last click
 * passed on, so a double tap opens a screen only once.
 */
class OnSingleClickListener(private val listener: View.OnClickListener) : View.OnClickListener {

    constructor(listener: (View) -> Unit) : this(View.OnClickListener { listener(it) })

    private var lastClickTime: Long? = null

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTime
        if (last != null && now - last < MIN_CLICK_INTERVAL_MS) return
        lastClickTime = now
        listener.onClick(v)
    }

    companion object {
        private const val MIN_CLICK_INTERVAL_MS = 600L
    }
}
