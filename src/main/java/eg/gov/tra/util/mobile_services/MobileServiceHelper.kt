package eg.gov.tra.util.mobile_services

/**
 * The device's mobile services (e.g. Google Play services).
 */
interface MobileServiceHelper {
    fun isAvailable(): Boolean
    fun getProviderName(): String
}
