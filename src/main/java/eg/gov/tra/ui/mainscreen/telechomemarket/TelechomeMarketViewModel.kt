/*
 * Loads the telecom market services once, when the view model is created, and keeps them in a
 * LiveData. Callers get that LiveData through the getter. If the first load throws, it waits 500
 * ms and tries once more. If the retry also fails, the LiveData has no value. Analytics events
 * pass straight through to msAnalytics.
 */
package eg.gov.tra.ui.mainscreen.telechomemarket

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import eg.gov.tra.data.Repository
import eg.gov.tra.data.model.Service
import eg.gov.tra.data.remote.ApiKey
import eg.gov.tra.ui.base.BaseViewModel
import eg.gov.tra.util.mobile_services.MsAnalytics
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TelechomeMarketViewModel(
    private val repository: Repository,
    private val msAnalytics: MsAnalytics
) : BaseViewModel(repository) {

    private val _telecomemarket_services = MutableLiveData<ArrayList<Service>>()

    init {
        viewModelScope.launch {
            // This first call is wrapped, and so is the retry below.
            val result = runCatching {
                _telecomemarket_services.value = repository.getTelecomeMarketServices()
            }
            // Retry once after a short pause if the first load failed
            if (result.isFailure) {
                delay(500)
                runCatching {
                    _telecomemarket_services.value = repository.getTelecomeMarketServices()
                }
            }
        }
    }

    /**
     * Returns the mutable LiveData itself, so callers can also set its value.
     */
    fun getTelecomemarket_services(): MutableLiveData<ArrayList<Service>> {
        return _telecomemarket_services
    }

    /**
     * Token renewal does nothing in this view model.
     */
    override fun onTokenRenewed(apiKey: ApiKey) {}

    fun logEvent(event: String) {
        // Every event is logged with "Success" as its second argument.
        msAnalytics.logEvents(event, "Success")
    }
}
