/*
 * Loads point-of-sale stores for one operator, either by area or by location depending on the
 * search option given at construction, and exposes the outcome as LiveData. The init block runs
 * the matching query once when the view model is created. Each query posts a Running or Refreshing
 * networking state, calls the repository, then posts Success or Error to both the networking state
 * and the store result. onTokenRenewed repeats the same dispatch. The area or location argument
 * must be non-null for its matching option.
 */
package eg.gov.tra.ui.mainscreen.users.pos.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import eg.gov.tra.data.Repository
import eg.gov.tra.data.remote.APIResult
import eg.gov.tra.data.remote.ApiKey
import eg.gov.tra.data.remote.FailureException
import eg.gov.tra.ui.base.BaseViewModel
import eg.gov.tra.ui.mainscreen.users.pos.AreaWrapper
import eg.gov.tra.ui.mainscreen.users.pos.LocationWrapper
import eg.gov.tra.ui.mainscreen.users.pos.SearchOptions
import eg.gov.tra.util.NetworkingState
import kotlinx.coroutines.launch

class OperatorsViewModel(
    private val repository: Repository,
    private val option: SearchOptions,
    private val operator: String,
    private val area: AreaWrapper?,
    private val location: LocationWrapper?
) : BaseViewModel(repository) {
    /**
     * Holds the last Success or Error from either query; posStores hands out this same mutable
     * object.
     */
    private val _posStores = MutableLiveData<OperatorsResultState>()
    val posStores: MutableLiveData<OperatorsResultState>
        get() = _posStores

    init {
        // Any other option starts no query, so posStores stays empty until a get function is
        // called directly.
        when (option) {
            SearchOptions.Area -> getStoresByArea()
            SearchOptions.Location -> getStoresByLocation()
            else -> {}
        }
    }

    /**
     * isRefreshing only changes the first state posted, Refreshing instead of Running; the request
     * and result handling are the same either way.
     */
    fun getStoresByLocation(isRefreshing: Boolean = false) {
        viewModelScope.launch(handler) {
            _networkingState.postValue(if (isRefreshing) NetworkingState.Refreshing else NetworkingState.Running)
            // location!! throws if the option is Location but no location was given; the throw
            // happens inside the coroutine, so it reaches the handler passed to launch.
            when (val results = repository.posByLocation(operator, location!!.lat, location.lng)) {
                is APIResult.Failure -> {
                    // The server message is wrapped as UnknownException with code -1 and posted to
                    // both streams, so observers of either one see the error.
                    _networkingState.postValue(NetworkingState.Error(FailureException.UnknownException(results.error.errorMsg, -1)))
                    _posStores.postValue(OperatorsResultState.Error(FailureException.UnknownException(results.error.errorMsg, -1)))
                }
                is APIResult.Success -> {
                    _networkingState.postValue(NetworkingState.Success)
                    _posStores.postValue(OperatorsResultState.Success((results.body)))
                }
            }
        }
    }

    fun getStoresByArea(isRefreshing: Boolean = false) {
        viewModelScope.launch(handler) {
            _networkingState.postValue(if (isRefreshing) NetworkingState.Refreshing else NetworkingState.Running)
            // area!! throws in the same way as the location query when the option is Area but no
            // area was given.
            when (val results = repository.posByArea(operator, area!!.govId, area.sectionId)) {
                is APIResult.Failure -> {
                    _networkingState.postValue(NetworkingState.Error(FailureException.UnknownException(results.error.errorMsg, -1)))
                    _posStores.postValue(OperatorsResultState.Error(FailureException.UnknownException(results.error.errorMsg, -1)))
                }
                is APIResult.Success -> {
                    _networkingState.postValue(NetworkingState.Success)
                    _posStores.postValue(OperatorsResultState.Success(results.body))
                }
            }
        }
    }

    /**
     * Reruns with isRefreshing left false, so the networking state shows Running again rather than
     * Refreshing.
     */
    override fun onTokenRenewed(apiKey: ApiKey) {
        when (option) {
            SearchOptions.Area -> getStoresByArea()
            SearchOptions.Location -> getStoresByLocation()
            else -> {}
        }
    }

}
