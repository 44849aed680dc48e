package eg.gov.tra.data.model

/**
 * Payload of the number-portability history query.
 */
class MNPResponse
