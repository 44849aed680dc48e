package eg.gov.tra.data.model

/**
 * Payload of the profile edit.
 */
class EditProfileResponse
