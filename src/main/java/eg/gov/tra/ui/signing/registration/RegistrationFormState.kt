/*
 * Five data subclasses each name one field error and carry a nullable Int stringID; ValidData, a
 * singleton object, is the only state with no payload.
 */
package eg.gov.tra.ui.signing.registration

/**
 * Data validation state of the registration form.
 */
sealed class RegistrationFormState {
    data class UsernameError(val stringID: Int?) : RegistrationFormState()
    data class PasswordError(val stringID: Int?) : RegistrationFormState()
    data class ConfirmedPasswordError(val stringID: Int?) : RegistrationFormState()
    data class MobileNumberError(val stringID: Int?) : RegistrationFormState()
    data class EmailError(val stringID: Int?) : RegistrationFormState()
    object ValidData : RegistrationFormState()
}
