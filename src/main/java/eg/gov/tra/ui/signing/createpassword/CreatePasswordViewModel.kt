/*
 * Checks the two password fields and, once every check passes, sends the encoded password to the
 * repository along with the number and verification key. Form errors and request outcomes go out
 * on two separate buffered channels exposed as flows, and loading state is toggled around the
 * request.
 */
package eg.gov.tra.ui.signing.createpassword

import androidx.lifecycle.viewModelScope
import eg.gov.tra.data.Repository
import eg.gov.tra.data.model.ChangePasswordRequest
import eg.gov.tra.data.model.CodeVerificationResult
import eg.gov.tra.data.remote.APIResult
import eg.gov.tra.data.remote.ApiKey
import eg.gov.tra.ui.base.BaseViewModel
import eg.gov.tra.util.extensions.isValidPassword
import eg.gov.tra.util.extensions.toPwEncoded
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class CreatePasswordViewModel(
    val repository: Repository
) : BaseViewModel(repository) {

    /**
     * receiveAsFlow hands each value to only one collector, and trySend on a buffered channel does
     * not suspend, so events queue until the screen collects them.
     */
    private val _changePasswordFormState = Channel<CreatePasswordFormState>(Channel.BUFFERED)
    val changePasswordFormState: Flow<CreatePasswordFormState>
        get() = _changePasswordFormState.receiveAsFlow()

    private val _changePasswordResult = Channel<CreatePasswordResponseState>(Channel.BUFFERED)
    val changePasswordResult: Flow<CreatePasswordResponseState>
        get() = _changePasswordResult.receiveAsFlow()

    fun verifyPassword(password: String, confirmPassword: String, number: String, verificationKey: String) {
        // The first failing check wins and stops the rest; for example, a blank password with a
        // blank confirmation yields only PasswordEmpty.
        when {
            password.trim().isEmpty() -> {
                _changePasswordFormState.trySend(CreatePasswordFormState.PasswordEmpty)
            }
            !password.isValidPassword() -> {
                _changePasswordFormState.trySend(CreatePasswordFormState.PasswordError)
            }
            confirmPassword.trim().isEmpty() -> {
                _changePasswordFormState.trySend(CreatePasswordFormState.ConfirmedPasswordEmpty)
            }
            // Trim only decides emptiness; the match here is exact, so a trailing space in one
            // field gives ConfirmedPasswordError.
            confirmPassword != password -> {
                _changePasswordFormState.trySend(CreatePasswordFormState.ConfirmedPasswordError)
            }
            else -> {
                changePassword(verificationKey, password, number)
            }
        }
    }

    fun changePassword(verificationKey: String, password: String, number: String): Job = viewModelScope.launch(handler) {
        _loading.trySend(true)

        val request = ChangePasswordRequest(
            verificationKey,
            password.toPwEncoded(),
            number
        )

        val result = repository.changePassword(request)

        _loading.trySend(false)

        // A result that is neither Success nor Failure sends no outcome.
        if (result is APIResult.Success) {
            _changePasswordResult.trySend(CreatePasswordResponseState.Success)

        } else if (result is APIResult.Failure) {
            val state = onChangePasswordError(result)
            _changePasswordResult.trySend(state)
        }
    }

    // Error code 24014 means the verification key was rejected
    private fun onChangePasswordError(response: APIResult.Failure<CodeVerificationResult>): CreatePasswordResponseState {
        return if (response.error.code == 24014) {
            CreatePasswordResponseState.InvalidKey
        } else {
            CreatePasswordResponseState.Error
        }
    }

    /**
     * Token renewal triggers no action in this view model.
     */
    override fun onTokenRenewed(apiKey: ApiKey) {}
}
