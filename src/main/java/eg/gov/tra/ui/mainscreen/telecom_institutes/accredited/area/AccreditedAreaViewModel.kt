/*
 * Loads the governorate list as soon as the view model is built and publishes it in governorate.
 * It then loads the sections of a chosen governorate id into sections. The governorate load
 * reports progress through the inherited _networkingState and lets errors reach the base handler.
 * The section load reports Loading, Error and Success inside its own sections state and catches
 * its own errors.
 */
package eg.gov.tra.ui.mainscreen.telecom_institutes.accredited.area

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import eg.gov.tra.data.Repository
import eg.gov.tra.data.remote.APIResult
import eg.gov.tra.data.remote.ApiKey
import eg.gov.tra.data.remote.FailureException
import eg.gov.tra.ui.base.BaseViewModel
import eg.gov.tra.util.NetworkingState
import kotlinx.coroutines.launch

class AccreditedAreaViewModel(
    private val repository: Repository,
): BaseViewModel(
    repository
) {


    private val _governorate = MutableLiveData<AccreditedAreaResultState>()
    val governorate: MutableLiveData<AccreditedAreaResultState>
        get() = _governorate

    private val _sections = MutableLiveData<AccreditedAreaResultState>()
    val sections: MutableLiveData<AccreditedAreaResultState>
        get() = _sections

    /**
     * Holds the id from the most recent getSections call.
     */
    private var id = 0

    init {

        // Starting the fetch at construction works because LiveData replays its latest value, so
        // an observer that attaches later still gets the list.
        getGovernments()
    }


     fun getGovernments(){
         // Exceptions thrown here go to the handler, unlike getSections, which
         // catches its own.
         viewModelScope.launch(handler) {
             _networkingState.postValue(NetworkingState.Running)
             when (val result = repository.getGovernments()) {
                 is APIResult.Failure -> _networkingState.postValue(
                     NetworkingState.Error(FailureException.UnknownException(result.error.errorMsg, -1))
                 )
                 is APIResult.Success ->{
                     // On success the shared networking state is updated before the list is
                     // posted. On failure only the networking state changes, and governorate keeps
                     // whatever value it had.
                     _networkingState.postValue(NetworkingState.Success)
                     _governorate.postValue(AccreditedAreaResultState.Success(result.body))
                 }
             }
         }
    }
    fun getSections(id:Int) {
        this.id = id
        // Each call launches its own coroutine, so calling this again for another id starts a
        // second, independent request.
        viewModelScope.launch {
            runCatching {
                _sections.postValue(AccreditedAreaResultState.Loading)
                when (val result = repository.getSections(id)) {
                    is APIResult.Failure -> _sections.postValue(
                        AccreditedAreaResultState.Error(FailureException.UnknownException(result.error.errorMsg, -1))
                    )
                    is APIResult.Success -> _sections.postValue(AccreditedAreaResultState.Success(result.body))
                }
            }
                .onFailure { if (it is FailureException.NetworkException) {
                    // A NetworkException keeps its type when it is re-posted. Any other throwable
                    // becomes an UnknownException carrying that throwable's message.
                    _sections.postValue(AccreditedAreaResultState.Error(FailureException.NetworkException(it.msg, -1)))
                }else {_sections.postValue(AccreditedAreaResultState.Error(FailureException.UnknownException(it.message, -1)))}
                }
        }
    }

    /**
     * Token renewal needs no action from this screen.
     */
    override fun onTokenRenewed(apiKey: ApiKey) {
    }
}
