package eg.gov.tra.data.model

/**
 * Payload of the complaint counts query.
 */
class ComplaintsCountsResponse
