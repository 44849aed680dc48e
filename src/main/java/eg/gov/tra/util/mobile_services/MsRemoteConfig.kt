/*
 * Remote settings with optional defaults, a fetch, and typed reads by key.
 */
package eg.gov.tra.util.mobile_services

interface MsRemoteConfig {
    fun setup(defaults: Map<String, Any>?)
    fun fetch()
    fun getString(key: String): String
    fun getBoolean(key: String): Boolean
    fun getLong(key: String): Long
    fun getDouble(key: String): Double
}
