/*
 * Follows menu rows to the screens they end in and checks each one: the in-app browser, the PDF
 * viewer with its download cache, the generic service list and the chat activity. Browser checks
 * call the WebView client's callbacks by hand through Robolectric's shadow, and assertBrowser is
 * shared by the fragment and the chat page because both use the same layout. PDF checks read the
 * cache record from DbHelper through Koin, then store an aged record to force a new download.
 * Helpers are getters or functions, so each call finds views in the fragment shown at that moment.
 */
package eg.gov.tra.jobs

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import eg.gov.tra.R
import eg.gov.tra.data.local.database.DbHelper
import eg.gov.tra.data.local.database.dao.PdfCacheEntity
import eg.gov.tra.databinding.FragmentAppBrowserBinding
import eg.gov.tra.databinding.FragmentHome2Binding
import eg.gov.tra.databinding.FragmentPdfViewerBinding
import eg.gov.tra.databinding.ItemGenericCallNumberBinding
import eg.gov.tra.databinding.ItemGenericTextBinding
import eg.gov.tra.testing.AppTest
import eg.gov.tra.ui.ChatBotActivity
import eg.gov.tra.util.RemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The screens the menus end in — the in-app browser, the PDF screen, the generic service list, the chat page. */
class DestinationsTest : AppTest() {

    private val title get() = activity.findViewById<TextView>(R.id.action_bar_title).text.toString()

    /**
     * Taps the bottom bar child at the given index; in these tests index 1 leads to the About NTRA
     * menu.
     */
    private fun tab(child: Int) = click(activity.findViewById<ViewGroup>(R.id.main_bottom_bar).getChildAt(child))

    private fun list(id: Int): RecyclerView = activity.findViewById(id)

    private fun pdf() = FragmentPdfViewerBinding.bind(currentFragment.requireView())

    /**
     * runBlocking makes the test thread wait for the database lookup; the result is null when the
     * URL has no record.
     */
    private fun cached(url: String): PdfCacheEntity? = runBlocking { GlobalContext.get().get<DbHelper>().getCachedPdf(url) }

    /** A load the WebView reports as failed: the page itself, or a part of it (an image, a script). */
    private fun request(mainFrame: Boolean) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse("http://127.0.0.1/")
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /** The browser layout (fragment or chat page) shows [url]; a failed part keeps the page, a failed page shows retry, which loads it again. */
    private fun assertBrowser(page: FragmentAppBrowserBinding, url: String) {
        // The shadow records the last loaded URL and exposes the client the app installed, so its
        // callbacks can be invoked directly.
        val web = shadowOf(page.appWebView)
        assertEquals(url, web.lastLoadedUrl)
        assertEquals(View.VISIBLE, page.loading.visibility)
        // Callbacks are called by hand, so the loading indicator hides only when the test reports
        // the page as finished.
        web.webViewClient.onPageFinished(page.appWebView, url)
        assertEquals(View.GONE, page.loading.visibility)
        // A null error is passed, since these checks turn only on whether the failed request is
        // for the main frame.
        web.webViewClient.onReceivedError(page.appWebView, request(mainFrame = false), null)
        assertEquals(View.GONE, page.errorLayout.visibility)
        web.webViewClient.onReceivedError(page.appWebView, request(mainFrame = true), null)
        assertEquals(View.VISIBLE, page.errorLayout.visibility)
        assertEquals(View.GONE, page.appWebView.visibility)
        // Retry must hide the error, show the WebView and loading again, and reload the same URL,
        // as the later asserts confirm.
        click(page.btnRetry)
        assertEquals(View.GONE, page.errorLayout.visibility)
        assertEquals(View.VISIBLE, page.appWebView.visibility)
        assertEquals(View.VISIBLE, page.loading.visibility)
        web.webViewClient.onPageFinished(page.appWebView, url)
        assertEquals(View.GONE, page.loading.visibility)
        assertEquals(url, web.lastLoadedUrl)
    }

    @Test
    fun browserShowsTheUrlUnderItsTitleAndRetriesAFailedPage() {
        launch()
        tab(1)
        // Row 0 of the About NTRA menu opens the NTRA-in-brief page in the in-app browser.
        clickRow(list(R.id.rv_bottom_about_ntar), 0)
        assertDestination(R.id.appBrowserFragment)
        assertEquals(activity.getString(R.string.ntra_in_brief), title)
        assertBrowser(FragmentAppBrowserBinding.bind(currentFragment.requireView()), RemoteConfig.getNtraBriefUrlEn())
    }

    @Test
    fun pdfIsDownloadedShownAndCachedForTheCachingPeriod() {
        launch()
        tab(1)
        val url = RemoteConfig.getNtraMissionfUrlEn()
        // The mission URL points at the stub backend's sample PDF, whose two pages open() waits
        // for.
        assertEquals(backend.baseUrl() + "files/sample.pdf", url)
        // open() and back() follow the same path three times: the first download, the open from
        // cache, and the download again after the record is aged.
        fun open() {
            clickRow(list(R.id.rv_bottom_about_ntar), 1)
            assertDestination(R.id.pdfViewerFragment)
            waitUntil("the PDF's two pages") { pdf().pdfView.pageCount == 2 }
            assertEquals(View.VISIBLE, pdf().pdfView.visibility)
            assertEquals(View.GONE, pdf().stateView.placeHolderLayout.visibility)
        }
        fun back() {
            navController.popBackStack()
            assertDestination(R.id.aboutNtraFragment)
        }

        open()
        assertEquals(activity.getString(R.string.ntra_mission), title)
        val first = cached(url)!!
        // The record names the cached file, which must exist under the app's cache directory.
        assertTrue(File(activity.cacheDir, first.fileName).exists())

        // Within the caching period the next open shows the cached copy: nothing is downloaded or recorded again.
        back()
        open()
        // An unchanged downloadedTime shows that the second open recorded no new download.
        assertEquals(first.downloadedTime, cached(url)!!.downloadedTime)

        // A copy older than RemoteConfig.getPdfCachingPeriod() is downloaded again.
        val old = first.downloadedTime - RemoteConfig.getPdfCachingPeriod().toLong() - 1_000
        // Stores the aged record for the same URL and file name, so the next open reads it as
        // expired.
        runBlocking { GlobalContext.get().get<DbHelper>().insertPdfToCache(PdfCacheEntity(url, first.fileName, old)) }
        back()
        open()
        // A time later than the aged one shows the file was fetched and recorded again.
        assertTrue(cached(url)!!.downloadedTime > old)
    }

