/*
 * loadPdf cancels any earlier load, shows the loading state and runs getPdfFile on the IO
 * dispatcher. It then passes the file to showPdf or the error message to showError. getPdfFile
 * picks between the cached file and a download. A download is written to a temporary file, moved
 * into place and recorded with the current time. The result handlers check the binding first, so a
 * load that finishes after the view is gone changes nothing.
 */
package eg.gov.tra.ui.mainscreen.pdf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import eg.gov.tra.R
import eg.gov.tra.data.local.database.DbHelper
import eg.gov.tra.data.local.database.dao.PdfCacheEntity
import eg.gov.tra.databinding.FragmentPdfViewerBinding
import eg.gov.tra.ui.base.ToolbarActivity
import eg.gov.tra.ui.mainscreen.main_activity.MainActivity
import eg.gov.tra.util.RemoteConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.koin.android.ext.android.inject
import java.io.File
import java.io.IOException

/**
 * Shows the PDF at the "url" argument with "screen_title" as the toolbar title. The file is kept in
 * the cache dir and recorded in the PDF cache table; a cached copy younger than
 * RemoteConfig.getPdfCachingPeriod() is shown without downloading. Pull to refresh and retry
 * download again.
 */
class PdfViewerFragment : Fragment() {

    private var _binding: FragmentPdfViewerBinding? = null
    private val binding get() = _binding!!

    private val dbHelper: DbHelper by inject()
    private val httpClient: OkHttpClient by inject()

    /**
     * A missing argument becomes an empty string, which getPdfFile rejects as blank.
     */
    private val url: String get() = arguments?.getString("url").orEmpty()
    private val screenTitle: String get() = arguments?.getString("screen_title").orEmpty()

    /**
     * Keeps the running load so a newer request can cancel it.
     */
    private var loadJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPdfViewerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? ToolbarActivity)?.setToolbarTitle(screenTitle)
        (activity as? MainActivity)?.showMainBar(false)

        // Both pull to refresh and retry skip the cache check and always download.
        binding.swipeRefreshLayout.setOnRefreshListener { loadPdf(forceDownload = true) }
        binding.stateView.btnRetry.setOnClickListener { loadPdf(forceDownload = true) }
        // The first load may be served from the cache.
        loadPdf(forceDownload = false)
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.showMainBar(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun loadPdf(forceDownload: Boolean) {
        // Cancels the older load so its result cannot overwrite a newer one.
        loadJob?.cancel()
        binding.stateView.errorLayout.visibility = View.GONE
        binding.stateView.placeHolderLayout.visibility = View.VISIBLE
        // During a pull to refresh the swipe spinner already shows, so the center spinner stays
        // hidden.
        if (!binding.swipeRefreshLayout.isRefreshing)
            binding.stateView.centerLoading.visibility = View.VISIBLE
        // The url and cache dir are read on the main thread before launching, so the IO block
        // never touches the fragment.
        val link = url
        val cacheDir = requireContext().cacheDir
        // Tied to the view's lifecycle, so the load is cancelled when the view is destroyed.
        loadJob = viewLifecycleOwner.lifecycleScope.launch {
            try {
                val file = withContext(Dispatchers.IO) { getPdfFile(link, cacheDir, forceDownload) }
                showPdf(file)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A null message makes showError use the generic server error text.
                showError(e.message)
            }
        }
    }

    /**
     * Runs off the main thread: the cached copy while it is young enough, else a fresh download.
     */
    private suspend fun getPdfFile(link: String, cacheDir: File, forceDownload: Boolean): File {
        // A blank link fails with no message, which shows the generic error.
        if (link.isBlank()) throw IOException()
        val cached = dbHelper.getCachedPdf(link)
        if (cached != null && !forceDownload) {
            val cachedFile = File(cacheDir, cached.fileName)
            val age = System.currentTimeMillis() - cached.downloadedTime
            // For example, with a caching period of 86400000 ms and a file downloaded 7200000 ms
            // ago, the cached file is returned. A record whose file no longer exists downloads
            // again.
            if (cachedFile.exists() && age < RemoteConfig.getPdfCachingPeriod()) return cachedFile
        }
        // A cached entry keeps its file name, so a refresh overwrites the same file and record; a
        // new link gets a timestamped name.
        val fileName = cached?.fileName ?: "pdf_${System.currentTimeMillis()}.pdf"
        val file = File(cacheDir, fileName)
        // The download goes to a .part file first, so a failed transfer never leaves a partial
        // file under the name the cache points to.
        val tempFile = File(cacheDir, "$fileName.part")
        // Blocking call, run on the IO dispatcher; use closes the response on success and on
        // error.
        httpClient.newCall(Request.Builder().url(link).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            val body = response.body ?: throw IOException("HTTP ${response.code}")
            tempFile.outputStream().use { out -> body.byteStream().use { it.copyTo(out) } }
        }
        // If the rename fails, the bytes are copied over the target instead and the temp file is
        // deleted.
        if (!tempFile.renameTo(file)) {
            tempFile.copyTo(file, overwrite = true)
            tempFile.delete()
        }
        // The record is written only after the file is in place, with this download's time, which
        // restarts the file's age.
        dbHelper.insertPdfToCache(PdfCacheEntity(link, fileName, System.currentTimeMillis()))
        return file
    }

    private fun showPdf(file: File) {
        // The view may be gone by the time the load finishes; then nothing is shown.
        val b = _binding ?: return
        b.swipeRefreshLayout.isRefreshing = false
        b.stateView.centerLoading.visibility = View.GONE
        b.stateView.errorLayout.visibility = View.GONE
        b.stateView.placeHolderLayout.visibility = View.GONE
        b.pdfView.visibility = View.VISIBLE
        // A failure while rendering the file is shown through the same error state.
        b.pdfView.fromFile(file).onError { showError(it.message) }.load()
    }

    private fun showError(msg: String?) {
        val b = _binding ?: return
        b.swipeRefreshLayout.isRefreshing = false
        b.stateView.centerLoading.visibility = View.GONE
        b.pdfView.visibility = View.GONE
        // A null message falls back to the generic server error string.
        b.stateView.tvErrorMsg.text = msg ?: getString(R.string.generic_server_error)
        b.stateView.errorLayout.visibility = View.VISIBLE
        b.stateView.placeHolderLayout.visibility = View.VISIBLE
    }
}
