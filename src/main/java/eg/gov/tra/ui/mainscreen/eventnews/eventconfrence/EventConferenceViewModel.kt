/*
 * Loads the event-conference service list once, when the view model is created, and exposes it as
 * LiveData for the screen to observe. The load runs in viewModelScope, so it ends with the view
 * model. A failed load is retried once after 500 ms, and if the retry also fails the LiveData is
 * never set, so observers get no value at all.
 */
package eg.gov.tra.ui.mainscreen.eventnews.eventconfrence

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import eg.gov.tra.data.Repository
import eg.gov.tra.data.model.Service
import eg.gov.tra.data.remote.ApiKey
import eg.gov.tra.ui.base.BaseViewModel
import eg.gov.tra.util.mobile_services.MsAnalytics
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EventConferenceViewModel(
    private val repository: Repository,
    private val msAnalytics: MsAnalytics
) : BaseViewModel(repository) {

    private val _eventConferenceServices = MutableLiveData<ArrayList<Service>>()
    /**
     * The getter returns the backing MutableLiveData itself, so outside code can also set values
     * on it.
     */
    val eventConferenceServices: MutableLiveData<ArrayList<Service>>
        get() = _eventConferenceServices

    init {
        viewModelScope.launch {
            try {
                _eventConferenceServices.value = repository.getEventConferneceServices()
            } catch (ex: Throwable) {
                // Retry once after a short pause
                delay(500)
                try {
                    _eventConferenceServices.value = repository.getEventConferneceServices()
                } catch (retryEx: Throwable) {
                    // Leave the list unset if the retry also fails
                }
            }
        }
        logEvent()
    }

    private fun logEvent(){}

    override fun onTokenRenewed(apiKey: ApiKey) {}
}
