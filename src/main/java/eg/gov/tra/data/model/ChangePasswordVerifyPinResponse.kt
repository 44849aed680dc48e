package eg.gov.tra.data.model

/**
 * Payload of the reset-password code verification.
 */
class ChangePasswordVerifyPinResponse
