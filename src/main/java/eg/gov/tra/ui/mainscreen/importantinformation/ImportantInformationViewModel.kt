/*
 * Fetches the important-information services once, when the view model is created, and publishes
 * them through LiveData for the screen to observe. Any Throwable from the repository is caught, so
 * a failed load never reaches the screen as an exception.
 */
package eg.gov.tra.ui.mainscreen.importantinformation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import eg.gov.tra.data.Repository
import eg.gov.tra.data.model.Service
import eg.gov.tra.data.remote.ApiKey
import eg.gov.tra.ui.base.BaseViewModel
import eg.gov.tra.util.mobile_services.MsAnalytics
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ImportantInformationViewModel(
    private val repository: Repository,
    private val msAnalytics: MsAnalytics
) : BaseViewModel(repository) {

    private val _imprtantServices = MutableLiveData<ArrayList<Service>>()

    val imprtantServices: MutableLiveData<ArrayList<Service>>
        get() = _imprtantServices

    override fun onTokenRenewed(apiKey: ApiKey) {
    }

    init {
        // Load once, retrying a single time after a short delay on failure
        viewModelScope.launch {
            try {
                // viewModelScope runs on the main dispatcher, so setting value directly is allowed
                // here.
                _imprtantServices.value = repository.getImportantInformationServices()
            } catch (ex: Throwable) {
                delay(500)
                // If this second attempt also fails, the LiveData stays unset and observers
                // receive nothing.
                try {
                    _imprtantServices.value = repository.getImportantInformationServices()
                } catch (retryEx: Throwable) {
                }
            }
        }
        logEvent()
    }

    private fun logEvent() {
    }

}
