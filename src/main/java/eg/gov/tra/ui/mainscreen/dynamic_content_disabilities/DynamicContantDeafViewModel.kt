/*
 * Loads the dynamic content of one named page from the repository and publishes it in two
 * channels: a networking state for loading, empty, success and error, and a StateFlow of items.
 * Token renewal re-runs the same load.
 */
package eg.gov.tra.ui.mainscreen.dynamic_content_disabilities

import androidx.lifecycle.viewModelScope
import eg.gov.tra.data.Repository
import eg.gov.tra.data.model.ContentItem
import eg.gov.tra.data.model.DynamicContentResponse
import eg.gov.tra.data.remote.APIResult
import eg.gov.tra.data.remote.ApiKey
import eg.gov.tra.data.remote.FailureException
import eg.gov.tra.ui.base.BaseViewModel
import eg.gov.tra.util.NetworkingState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class DynamicContantDeafViewModel(private val repository: Repository, private val pageName: String) :
    BaseViewModel(repository) {

    private val _screenItems = MutableStateFlow<List<ContentItem>>(emptyList())
    val screenItems = _screenItems
    var isSingleITem = false
    fun getPageItems(isRefreshing: Boolean = false) {
        // Posted before the coroutine starts, so the screen shows loading or refreshing at once.
        _networkingState.postValue(if (isRefreshing) NetworkingState.Refreshing else NetworkingState.Running)
        viewModelScope.launch(
            handler
        ) {
            val result = repository.getDynamicContent(pageName)
            if (result is APIResult.Success) {
                val pageContentList = (result.body as DynamicContentResponse).pageContentList
                // A null or empty list posts SuccessNoData and leaves screenItems unchanged, so
                // earlier items stay in the flow.
                if (pageContentList.isNullOrEmpty()) {
                    _networkingState.postValue(NetworkingState.SuccessNoData)
                }else{
                    if (pageContentList.size == 1){
                        // Only ever set to true here; this class never sets it back to false.
                        isSingleITem = true
                    }
                    _networkingState.postValue(NetworkingState.Success)
                    // A StateFlow skips a value equal to the one it holds, so a reload that
                    // returns the same list wakes no collector.
                    _screenItems.emit(pageContentList)

                }
            } else if (result is APIResult.Failure) {
                // The repository's error message is wrapped as an unknown exception with code -1.
                _networkingState.postValue(
                    NetworkingState.Error(
                        FailureException.UnknownException(result.error.errorMsg, -1)
                    )
                )
            }
        }
    }

    override fun onTokenRenewed(apiKey: ApiKey) {
        getPageItems()
    }

}
