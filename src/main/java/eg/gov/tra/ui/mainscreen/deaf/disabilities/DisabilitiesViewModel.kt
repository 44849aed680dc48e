/*
 * Holds the disability services list for a screen to observe, fetched from the repository once
 * when the view model is created.
 */
package eg.gov.tra.ui.mainscreen.deaf.disabilities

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

class DisabilitiesViewModel(
    private val repository: Repository,
    private val msAnalytics: MsAnalytics
) : BaseViewModel(repository) {

    /**
     * Stays without a value until a fetch succeeds, so observers get nothing if both attempts
     * fail.
     */
    private val _disabilitieservices = MutableLiveData<ArrayList<Service>>()
    val disabilitieservices: MutableLiveData<ArrayList<Service>>
        get() = _disabilitieservices

    init {
        // Load once, retrying a single time after a short pause on failure
        viewModelScope.launch {
            try {
                _disabilitieservices.value = repository.getDisabilitiesServices()
            } catch (e: Throwable) {
                // Cancellation of the first attempt is caught here too, but delay then throws
                // again because the scope is already cancelled.
                delay(500)
                try {
                    _disabilitieservices.value = repository.getDisabilitiesServices()
                } catch (retryError: Exception) {
                    // A failed retry is dropped and the list stays unset; cancellation is rethrown
                    // so the coroutine still ends as cancelled.
                    if (retryError is CancellationException) throw retryError
                }
            }
        }
    }

    override fun onTokenRenewed(apiKey: ApiKey) {
    }
}
