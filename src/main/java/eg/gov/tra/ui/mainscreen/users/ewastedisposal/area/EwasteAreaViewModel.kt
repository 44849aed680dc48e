/*
 * Loads the governorate list and, on request, the sections of one governorate from the repository,
 * and publishes each result as an EwasteAreaResultState on its own LiveData. The governorate load
 * starts when the view model is created and reports progress through the networking state
 * inherited from BaseViewModel. Section loads report Loading, Success or Error on the sections
 * stream itself, so a screen needs to observe both streams.
 */
package eg.gov.tra.ui.mainscreen.users.ewastedisposal.area

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import eg.gov.tra.data.Repository
import eg.gov.tra.data.model.GovernmentResponse
import eg.gov.tra.data.remote.APIResult
import eg.gov.tra.data.remote.ApiKey
import eg.gov.tra.data.remote.FailureException
import eg.gov.tra.ui.base.BaseViewModel
import eg.gov.tra.util.NetworkingState
import kotlinx.coroutines.launch

class EwasteAreaViewModel(private val repository: Repository) : BaseViewModel(repository) {

    private val _governorate = MutableLiveData<EwasteAreaResultState>()
    val governorate: MutableLiveData<EwasteAreaResultState>
        get() = _governorate
    private val _sections = MutableLiveData<EwasteAreaResultState>()
    val sections: MutableLiveData<EwasteAreaResultState>
        get() = _sections

    private var id: Int = 0

    /**
     * Because the request starts here, observers of governorate get the first result without
     * calling anything, and each later call to getGovernments loads and posts again.
     */
    init {
        getGovernments()
    }

    fun getGovernments() {
        // Nothing in this block catches exceptions, so an exception from the repository call or
        // the cast goes to the handler passed to launch and posts nothing to governorate.
        viewModelScope.launch(handler) {
            _networkingState.postValue(NetworkingState.Running)
            // A Failure becomes an UnknownException with the server's errorMsg and code -1, and a
            // Success body is cast to GovernmentResponse, which throws if it is another type.
            when (val response = repository.getGovernments()) {
                is APIResult.Failure -> _networkingState.postValue(
                    NetworkingState.Error(FailureException.UnknownException(response.error.errorMsg, -1))
                )
                is APIResult.Success -> {
                    _networkingState.postValue(NetworkingState.Success)
                    _governorate.postValue(EwasteAreaResultState.Success(response.body as GovernmentResponse))
                }
            }
        }
    }

    fun getSections(id: Int) {
        this.id = id
        viewModelScope.launch {
            try {
                // Loading is posted before the request so the observer can show progress, and the
                // success, failure and catch paths each replace it with Success or Error.
                _sections.postValue(EwasteAreaResultState.Loading)
                when (val response = repository.getSections(id)) {
                    is APIResult.Failure -> _sections.postValue(
                        EwasteAreaResultState.Error(FailureException.UnknownException(response.error.errorMsg, -1))
                    )
                    is APIResult.Success -> {
                        // Sections come back as the same GovernmentResponse type, so a body of
                        // another type throws here and ends in the catch below.
                        _sections.postValue(
                            EwasteAreaResultState.Success(response.body as GovernmentResponse)
                        )
                    }
                }
            } catch (t: Throwable) {
                if (t is FailureException.NetworkException)
                    _sections.postValue(
                        EwasteAreaResultState.Error(FailureException.NetworkException(t.msg, -1))
                    )
                else
                    _sections.postValue(
                        EwasteAreaResultState.Error(FailureException.UnknownException(t.message, -1))
                    )
            }
        }
    }

    override fun onTokenRenewed(apiKey: ApiKey) {
    }

}
