/*
 * Serves one distinct URL per market key, opens the market menu from the home tile and visits all
 * six rows: the investment submenu's four pages, the indicators screen, the operators menu, and
 * three rows that start ChatBotActivity. Paths are served as {base} plus a path, and the
 * assertions expect the stub's base URL in its place. Each in-graph step pops back and awaits the
 * market destination before the next row.
 */
package eg.gov.tra.jobs

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import eg.gov.tra.R
import eg.gov.tra.testing.AppTest
import eg.gov.tra.ui.ChatBotActivity
import eg.gov.tra.util.DynamicContentKeys
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class TelecomMarketTest : AppTest() {

    /**
     * Each screen's list has its own id, looked up in the current fragment's view.
     */
    private fun list(id: Int) = currentFragment.requireView().findViewById<RecyclerView>(id)
    /**
     * The arguments of the current destination; throws when it has none.
     */
    private val args get() = navController.currentBackStackEntry!!.arguments!!

    @Test
    fun marketOpensInvestmentReportsOperatorsAndTheMapPages() {
        launch()
        serveTemplate(*URLS.map { (key, path) -> key to "{base}$path" }.toTypedArray())
        click(activity.findViewById(R.id.ll_market_stats))
        assertDestination(R.id.telecomMarketFragment)
        waitUntil("the market menu") { list(R.id.rv_main_tel_market).adapter!!.itemCount == 6 }

        // Investment: licences and the request in the browser, the two guides in the PDF screen.
        clickRow(list(R.id.rv_main_tel_market), 0)
        assertDestination(R.id.investmentFragment)
        assertEquals(activity.getString(R.string.investment), args.getString("screen_name"))
        // Each row maps to its destination, its template key and its title resource.
        for ((row, expected) in listOf(
            0 to Triple(R.id.appBrowserFragment, LICENCE, R.string.licenses),
            1 to Triple(R.id.pdfViewerFragment, OPPORTUNITIES, R.string.oprt_invest),
            2 to Triple(R.id.pdfViewerFragment, EGYPT, R.string.eg_invest),
            3 to Triple(R.id.appBrowserFragment, REQUEST, R.string.req_invest))) {
            // The investment screen's list reuses the rv_complain id.
            clickRow(list(R.id.rv_complain), row)
            assertDestination(expected.first)
            assertEquals(backend.baseUrl() + URLS.getValue(expected.second), args.getString("url"))
            assertEquals(activity.getString(expected.third), args.getString("screen_title"))
            // No explicit idle here: the wait in assertDestination runs the looper.
            navController.popBackStack()
            assertDestination(R.id.investmentFragment)
        }
        navController.popBackStack()
        assertDestination(R.id.telecomMarketFragment)

        clickRow(list(R.id.rv_main_tel_market), 1)
        assertDestination(R.id.cyberAwarenessFragment)
        // Row 1 reaches the cyber awareness screen with DynamicContentKeys.report_indicitor as its
        // screen_name.
        assertEquals(DynamicContentKeys.report_indicitor, args.getString("screen_name"))
        navController.popBackStack()
        assertDestination(R.id.telecomMarketFragment)

        // Operators (its menu: MenusTest.aboutOperators).
        clickRow(list(R.id.rv_main_tel_market), 2)
        assertDestination(R.id.aboutOperatorsFragment)
        navController.popBackStack()
        assertDestination(R.id.telecomMarketFragment)

        // Quality map and the electromagnetic pages open in ChatBotActivity, titled as the item.
        for ((row, key) in listOf(3 to QUALITY, 4 to ELECTROMAGNETIC, 5 to ELECTROMAGNETIC)) {
            val market = list(R.id.rv_main_tel_market)
            clickRow(market, row)
            // Read after the click from the same row the list just laid out.
            val title = market.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<TextView>(R.id.tv_service_title).text.toString()
            // nextStartedActivity consumes the intent, so each pass sees only its own start.
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(ChatBotActivity::class.java.name, started.component?.className)
            assertEquals(backend.baseUrl() + URLS.getValue(key), started.getStringExtra("url_extra"))
            assertEquals(title, started.getStringExtra("title_extra"))
        }
        // These rows leave the market destination in place, so the bottom bar stays hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.main_bottom_bar).visibility)
    }

    companion object {
        /**
         * Remote Config keys the investment and map rows read.
         */
        private const val LICENCE = "android_org_licence_en"
        private const val OPPORTUNITIES = "android_opr_invest_en"
        private const val EGYPT = "android_egypt_invest_en"
        private const val REQUEST = "android_req_invest_en"
        private const val QUALITY = "quality_maps_url_en"
        private const val ELECTROMAGNETIC = "android_electromagnatic_en"

        /** A URL of its own for each key (query strings the stub ignores), so the test sees which key each item reads. */
        private val URLS = mapOf(
            LICENCE to "pages/sample.html?licence", OPPORTUNITIES to "files/sample.pdf?opportunities",
            EGYPT to "files/sample.pdf?egypt", REQUEST to "pages/sample.html?request",
            QUALITY to "pages/sample.html?quality", ELECTROMAGNETIC to "pages/sample.html?electromagnetic"
        )
    }
}
