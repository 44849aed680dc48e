/*
 * Loads operator branches for a details screen, either by area or by location, depending on the
 * search option passed in. Building the view model or renewing the token starts the matching
 * fetch. Each fetch first posts a Running or Refreshing networking state, then calls the
 * repository. It then posts a networking state and a result state that match the outcome.
 */
package eg.gov.tra.ui.mainscreen.ntrabranches.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import eg.gov.tra.data.Repository
import eg.gov.tra.data.model.BranchesGovResponse
import eg.gov.tra.data.remote.APIResult
import eg.gov.tra.data.remote.ApiKey
import eg.gov.tra.data.remote.FailureException
import eg.gov.tra.ui.base.BaseViewModel
import eg.gov.tra.ui.mainscreen.ntrabranches.AreaWrapperbranches
import eg.gov.tra.ui.mainscreen.ntrabranches.LocationWrapperbranches
import eg.gov.tra.ui.mainscreen.ntrabranches.SearchbranchesOption
import eg.gov.tra.util.NetworkingState
import kotlinx.coroutines.launch

class OperatorsBranchesDetailsViewModel(
    private val repository: Repository,
    private val option: SearchbranchesOption,
    private val operator: String,
    private val area: AreaWrapperbranches?,
    private val location: LocationWrapperbranches?
) : BaseViewModel(repository) {

    /**
     * The public posStores getter hands out this same MutableLiveData instance.
     */
    private val _posStores = MutableLiveData<OperatorsBranchesResultState>()
    val posStores: MutableLiveData<OperatorsBranchesResultState>
        get() = _posStores

    /**
     * Needs a non-null location, because the !! throws before any request is made. isRefreshing
     * only decides which loading state is posted first.
     */
    fun getStoresByLocation(isRefreshing: Boolean = false) {
        viewModelScope.launch(handler) {
            _networkingState.postValue(
                if (isRefreshing) NetworkingState.Refreshing
                else NetworkingState.Running
            )
            val response = repository.BranchesByLocation(lat = location!!.lat, lng = location.lng)
            // Failure and Success each post both LiveData values. Any other result type leaves
            // only the loading state posted.
            if (response is APIResult.Failure) {
                _networkingState.postValue(NetworkingState.Error(FailureException.UnknownException(response.error.errorMsg,-1)))
                _posStores.postValue(OperatorsBranchesResultState.Error(FailureException.UnknownException(response.error.errorMsg,-1)))
            } else if (response is APIResult.Success) {
                    _networkingState.postValue(NetworkingState.Success)
                    _posStores.postValue(OperatorsBranchesResultState.Success(response.body as BranchesGovResponse))
                }
        }
    }

    fun getStoresByArea(isRefreshing: Boolean = false) {
        viewModelScope.launch(handler) {
            _networkingState.postValue(
                if (isRefreshing) NetworkingState.Refreshing
                else NetworkingState.Running
            )
            // When area is null, a null areaId is passed to the repository instead of failing
            // here.
            val response = repository.BranchesByArea(areaId = area?.govId)
            if (response is APIResult.Failure)
            {
                _networkingState.postValue(NetworkingState.Error(FailureException.UnknownException(response.error.errorMsg,-1)))
                _posStores.postValue(OperatorsBranchesResultState.Error(FailureException.UnknownException(response.error.errorMsg,-1)))
            }

            else if (response is APIResult.Success) {
                    _networkingState.postValue(NetworkingState.Success)
                    _posStores.postValue(OperatorsBranchesResultState.Success(response.body as BranchesGovResponse))
                }
        }
    }

    /**
     * Repeats the fetch for the chosen option with the non-refreshing loading state. Options other
     * than Area and Location start nothing.
     */
    override fun onTokenRenewed(apiKey: ApiKey) {
        when (option) {
            SearchbranchesOption.Area -> getStoresByArea()
            SearchbranchesOption.Location -> getStoresByLocation()
            else -> {}
        }
    }

    /**
     * Kotlin runs initializers in textual order, so this block comes after _posStores is created.
     * The first fetch starts while the view model is being built.
     */
    init {
        when (option) {
            SearchbranchesOption.Area -> getStoresByArea()
            SearchbranchesOption.Location -> getStoresByLocation()
            else -> {}
        }
    }

}
