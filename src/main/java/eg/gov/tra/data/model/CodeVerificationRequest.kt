package eg.gov.tra.data.model

/**
 * Body of the registration code verification.
 */
class CodeVerificationRequest
