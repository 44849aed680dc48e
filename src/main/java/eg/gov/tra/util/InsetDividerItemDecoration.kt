/*
 * Draws a thin line in colorPrimary under RecyclerView rows. Each frame, onDraw walks the attached
 * children and skips the last one and any whose child index is listed in escapes. getItemOffsets
 * reserves dividerHeight pixels below every item, and onDraw paints the line into that reserved
 * strip.
 */
package eg.gov.tra.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import eg.gov.tra.R
import kotlin.math.roundToInt

/**
 * escapes holds indices into the parent's attached children, not adapter positions, so the rows it
 * skips change as the list scrolls. leftPadding is in dp.
 */
class InsetDividerItemDecoration(
    private val context: Context,
    private val escapes: ArrayList<Int> = arrayListOf(),
    private val leftPadding: Int = 0
) : RecyclerView.ItemDecoration() {

    private val divider: ColorDrawable? = ColorDrawable(ContextCompat.getColor(context, R.color.colorPrimary))
    private val bounds: Rect = Rect()
    // A ColorDrawable reports an intrinsic height of -1, so the line is at least one pixel thick.
    private val dividerHeight: Int = divider?.intrinsicHeight?.coerceAtLeast(1) ?: 0

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null) {
            return
        }

        canvas.save()
        val left: Int
        val right: Int

        // leftPadding only takes effect when the list clips to its padding. For example, 16 dp on
        // a 2.0-density screen starts the line at 32 px. Otherwise the line spans the full width.
        if (parent.clipToPadding) {
            left = getValueInDP(context, leftPadding)
            right = parent.width - parent.paddingRight
            canvas.clipRect(left, parent.paddingTop, right,
                parent.height - parent.paddingBottom)
        } else {
            right = parent.width
            left = 0
        }


        // No divider is drawn after the last visible child
        val childCount = parent.childCount - 1
        for (i in 0 until childCount) {
            if (!escapes.contains(i)) {
                val child = parent.getChildAt(i)
                parent.getDecoratedBoundsWithMargins(child, bounds)

                // Adding translationY makes the line follow a row while an item animation moves
                // it.
                val bottom = bounds.bottom + child.translationY.roundToInt()
                // The line fills the bottom dividerHeight pixels of the decorated bounds, the same
                // strip getItemOffsets reserves.
                val top = bottom - dividerHeight
                divider?.setBounds(left, top, right, bottom)
                divider?.draw(canvas)
            }
        }
        canvas.restore()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (divider == null) {
            outRect.set(0, 0, 0, 0)
            return
        }
        // Every row gets this bottom offset, including the last row and rows listed in escapes, so
        // their spacing stays even.
        outRect.set(0, 0, 0, dividerHeight)
    }

    private fun getValueInDP(context: Context, value: Int): Int {
        // applyDimension returns a float and toInt() drops the fraction, so 3 dp at 1.5 density
        // gives 4.5 and then 4 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics).toInt()
    }
}
