/*
 * A consumer-rights screen built on ConsumerContantFragment, whose view model is created with the
 * screen name from the navigation arguments. A tapped item is routed by its type: videos open in
 * the YouTube app, PDFs navigate inside the app, and any other type opens in an external viewer. A
 * single item navigates the same way as a PDF but first clears the back stack down to this screen.
 */
package eg.gov.tra.ui.mainscreen.importantinformation.consumerrights

import android.content.Intent
import android.net.Uri
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import eg.gov.tra.R
import eg.gov.tra.data.model.ContentItem
import eg.gov.tra.databinding.FragmentDynamicContentBinding
import eg.gov.tra.ui.mainscreen.importantinformation.consumerrights.dynamic_contant_rights.ConsumerContantFragment
import eg.gov.tra.ui.mainscreen.importantinformation.consumerrights.dynamic_contant_rights.ConsumerContantViewModel
import eg.gov.tra.ui.mainscreen.main_activity.MainActivity
import eg.gov.tra.util.extensions.isPdfUrl
import eg.gov.tra.util.extensions.navigateSafe
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class ConsumerRights : ConsumerContantFragment() {

    val navArgs: ConsumerRightsArgs by navArgs()
    /**
     * As a getter, this asks Koin for the view model on each access; parametersOf passes the
     * screen name to its factory.
     */
    override val injectViewModel: ConsumerContantViewModel
        get() = getViewModel(parameters = { parametersOf(navArgs.screenName) })

    override fun onStop() {
        super.onStop()
        (activity as? MainActivity)?.showMainBar(false)
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.showMainBar(false)
    }

    /**
     * The fixed English name "Consumer Rights Protection" is replaced with the localized title;
     * any other name is shown as it was passed.
     */
    override val screenName: String
        get() = if (navArgs.screenName == "Consumer Rights Protection") getString(R.string.consumer_rights_title) else navArgs.screenName

    override fun onItemClicked(item: ContentItem) {

        val rv = (binding as FragmentDynamicContentBinding).rvItems
        if (item.type == "Video") {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(item.link)
            // open videos in the YouTube app
            intent.setPackage("com.google.android.youtube")
            startActivity(intent)
        } else if (item.type == "PDF") {
            requireContext()
            val action = getAction(item)
            findNavController().navigateSafe(action.actionId, action.arguments)

        } else {

            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.link)))
        }
    }

    override fun onSingleItem(item: ContentItem) {
        requireContext()
        val action = getAction(item)
        // Popping up to consumerrights_frag without including it keeps this screen and drops
        // anything above it before navigating.
        findNavController().navigateSafe(
            action.actionId,
            action.arguments,
            NavOptions.Builder().setPopUpTo(R.id.consumerrights_frag, false).build()
        )
    }

    /**
     * The link is the first argument of either direction and the screen name the second; isPdfUrl
     * chooses the PDF destination over the browser one.
     */
    private fun getAction(item: ContentItem): NavDirections = with(item.link) {
        if (isPdfUrl()) {
            return@with ConsumerRightsDirections.actionConsumerRightsFragmentToAppPdfFragment(
                this,
                screenName
            )
        } else {
            return@with         ConsumerRightsDirections.actionConsumerRightsFragmentToAppBrowserFragment(
                this,
                screenName
            )
        }
    }

}
