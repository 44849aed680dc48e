/*
 * Loads governorates as soon as it is created and loads sections on request, publishing each
 * result through LiveData. getGovernments reports progress on the inherited _networkingState and
 * leaves thrown exceptions to the inherited handler. getSections posts its own Loading, Error and
 * Success states to _sections and catches exceptions itself, so a section failure never changes
 * _networkingState.
 */
package eg.gov.tra.ui.mainscreen.ntrabranches.area

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import eg.gov.tra.data.Repository
import eg.gov.tra.data.remote.APIResult
import eg.gov.tra.data.remote.ApiKey
import eg.gov.tra.data.remote.FailureException
import eg.gov.tra.ui.base.BaseViewModel
import eg.gov.tra.util.NetworkingState
import kotlinx.coroutines.launch

class OperatorsBranchesAreaViewModel constructor(
    private val repository: Repository
) : BaseViewModel(repository) {
    private val _governorate = MutableLiveData<OperatorsBranchesResultState>()
    /**
     * Holds the last id passed to getSections. The shown code only writes it.
     */
    private var id = 0
    private val _sections = MutableLiveData<OperatorsBranchesResultState>()

    /**
     * Exposed as MutableLiveData rather than read-only LiveData, so observers can also post to it.
     */
    val governorate: MutableLiveData<OperatorsBranchesResultState>
        get() = _governorate
    val sections: MutableLiveData<OperatorsBranchesResultState>
        get() = _sections

    init {
        getGovernments()
    }

    /**
     * get governrates
     */
    fun getGovernments() {
        // handler receives exceptions thrown by the repository call. Failures returned as
        // APIResult.Failure are handled inline below.
        viewModelScope.launch(handler) {
            _networkingState.postValue(NetworkingState.Running)
            val response = repository.getGovernments()
            when (response) {
                is APIResult.Failure -> {
                    // Only the error message survives; it is wrapped in UnknownException with code
                    // -1.
                    _networkingState.postValue(
                        NetworkingState.Error(
                            FailureException.UnknownException(response.error.errorMsg, -1)
                        )
                    )
                }
                is APIResult.Success -> {
                    with(response) {
                        _networkingState.postValue(NetworkingState.Success)
                        // _governorate only ever receives Success. Failures show up solely on
                        // _networkingState.
                        _governorate.postValue(OperatorsBranchesResultState.Success(body))
                    }
                }
            }
        }
    }

    fun getSections(id: Int) {
        this.id = id
        // No handler is passed here; the try/catch below covers every Throwable instead.
        viewModelScope.launch {
            try {
                // Loading is posted before the request starts. Because postValue delivers
                // asynchronously, a fast result still arrives after it.
                _sections.postValue(OperatorsBranchesResultState.Loading)
                val response = repository.getSections(id)
                when (response) {
                    is APIResult.Failure -> {
                        _sections.postValue(
                            OperatorsBranchesResultState.Error(FailureException
                                .UnknownException(response.error.errorMsg, -1))
                        )
                    }
                    is APIResult.Success -> {
                        _sections.postValue(OperatorsBranchesResultState.Success(response.body))
                    }
                }
            } catch (e: Throwable) {
                // Network exceptions keep their type, so observers can tell connectivity problems
                // from other errors. Anything else becomes UnknownException carrying e.message,
                // which may be null.
                if (e is FailureException.NetworkException) {
                    _sections.postValue(
                        OperatorsBranchesResultState.Error(
                            FailureException
                                .NetworkException(e.msg, -1)
                        )
                    )
                } else {
                    _sections.postValue(
                        OperatorsBranchesResultState.Error(
                            FailureException
                                .UnknownException(e.message, -1)
                        )
                    )
                }
            }
        }
    }

    /**
     * Does nothing on token renewal, so no request here is re-run after a new key arrives.
     */
    override fun onTokenRenewed(apiKey: ApiKey) {
    }

}
