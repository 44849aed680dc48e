/*
 * Loads e-waste disposal results for one search choice and publishes them as LiveData. The option
 * given at construction picks the query: Area sends the area's govId, and Location sends the
 * stored lat and lng. The query runs when the model is created and again after onTokenRenewed.
 * Each run posts Running or Refreshing first, then either Success with the response body or an
 * Error carrying the server message, on both LiveData streams.
 */
package eg.gov.tra.ui.mainscreen.users.ewastedisposal.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import eg.gov.tra.data.Repository
import eg.gov.tra.data.model.BranchesGovResponse
import eg.gov.tra.data.remote.APIResult
import eg.gov.tra.data.remote.ApiKey
import eg.gov.tra.data.remote.FailureException
import eg.gov.tra.ui.base.BaseViewModel
import eg.gov.tra.ui.mainscreen.users.ewastedisposal.AreaWrapperEwaste
import eg.gov.tra.ui.mainscreen.users.ewastedisposal.LocationWrapperEwaste
import eg.gov.tra.ui.mainscreen.users.ewastedisposal.SearchEwasteDisposalOption
import eg.gov.tra.util.NetworkingState
import kotlinx.coroutines.launch

class EWasteDetailsViewModel(
    private val repository: Repository,
    private val option: SearchEwasteDisposalOption,
    private val operator: String,
    private val area: AreaWrapperEwaste?,
    private val location: LocationWrapperEwaste?
) : BaseViewModel(repository) {

    /**
     * Holds the latest query outcome; the public getter returns this same object, so outside code
     * can also post to it.
     */
    private val _ewasteAuthorty = MutableLiveData<EWasteDetailsResultState>()
    val ewasteAuthorty: MutableLiveData<EWasteDetailsResultState>
        get() = _ewasteAuthorty

    init {
        // Any option other than Area or Location starts no request, so neither LiveData ever
        // receives a value.
        when (option) {
            SearchEwasteDisposalOption.Area -> getEWasteByArea()
            SearchEwasteDisposalOption.Location -> getEWasteByLocation()
            else -> {
            }
        }


    }

    /**
     * Passing isRefreshing = true posts Refreshing instead of Running, so a refresh can be told
     * apart from a first load.
     */
    fun getEWasteByLocation(isRefreshing: Boolean = false) {

        viewModelScope.launch(handler) {
            _networkingState.postValue(
                if (isRefreshing) NetworkingState.Refreshing else NetworkingState.Running
            )

            // Requires a non-null location, which must be supplied at construction when the option
            // is Location.
            val lat = location!!.lat
            val lng = location.lng

            when (val result = repository.ewasteByLocation(lat, lng)) {
                is APIResult.Failure -> {
                    // A failure is reported twice, on the networking state and on the result
                    // state, each as UnknownException with code -1 and the server's errorMsg.
                    _networkingState.postValue(
                        NetworkingState.Error(FailureException.UnknownException(result.error.errorMsg, -1))
                    )
                    _ewasteAuthorty.postValue(EWasteDetailsResultState.Error(FailureException.UnknownException(result.error.errorMsg, -1)))
                }
                is APIResult.Success -> {
                    _networkingState.postValue(NetworkingState.Success)
                    _ewasteAuthorty.postValue(EWasteDetailsResultState.Success(result.body as BranchesGovResponse))

                }
            }
        }
    }

    fun getEWasteByArea(isRefreshing: Boolean = false) {
        viewModelScope.launch(handler) {
            _networkingState.postValue(
                if (isRefreshing) NetworkingState.Refreshing else NetworkingState.Running
            )

            // Requires a non-null area with a non-null govId, or !! throws.
            val govId = area?.govId!!
            when (val result = repository.eWasteByArea(govId)) {
                is APIResult.Failure -> {
                    _networkingState.postValue(
                        NetworkingState.Error(FailureException.UnknownException(result.error.errorMsg, -1))
                    )
                    _ewasteAuthorty.postValue(EWasteDetailsResultState.Error(FailureException.UnknownException(result.error.errorMsg, -1)))
                }
                is APIResult.Success -> {
                    _networkingState.postValue(NetworkingState.Success)
                    _ewasteAuthorty.postValue(EWasteDetailsResultState.Success(data = result.body))
                }
            }
        }
    }

    /**
     * Repeats the same query as init after a token renewal, always as a first load rather than a
     * refresh.
     */
    override fun onTokenRenewed(apiKey: ApiKey) {
        when (option) {
            SearchEwasteDisposalOption.Area -> getEWasteByArea()
            SearchEwasteDisposalOption.Location -> getEWasteByLocation()
            else -> {
            }
        }
    }
}
