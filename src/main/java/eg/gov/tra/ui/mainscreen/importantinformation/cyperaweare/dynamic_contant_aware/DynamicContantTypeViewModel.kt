/*
 * Loads the dynamic content of the page named by pageName from the repository and publishes it:
 * load states go through the inherited _networkingState, and items through the screenItems
 * StateFlow. onTokenRenewed runs the same load again.
 */
package eg.gov.tra.ui.mainscreen.importantinformation.cyperaweare.dynamic_contant_aware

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

class DynamicContantTypeViewModel(
    private val repository: Repository,
    private val pageName:String
) : BaseViewModel(repository) {

    private val _screenItems = MutableStateFlow<List<ContentItem>>(emptyList())
    val screenItems: MutableStateFlow<List<ContentItem>>
        get() = _screenItems

    var isSingleITem = false

    fun getPageItems(isRefreshing: Boolean = false) {

        // The state is posted before the request, so a pull-to-refresh shows Refreshing rather
        // than Running.
        _networkingState.postValue(
            if (isRefreshing) NetworkingState.Refreshing
            else NetworkingState.Running
        )

        viewModelScope.launch(handler) {
            val result = repository.getDynamicContent(pageName)

            if (result is APIResult.Success) {
                val pageContentList = result.body.pageContentList
                // A null or empty list posts SuccessNoData and emits nothing, so screenItems keeps
                // its previous value.
                if (pageContentList.isNullOrEmpty())
                    _networkingState.postValue(NetworkingState.SuccessNoData)
                else {
                    // Set only when exactly one item arrives and never cleared here, so it stays
                    // true across later loads.
                    if (pageContentList.size == 1) isSingleITem = true
                    _networkingState.postValue(NetworkingState.Success)
                    // StateFlow skips a value equal to its current one, so reloading an identical
                    // list does not notify collectors again.
                    _screenItems.emit(pageContentList)
                }

            } else if (result is APIResult.Failure)
                _networkingState.postValue(
                    NetworkingState.Error(
                        FailureException.UnknownException
                            (result.error.errorMsg, -1)
                    )
                )

        }
    }


    /**
     * The repeated load always uses Running, not Refreshing.
     */
    override fun onTokenRenewed(apiKey: ApiKey) {
        getPageItems()
    }

}
