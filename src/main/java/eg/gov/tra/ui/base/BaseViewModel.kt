package eg.gov.tra.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import eg.gov.tra.data.Repository
import eg.gov.tra.data.remote.ApiKey
import eg.gov.tra.data.remote.FailureException
import eg.gov.tra.util.NetworkingState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel

/**
 * The repository is only handed to the constructor; each subclass keeps its own reference.
 */
abstract class BaseViewModel(repository: Repository) : ViewModel() {

    protected val _loading = Channel<Boolean>(Channel.BUFFERED)

    protected val _networkingState = MutableLiveData<NetworkingState>()
    val networkingState: LiveData<NetworkingState>
        get() = _networkingState

    /**
     * Passed to viewModelScope.launch: a FailureException thrown by a request ends as an error
     * state, and any other throwable as an unknown failure with its message.
     */
    protected val handler = CoroutineExceptionHandler { _, throwable ->
        _loading.trySend(false)
        val failure = throwable as? FailureException
            ?: FailureException.UnknownException(throwable.message, -1)
        _networkingState.postValue(NetworkingState.Error(failure))
    }

    /**
     * Called with the new key once the session token has been renewed, so the last request can
     * run again.
     */
    abstract fun onTokenRenewed(apiKey: ApiKey)
}
