package eg.gov.tra.data.model

/**
 * Body of the push-token refresh.
 */
class RefreshFCMRequest
