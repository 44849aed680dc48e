/*
 * Loads accredited telecom-institute centers for one search mode and exposes the outcome as
 * LiveData. The constructor's option picks, in init and again in onTokenRenewed, whether to query
 * the repository by area id or by coordinates; any other option loads nothing. Each query first
 * posts a Running or Refreshing networking state. It then maps the APIResult into both a
 * networking state and an AccreditedResultState, so observers of either see the same success or
 * error.
 */
package eg.gov.tra.ui.mainscreen.telecom_institutes.accredited.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import eg.gov.tra.data.Repository
import eg.gov.tra.data.model.BranchesGovResponse
import eg.gov.tra.data.remote.APIResult
import eg.gov.tra.data.remote.ApiKey
import eg.gov.tra.data.remote.FailureException
import eg.gov.tra.ui.base.BaseViewModel
import eg.gov.tra.ui.mainscreen.telecom_institutes.accredited.AreaWrapperAccredited
import eg.gov.tra.ui.mainscreen.telecom_institutes.accredited.LocationWrapperAccredited
import eg.gov.tra.ui.mainscreen.telecom_institutes.accredited.SearchAccreditedOption
import eg.gov.tra.util.NetworkingState
import kotlinx.coroutines.launch

class AccreditedDetailsViewModel(private val repository: Repository,
                                 private val option: SearchAccreditedOption,
                                 private val operator: String,
                                 private val area: AreaWrapperAccredited?,
                                 private val location: LocationWrapperAccredited?
                                 ) : BaseViewModel(repository) {

    /**
     * Holds the latest query outcome, set with postValue so it can be updated from inside the
     * launched coroutine.
     */
    private val _instituteCenters = MutableLiveData<AccreditedResultState>()

    init {
        when(option){
            SearchAccreditedOption.Area-> gettelecomInstituteByArea()
            SearchAccreditedOption.Location-> getTelecomInstituteByLocation()
            else -> Unit
        }

    }

    val instituteCenters : MutableLiveData<AccreditedResultState>
        get() = _instituteCenters


    /**
     * Pass isRefreshing = true for a refresh so the first posted state is Refreshing rather than
     * Running; location must be non-null, or the !! below throws inside the coroutine.
     */
    fun getTelecomInstituteByLocation(isRefreshing: Boolean = false){
        viewModelScope.launch (handler){
            _networkingState.postValue(if (isRefreshing) NetworkingState.Refreshing else NetworkingState.Running)
            val result = repository.telecomInstituteByLocation(location!!.lat, location!!.lng)
            when(result) {
                is APIResult.Failure -> {
                    // A failure becomes an UnknownException with code -1 carrying the server's
                    // errorMsg, posted to both LiveData so either observer sees the error.
                    _networkingState.postValue(NetworkingState.Error(FailureException.UnknownException(result.error.errorMsg ,-1)))
                    _instituteCenters.postValue(AccreditedResultState.Error(FailureException.UnknownException(result.error.errorMsg ,-1)))
                }
                is APIResult.Success -> {
                    _networkingState.postValue(NetworkingState.Success)
                    // The success body is cast to BranchesGovResponse, and any other body type
                    // throws ClassCastException here.
                    _instituteCenters.postValue(AccreditedResultState.Success(result.body
                            as BranchesGovResponse))
                }
            }
        }
    }

    fun gettelecomInstituteByArea(isRefreshing: Boolean = false){
        viewModelScope.launch(handler) {
            _networkingState.postValue(if (isRefreshing) NetworkingState.Refreshing else NetworkingState.Running)
            // Both area and its govId must be non-null, or this throws before any request is made.
            val result = repository.telecomInstituteByArea(area?.govId!!)
            when(result) {
                is APIResult.Failure -> {
                    _networkingState.postValue(NetworkingState.Error(FailureException.UnknownException(result.error.errorMsg ,-1)))
                    _instituteCenters.postValue(AccreditedResultState.Error(FailureException.UnknownException(result.error.errorMsg ,-1)))
                }
                is APIResult.Success -> {
                    _networkingState.postValue(NetworkingState.Success)
                    _instituteCenters.postValue(AccreditedResultState.Success(result.body as BranchesGovResponse))
                }
            }
        }
    }

    /**
     * Reissues the query that init chose for this option, with the default non-refreshing state.
     */
    override fun onTokenRenewed(apiKey: ApiKey) {
        when (option) {
            SearchAccreditedOption.Area -> gettelecomInstituteByArea()
            SearchAccreditedOption.Location -> getTelecomInstituteByLocation()
            else -> Unit
        }
    }

}
