package eg.gov.tra.data.model

/**
 * Payload of the my-numbers code request.
 */
class QueryMyNumbersOTPResponse
