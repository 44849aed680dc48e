package eg.gov.tra.components

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The key pad with its progress and result marks on the verification screen.
 */
class VerificationPinKeyboard(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
