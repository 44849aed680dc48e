package eg.gov.tra.data.model

/**
 * Session tokens, the payload of the token refresh.
 */
class Token