    @Test
    fun pdfFailureShowsTheStateViewAndRetryLoadsIt() {
        launch()
        tab(1)
        // Offline before the tap, so the first download fails and nothing may be cached.
        setOnline(false)
        clickRow(list(R.id.rv_bottom_about_ntar), 1)
        assertDestination(R.id.pdfViewerFragment)
        waitUntil("the error") { pdf().stateView.errorLayout.visibility == View.VISIBLE }
        assertEquals(View.GONE, pdf().pdfView.visibility)
        assertNull(cached(RemoteConfig.getNtraMissionfUrlEn()))

        setOnline(true)
        // Back online, retry alone must load the two pages and hide the error.
        click(pdf().stateView.btnRetry)
        waitUntil("the PDF after retry") { pdf().pdfView.pageCount == 2 }
        assertEquals(View.GONE, pdf().stateView.errorLayout.visibility)

        // A file the server doesn't have.
        val missing = backend.baseUrl() + "files/missing.pdf"
        navController.popBackStack()
        assertDestination(R.id.aboutNtraFragment)
        // Navigates straight to the PDF screen with a URL the stub backend doesn't serve.
        navController.navigate(R.id.action_about_ntra_to_pdf, bundleOf("url" to missing, "screen_title" to "Missing"))
        assertDestination(R.id.pdfViewerFragment)
        waitUntil("the 404 error") { pdf().stateView.errorLayout.visibility == View.VISIBLE }
        // The message shown is the HTTP status of the failed download.
        assertEquals("HTTP 404", pdf().stateView.tvErrorMsg.text.toString())
        assertEquals(0, pdf().pdfView.pageCount)
        // A failed download must leave no cache record.
        assertNull(cached(missing))
    }

    @Test
    fun genericListShowsTheServiceRowsAndNoDataWithoutAService() {
        launch()
        click(FragmentHome2Binding.bind(currentFragment.requireView()).llMarketStats)
        // Row 2 of the market menu leads to the operators menu, whose row 0 opens the generic
        // service list.
        clickRow(list(R.id.rv_main_tel_market), 2)
        assertDestination(R.id.aboutOperatorsFragment)
        clickRow(list(R.id.rv_bottom_about_operators), 0)
        assertDestination(R.id.genericServiceListFragment)
        assertEquals("Licensed mobile operators", title)

        val rows = list(R.id.rv_service_details)
        // Tapping the call row must start a dial intent for its number, read back below.
        clickRow(rows, 2)
        val call = ItemGenericCallNumberBinding.bind(rows.findViewHolderForAdapterPosition(2)!!.itemView)
        assertEquals("Customer service: 888", call.tvTitle.text.toString())
        assertEquals("888", call.tvCallNumber.text.toString())
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:888", dial.dataString)

        // The self-action reopens the list with no arguments, which is expected to show a single
        // no-data row.
        navController.navigate(R.id.action_generic_service_list_self)
        idle()
        val empty = list(R.id.rv_service_details)
        waitUntil("the no-data row") { empty.adapter?.itemCount == 1 }
        // Laid out by hand so that the view holder for position 0 exists.
        empty.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        empty.layout(0, 0, 1080, 4000)
        val noData = ItemGenericTextBinding.bind(empty.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals(activity.getString(R.string.dynamic_content_no_data_msg), noData.tvDescription.text.toString())
    }

    @Test
    fun chatPageShowsTheUrlExtraUnderTheTitleExtra() {
        launch()
        click(FragmentHome2Binding.bind(currentFragment.requireView()).llMarketStats)
        clickRow(list(R.id.rv_main_tel_market), 4)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ChatBotActivity::class.java.name, intent.component?.className)

        // The intent the market row started is replayed into a real ChatBotActivity, since the
        // main activity's shadow only records it.
        val chatController = Robolectric.buildActivity(ChatBotActivity::class.java, intent).setup()
        val chat = chatController.get()
        try {
            assertEquals("Electromagnetic field measurements", chat.findViewById<TextView>(R.id.action_bar_title).text.toString())
            // The content root's second child is the browser layout, so the fragment's binding can
            // be bound to it.
            val root = (chat.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0) as ViewGroup
            assertBrowser(FragmentAppBrowserBinding.bind(root.getChildAt(1)), RemoteConfig.getElectromagneticEn())
            click(chat.findViewById(R.id.iv_back))
            assertTrue(chat.isFinishing)
        } finally {
            // Tearing down in finally releases the chat activity even when an assertion fails.
            chatController.pause().stop().destroy()
        }
    }
}
