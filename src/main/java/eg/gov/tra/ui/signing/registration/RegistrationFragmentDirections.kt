/*
 * Builds the navigation action from the registration screen to the verification screen, packing
 * time, blocked and the registration request into a Bundle under fixed string keys. Callers can
 * only obtain one through the companion factory, because the outer constructor and the data class
 * are both private.
 */
package eg.gov.tra.ui.signing.registration

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import eg.gov.tra.R
import eg.gov.tra.data.model.RegistrationRequest
import java.io.Serializable

class RegistrationFragmentDirections private constructor() {
  private data class ActionRegistrationFragmentToVerificationFragment(
    val time: Long = 0,
    val blocked: Boolean = false,
    val regRequestBody: RegistrationRequest? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_registration_fragment_to_verification_fragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putLong("time", this.time)
        result.putBoolean("blocked", this.blocked)
        // The type check runs by reflection each time the Bundle is built; if RegistrationRequest
        // is neither Parcelable nor Serializable, the regRequestBody key is left out of the Bundle
        // entirely.
        if (Parcelable::class.java.isAssignableFrom(RegistrationRequest::class.java)) {
          result.putParcelable("regRequestBody", this.regRequestBody as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RegistrationRequest::class.java)) {
          result.putSerializable("regRequestBody", this.regRequestBody as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionRegistrationFragmentToVerificationFragment(
      time: Long = 0,
      blocked: Boolean = false,
      regRequestBody: RegistrationRequest? = null
    ): NavDirections =
        ActionRegistrationFragmentToVerificationFragment(time, blocked, regRequestBody)
  }
}
