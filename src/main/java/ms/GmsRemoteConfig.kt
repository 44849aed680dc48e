/*
 * Exposes Firebase Remote Config through MsRemoteConfig. setup does nothing unless the mobile
 * service helper reports Google services available. When they are available, it applies the short
 * fetch interval in debug or QC builds, applies any defaults, then calls fetch. A successful fetch
 * copies the trimmed "base_url" value into the interceptor's host. A failed fetch, or no
 * connection, registers a connectivity observer that calls fetch again when connectivity returns.
 * The getters read straight from the shared Firebase instance.
 */
package ms

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import eg.gov.tra.data.remote.NetworkConnectionInterceptor
import eg.gov.tra.util.Utils
import eg.gov.tra.util.mobile_services.MobileServiceHelper
import eg.gov.tra.util.mobile_services.MsRemoteConfig
import eg.gov.tra.util.network.Event
import eg.gov.tra.util.network.NetworkEvents
import eg.gov.tra.util.network.NetworkStateHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GmsRemoteConfig(
    private val interceptor: NetworkConnectionInterceptor,
    private val mobileServiceHelper: MobileServiceHelper,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Main) : MsRemoteConfig {

    /**
     * The 120-second minimum fetch interval is applied only in debug or QC builds; other builds
     * keep the library's default interval.
     */
    private val configSettings = remoteConfigSettings { minimumFetchIntervalInSeconds = 120L }
    /**
     * Holds task.result, which is true when fetchAndActivate activated newly fetched values.
     */
    private var updated: Boolean? = false
    var networkObserved = false

    override fun setup(defaults: Map<String, Any>?) {

        if (mobileServiceHelper.isAvailable()) {
            if (Utils.isDebugOrQc()) Firebase.remoteConfig.setConfigSettingsAsync(configSettings)

            if (defaults != null) Firebase.remoteConfig.setDefaultsAsync(defaults)

            fetch()
        }
    }

    override fun fetch() {

        if (NetworkStateHolder.isConnected) {

            Firebase.remoteConfig.fetchAndActivate().addOnCompleteListener { task ->

                if (task.isSuccessful) {
                    updated = task.result
                    // Runs on any successful completion, including when result is false and the
                    // previously active values stay in place.
                    interceptor.host = getString("base_url")
                } else {
                    observeForConnectivity()
                }
            }
        } else {
            observeForConnectivity()
        }
    }

    /**
     * Trimming strips surrounding whitespace, so a value such as "base_url" reaches the
     * interceptor without stray spaces or newlines.
     */
    override fun getString(key: String): String = Firebase.remoteConfig.getString(key).trim()

    override fun getBoolean(key: String): Boolean = Firebase.remoteConfig.getBoolean(key)

    override fun getLong(key: String): Long = Firebase.remoteConfig.getLong(key)

    override fun getDouble(key: String): Double = Firebase.remoteConfig.getDouble(key)

    private fun observeForConnectivity() {

        // networkObserved is set to true only inside the observer callback, once the first network
        // event arrives.
        if (!networkObserved) {

            // Registration runs on the injected dispatcher, which is the main thread unless
            // another one is passed.
            GlobalScope.launch(dispatcher) {

                NetworkEvents.observeForever { state ->

                    networkObserved = true
                    // Every ConnectivityAvailable event triggers another fetch, and all other
                    // event types are ignored.
                    if (state is Event.ConnectivityAvailable) fetch()
                }
            }
        }
    }
}
