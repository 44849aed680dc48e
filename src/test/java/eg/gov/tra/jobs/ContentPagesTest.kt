/*
 * Drives the content pages built from backend data: the disabilities menu, the pages of typed
 * items, and their refresh, error and empty states. Tests reach each page through home tiles, the
 * bottom bar and navController, then compare what is shown with the same content.json the stub
 * backend serves, parsed once in the companion object. checkPage opens every item of a page in
 * turn and checks where it leads by its type. pullToRefresh fakes a drag and then calls the
 * refresh listener itself. row lays a list out so that view holders exist for the assertions.
 */
package eg.gov.tra.jobs

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import eg.gov.tra.R
import eg.gov.tra.databinding.BaseStatesViewBinding
import eg.gov.tra.testing.AppTest
import eg.gov.tra.ui.mainscreen.cyber_awareness.CyberAwarenessFragmentArgs
import eg.gov.tra.util.DynamicContentKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

class ContentPagesTest : AppTest() {

    /**
     * Getters and functions rather than stored values, so each call looks views up in whatever
     * activity and fragment are current after navigation.
     */
    private val bottomBar get() = activity.findViewById<ViewGroup>(R.id.main_bottom_bar)
    private val title get() = activity.findViewById<TextView>(R.id.action_bar_title).text.toString()
    private fun view(id: Int): View = currentFragment.requireView().findViewById(id)
    private fun list(id: Int) = view(id) as RecyclerView
    private fun states() = BaseStatesViewBinding.bind(view(R.id.state_view))

