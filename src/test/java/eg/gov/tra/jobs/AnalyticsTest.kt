/*
 * Checks the analytics events the app logs by reading them back from the events list on
 * Firebase.analytics after each action. The guest test drives the UI and isolates the one event a
 * tapped row adds by counting the list before the tap. The registered test calls
 * MsAnalytics.logEvents directly, with a stored login number and a registered session. Both tests
 * pass through assertInfo, so every event checked must carry its name, operator code, device
 * model, status and "Android" as OS.
 */
package eg.gov.tra.jobs

import android.os.Build
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import eg.gov.tra.R
import eg.gov.tra.data.local.pref.SecurePrefDataSource
import eg.gov.tra.data.model.UserData
import eg.gov.tra.databinding.FragmentHome2Binding
import eg.gov.tra.testing.AppTest
import eg.gov.tra.util.RemoteConfig
import eg.gov.tra.util.SessionData
import eg.gov.tra.util.SessionManager
import eg.gov.tra.util.UserType
import eg.gov.tra.util.mobile_services.MsAnalytics
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

/** Events carry the operator, device and status info, logged where the code logs them. */
class AnalyticsTest : AppTest() {

    /**
     * Re-read on each access, so the size taken before a tap and the drop after it see the list at
     * two different moments.
     */
    private val events get() = Firebase.analytics.events

    /**
     * Each parameter is read from the event's Bundle by key; a missing key reads as null and fails
     * the matching assertEquals.
     */
    private fun assertInfo(event: FirebaseAnalytics.Event, name: String, operator: String, status: String) {
        assertEquals(name, event.name)
        assertEquals(operator, event.params.getString("OperatorCode"))
        assertEquals(Build.MODEL, event.params.getString("MobileType"))
        assertEquals(status, event.params.getString("Status"))
        assertEquals("Android", event.params.getString("OS"))
    }

    @Test
    fun theQualityMapLogsItsEventForAGuest() {
        launch()
        click(FragmentHome2Binding.bind(currentFragment.requireView()).llMarketStats)
        // Counting first lets single() below fail if the row logs no event or more than one.
        val before = events.size
        clickRow(activity.findViewById<RecyclerView>(R.id.rv_main_tel_market), 3)
        assertInfo(events.drop(before).single(), "QualityMap", "Guest", "Success")
        // The same row also starts an activity whose url_extra must be the English quality-map
        // address from RemoteConfig.
        assertEquals(RemoteConfig.getQualityEn(), shadowOf(activity).nextStartedActivity.getStringExtra("url_extra"))
    }

    @Test
    fun aRegisteredUserIsLoggedWithTheOperatorOfTheirNumber() {
        val analytics = GlobalContext.get().get<MsAnalytics>()
        // The login is stored as Gson JSON; the test expects the number "1001234567" to yield
        // operator "010" in the event.
        GlobalContext.get().get<SecurePrefDataSource>().loginData = Gson().toJson(UserData("1001234567"))
        SessionManager.setCurrentSession(SessionData(UserType.Registered, null))
        try {
            // The status given wins over the caller's; the operator comes from the stored number.
            analytics.logEvents("Login", "Success", bundleOf("Status" to "caller's"))
            assertInfo(events.last(), "Login", "010", "Success")
            // An operator code the caller sets stays.
            analytics.logEvents("Login", "Failed", bundleOf("OperatorCode" to "012"))
            assertInfo(events.last(), "Login", "012", "Failed")
        } finally {
            SessionManager.clearSession()
        }
    }
}
