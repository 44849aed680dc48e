package eg.gov.tra.data.model

/**
 * password is the encoded password.
 */
data class ChangePasswordRequest(
    val verificationKey: String = "",
    val password: String = "",
    val number: String = ""
)
