/*
 * Loads the list of complaint services into LiveData when the view model is created, retrying the
 * fetch once if it throws, and records one analytics event per construction. Observers of
 * complainrvices see nothing until a load succeeds, since no value is set when both attempts fail.
 */
package eg.gov.tra.ui.mainscreen.complaints.complainfeature

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import eg.gov.tra.data.Repository
import eg.gov.tra.data.model.Service
import eg.gov.tra.data.remote.ApiKey
import eg.gov.tra.ui.base.BaseViewModel
import eg.gov.tra.util.mobile_services.MsAnalytics
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ComplaintViewModel(
    private val repository: Repository,
    private val msAnalytics: MsAnalytics
) : BaseViewModel(repository) {

    private val _complainrvices: MutableLiveData<ArrayList<Service>> = MutableLiveData()
    val complainrvices: MutableLiveData<ArrayList<Service>>
        get() = _complainrvices

    init {
        viewModelScope.launch {
            runCatching {
                // Setting value needs the main thread; viewModelScope runs on the main dispatcher,
                // so the result of the suspend call is set there.
                _complainrvices.value = repository.getComplainServices()
            }.let { result ->
                // Retry once after a short delay if the first load failed
                if (result.isFailure) {
                    delay(500)
                    // A second failure is caught as well and leaves the value unset.
                    runCatching { _complainrvices.value = repository.getComplainServices() }
                }
            }
        }
        logEvent()
    }

    override fun onTokenRenewed(apiKey: ApiKey) {
    }

    private fun logEvent() {
        msAnalytics.logEvents("ComplaintsLink", "ComplaintsLink")
    }

}
