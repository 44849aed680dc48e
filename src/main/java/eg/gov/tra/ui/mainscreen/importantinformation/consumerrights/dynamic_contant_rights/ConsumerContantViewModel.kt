/*
 * Loads one page of dynamic content by page name and publishes the outcome through two channels:
 * the networking state inherited from BaseViewModel and a flow of content items. getPageItems
 * posts a loading state first, then runs the repository call in a coroutine using the base class's
 * handler. A result with items posts Success and then emits the list, a null or empty list posts
 * SuccessNoData, and a failure posts an error. When onTokenRenewed is called, the same load is
 * started again.
 */
package eg.gov.tra.ui.mainscreen.importantinformation.consumerrights.dynamic_contant_rights

import androidx.lifecycle.viewModelScope
import eg.gov.tra.data.Repository
import eg.gov.tra.data.model.ContentItem
import eg.gov.tra.data.remote.APIResult
import eg.gov.tra.data.remote.ApiKey
import eg.gov.tra.data.remote.FailureException
import eg.gov.tra.ui.base.BaseViewModel
import eg.gov.tra.util.NetworkingState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ConsumerContantViewModel(
    private val repository: Repository,
    private val pageName: String
) : BaseViewModel(repository) {

    var isSingleITem = false

    private val _screenItems = MutableStateFlow<List<ContentItem>>(emptyList())
    val screenItems: MutableStateFlow<List<ContentItem>>
        get() = _screenItems

    fun getPageItems(isRefreshing: Boolean = false) {
        // This is posted before the coroutine starts, so observers see Refreshing when
        // isRefreshing is true and Running otherwise.
        _networkingState.postValue(if (isRefreshing) NetworkingState.Refreshing else NetworkingState.Running)
        viewModelScope.launch(handler) {
            // A failure becomes an UnknownException carrying the server's error message and the
            // code -1.
            when (val result = repository.getDynamicContent(pageName)) {
                is APIResult.Success -> {
                    val pageContentList = result.body.pageContentList
                    if (pageContentList.isNullOrEmpty())
                        _networkingState.postValue(NetworkingState.SuccessNoData)
                    else {
                        // Only ever set, never cleared here
                        if (pageContentList.size == 1) {
                            isSingleITem = true
                        }
                        _networkingState.postValue(NetworkingState.Success)
                        _screenItems.emit(pageContentList)
                    }
                }

                is APIResult.Failure -> _networkingState.postValue(
                    NetworkingState.Error(
                        FailureException
                            .UnknownException(result.error.errorMsg, -1)
                    )
                )
            }
        }
    }

    /**
     * The reload passes the default isRefreshing false, so observers see Running rather than
     * Refreshing.
     */
    override fun onTokenRenewed(apiKey: ApiKey) {
        getPageItems()
    }
}
