package eg.gov.tra.data.model

/**
 * Body of the mobile-device complaint submission.
 */
class DeviceComplaintRequest
