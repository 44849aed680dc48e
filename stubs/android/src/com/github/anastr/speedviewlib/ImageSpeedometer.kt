// Stand-in for speedviewlib's ImageSpeedometer (not served): a plain view so the speed-test layout
// inflates and binds; the app calls none of its members.
package com.github.anastr.speedviewlib

import android.content.Context
import android.util.AttributeSet
import android.view.View

class ImageSpeedometer(context: Context, attrs: AttributeSet?) : View(context, attrs)
