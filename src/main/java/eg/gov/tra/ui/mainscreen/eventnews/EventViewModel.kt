/*
 * Loads the event-and-news service list once, when the view model is created, and publishes it
 * through LiveData for the screen to observe. The load runs in viewModelScope, so it stops if the
 * view model is cleared before it finishes.
 */
package eg.gov.tra.ui.mainscreen.eventnews

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import eg.gov.tra.data.Repository
import eg.gov.tra.data.model.Service
import eg.gov.tra.data.remote.ApiKey
import eg.gov.tra.ui.base.BaseViewModel
import eg.gov.tra.util.mobile_services.MsAnalytics
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EventViewModel(
        private val repository: Repository,
        private val msAnalytics: MsAnalytics
) : BaseViewModel(repository) {


    private val _eventandnewsServices = MutableLiveData<ArrayList<Service>>()
    /**
     * This returns the same mutable instance as the backing field, so an observer holding it could
     * also set the list.
     */
    val eventandnewsServices: MutableLiveData<ArrayList<Service>>
        get() = _eventandnewsServices


    init {
        viewModelScope.launch {
            // On failure, wait briefly and try once more
            runCatching {
                _eventandnewsServices.value =
                    repository.getEventAndNewsServices()
            }.onFailure {
                // A single retry, 500 ms after the first failure; a failed retry leaves the
                // list unset.
                delay(500)
                runCatching {
                    _eventandnewsServices.value =
                        repository.getEventAndNewsServices()
                }
            }

        }

        // This runs right after the load is launched. It does not wait for the list to arrive.
        logEvent()
    }

    private fun logEvent() {
    }

    override fun onTokenRenewed(apiKey: ApiKey) {
    }

}
