/*
 * Loads the About NTRA service list from the repository when the view model is created and exposes
 * it as LiveData for a screen to observe. If the first fetch throws, it waits 500 ms and tries
 * once more. Both attempts run in viewModelScope, so clearing the view model cancels the work.
 */
package eg.gov.tra.ui.mainscreen.aboutntra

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

class AboutNtraViewModel(
        private val repository: Repository,
        private val msAnalytics: MsAnalytics
): BaseViewModel(repository) {

    private val _aboutNtraAervices = MutableLiveData<ArrayList<Service>>()
    val aboutNtraservices: MutableLiveData<ArrayList<Service>> get() = _aboutNtraAervices

    init {
        viewModelScope.launch {
            try {
                _aboutNtraAervices.value = repository.getAboutNtraServices()
            } catch (e: Throwable) {
                // Retry once after a short pause
                delay(500)
                // Only one retry; if this call also throws, the list is left unset.
                try {
                    _aboutNtraAervices.value = repository.getAboutNtraServices()
                } catch (retryError: Throwable) {
                    // Cancellation is rethrown so the coroutine can stop when the scope is
                    // cancelled, while other failures are ignored.
                    if (retryError is CancellationException) throw retryError
                }
            }
        }
        // This runs right after launch returns, so it does not wait for the list to load.
        logEvent()
    }

    private fun logEvent(){
    }

    override fun onTokenRenewed(apiKey: ApiKey) {
    }
}
