/*
 * Each test changes template values and reads the RemoteConfig getters or the dialog the launched
 * activity shows. serveTemplate fetches and activates in one step, whereas the first test calls
 * backend.setConfig alone, so only the app's own MsRemoteConfig fetch can make that value visible;
 * that test also toggles connectivity through setOnline. The dialog test launches MainActivity
 * three times and destroys each controller before the next launch.
 */
package eg.gov.tra.jobs

import android.view.View
import eg.gov.tra.R
import eg.gov.tra.data.remote.NetworkConnectionInterceptor
import eg.gov.tra.databinding.DialogFragmentUpdateAppBinding
import eg.gov.tra.testing.AppTest
import eg.gov.tra.ui.dialogs.UpdateAppDialogFragment
import eg.gov.tra.util.RemoteConfig
import eg.gov.tra.util.mobile_services.MsRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

/**
 * The template's values over the app's defaults, the fetch that hands base_url to the API client, and the
 * update check at start. Remote Config is process-wide: AppTest puts back the template values a test changed.
 */
class RemoteConfigTest : AppTest() {

    @Test
    fun fetchActivatesTheTemplateAndHandsBaseUrlToTheApiClient() {
        // Both are the instances the app's Koin graph provides.
        val interceptor = GlobalContext.get().get<NetworkConnectionInterceptor>()
        val remoteConfig = GlobalContext.get().get<MsRemoteConfig>()
        // An activated first value lets the later assertion tell an activated value from one that
        // is only served.
        serveTemplate("sms_sender_address" to "Sender before the fetch")
        // Served but not active: the app's own fetch activates it and hands base_url on.
        backend.setConfig("sms_sender_address", "Template sender")
        // Clearing the host means the wait below passes only once the fetch sets it again.
        interceptor.host = ""
        remoteConfig.fetch()
        waitUntil("base_url in the interceptor") { interceptor.host == backend.baseUrl() }
        assertEquals("Template sender", RemoteConfig.getSmsSenderAddress())

        // Offline, the fetch waits for the network to come back.
        setOnline(false)
        interceptor.host = ""
        backend.setConfig("sms_sender_address", "Sender after reconnecting")
        remoteConfig.fetch()
        idle()
        // Still the earlier value: the fetch has not run while offline.
        assertEquals("Template sender", RemoteConfig.getSmsSenderAddress())
        setOnline(true)
        waitUntil("the fetch after reconnecting") {
            interceptor.host == backend.baseUrl() && RemoteConfig.getSmsSenderAddress() == "Sender after reconnecting"
        }
    }

    @Test
    fun updateIsMandatoryBelowTheMinimumAndOptionalBelowTheCurrentVersion() {
        // (min_supported_version, current_version) -> (mandatory, optional) for the app's version 193.
        for ((versions, expected) in listOf(
            (194 to 193) to (true to false),
            (200 to 195) to (true to false),
            (193 to 194) to (false to true),
            (193 to 193) to (false to false),
            (178 to 192) to (false to false)
        )) {
            // Traced against version 193: (194, 193) is mandatory as 193 < 194; (193, 194) is
            // optional only, as 193 is below the current 194; (200, 195) stays mandatory only, so
            // a mandatory update excludes the optional one.
            serveTemplate("min_supported_version" to versions.first, "current_version" to versions.second)
            // The message names the failing pair, such as (194, 193).
            assertEquals("$versions", expected, RemoteConfig.isRequireUpdate to RemoteConfig.isNeedOptionalUpdate)
        }
        // Left out of the template, both take the defaults (178, 193): no update.
        serveTemplate("min_supported_version" to null, "current_version" to null)
        assertEquals(false to false, RemoteConfig.isRequireUpdate to RemoteConfig.isNeedOptionalUpdate)
    }

    @Test
    fun blankValuesFallBackWhereTheGettersSaySo() {
        serveTemplate(
            "fb_url" to "", "sms_sender_address" to "   ", "android_ntra_mission_en" to "",
            "my_services_link" to "", "android_update_url" to "", "pdf_caching_period" to null
        )
        assertEquals("https://www.facebook.com/example-org", RemoteConfig.getFacebookLink())
        assertEquals("fb://facewebmodal/f?href=https://www.facebook.com/example-org", RemoteConfig.getFacebookAppLink())
        // A whitespace-only value counts as blank here, as well as the empty string.
        assertEquals("MyOrg", RemoteConfig.getSmsSenderAddress())
        assertEquals("https://www.org.example/wp-content/uploads/app/Vision_Mission/Vision_Mission_EN.pdf", RemoteConfig.getNtraMissionfUrlEn())
        // These two have no fallback.
        assertEquals("", RemoteConfig.getMyServicesUrl())
        assertEquals("", RemoteConfig.getAppUpdateUrl())
        // A key the template leaves out takes its registered default: 14 days.
        assertEquals(14 * 24 * 60 * 60 * 1000.0, RemoteConfig.getPdfCachingPeriod(), 0.0)
    }

    /**
     * The cast throws when no fragment carries the update_dialog tag.
     */
    private fun updateDialog(): Pair<UpdateAppDialogFragment, DialogFragmentUpdateAppBinding> {
        val dialog = activity.supportFragmentManager.findFragmentByTag("update_dialog") as UpdateAppDialogFragment
        return dialog to DialogFragmentUpdateAppBinding.bind(dialog.requireView())
    }

    @Test
    fun theAppStartsWithAMandatoryOrAnOptionalUpdateDialog() {
        serveTemplate("min_supported_version" to 200)
        launch()
        val (mandatory, m) = updateDialog()
        assertEquals(activity.getString(R.string.update_my_ntra), m.tvTitle.text.toString())
        assertEquals(activity.getString(R.string.update_my_ntra_mandatory_msg), m.tvErrorMsg.text.toString())
        assertEquals(View.GONE, m.btnCancel.visibility)
        @Suppress("DEPRECATION")
        mandatory.requireDialog().onBackPressed()
        idle()
        assertTrue(mandatory.requireDialog().isShowing)
        click(m.btnUpdate)
        assertEquals("market://details?id=${activity.packageName}", shadowOf(activity).nextStartedActivity.dataString)
        assertTrue(mandatory.requireDialog().isShowing)
        // Destroyed before relaunching; tearDown destroys only the last controller.
        controller.pause().stop().destroy()

        // 193 is at least 178 but below 195, so only the optional dialog appears.
        serveTemplate("min_supported_version" to 178, "current_version" to 195)
        launch()
        val (optional, o) = updateDialog()
        assertTrue(optional.isCancelable)
        assertEquals(activity.getString(R.string.update_my_ntra_optional_msg), o.tvErrorMsg.text.toString())
        // Cancel removes the dialog and starts no activity.
        click(o.btnCancel)
        assertNull(activity.supportFragmentManager.findFragmentByTag("update_dialog"))
        assertNull(shadowOf(activity).nextStartedActivity)
        controller.pause().stop().destroy()

        // min_supported_version stays 178 from the previous serve, and 193 equals current_version,
        // so no dialog appears.
        serveTemplate("current_version" to 193)
        launch()
        assertNull(activity.supportFragmentManager.findFragmentByTag("update_dialog"))
        assertFalse(RemoteConfig.isRequireUpdate || RemoteConfig.isNeedOptionalUpdate)
    }
}
