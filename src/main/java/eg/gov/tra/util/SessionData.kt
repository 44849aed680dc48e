/*
 * Pairs a user's kind with tokens that may be replaced or cleared later.
 */
package eg.gov.tra.util

import eg.gov.tra.data.model.Token

data class SessionData(
    val userType: UserType,
    var tokens: Token?
)
