/*
 * Opens each menu from a home tile or a bottom-bar tab, taps its rows by adapter position and
 * checks both the destination reached and the Bundle the navigation passed. Menu rows arrive
 * asynchronously, so assertMenu and assertServiceList poll the RecyclerView's item count through
 * waitUntil before any tap. Page URLs are served per key before launch, so each url argument
 * identifies the template key the screen read. Finder screens are checked by seeding a
 * SpinnerState field first and expecting it cleared after the finder opens.
 */
package eg.gov.tra.jobs

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import eg.gov.tra.R
import eg.gov.tra.data.SpinnerState
import eg.gov.tra.data.model.Service
import eg.gov.tra.databinding.FragmentHome2Binding
import eg.gov.tra.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Jobs 2, 3, 6, 7, 9 and 12: each menu item, tapped as a user taps it, opens its screen with its arguments. */
class MenusTest : AppTest() {

    /** Gives each key a URL of its own in the template, so a test sees which key a screen read. */
    private fun urls(vararg keys: String): Map<String, String> = keys.associateWith { key ->
        backend.baseUrl() + (if (key.contains("mission|iot|artc|market".toRegex())) "files/sample.pdf" else "pages/sample.html") + "?" + key
    }.also { serveTemplate(*it.toList().toTypedArray()) }

    private fun home() = FragmentHome2Binding.bind(currentFragment.requireView())

    /**
     * Child index of the bottom bar: 1 opens the about menu, 2 important information and 3 the
     * users menu in the tests below.
     */
    private fun tab(child: Int) = click(activity.findViewById<ViewGroup>(R.id.main_bottom_bar).getChildAt(child))

