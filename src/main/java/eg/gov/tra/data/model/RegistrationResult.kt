package eg.gov.tra.data.model

/**
 * Payload of the registration call.
 */
class RegistrationResult
