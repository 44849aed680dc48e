package eg.gov.tra.data.model

/**
 * Payload of the account deletion.
 */
class DeleteResponse
