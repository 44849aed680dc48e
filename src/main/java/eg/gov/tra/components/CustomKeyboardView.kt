package eg.gov.tra.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat

/**
 * The key pad of the verification screen.
 */
class CustomKeyboardView(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs)
