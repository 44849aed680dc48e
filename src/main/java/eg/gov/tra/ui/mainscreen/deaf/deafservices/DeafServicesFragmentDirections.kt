/*
 * Builds navigation directions from the cyber-awareness screen to either a PDF screen or a browser
 * screen, each carrying a url and a screen title. The direction classes and the outer constructor
 * are private, so the companion factories are the only way to get them. Each read of arguments
 * builds a fresh Bundle under the keys "url" and "screen_title".
 */
package eg.gov.tra.ui.mainscreen.deaf.deafservices

import android.os.Bundle
import androidx.navigation.NavDirections
import eg.gov.tra.R

class DeafServicesFragmentDirections private constructor() {
  private data class ActionCyberAwarenessFragmentToAppPdfFragment(
    val url: String,
    val screenTitle: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_cyberAwarenessFragment_to_appPdfFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("screen_title", this.screenTitle)
        return result
      }
  }

  /**
   * Unlike the PDF action, url may be null, and putString then stores null under "url".
   */
  private data class ActionCyberAwarenessFragmentToAppBrowserFragment(
    val url: String? = null,
    val screenTitle: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_cyberAwarenessFragment_to_appBrowserFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("screen_title", this.screenTitle)
        return result
      }
  }

  companion object {
    fun actionCyberAwarenessFragmentToAppPdfFragment(url: String, screenTitle: String):
        NavDirections = ActionCyberAwarenessFragmentToAppPdfFragment(url, screenTitle)

    /**
     * Called with no arguments, this gives a null url and an empty title.
     */
    fun actionCyberAwarenessFragmentToAppBrowserFragment(url: String? = null,
        screenTitle: String = ""): NavDirections = ActionCyberAwarenessFragmentToAppBrowserFragment(url,
        screenTitle)
  }
}
