/*
 * Lists the outcomes of verifying the OTP: success with the query response, an error ID, an
 * invalid or expired code, and rate-limited or blocked results, each with a time in milliseconds.
 */
package eg.gov.tra.ui.mainscreen.users.mynumbers.verifyOtp

import eg.gov.tra.data.model.QueryMyNumbersResponse

sealed class VerifyMyNumbersOTPResponseState {
    data class Success(val queryMyNumbersResponse: QueryMyNumbersResponse) :
        VerifyMyNumbersOTPResponseState()

    data class Error(val errorID: Int) : VerifyMyNumbersOTPResponseState()

    object INVALID : VerifyMyNumbersOTPResponseState()

    object EXPIRED : VerifyMyNumbersOTPResponseState()

    data class RateLimit(val timeMs: Long) : VerifyMyNumbersOTPResponseState()

    data class Blocked(val timeMs: Long) : VerifyMyNumbersOTPResponseState()
}
