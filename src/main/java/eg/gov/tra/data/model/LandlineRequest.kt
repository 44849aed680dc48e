package eg.gov.tra.data.model

/**
 * Body of the landline complaint submission.
 */
class LandlineRequest