    /**
     * Returns the first RecyclerView found depth-first in the current fragment, or null, which the
     * callers' waits treat as not ready yet.
     */
    private fun list(view: View = currentFragment.requireView()): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { list(view.getChildAt(it)) }
        else -> null
    }

    /** Waits for the menu of [destination] to show exactly [rows] items. */
    private fun assertMenu(destination: Int, rows: Int) {
        assertDestination(destination)
        waitUntil("$rows menu rows") { list()?.adapter?.itemCount == rows }
    }

    /** Taps row [position] of the menu shown; waits for [destination]; gives the row's title and the arguments sent. */
    private fun tap(position: Int, destination: Int): Pair<String, Bundle> {
        val menu = list()!!
        // Measures and lays the list out at a fixed 1080 by 4000 pixels; without a layout pass no
        // view holders are bound and the lookup below returns null.
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        menu.layout(0, 0, 1080, 4000)
        val row = menu.findViewHolderForAdapterPosition(position)!!.itemView
        val title = row.findViewById<TextView>(R.id.tv_service_title).text.toString()
        click(row)
        assertDestination(destination)
        // A destination with no arguments yields an empty Bundle, so assertPage then compares
        // against null.
        return title to (navController.currentBackStackEntry!!.arguments ?: Bundle())
    }

    private fun back(to: Int) {
        navController.popBackStack()
        idle()
        assertDestination(to)
    }

    private fun assertPage(args: Bundle, url: String?, title: String) {
        assertEquals(url, args.getString("url"))
        assertEquals(title, args.getString("screen_title"))
    }

    /** The generic list got the tapped service and shows each of its rows. */
    @Suppress("DEPRECATION")
    private fun assertServiceList(args: Bundle, id: Int) {
        val service = args.getParcelable<Service>("service_arg")!!
        assertEquals(id, service.id)
        waitUntil("${service.content.size} rows of service $id") {
            // The isNotEmpty check makes a service with no content time out instead of matching an
            // empty list.
            service.content.isNotEmpty() && list()?.adapter?.itemCount == service.content.size
        }
    }

    private fun string(id: Int) = activity.getString(id)

    @Test
    fun aboutMenu() {
        // The regex sends the mission key to the PDF path and the brief key to the HTML page, e.g.
        // baseUrl + files/sample.pdf?android_ntra_mission_en, matching the viewer each row opens.
        val urls = urls("android_ntra_in_brief_en", "android_ntra_mission_en")
        launch()
        tab(1)
        assertMenu(R.id.aboutNtraFragment, 3)

        assertPage(tap(0, R.id.appBrowserFragment).second, urls["android_ntra_in_brief_en"], string(R.string.ntra_in_brief))
        back(R.id.aboutNtraFragment)
        assertPage(tap(1, R.id.pdfViewerFragment).second, urls["android_ntra_mission_en"], string(R.string.ntra_mission))
        back(R.id.aboutNtraFragment)
        // Seeding a governorate first means the null afterwards proves that opening the finder
        // reset it.
        SpinnerState.ntrabranches.branchesId = 4
        tap(2, R.id.ntraBranchesSearchFragment)
        assertNull("the branch finder starts with no governorate", SpinnerState.ntrabranches.branchesId)
    }

    @Test
    fun aboutOperators() {
        launch()
        click(home().llMarketStats)
        assertMenu(R.id.telecomMarketFragment, 6)
        // Row 2 of the six-row market menu leads to the operators menu.
        tap(2, R.id.aboutOperatorsFragment)
        assertMenu(R.id.aboutOperatorsFragment, 2)

        assertServiceList(tap(0, R.id.genericServiceListFragment).second, 1)
        back(R.id.aboutOperatorsFragment)
        // Only the destination is checked for the point-of-sale search.
        tap(1, R.id.operatorPosSearchFragment)
    }

    @Test
    fun eventsAndConferences() {
        val urls = urls("news_url", "android_iot_en", "android_eg_artc_en")
        launch()
        click(home().llNews)
        assertMenu(R.id.eventFragment, 2)

        assertPage(tap(0, R.id.appBrowserFragment).second, urls["news_url"], string(R.string.event_title_details))
        back(R.id.eventFragment)
        // The conference row passes a screen_name rather than a URL, and opens its own two-row
        // menu.
        assertEquals(string(R.string.even_conference), tap(1, R.id.eventConferenceFragment).second.getString("screen_name"))
        assertMenu(R.id.eventConferenceFragment, 2)

        assertPage(tap(0, R.id.pdfViewerFragment).second, urls["android_iot_en"], string(R.string.eg_iot))
        back(R.id.eventConferenceFragment)
        assertPage(tap(1, R.id.pdfViewerFragment).second, urls["android_eg_artc_en"], string(R.string.eg_artc))
    }

    @Test
    fun importantInformation() {
        launch()
        tab(2)
        assertMenu(R.id.importantInformationFragment, 4)

        // These rows are checked against literal English names, not string resources.
        assertEquals("Consumer Rights Protection", tap(0, R.id.consumerrights_frag).second.getString("screen_name"))
        back(R.id.importantInformationFragment)
        assertEquals("Cyber Awareness", tap(1, R.id.CyperTypeServicesFragment).second.getString("screen_name"))
        back(R.id.importantInformationFragment)
        assertServiceList(tap(2, R.id.genericServiceListFragment).second, 5)
        back(R.id.importantInformationFragment)
        SpinnerState.ewaste.ewasteId = 4
        tap(3, R.id.eWasteSearchFragment)
        assertNull("the e-waste finder starts with no governorate", SpinnerState.ewaste.ewasteId)
    }

    @Test
    fun telecomInstitutes() {
        val urls = urls("android_e_service_en", "android_wireless_license_operator_en")
        launch()
        // Tab 3 reaches the same users menu as the individual tile.
        tab(3)
        assertMenu(R.id.usersFragment, 4)
        tap(1, R.id.telecomInstituteFragment)
        assertMenu(R.id.telecomInstituteFragment, 3)

        assertPage(tap(0, R.id.appBrowserFragment).second, urls["android_e_service_en"], string(R.string.e_services))
        back(R.id.telecomInstituteFragment)
        SpinnerState.accredite.accrediteId = 4
        tap(1, R.id.accreditedSearchFragment)
        assertNull("the institute finder starts with no governorate", SpinnerState.accredite.accrediteId)
        back(R.id.telecomInstituteFragment)
        assertPage(tap(2, R.id.appBrowserFragment).second, urls["android_wireless_license_operator_en"],
            string(R.string.wireless_license_perator_inquiry))
    }

    @Test
    fun usersComplaintsAndReporting() {
        val urls = urls(
            "android_market_overview_url_en", "policy_link", "android_e_service_en",
            "reporting_incidents_url_en", "android_report_call_en", "spam_calls_en_url"
        )
        launch()
        click(home().llIndividual)
        assertMenu(R.id.usersFragment, 4)
        assertServiceList(tap(0, R.id.genericServiceListFragment).second, 1)
        back(R.id.usersFragment)
        // The title read from the tapped row is the expected screen_title, so these rows need no
        // string resource.
        tap(2, R.id.pdfViewerFragment).let { (title, args) -> assertPage(args, urls["android_market_overview_url_en"], title) }
        back(R.id.usersFragment)
        tap(3, R.id.appBrowserFragment).let { (title, args) -> assertPage(args, urls["policy_link"], title) }
        back(R.id.usersFragment)
        // Two pops: the users menu, then home, before the complaint tile is clicked.
        back(R.id.home_fragment)

        click(home().llNewComplain)
        assertMenu(R.id.complainFragment, 3)
        tap(0, R.id.appBrowserFragment).let { (title, args) -> assertPage(args, urls["android_e_service_en"], title) }
        back(R.id.complainFragment)
        // Row 1 is left for last because it opens a three-row menu of its own.
        assertServiceList(tap(2, R.id.genericServiceListFragment).second, 3)
        back(R.id.complainFragment)
        tap(1, R.id.reportingFragment)
        assertMenu(R.id.reportingFragment, 3)
        // withIndex pairs rows 0, 1 and 2 with the keys in order; each row opens the browser with
        // its own URL.
        for ((row, key) in listOf("reporting_incidents_url_en", "android_report_call_en", "spam_calls_en_url").withIndex()) {
            tap(row, R.id.appBrowserFragment).let { (title, args) -> assertPage(args, urls[key], title) }
            back(R.id.reportingFragment)
        }
    }
}
