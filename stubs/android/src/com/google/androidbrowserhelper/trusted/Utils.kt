// Stand-in for androidbrowserhelper's Utils (not served): only convertDrawableToBitmap, which draws a
// drawable resource into a new bitmap (null when the resource can't be had).
package com.google.androidbrowserhelper.trusted

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat

object Utils {

    @JvmStatic
    fun convertDrawableToBitmap(context: Context, drawableId: Int): Bitmap? {
        val drawable = try {
            ContextCompat.getDrawable(context, drawableId)
        } catch (e: Resources.NotFoundException) {
            null
        } ?: return null
        val width = drawable.intrinsicWidth.coerceAtLeast(1)
        val height = drawable.intrinsicHeight.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(bitmap))
        return bitmap
    }
}
