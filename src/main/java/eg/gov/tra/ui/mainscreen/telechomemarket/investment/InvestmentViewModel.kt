package eg.gov.tra.ui.mainscreen.telechomemarket.investment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import eg.gov.tra.data.Repository
import eg.gov.tra.data.model.Service
import eg.gov.tra.data.remote.ApiKey
import eg.gov.tra.ui.base.BaseViewModel
import eg.gov.tra.util.mobile_services.MsAnalytics
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InvestmentViewModel(
    private val repository: Repository,
    private val msAnalytics: MsAnalytics
) : BaseViewModel(repository) {

    private val _reporingService  = MutableLiveData<ArrayList<Service>>()

    init {
        // Load the services once and retry a single time after a short delay on failure
        viewModelScope.launch {
            // Both attempts are caught. If the retry after 500 ms also fails, the value stays
            // unset.
            val runCatching = runCatching { _reporingService.value = repository.getInvestmentServices() }
            if (runCatching.exceptionOrNull() != null) {
                delay(500)
                runCatching { _reporingService.value = repository.getInvestmentServices() }
            }
        }
        logEvent()
    }

    /**
     * Exposes the mutable instance. It holds no value until a load succeeds.
     */
    val reporingService: MutableLiveData<ArrayList<Service>> get() = _reporingService

    override fun onTokenRenewed(apiKey: ApiKey) {}

    private fun logEvent() {
    }
}
