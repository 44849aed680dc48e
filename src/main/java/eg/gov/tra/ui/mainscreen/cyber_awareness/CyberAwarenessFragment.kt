/*
 * Shows a dynamic content page chosen by the "screen_name" argument and routes taps on its items
 * by their type and link. The view model receives the raw screen name, while screenName gives a
 * localized title for the cyber awareness key and passes other names through unchanged. getAction
 * picks the PDF screen or the in-app browser from the link, and both routes receive screenName as
 * their title.
 */
package eg.gov.tra.ui.mainscreen.cyber_awareness

import android.content.Intent
import android.net.Uri
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import eg.gov.tra.R
import eg.gov.tra.data.model.ContentItem
import eg.gov.tra.ui.mainscreen.dynamic_content_disabilities.DynamicContantDeafFragment
import eg.gov.tra.ui.mainscreen.dynamic_content_disabilities.DynamicContantDeafViewModel
import eg.gov.tra.ui.mainscreen.main_activity.MainActivity
import eg.gov.tra.util.DynamicContentKeys
import eg.gov.tra.util.extensions.isPdfUrl
import eg.gov.tra.util.extensions.navigateSafe
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

/**
 * The dynamic content page named by "screen_name" (cyber awareness, reports and indicators).
 */
class CyberAwarenessFragment : DynamicContantDeafFragment() {

    val navArgs: CyberAwarenessFragmentArgs by navArgs()

    /**
     * Only the cyber awareness key is swapped for a string resource. Any other name is shown
     * exactly as it arrived.
     */
    override val screenName: String
        get() = if (navArgs.screenName == DynamicContentKeys.cyber_awareness)
            getString(R.string.fragment_cyber_awareness) else navArgs.screenName

    /**
     * The view model gets the untranslated page name, which is what the API expects.
     */
    override val injectViewModel: DynamicContantDeafViewModel
        get() = getViewModel { parametersOf(navArgs.screenName) }

    override fun onStop() {
        super.onStop()
        (activity as? MainActivity)?.showMainBar(false)
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.showMainBar(false)
    }

    /**
     * This follows the same link-based routing as getAction, without first checking the item type.
     */
    override fun onSingleItem(item: ContentItem) {
        val action = item.getAction()
        findNavController().navigateSafe(action.actionId, action.arguments)
    }

    override fun onItemClicked(item: ContentItem) {
        // Types are matched by exact, case-sensitive strings. Anything other than "Video" or "PDF"
        // opens the link in an external viewer.
        when (item.type) {
            "Video" -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.link))
                // Setting the package restricts the view intent to the YouTube app.
                intent.setPackage("com.google.android.youtube")
                startActivity(intent)
            }
            "PDF" -> {
                // A "PDF" item still goes through isPdfUrl, so a link that fails that check opens
                // in the in-app browser.
                val action = item.getAction()
                findNavController().navigateSafe(action.actionId, action.arguments)
            }
            else -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.link)))
        }
    }

    /**
     * Links that pass isPdfUrl go to the PDF screen and all others go to the in-app browser, both
     * titled with screenName.
     */
    private fun ContentItem.getAction(): NavDirections =
        if (link.isPdfUrl()) {
            CyberAwarenessFragmentDirections.actionCyberAwarenessFragmentToAppPdfFragment(link, screenName)
        } else {
            CyberAwarenessFragmentDirections.actionCyberAwarenessFragmentToAppBrowserFragment(link, screenName)
        }
}
