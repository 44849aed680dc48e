package eg.gov.tra.testing

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import eg.gov.tra.R
import eg.gov.tra.ui.mainscreen.main_activity.MainActivity
import eg.gov.tra.util.RemoteConfig
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import stubs.backend.StubBackend
import java.io.File
import java.time.Duration

/**
 * The app as it starts on a device: MyNtraApp with its Koin graph, the device's Play services, and the
 * stub backend, which the Remote Config template (named by `ntra.remoteconfig.url`) points the app at.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [ShadowGooglePlayServicesUtilLight::class],
    instrumentedPackages = ["com.google.android.gms.common"]
)
abstract class AppTest {

    protected val backend: StubBackend get() = Backend.server

    protected lateinit var controller: ActivityController<MainActivity>
    protected val activity: MainActivity get() = controller.get()

    protected val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    protected val currentFragment: Fragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!

    @Before
    fun waitForRemoteConfig() {
        waitUntil("base_url from the template") { RemoteConfig.getBaseUrl() == backend.baseUrl() }
    }

    private val served = mutableSetOf<String>()

    @After
    fun tearDown() {
        try {
            if (served.isNotEmpty()) serveTemplate(*served.map { it to templateFile.get(it) }.toTypedArray())
        } finally {
            if (::controller.isInitialized) controller.pause().stop().destroy()
            stopKoin()
        }
    }

    protected fun launch(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return activity
    }

    /** Runs the main looper, and lets the clock pass the double-click guard. */
    protected fun idle() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Idles the main looper until [condition] holds: network and database work runs on other threads. */
    protected fun waitUntil(what: String, timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    protected fun click(view: View) {
        idle()
        assertTrue(view.performClick())
        idle()
    }

    /** Clicks the row at [position] of a list once it has at least that many rows. */
    protected fun clickRow(list: RecyclerView, position: Int) {
        waitUntil("row $position") { (list.adapter?.itemCount ?: 0) > position }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        click(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    /**
     * Serves [values] in the Remote Config template (null: left out), activates it and waits for it.
     * Remote Config is process-wide: after the test the data file's values are served for these keys again.
     */
    protected fun serveTemplate(vararg values: Pair<String, Any?>) {
        values.forEach { (key, value) -> served += key; backend.setConfig(key, value) }
        val task = FirebaseRemoteConfig.getInstance().fetchAndActivate()
        waitUntil("the template fetch") { task.isComplete }
        assertTrue(task.isSuccessful)
    }

    /** The device's network goes away or comes back: what the system tells the registered callbacks. */
    protected fun setOnline(online: Boolean) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = manager.activeNetwork ?: manager.allNetworks.first()
        shadowOf(manager).networkCallbacks.forEach { if (online) it.onAvailable(network) else it.onLost(network) }
        idle()
    }

    protected fun assertDestination(id: Int) {
        waitUntil("destination ${activity.resources.getResourceEntryName(id)}") { navController.currentDestination?.id == id }
    }

    object Backend {
        val server: StubBackend by lazy { StubBackend.start(0) }
    }

    companion object {
        private val templateFile: JsonObject by lazy {
            JsonParser.parseString(File("stubs/backend/data/remote-config.json").readText()).asJsonObject
        }

        /** Runs before the first Application of the class is made, so its fetch reads the stub's template. */
        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            System.setProperty("ntra.remoteconfig.url", Backend.server.remoteConfigUrl())
        }
    }
}
