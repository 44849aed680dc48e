package eg.gov.tra.data.model

/**
 * Payload of the login call.
 */
class LoginResponse
