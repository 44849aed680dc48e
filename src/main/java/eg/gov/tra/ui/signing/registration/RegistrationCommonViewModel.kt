/*
 * Sends the stored registration request and reports the outcome on a channel that screens read as
 * a flow. setRequestBody must come first; until then callRegistrationApi does nothing. While the
 * call runs, the loading channel carries true. On success, timeStamp becomes the current time, the
 * analytics event is logged, and RegistrationSuccess carries that time. On failure, the server's
 * message goes out as an Error. A renewed key resends the same body.
 */
package eg.gov.tra.ui.signing.registration

import androidx.lifecycle.viewModelScope
import eg.gov.tra.data.Repository
import eg.gov.tra.data.model.RegistrationRequest
import eg.gov.tra.data.remote.APIResult
import eg.gov.tra.data.remote.ApiKey
import eg.gov.tra.ui.base.BaseViewModel
import eg.gov.tra.util.AnalyticsConstants
import eg.gov.tra.util.mobile_services.MsAnalytics
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Sends the registration request set by [setRequestBody]; shared by the form and the code screen,
 * which resends it. [timeStamp] is when the code was last sent (0 when never).
 */
open class RegistrationCommonViewModel(
    private val repository: Repository,
    private val msAnalytics: MsAnalytics,
    protected var timeStamp: Long
) : BaseViewModel(repository) {

    private var requestBody: RegistrationRequest? = null

    /**
     * Buffered so results sent while no screen collects wait for one; through receiveAsFlow each
     * result reaches only one collector.
     */
    private val _registrationResultState = Channel<RegistrationResultState>(Channel.BUFFERED)
    val registrationResultState: Flow<RegistrationResultState>
        get() = _registrationResultState.receiveAsFlow()

    fun setRequestBody(body: RegistrationRequest) {
        requestBody = body
    }

    fun callRegistrationApi() {
        val body = requestBody ?: return
        viewModelScope.launch(handler) {
            _loading.trySend(true)
            val result = repository.registration(body)
            _loading.trySend(false)
            when (result) {
                is APIResult.Success -> {
                    timeStamp = System.currentTimeMillis()
                    msAnalytics.logEvents(AnalyticsConstants.EVENT_REGISTER, "Success")
                    _registrationResultState.trySend(RegistrationResultState.RegistrationSuccess(timeStamp))
                }
                is APIResult.Failure -> _registrationResultState.trySend(
                    RegistrationResultState.Error(error = result.error.errorMsg)
                )
            }
        }
    }

    /**
     * Sends the last request again under the renewed key.
     */
    override fun onTokenRenewed(apiKey: ApiKey) {
        callRegistrationApi()
    }
}
