package eg.gov.tra.data.model

/**
 * Payload of the mobile-device lookup lists.
 */
class MobileDeviceLookups
