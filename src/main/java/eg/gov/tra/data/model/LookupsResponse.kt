package eg.gov.tra.data.model

/**
 * Payload of the complaint lookup lists.
 */
class LookupsResponse
