/*
 * Lists the states of a network request as a sealed hierarchy, so a `when` over them can be
 * exhaustive; only Error carries data, a FailureException.
 */
package eg.gov.tra.util

import eg.gov.tra.data.remote.FailureException

sealed class NetworkingState {
    object Success: NetworkingState()
    object Refreshing: NetworkingState()
    object SuccessNoData: NetworkingState()
    object Running: NetworkingState()
    data class Error(val exception: FailureException): NetworkingState()
}
