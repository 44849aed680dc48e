package eg.gov.tra.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat

/**
 * A titled outlined text field of the password and profile screens.
 */
class TitleOutlinedBox(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs)
