/*
 * Models the three outcomes of loading accredited-area data: in progress, a GovernmentResponse on
 * success, or a FailureException on error.
 */
package eg.gov.tra.ui.mainscreen.telecom_institutes.accredited.area

import eg.gov.tra.data.model.GovernmentResponse
import eg.gov.tra.data.remote.FailureException

sealed class AccreditedAreaResultState {
    data class Success(val data: GovernmentResponse) : AccreditedAreaResultState()
    data class Error(val exception: FailureException) : AccreditedAreaResultState()
    object Loading : AccreditedAreaResultState()
}
