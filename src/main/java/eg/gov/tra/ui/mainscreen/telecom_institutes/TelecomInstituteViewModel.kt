/*
 * Loads the institute service list once, when the view model is created, and publishes it through
 * LiveData for the screen to observe. The request runs in viewModelScope, so it is cancelled when
 * the view model is cleared.
 */
package eg.gov.tra.ui.mainscreen.telecom_institutes

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import eg.gov.tra.data.Repository
import eg.gov.tra.data.model.Service
import eg.gov.tra.data.remote.ApiKey
import eg.gov.tra.ui.base.BaseViewModel
import eg.gov.tra.util.mobile_services.MsAnalytics
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TelecomInstituteViewModel(private val repository: Repository, private val msAnalytics: MsAnalytics) :
    BaseViewModel(repository) {

    /**
     * The getter returns the same instance as the private field, so observers see every value set
     * below.
     */
    val telecome_services: MutableLiveData<ArrayList<Service>>
        get() = _telecome_services

    private val _telecome_services: MutableLiveData<ArrayList<Service>> = MutableLiveData()
    override fun onTokenRenewed(apiKey: ApiKey) {
    }

    init {

        // Only one retry is made. If the second call also throws, the exception is dropped
        // and the LiveData is never set.
        viewModelScope.launch {
            try {
                // viewModelScope runs on the main dispatcher, so setting value directly rather
                // than using postValue is allowed here.
                _telecome_services.value = repository.getInstutiteServices()
            } catch (e: Throwable) {
                // retry once after a short pause
                delay(500)
                try {
                    _telecome_services.value = repository.getInstutiteServices()
                } catch (retryError: Throwable) {
                    // A cancellation is rethrown so that clearing the view model still stops the
                    // coroutine instead of the error being swallowed.
                    if (retryError is CancellationException) throw retryError
                }
            }
        }
        logEvent()
    }

    private fun logEvent() {

    }

}
