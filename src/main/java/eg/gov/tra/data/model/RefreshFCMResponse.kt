package eg.gov.tra.data.model

/**
 * Payload of the push-token refresh.
 */
class RefreshFCMResponse
