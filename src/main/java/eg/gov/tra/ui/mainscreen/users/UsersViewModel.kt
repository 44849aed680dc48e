/*
 * Loads the signed-in user's services from the repository once, when the view model is created,
 * and publishes them through LiveData. It also forwards analytics events, each tagged as
 * "Success".
 */
package eg.gov.tra.ui.mainscreen.users

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import eg.gov.tra.data.Repository
import eg.gov.tra.data.model.Service
import eg.gov.tra.data.remote.ApiKey
import eg.gov.tra.ui.base.BaseViewModel
import eg.gov.tra.util.mobile_services.MsAnalytics
import kotlinx.coroutines.launch

class UsersViewModel(
    private val repository: Repository,
    private val msAnalytics: MsAnalytics
) : BaseViewModel(repository) {

    /**
     * The getter hands out this same mutable object, so observers and anyone holding it share one
     * value.
     */
    private val _userServices: MutableLiveData<ArrayList<Service>> = MutableLiveData()
    val userServices get() = _userServices

    init {
        // viewModelScope runs on the main dispatcher, which lets the result be assigned through
        // value. The job is cancelled if the view model is cleared first.
        viewModelScope.launch {
            _userServices.value = repository.getUserServices()
        }
    }

    fun logEvent(eventName: String) {
        msAnalytics.logEvents(eventName, "Success")
    }

    /**
     * A renewed token triggers no reload, so the services keep whatever result the initial fetch
     * produced.
     */
    override fun onTokenRenewed(apiKey: ApiKey) {}
}
