package eg.gov.tra.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat

/**
 * The row of code digits of the verification screen.
 */
class VerificationCodeView(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs)
