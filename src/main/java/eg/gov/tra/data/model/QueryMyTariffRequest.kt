package eg.gov.tra.data.model

/**
 * Body of the tariff packages query.
 */
class QueryMyTariffRequest
