/*
 * Models the three states of an operator-branches request: Loading, Success carrying a
 * GovernmentResponse, or Error carrying a FailureException.
 */
package eg.gov.tra.ui.mainscreen.ntrabranches.area

import eg.gov.tra.data.model.GovernmentResponse
import eg.gov.tra.data.remote.FailureException

sealed class OperatorsBranchesResultState {
    data class Success(val data: GovernmentResponse) : OperatorsBranchesResultState()
    data class Error(val exception: FailureException) : OperatorsBranchesResultState()
    object Loading : OperatorsBranchesResultState()
}
