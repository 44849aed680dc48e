package eg.gov.tra.data.model

/**
 * Body of the my-numbers query with a code.
 */
class QueryMyNumbersVerifyRequest
