/*
 * Loads the complaints for a national ID, keeps those matching the FilterKey given at
 * construction, sorts them and publishes them. At construction it falls back to the repository's
 * stored ID when none is passed, then fetches right away. A token renewal runs the same fetch
 * again. Loading and result states are posted to the inherited _networkingState, while only a
 * non-empty list is sent on a buffered channel exposed as a flow.
 */
package eg.gov.tra.ui.mainscreen.complaints.complaintsDetails

import androidx.lifecycle.viewModelScope
import eg.gov.tra.data.Repository
import eg.gov.tra.data.model.ComplaintDetails
import eg.gov.tra.data.model.ValidNationalIdRequest
import eg.gov.tra.data.remote.APIResult
import eg.gov.tra.data.remote.ApiKey
import eg.gov.tra.data.remote.FailureException
import eg.gov.tra.ui.base.BaseViewModel
import eg.gov.tra.util.NetworkingState
import eg.gov.tra.util.extensions.isValidEgpNationalId
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ComplaintsDetailsViewModel(
    private val repository: Repository,
    var nationalId: String?,
    private val filterKey: FilterKey
) : BaseViewModel(repository) {
    /**
     * Buffered, so a list sent before the screen starts collecting is held, and each list goes to
     * a single collector.
     */
    private val _complaintsList = Channel<List<ComplaintDetails>>(Channel.BUFFERED)
    val complaintsList get() = _complaintsList.receiveAsFlow()

    init {
        if (nationalId.isNullOrEmpty()) {
            nationalId = repository.nationalId
        }
        getComplaintsDetails()
    }

    fun getComplaintsDetails(isRefreshing: Boolean = false) {
        // Stops without posting any state when the ID is present but fails validation.
        if (nationalId?.isValidEgpNationalId() == false) return
        // isRefreshing only chooses which loading state is posted; the request is the same.
        _networkingState.postValue(if (isRefreshing) NetworkingState.Refreshing else NetworkingState.Running)
        viewModelScope.launch(handler) {
            val result =
                repository.getComplaintsDetails(ValidNationalIdRequest(nationalId = nationalId!!))
            when (result) {
                is APIResult.Success -> {
                    val filteredList = getFilteredList(result.body.values)
                    // An empty result after filtering posts SuccessNoData and sends no list.
                    if (filteredList.isEmpty()) {
                        _networkingState.postValue(NetworkingState.SuccessNoData)
                    } else {
                        _networkingState.postValue(NetworkingState.Success)
                        _complaintsList.send(filteredList)
                    }
                }
                is APIResult.Failure -> {
                    // The server's message is kept, wrapped with the code -1.
                    _networkingState.postValue(
                        NetworkingState.Error(
                            FailureException.UnknownException(
                                result.error.errorMsg,
                                -1
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Example: with caseIds 3, 7 and 5, where only 3 and 7 are in progress, Opened gives 7 then 3;
     * any other key keeps every item in descending caseId order.
     */
    private fun getFilteredList(list: List<ComplaintDetails>): List<ComplaintDetails> {
        when (filterKey) {
            FilterKey.Opened -> return list.filter { it.isInProgress }
                .sortedByDescending { it.caseId }

            FilterKey.Closed -> return list.filter { it.isClosed }
                .sortedByDescending { it.caseId }

            else -> {}
        }

        return list.sortedByDescending { it.caseId }
    }

    /**
     * After a renewed token the fetch runs again with the non-refreshing state.
     */
    override fun onTokenRenewed(apiKey: ApiKey) {
        getComplaintsDetails()
    }
}
