package eg.gov.tra.ui.mainscreen.browser

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import eg.gov.tra.databinding.FragmentAppBrowserBinding

/**
 * Shows [url] in the binding's WebView, with the loading indicator while a page loads. A failed
 * main page (or no url) shows the error layout; retry loads the url again. Used by the in-app
 * browser and by ChatBotActivity.
 */
@SuppressLint("SetJavaScriptEnabled")
fun FragmentAppBrowserBinding.showPage(url: String?) {
    appWebView.settings.javaScriptEnabled = true
    appWebView.webViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            loading.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            loading.visibility = View.GONE
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            // Only the page itself counts; a missing image or script keeps the page shown.
            if (request?.isForMainFrame == true) showError()
        }
    }
    btnRetry.setOnClickListener { loadPage(url) }
    loadPage(url)
}

private fun FragmentAppBrowserBinding.loadPage(url: String?) {
    if (url.isNullOrBlank()) {
        showError()
        return
    }
    errorLayout.visibility = View.GONE
    appWebView.visibility = View.VISIBLE
    loading.visibility = View.VISIBLE
    appWebView.loadUrl(url)
}

private fun FragmentAppBrowserBinding.showError() {
    loading.visibility = View.GONE
    appWebView.visibility = View.GONE
    errorLayout.visibility = View.VISIBLE
}
