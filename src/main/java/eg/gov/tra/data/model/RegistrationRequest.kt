package eg.gov.tra.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * password is the encoded password, mobile the last ten digits; travels to the code screen in a Bundle.
 */
@Parcelize
data class RegistrationRequest(
    val email: String? = null,
    val username: String = "",
    val password: String = "",
    val mobile: String = ""
) : Parcelable
