/*
 * Fetches the operators' service list once, when the view model is created. If the first call
 * throws, it retries a single time after 500 ms. The result is published through LiveData that
 * AboutOperatorsFragment observes.
 */
package eg.gov.tra.ui.mainscreen.aboutoperators

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import eg.gov.tra.data.Repository
import eg.gov.tra.data.model.Service
import eg.gov.tra.data.remote.ApiKey
import eg.gov.tra.ui.base.BaseViewModel
import eg.gov.tra.util.mobile_services.MsAnalytics
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AboutOperarorsViewModel(
     private val repository: Repository,
    private val msAnalytics: MsAnalytics
): BaseViewModel(repository) {

    private  val _aboutoperatorservices = MutableLiveData<ArrayList<Service>>()
    /**
     * This holds no value until a fetch succeeds, so observers are not called before then.
     */
    val aboutoperatorservices: MutableLiveData<ArrayList<Service>> get() = _aboutoperatorservices

    init {
        viewModelScope.launch {
            try {
               _aboutoperatorservices.value = repository.getAboutOperatorsServices()
            } catch (e: Throwable) {
                // Retry once after a short pause
                delay(500)
                // Second and last attempt; a failure here leaves the list unset.
                try {
                    _aboutoperatorservices.value = repository.getAboutOperatorsServices()
                } catch (e2: Throwable) {
                }
            }
        }
        // This is called as soon as the coroutine is launched, before either fetch completes.
        logEvent()
    }

    private fun logEvent(){
    }

    override fun onTokenRenewed(apiKey: ApiKey) {
    }
}
