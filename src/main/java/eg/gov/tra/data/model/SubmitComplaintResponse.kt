package eg.gov.tra.data.model

/**
 * Payload of the complaint submissions.
 */
class SubmitComplaintResponse
