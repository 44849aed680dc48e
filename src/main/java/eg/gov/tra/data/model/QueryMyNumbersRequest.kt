package eg.gov.tra.data.model

/**
 * Body of the my-numbers and my-wallet queries.
 */
class QueryMyNumbersRequest
