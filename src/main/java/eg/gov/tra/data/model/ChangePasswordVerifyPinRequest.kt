package eg.gov.tra.data.model

/**
 * Body of the reset-password code verification.
 */
class ChangePasswordVerifyPinRequest
