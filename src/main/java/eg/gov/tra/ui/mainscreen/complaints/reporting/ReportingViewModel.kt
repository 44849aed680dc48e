package eg.gov.tra.ui.mainscreen.complaints.reporting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import eg.gov.tra.data.Repository
import eg.gov.tra.data.model.Service
import eg.gov.tra.data.remote.ApiKey
import eg.gov.tra.ui.base.BaseViewModel
import eg.gov.tra.util.mobile_services.MsAnalytics
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReportingViewModel(
  private val repository: Repository,
  private val msAnalytics: MsAnalytics
) :
    BaseViewModel(repository) {
  private val _reporingService = MutableLiveData<ArrayList<Service>>()
  val reporingService: MutableLiveData<ArrayList<Service>> get() = _reporingService

  private fun logEvent() {
  }

  override fun onTokenRenewed(apiKey: ApiKey) {

  }

  init {
    // Load the services once; on failure wait briefly and retry a single time
    viewModelScope.launch {
      runCatching {
        _reporingService.value = repository.getReportingServices()
      }.onFailure {
        delay(500)
        // If the retry also fails, the LiveData is left unset.
        runCatching { _reporingService.value = repository.getReportingServices() }
      }
    }
    logEvent()
  }
}
