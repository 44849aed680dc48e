/*
 * Application entry point that starts Koin, then keeps two pieces of process-wide state: a count
 * of started activities behind isVisible(), and the connectivity flag in NetworkStateHolder. It
 * seeds that flag from the active network, then updates it from default-network callbacks and
 * broadcasts each change through NetworkEvents. After that it initialises the push client and
 * subscribes it to topics.
 */
package eg.gov.tra

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import eg.gov.tra.di.appModule
import eg.gov.tra.di.dataModule
import eg.gov.tra.util.RemoteConfig
import eg.gov.tra.util.mobile_services.MsPushNotifications
import eg.gov.tra.util.network.Event
import eg.gov.tra.util.network.NetworkEvents
import eg.gov.tra.util.network.NetworkStateHolder
import ms.mobileServiceModule
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class MyNtraApp : Application() {

    /**
     * Raised on each activity start and lowered on each stop; when one activity opens another, the
     * new one starts before the old one stops, so the count goes 1, 2, 1 and never passes through
     * 0.
     */
    private var startedActivities = 0

    override fun onCreate() {
        super.onCreate()
        // Koin comes first: RemoteConfig and the push client are resolved from it.
        startKoin {
            androidContext(this@MyNtraApp)
            modules(dataModule, appModule, mobileServiceModule)
        }
        // Registered in onCreate, before any activity has started, so every start and stop is
        // counted.
        registerActivityLifecycleCallbacks(ActivityCounter())
        watchConnectivity()

        get<MsPushNotifications>().run {
            init()
            subscribeToTopics()
        }

        // The first touch sets the defaults and starts the remote fetch.
        RemoteConfig.getBaseUrl()
    }

    /**
     * Whether an activity of the app is on screen.
     */
    fun isVisible(): Boolean = startedActivities > 0

    private fun watchConnectivity() {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Seeds the flag before any callback arrives, so NetworkConnectionInterceptor has a value
        // from the very first request.
        NetworkStateHolder.isConnected = connectivityManager.activeNetwork != null
        connectivityManager.registerDefaultNetworkCallback(object :
            ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                NetworkStateHolder.isConnected = true
                NetworkEvents.notify(Event.ConnectivityAvailable)
            }

            override fun onLost(network: Network) {
                // Once this is false, NetworkConnectionInterceptor throws NetworkException for
                // each request without sending it.
                NetworkStateHolder.isConnected = false
                NetworkEvents.notify(Event.ConnectivityLost)
            }
        })
    }

    private inner class ActivityCounter : ActivityLifecycleCallbacks {
        override fun onActivityStarted(activity: Activity) {
            startedActivities++
        }

        override fun onActivityStopped(activity: Activity) {
            startedActivities--
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
