/*
 * Validates one or two IMEI numbers, then checks them through the repository. Form errors and
 * query results reach the UI through two buffered channels, exposed as flows. validateImeiNumber
 * is the entry point: only when the first IMEI is present and long enough, and the optional second
 * one is empty or long enough, are the numbers stored and the check launched. imeiCheck raises the
 * inherited loading flag around the repository call, then maps the response status onto an
 * ImeiResultState. The stored numbers let onTokenRenewed repeat the last check.
 */
package eg.gov.tra.ui.mainscreen.ceirscreen

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import eg.gov.tra.R
import eg.gov.tra.data.Repository
import eg.gov.tra.data.model.ImeiCheckRequest
import eg.gov.tra.data.remote.APIResult
import eg.gov.tra.data.remote.ApiKey
import eg.gov.tra.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CeirViewModel @Inject constructor(private val repository: Repository) : BaseViewModel(repository) {

    private var imei: String? = null
    private var imei2: String? = null

    /**
     * Buffered, so the non-suspending trySend calls can queue events until the screen collects
     * them. With receiveAsFlow, each event reaches only one collector.
     */
    private val _formState = Channel<ImeiFormState>(Channel.BUFFERED)
    val formState: Flow<ImeiFormState>
        get() = _formState.receiveAsFlow()

    private val _queryResultState = Channel<ImeiResultState>(Channel.BUFFERED)
    val queryResultState: Flow<ImeiResultState>
        get() = _queryResultState.receiveAsFlow()

    fun validateImeiNumber(imei: String?, imei2: String?) {
        when {
            imei.isNullOrBlank() -> _formState.trySend(ImeiFormState.ImeiError(R.string.registration_required))
            // Only the length is checked here, as a minimum. A 10-character value is rejected,
            // while 16 characters pass.
            imei.length < 15 -> _formState.trySend(ImeiFormState.ImeiError(R.string.ceir_screen_imei_invalid))
            (imei2 != null && imei2.isNotEmpty() && imei2.length < 15) -> _formState.trySend(ImeiFormState.SecondImeiError(R.string.ceir_screen_imei_invalid))
            else -> {
                this.imei = imei
                this.imei2 = imei2
                imeiCheck(imei, imei2)
            }
        }
    }

    private fun imeiCheck(imei: String, imei2: String?) {
        viewModelScope.launch(handler) {
            _loading.trySend(true)
            val result = repository.imeiCheck(ImeiCheckRequest(imei, imei2))
            // Loading is cleared before the result is mapped, so both branches below leave the
            // spinner off.
            _loading.trySend(false)
            when (result) {
                is APIResult.Failure -> _queryResultState.trySend(ImeiResultState.Error(result.error.errorMsg ?: ""))
                is APIResult.Success -> {
                    // Code 1 also carries the CEIR link, 5 and 6 become device statuses, and 2–4
                    // show the server message. Any other code reports an empty error message.
                    when (result.body.status.code) {
                        "1" -> _queryResultState.trySend(ImeiResultState.Unregistered(R.string.ceir_screen_imei_status_unregistered, result.body.ceirLink))
                        "5" -> _queryResultState.trySend(ImeiResultState.DeviceCheck(R.string.ceir_screen_imei_status_registered))
                        "6" -> _queryResultState.trySend(ImeiResultState.DeviceCheck(R.string.ceir_screen_imei_status_blacklisted))
                        "2", "3", "4" -> _queryResultState.trySend(ImeiResultState.Error(result.body.status.message ?: ""))
                        else -> _queryResultState.trySend(ImeiResultState.Error(""))
                    }
                }
            }
        }
    }

    override fun onTokenRenewed(apiKey: ApiKey) {
        // The stored imei is null until a validation has passed, so a token renewal before any
        // check retries nothing.
        this.imei?.let { imeiCheck(it, this.imei2) }
    }
}
