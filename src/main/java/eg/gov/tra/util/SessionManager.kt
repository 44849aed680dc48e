/*
 * Holds one process-wide session; getTokens yields null when no session is set or when the session
 * holds no tokens.
 */
package eg.gov.tra.util

import eg.gov.tra.data.model.Token

object SessionManager {
    var currentUser: SessionData? = null

    fun setCurrentSession(sessionData: SessionData) {
        this.currentUser = sessionData
    }

    fun clearSession() {
        this.currentUser = null
    }

    fun getTokens(): Token? {
        return currentUser?.tokens
    }
}
