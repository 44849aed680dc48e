package eg.gov.tra.ui.mainscreen.users.pos.area

import eg.gov.tra.data.model.GovernmentResponse
import eg.gov.tra.data.remote.FailureException

/**
 * A sealed class containing the result of getting areas
 */
sealed class OperatorsAreaResultState {
    /**
     * Loading state
     */
    object Loading : OperatorsAreaResultState()

    /**
     * The data
     */
    data class Success(val data: GovernmentResponse) : OperatorsAreaResultState()

    /**
     * An error
     */
    data class Error(val exception: FailureException) : OperatorsAreaResultState()
}
