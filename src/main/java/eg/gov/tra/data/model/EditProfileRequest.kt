package eg.gov.tra.data.model

/**
 * Body of the profile edit.
 */
class EditProfileRequest
