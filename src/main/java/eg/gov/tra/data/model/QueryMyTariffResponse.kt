package eg.gov.tra.data.model

/**
 * Payload of the tariff packages query.
 */
class QueryMyTariffResponse
