package eg.gov.tra.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat

/**
 * The resend-code row of the verification screen.
 */
class ResendSmsView(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs)
