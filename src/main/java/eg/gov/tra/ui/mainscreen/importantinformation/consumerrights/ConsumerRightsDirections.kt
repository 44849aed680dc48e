/*
 * Defines the two navigation actions that lead away from the consumer-rights screen, one to a PDF
 * screen and one to a browser screen. Each companion factory wraps its inputs in a private data
 * class whose actionId names the navigation action and whose arguments getter packs the URL and
 * title into a Bundle under the same two keys.
 */
package eg.gov.tra.ui.mainscreen.importantinformation.consumerrights

import android.os.Bundle
import androidx.navigation.NavDirections
import eg.gov.tra.R

/**
 * The private constructor leaves the companion factories as the only way to obtain these
 * directions.
 */
class ConsumerRightsDirections private constructor() {
    companion object {
        fun actionConsumerRightsFragmentToAppPdfFragment(
            url: String,
            screenTitle: String
        ): NavDirections = ActionConsumerRightsFragmentToAppPdfFragment(url, screenTitle)

        /**
         * Both parameters have defaults, so a call with no arguments yields a null url and an
         * empty screen title.
         */
        fun actionConsumerRightsFragmentToAppBrowserFragment(
            url: String? = null,
            screenTitle: String = ""
        ): NavDirections = ActionConsumerRightsFragmentToAppBrowserFragment(url, screenTitle)

    }

    private data class ActionConsumerRightsFragmentToAppPdfFragment(
        val url: String,
        val screenTitle: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_consumerRightsFragment_to_appPdfFragment

        /**
         * The getter builds a new Bundle on every read, so changing one returned Bundle does not
         * affect later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                result.putString("screen_title", this.screenTitle)
                return result
            }
    }

    private data class ActionConsumerRightsFragmentToAppBrowserFragment(
        val url: String? = null,
        val screenTitle: String = ""
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_consumerRightsFragment_to_appBrowserFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null url is still put under the "url" key, as a null entry.
                result.putString("url", this.url)
                result.putString("screen_title", this.screenTitle)
                return result
            }
    }
}
