/*
 * Models the outcome of a government-data request: Loading, Success carrying a GovernmentResponse,
 * or Error carrying a FailureException.
 */
package eg.gov.tra.ui.mainscreen.users.ewastedisposal.area

import eg.gov.tra.data.model.GovernmentResponse
import eg.gov.tra.data.remote.FailureException

sealed class EwasteAreaResultState {
    object Loading : EwasteAreaResultState()
    data class Success(val data: GovernmentResponse) : EwasteAreaResultState()
    data class Error(val exception: FailureException) : EwasteAreaResultState()
}