    @Test
    fun disabilitiesOpenTheDeafPageAndContactOnlyWithThePermissions() {
        launch()
        click(activity.findViewById(R.id.ll_deaf_services))
        assertDestination(R.id.disabilitiesServiceFragment)
        val menu = list(R.id.rv_complain)

        // Points the contact_deaf_url_en key at a page on the stub backend; {base} becomes the
        // backend's address, as the url argument asserted below shows.
        serveTemplate("contact_deaf_url_en" to "{base}$CONTACT_PAGE")
        // Contact: the three permissions are asked; a denial leaves the user on the menu.
        clickRow(menu, 1)
        // The request must list exactly these three permissions in this order, since the two lists
        // are compared with equals.
        val asked = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.MODIFY_AUDIO_SETTINGS)
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(asked.toList(), request.requestedPermissions.toList())
        // One denial among two grants is enough to keep the user on the menu.
        activity.onRequestPermissionsResult(request.requestCode, asked,
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED))
        idle()
        assertEquals(R.id.disabilitiesServiceFragment, navController.currentDestination?.id)

        // Granted: the contact page opens in the in-app browser.
        shadowOf(activity.application).grantPermissions(*asked)
        clickRow(menu, 1)
        assertDestination(R.id.appBrowserFragment)
        // The browser receives its address and title as navigation arguments, read here from the
        // back stack entry.
        val args = navController.currentBackStackEntry!!.arguments!!
        assertEquals(backend.baseUrl() + CONTACT_PAGE, args.getString("url"))
        assertEquals(activity.getString(R.string.contact_deaf_n_disabilities), args.getString("screen_title"))
        navController.popBackStack()
        idle()

        // The list is looked up again instead of reusing menu, so the row comes from the view
        // shown after popping back.
        clickRow(list(R.id.rv_complain), 0)
        assertDestination(R.id.deafServicesFragment)
        assertEquals(DynamicContentKeys.People_with_disabilities, navController.currentBackStackEntry!!.arguments!!.getString("screen_name"))
        assertEquals(activity.getString(R.string.people_with_disabilities_my), title)
    }

    @Test
    fun contentPagesListThePageItemsAndOpenEachByItsType() {
        launch()
        // Deaf services: home tile -> disabilities -> services.
        click(activity.findViewById(R.id.ll_deaf_services))
        assertDestination(R.id.disabilitiesServiceFragment)
        clickRow(list(R.id.rv_complain), 0)
        checkPage(R.id.deafServicesFragment, DynamicContentKeys.People_with_disabilities)
        // Popping to home_fragment without removing it restarts each section from the home screen,
        // so the next tile or tab can be clicked.
        navController.popBackStack(R.id.home_fragment, false)
        idle()

        // Consumer rights and cyber awareness types: the Important-information tab.
        for ((row, page) in listOf(0 to (R.id.consumerrights_frag to DynamicContentKeys.consumer_rights),
            1 to (R.id.CyperTypeServicesFragment to DynamicContentKeys.cyber_awareness))) {
            // The bottom bar's third child is the Important-information tab.
            click(bottomBar.getChildAt(2))
            assertDestination(R.id.importantInformationFragment)
            clickRow(list(R.id.rv_complain), row)
            checkPage(page.first, page.second)
            navController.popBackStack(R.id.home_fragment, false)
            idle()
        }

        // The cyber awareness tile, and the market's "Reports And Indicators" page.
        click(activity.findViewById(R.id.ll_cyber_awareness))
        checkPage(R.id.cyberAwarenessFragment, DynamicContentKeys.cyber_awareness)
        assertEquals(activity.getString(R.string.fragment_cyber_awareness), title)
        navController.popBackStack(R.id.home_fragment, false)
        idle()
        click(activity.findViewById(R.id.ll_market_stats))
        clickRow(list(R.id.rv_main_tel_market), 1)
        checkPage(R.id.cyberAwarenessFragment, DynamicContentKeys.report_indicitor)
        // The Reports and Indicators page shows its page key itself as the title.
        assertEquals(DynamicContentKeys.report_indicitor, title)
    }

    @Test
    fun contentPagesRefreshRetryAfterAFailureAndSayWhenEmpty() {
        launch()
        // Each of the three content bases: a pull to refresh while offline fails, retry once online loads.
        for (open in listOf<() -> Unit>(
            { click(activity.findViewById(R.id.ll_cyber_awareness)) },
            { click(bottomBar.getChildAt(2)); clickRow(list(R.id.rv_complain), 0) },
            { click(bottomBar.getChildAt(2)); clickRow(list(R.id.rv_complain), 1) })) {
            open()
            val items = list(R.id.rv_items)
            // Each of these pages must first show three items, the count compared again after the
            // retry.
            waitUntil("the page items") { items.adapter!!.itemCount == 3 }
            setOnline(false)
            // The refresh runs while offline, so the reload fails and the state view shows its
            // error and retry button.
            pullToRefresh(view(R.id.swipeRefreshLayout) as SwipeRefreshLayout)
            waitUntil("the error") { states().btnRetry.isShown }
            assertEquals(View.VISIBLE, states().tvErrorTitle.visibility)
            setOnline(true)
            click(states().btnRetry)
            // The placeholder going away marks a good reload; the swipe spinner must also have
            // stopped and the three items be back.
            waitUntil("the page again") { states().placeHolderLayout.visibility == View.GONE }
            assertFalse((view(R.id.swipeRefreshLayout) as SwipeRefreshLayout).isRefreshing)
            assertEquals(3, items.adapter!!.itemCount)
            navController.popBackStack(R.id.home_fragment, false)
            idle()
        }

        // A page the backend has no items for (no menu opens one): the "no data" message and no retry.
        navController.navigate(R.id.action_home_fragment_to_dynamicContent, CyberAwarenessFragmentArgs(DynamicContentKeys.user_guide).toBundle())
        waitUntil("the no-data message") { states().tvErrorMsg.text == activity.getString(R.string.dynamic_content_no_data_msg) }
        assertEquals(View.VISIBLE, states().placeHolderLayout.visibility)
        // An empty page hides both retry and the loading spinner, unlike the failure above.
        assertEquals(View.GONE, states().btnRetry.visibility)
        assertEquals(View.GONE, states().centerLoading.visibility)
    }

    /** The page of [pageName] shows the backend's items; each opens by its type (PDF screen, browser app, YouTube). */
    private fun checkPage(destination: Int, pageName: String) {
        assertDestination(destination)
        assertEquals(pageName, navController.currentBackStackEntry!!.arguments!!.getString("screen_name"))
        // Expected items come in file order from the same content.json the stub serves, so the
        // page is compared row by row.
        val expected = content.getAsJsonArray(pageName).map { it.asJsonObject }
        val items = list(R.id.rv_items)
        waitUntil("$pageName items") { items.adapter!!.itemCount == expected.size }
        expected.forEachIndexed { position, item ->
            val link = item.get("link").asString.replace("{base}", backend.baseUrl())
            val row = row(list(R.id.rv_items), position)
            assertEquals(item.get("content").asString, row.findViewById<TextView>(R.id.tv_title).text.toString())
            // Each row must carry a one-pixel bottom decoration.
            assertEquals("the divider below the row", 1, list(R.id.rv_items).layoutManager!!.getBottomDecorationHeight(row))
            click(row)
            // Only PDF opens inside the app; every other type must start ACTION_VIEW, aimed at the
            // YouTube package for Video and at no package otherwise.
            when (item.get("type").asString) {
                "PDF" -> {
                    assertDestination(R.id.pdfViewerFragment)
                    assertEquals(link, navController.currentBackStackEntry!!.arguments!!.getString("url"))
                    // Popping the PDF screen returns to the page so the next row can be tapped.
                    navController.popBackStack()
                    assertDestination(destination)
                }
                else -> {
                    val started = shadowOf(activity).nextStartedActivity
                    assertEquals(Intent.ACTION_VIEW, started.action)
                    assertEquals(link, started.dataString)
                    if (item.get("type").asString == "Video") assertEquals("com.google.android.youtube", started.`package`)
                    else assertNull(started.`package`)
                }
            }
        }
    }

    private fun row(list: RecyclerView, position: Int): View {
        // Waits until the adapter holds the position, then measures and lays out at 1080 by 4000
        // pixels, since RecyclerView creates view holders only for laid-out rows.
        waitUntil("row $position") { (list.adapter?.itemCount ?: 0) > position }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** A finger dragging the list down from its top, as far as a refresh needs. */
    private fun pullToRefresh(layout: SwipeRefreshLayout) {
        // One down time shared by every event makes the layout treat them as a single gesture.
        val time = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float) {
            val event = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, 100f, y, 0)
            layout.dispatchTouchEvent(event)
            event.recycle()
        }
        touch(MotionEvent.ACTION_DOWN, 10f)
        // Moves in 60-pixel steps from 60 to 900, a drag long enough that isRefreshing holds when
        // the finger lifts.
        for (y in 60..900 step 60) touch(MotionEvent.ACTION_MOVE, y.toFloat())
        touch(MotionEvent.ACTION_UP, 900f)
        assertTrue(layout.isRefreshing)
        // The layout calls its listener when the spinner's animation ends, on a drawn frame; Robolectric draws none.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Lets the load started by onRefresh run before the caller checks its outcome.
        idle()
    }

    companion object {
        /**
         * Joined to the backend's base address both in the served template and in the url the
         * browser is expected to receive.
         */
        private const val CONTACT_PAGE = "pages/sample.html?contact-deaf"

        /**
         * Lazy, so the file is read and parsed once on first use; the path is relative to the
         * directory the tests run in, and the object is indexed by page name.
         */
        private val content: JsonObject by lazy {
            JsonParser.parseString(File("stubs/backend/data/content.json").readText()).asJsonObject
        }
    }
}
