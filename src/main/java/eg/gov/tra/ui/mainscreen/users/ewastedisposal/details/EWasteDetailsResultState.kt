/*
 * Carries the outcome of loading branch data: either the response or the failure.
 */
package eg.gov.tra.ui.mainscreen.users.ewastedisposal.details

import eg.gov.tra.data.model.BranchesGovResponse
import eg.gov.tra.data.remote.FailureException

sealed class EWasteDetailsResultState {
    data class Success(val data: BranchesGovResponse) : EWasteDetailsResultState()
    data class Error(val exception: FailureException) : EWasteDetailsResultState()
}
