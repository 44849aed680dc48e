/*
 * Outcome of an accredited-center query: either the failure that ended it or the
 * BranchesGovResponse it returned.
 */
package eg.gov.tra.ui.mainscreen.telecom_institutes.accredited.details

import eg.gov.tra.data.model.BranchesGovResponse
import eg.gov.tra.data.remote.FailureException

sealed class AccreditedResultState {

    data class Error(val exception: FailureException) : AccreditedResultState()

    data class Success(val data: BranchesGovResponse) : AccreditedResultState()
}
