/*
 * Holds a request outcome: either an Error wrapping a FailureException or a Success holding a
 * PosResponse.
 */
package eg.gov.tra.ui.mainscreen.users.pos.details

import eg.gov.tra.data.model.PosResponse
import eg.gov.tra.data.remote.FailureException

sealed class OperatorsResultState {

    data class Error(val exception: FailureException) : OperatorsResultState()

    data class Success(val data: PosResponse) : OperatorsResultState()
}
