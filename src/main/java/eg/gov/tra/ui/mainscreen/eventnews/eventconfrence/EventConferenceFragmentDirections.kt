/*
 * Builds the navigation requests that go from the conference screen to a PDF screen or a browser
 * screen. Each request pairs a fixed action id with a Bundle holding "url" and "screen_title". The
 * constructor and both request classes are private, so callers get them only from the companion
 * factories, typed as plain NavDirections.
 */
package eg.gov.tra.ui.mainscreen.eventnews.eventconfrence

import android.os.Bundle
import androidx.navigation.NavDirections
import eg.gov.tra.R

class EventConferenceFragmentDirections private constructor() {
    private data class ActionCybertypeFragmentToAppPdfFragment(val url: String, val screenTitle: String) : NavDirections {
        override val actionId: Int = R.id.action_cybertypeFragment_to_appPdfFragment
        /**
         * A new Bundle is built on each read, so changing the returned Bundle does not change the
         * request.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                result.putString("screen_title", this.screenTitle)
                return result
            }
    }

    /**
     * Both fields have defaults, so the action can be built with no arguments. A missing url is
     * then put into the Bundle as a null value, and the title as an empty string.
     */
    private data class ActionCyberTypeFragmentToAppBrowserFragment(val url: String? = null, val screenTitle: String = "") : NavDirections {
        override val actionId: Int = R.id.action_cyberTypeFragment_to_appBrowserFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                result.putString("screen_title", this.screenTitle)
                return result
            }
    }

    companion object {
        fun actionCybertypeFragmentToAppPdfFragment(url: String, screenTitle: String): NavDirections = ActionCybertypeFragmentToAppPdfFragment(url, screenTitle)
        fun actionCyberTypeFragmentToAppBrowserFragment(url: String? = null, screenTitle: String = ""): NavDirections = ActionCyberTypeFragmentToAppBrowserFragment(url, screenTitle)
    }
}
