/*
 * Holds the outcome of one branch fetch: the response on success, or the failure exception on
 * error.
 */
package eg.gov.tra.ui.mainscreen.ntrabranches.details

import eg.gov.tra.data.model.BranchesGovResponse
import eg.gov.tra.data.remote.FailureException

sealed class OperatorsBranchesResultState {

    data class Success(val data: BranchesGovResponse) : OperatorsBranchesResultState()

    data class Error(val exception: FailureException) : OperatorsBranchesResultState()

}
