package eg.gov.tra.util.network

/**
 * Whether the device has a default network, kept by the application's network callback.
 */
object NetworkStateHolder {
    @Volatile
    var isConnected: Boolean = false
}
