package eg.gov.tra.ui.signing.registration

/**
 * Registration result: success, rate limit, already registered or failure.
 */
sealed class RegistrationResultState {
    data class RegistrationSuccess(val timeStamp: Long) : RegistrationResultState()
    data class RateLimited(val timeStamp: Long) : RegistrationResultState()
    object AlreadyRegistered : RegistrationResultState()
    /**
     * Both fields default to null, so an Error may carry an errorID, a message, both or neither.
     */
    data class Error(val errorID: Int? = null, val error: String? = null) : RegistrationResultState()
}
