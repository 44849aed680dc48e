/*
 * Hosts the in-app browser screen: it sets the toolbar title, hides the main bar and hands the URL
 * to showPage, which owns loading and errors. The WebChromeClient set here handles page permission
 * requests by checking the app's own permissions, while showPage installs the WebViewClient. The
 * binding lives only from onCreateView to onDestroyView.
 */
package eg.gov.tra.ui.mainscreen.browser

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import eg.gov.tra.databinding.FragmentAppBrowserBinding
import eg.gov.tra.ui.base.ToolbarActivity
import eg.gov.tra.ui.mainscreen.main_activity.MainActivity

/**
 * In-app browser: shows the "url" argument in a WebView with "screen_title" as the toolbar title.
 * A failed main page shows the error layout; retry loads the url again.
 */
class AppBrowserFragment : Fragment() {

    private var _binding: FragmentAppBrowserBinding? = null
    /**
     * This throws if it is used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Without arguments this is null, and showPage then goes straight to the error layout.
     */
    private val url: String? get() = arguments?.getString("url")
    /**
     * A missing title becomes an empty toolbar title.
     */
    private val screenTitle: String get() = arguments?.getString("screen_title").orEmpty()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAppBrowserBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? ToolbarActivity)?.setToolbarTitle(screenTitle)
        (activity as? MainActivity)?.showMainBar(false)

        binding.appWebView.webChromeClient = object : WebChromeClient() {
            override fun onPermissionRequest(request: PermissionRequest) {
                // The page gets the camera/microphone only when the app already holds the matching
                // permission (the caller asks for them before opening the page).
                val granted = request.resources.filter {
                    // A request for video and audio while only CAMERA is held grants only
                    // RESOURCE_VIDEO_CAPTURE. Any other resource is always left out.
                    when (it) {
                        PermissionRequest.RESOURCE_VIDEO_CAPTURE -> hasPermission(Manifest.permission.CAMERA)
                        PermissionRequest.RESOURCE_AUDIO_CAPTURE -> hasPermission(Manifest.permission.RECORD_AUDIO)
                        else -> false
                    }
                }
                // When nothing matches, the request is denied outright and is never granted with
                // an empty array.
                if (granted.isEmpty()) request.deny() else request.grant(granted.toTypedArray())
            }
        }
        binding.showPage(url)
    }

    /**
     * Coming back to this screen hides the main bar again.
     */
    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.showMainBar(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cleared binding lets the view tree be collected once it is destroyed.
        _binding = null
    }

    private fun hasPermission(permission: String): Boolean {
        // A detached fragment has no context, so every resource counts as not held and the request
        // is denied.
        val context = context ?: return false
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }
}
