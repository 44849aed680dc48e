package eg.gov.tra.data.model

/**
 * Payload of the national id validation.
 */
class ValidNationalIdResponse
