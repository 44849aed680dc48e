/*
 * Validates the registration form fields in a fixed order and publishes the first failing check,
 * or ValidData, as a RegistrationFormState through a buffered channel. When every check passes, it
 * builds a RegistrationRequest for the inherited request flow. The UI collects
 * registrationFormState to show errors. register reuses the same validation, then calls
 * setRequestBody and callRegistrationApi in that order, so the body is in place before the call.
 */
package eg.gov.tra.ui.signing.registration

import androidx.lifecycle.viewModelScope
import eg.gov.tra.R
import eg.gov.tra.data.Repository
import eg.gov.tra.data.model.RegistrationRequest
import eg.gov.tra.util.extensions.isValidEgpMobileNo
import eg.gov.tra.util.extensions.isValidEmail
import eg.gov.tra.util.extensions.isValidPassword
import eg.gov.tra.util.extensions.isValidUserName
import eg.gov.tra.util.extensions.toPwEncoded
import eg.gov.tra.util.extensions.toValidEgpMobileNo
import eg.gov.tra.util.mobile_services.MsAnalytics
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class RegistrationViewModel(repository: Repository, private val msAnalytics: MsAnalytics) :
    RegistrationCommonViewModel(repository, msAnalytics, 0L) {

    /**
     * Buffered so that send rarely suspends; receiveAsFlow hands each sent state to a single
     * collector once, so the same error sent twice is still delivered twice.
     */
    private val _registrationFormState = Channel<RegistrationFormState>(Channel.BUFFERED)

    val registrationFormState: Flow<RegistrationFormState>
        get() = _registrationFormState.receiveAsFlow()

    fun register(
        username: String,
        mobileNo: String,
        email: String,
        pw: String,
        confirmedPw: String,
    ) {
        // Uses the default isUI=false, so empty required fields publish a required error instead
        // of returning silently. If the number passes validation but toValidEgpMobileNo returns
        // null, no request body is set and no call is made.
        if (registrationDataChanged(username, mobileNo, email, pw, confirmedPw))
            mobileNo.toValidEgpMobileNo()?.let {
                // An empty email is sent as null because email is optional; the password is passed
                // through toPwEncoded, and the mobile number is the converted value rather than
                // the raw input.
                setRequestBody(
                    RegistrationRequest(
                        if (email.isEmpty()) null else email,
                        username,
                        pw.toPwEncoded(),
                        it
                    )
                )
                callRegistrationApi()
            }
    }

    /**
     * Validates the form fields, publishes the resulting state and returns whether all data is valid.
     * With [isUI] set, empty required fields return false without publishing an error.
     */
    fun registrationDataChanged(
        username: String,
        mobileNo: String,
        email: String,
        pw: String,
        confirmedPw: String,
        isUI: Boolean = false
    ):
            Boolean {
        // Checks run top to bottom and the first match wins, so at most one error is published per
        // call: username, then mobile, email, password, confirmation. Example: a blank username
        // combined with a bad email publishes only UsernameError(registration_required).
        val state = when {
            username.trim().isEmpty() -> {
                when (isUI) {
                    // Returning here skips the publish below, so the UI can validate with
                    // isUI=true while typing without flagging fields left empty; non-empty invalid
                    // values are still published even with isUI set.
                    true -> return false
                    false -> RegistrationFormState.UsernameError(R.string.registration_required)
                }
            }
            !username.isValidUserName() -> RegistrationFormState.UsernameError(R.string.registration_invalid_username)
            mobileNo.trim().isEmpty() -> {
                when (isUI) {
                    true -> return false
                    false -> RegistrationFormState.MobileNumberError(R.string.registration_required)
                }
            }
            !mobileNo.isValidEgpMobileNo() ->
                RegistrationFormState.MobileNumberError(R.string.registration_invalid_mobile_no)
            // Email is optional, so an empty string skips validation; a whitespace-only value is
            // not empty and still goes through isValidEmail.
            email.isNotEmpty() && !email.isValidEmail() ->
                RegistrationFormState.EmailError(R.string.registration_invalid_email)
            pw.trim().isEmpty() -> {
                when (isUI) {
                    true -> return false
                    false -> RegistrationFormState.PasswordError(R.string.registration_required)
                }
            }
            !pw.isValidPassword() -> RegistrationFormState.PasswordError(R.string.registration_invalid_pw)
            confirmedPw.trim().isEmpty() -> {
                when (isUI) {
                    true -> return false
                    false -> RegistrationFormState.ConfirmedPasswordError(R.string.registration_required)
                }
            }
            // Compared untrimmed, so "abc " and "abc" count as a mismatch even though the
            // emptiness checks above trim.
            confirmedPw != pw -> RegistrationFormState.ConfirmedPasswordError(R.string.registration_invalid_confirmed_pw)
            else -> RegistrationFormState.ValidData
        }
        // The send runs in a coroutine, so the result below is returned before collectors
        // necessarily see the state.
        viewModelScope.launch {
            _registrationFormState.send(state)
        }
        return state == RegistrationFormState.ValidData
    }
}
