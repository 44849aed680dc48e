/*
 * Provides the navigation action from OTP verification to the success screen, carrying which
 * parent screen started the flow. Callers use the companion factory, which defaults parent to
 * IParentScreen.Registration and returns the action as NavDirections. The private constructor
 * leaves that factory as the only entry point.
 */
package eg.gov.tra.ui.signing.registration.verifyOtp

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import eg.gov.tra.R
import eg.gov.tra.ui.signing.IParentScreen
import java.io.Serializable

class VerifyRegistrationOTPFragmentDirections private constructor() {
    private data class ActionVerificationFragmentToSuccessFragment(
        val parent: IParentScreen = IParentScreen.Registration
    ) : NavDirections {
        override val actionId: Int = R.id.action_verification_fragment_to_success_fragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The "parent" key is filled only if IParentScreen is Parcelable or Serializable;
                // otherwise the success screen receives an empty bundle.
                if (Parcelable::class.java.isAssignableFrom(IParentScreen::class.java)) {
                    result.putParcelable("parent", this.parent as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(IParentScreen::class.java)) {
                    result.putSerializable("parent", this.parent as Serializable)
                }
                return result
            }
    }

    companion object {
        fun actionVerificationFragmentToSuccessFragment(parent: IParentScreen =
                IParentScreen.Registration): NavDirections =
                ActionVerificationFragmentToSuccessFragment(parent)
    }
}
