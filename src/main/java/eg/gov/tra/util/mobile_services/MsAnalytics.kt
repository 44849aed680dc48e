/*
 * Logs events with a status and optional bundle, and sets string key-value properties.
 */
package eg.gov.tra.util.mobile_services

import android.os.Bundle

interface MsAnalytics {
    fun logEvents(eventName: String, status: String, bundle: Bundle? = null)
    fun setRemoteProperties(properties: Map<String, String>)
    fun setRemoteProperty(key: String, value: String)
}
