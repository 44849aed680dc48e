package eg.gov.tra.data.model

/**
 * Body of the mobile-network complaint submission.
 */
class MobileComplaintRequest
