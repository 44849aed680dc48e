/*
 * Builds the navigation action from the OTP verification screen to the results screen, with the
 * query response as its only argument. Callers get a NavDirections from the companion factory. The
 * private data class supplies the action ID and packs the response into a new Bundle each time
 * arguments is read.
 */
package eg.gov.tra.ui.mainscreen.users.mynumbers.verifyOtp

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import eg.gov.tra.R
import eg.gov.tra.data.model.QueryMyNumbersResponse
import java.io.Serializable

class VerifyMyNumbersOTPFragmentDirections private constructor() {
    private data class ActionMyNumbersVerificationFragmentToMyNumbersResult(
        val myNumbers: QueryMyNumbersResponse
    ) : NavDirections {
        override val actionId: Int = R.id.action_my_numbers_verification_fragment_to_my_numbers_result

        override val arguments: Bundle
            get() {
                val __result = Bundle()
                // Parcelable is tried first, then Serializable, both checked against the declared
                // class. If neither applies, every read of arguments throws
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(QueryMyNumbersResponse::class.java)) {
                    __result.putParcelable("my_numbers", this.myNumbers as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(QueryMyNumbersResponse::class.java)) {
                    __result.putSerializable("my_numbers", this.myNumbers as Serializable)
                } else {
                    throw UnsupportedOperationException(QueryMyNumbersResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return __result
            }
    }

    companion object {
        fun actionMyNumbersVerificationFragmentToMyNumbersResult(myNumbers: QueryMyNumbersResponse):
                NavDirections = ActionMyNumbersVerificationFragmentToMyNumbersResult(myNumbers)
    }
}
