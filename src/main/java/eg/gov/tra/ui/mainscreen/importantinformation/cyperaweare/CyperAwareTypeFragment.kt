/*
 * Shows a cyber awareness content list for a screen name passed in the navigation arguments, and
 * routes each tapped item by its type. Koin creates the view model with that screen name as its
 * parameter. Video items go to the YouTube app, and Link and unknown types open through a plain
 * ACTION_VIEW intent. PDF items and single-item screens navigate inside the app through getAction,
 * which picks the PDF or browser destination from the link. The activity's main bar is hidden on
 * both resume and stop.
 */
package eg.gov.tra.ui.mainscreen.importantinformation.cyperaweare

import android.content.Intent
import android.net.Uri
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import eg.gov.tra.R
import eg.gov.tra.data.model.ContentItem
import eg.gov.tra.ui.mainscreen.importantinformation.cyperaweare.dynamic_contant_aware.DynamicContantTypeViewModel
import eg.gov.tra.ui.mainscreen.importantinformation.cyperaweare.dynamic_contant_aware.DynamicsAwareType
import eg.gov.tra.ui.mainscreen.main_activity.MainActivity
import eg.gov.tra.util.extensions.isPdfUrl
import eg.gov.tra.util.extensions.navigateSafe
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class CyperAwareTypeFragment : DynamicsAwareType() {

    val navArgs: CyperAwareTypeFragmentArgs by navArgs()

    /**
     * Each read asks Koin for the view model and supplies the navigation screen name as its
     * constructor parameter.
     */
    override val injectViewModel: DynamicContantTypeViewModel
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
     * Only the exact argument "Cyber Awareness" is replaced by the localized string. Any other
     * name is shown as passed and also becomes the title given to the next destination.
     */
    override val screenName: String get() {
        if (navArgs.screenName == "Cyber Awareness") {
            return getString(R.string.fragment_cyber_awareness)
        }
        return navArgs.screenName
    }

    override fun onItemClicked(item: ContentItem) {

        if (item.type == "Video") {
            val webIntent = Intent(Intent.ACTION_VIEW)
            webIntent.data = Uri.parse(item.link)
            // Setting the package sends the link only to that app rather than letting the system
            // choose a handler.
            webIntent.setPackage("com.google.android.youtube")
            startActivity(webIntent)
        } else if (item.type == "PDF") {
            // This throws if the fragment is not attached, so no navigation is attempted from a
            // detached fragment.
            requireContext()
            getAction(item).run {
                findNavController().navigateSafe(actionId, arguments)
            }
        } else if (item.type == "Link") {
            startActivity(Intent(
                Intent.ACTION_VIEW,
                Uri.parse(item.link)
            ))
        } else {
            startActivity(Intent(
                Intent.ACTION_VIEW,
                Uri.parse(item.link)
            ))
        }
    }

    override fun onSingleItem(item: ContentItem) {
        requireContext()
        getAction(item).run {
            // popUpTo with inclusive false removes everything above CyperTypeServicesFragment,
            // including this list. Back from the opened page therefore returns straight to that
            // screen.
            findNavController().navigateSafe(actionId, arguments, NavOptions.Builder().setPopUpTo(R.id.CyperTypeServicesFragment, false, false).build())
        }
    }

    /**
     * The choice rests on the link alone: a PDF-typed item whose link fails isPdfUrl still opens
     * in the browser. Both destinations receive screenName as their title.
     */
    private fun getAction(item: ContentItem) = with(item) {
        if (link.isPdfUrl()) {
            CyperAwareTypeFragmentDirections
                .actionCybertypeFragmentToAppPdfFragment(link, screenName)
        } else {
            CyperAwareTypeFragmentDirections
                .actionCyberTypeFragmentToAppBrowserFragment(link, screenName)
        }
    }
}
