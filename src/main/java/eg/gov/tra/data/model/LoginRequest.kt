package eg.gov.tra.data.model

/**
 * Body of the login call.
 */
class LoginRequest
