package eg.gov.tra.data.model

/**
 * Payload of the registration code verification and of the password change.
 */
class CodeVerificationResult
