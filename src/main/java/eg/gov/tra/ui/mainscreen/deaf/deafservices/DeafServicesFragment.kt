/*
 * Shows dynamic content for deaf users, keyed by the "screen_name" navigation argument, and routes
 * taps on content items. Single-item taps and PDF-typed items go through the navigation graph, to
 * the PDF or browser destination that the link selects. Videos open in the YouTube app, and any
 * other type opens through a plain ACTION_VIEW intent. The main bar is hidden both on resume and
 * on stop.
 */
package eg.gov.tra.ui.mainscreen.deaf.deafservices

import android.content.Intent
import android.net.Uri
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import eg.gov.tra.R
import eg.gov.tra.data.model.ContentItem
import eg.gov.tra.ui.mainscreen.cyber_awareness.CyberAwarenessFragmentDirections
import eg.gov.tra.ui.mainscreen.dynamic_content_disabilities.DynamicContantDeafFragment
import eg.gov.tra.ui.mainscreen.dynamic_content_disabilities.DynamicContantDeafViewModel
import eg.gov.tra.ui.mainscreen.main_activity.MainActivity
import eg.gov.tra.util.extensions.isPdfUrl
import eg.gov.tra.util.extensions.navigateSafe
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class DeafServicesFragment : DynamicContantDeafFragment() {

    val navArgs: DeafServicesFragmentArgs by navArgs()

    // The English key for the disabilities section is shown with its localized title
    override val screenName: String
        get() = if (navArgs.screenName=="People with disabilities")getString(R.string.people_with_disabilities_my)else navArgs.screenName

    /**
     * The view model gets the raw argument rather than the localized title, so "People with
     * disabilities" reaches it untranslated.
     */
    override val injectViewModel: DynamicContantDeafViewModel get() = getViewModel {
        parametersOf(navArgs.screenName)
    }

    override fun onStop() {
        super.onStop()
        (activity as? MainActivity)?.showMainBar(false)
    }
    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.showMainBar(false)
    }

    override fun onSingleItem(item: ContentItem) {
        requireContext()
        val action=item.getAction()

        findNavController().navigateSafe(action.actionId, action.arguments,
            NavOptions.Builder().setPopUpTo(R.id.deafServicesFragment,false,false).build())
    }
    override fun onItemClicked(item: ContentItem) {
        // Types are compared case-sensitively, so "video" or "pdf" falls through to the generic
        // ACTION_VIEW branch.
        if (item.type.equals("Video"))
        {
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(item.link)
            // With the package set, only the YouTube app can resolve this intent.
            i.setPackage("com.google.android.youtube")
            startActivity(i)
        }
        else if (item.type.equals("PDF"))
        {
            requireContext()
            val action=item.getAction()
            findNavController().navigateSafe(action.actionId, action.arguments)
        }
        else
        {
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(item.link)
            startActivity(i)
        }

    }

    /**
     * A link for which isPdfUrl is true goes to the PDF action, and any other link goes to the
     * browser action. Both are titled with the localized screenName.
     */
    private fun ContentItem.getAction(): NavDirections {
        val directions = if (this.link.isPdfUrl()) {
            CyberAwarenessFragmentDirections.actionCyberAwarenessFragmentToAppPdfFragment(this.link,screenName)
        } else {
            CyberAwarenessFragmentDirections.actionCyberAwarenessFragmentToAppBrowserFragment(this.link,screenName)
        }
        return directions
    }
}
