/*
 * Builds the two navigation actions that leave the cyber awareness list: one to a PDF screen and
 * one to an in-app browser. Each action is a private data class implementing NavDirections, with
 * actionId naming the graph action and arguments carrying "url" and "screen_title". Callers obtain
 * them only through the companion factories, since the outer class has a private constructor.
 */
package eg.gov.tra.ui.mainscreen.importantinformation.cyperaweare

import android.os.Bundle
import androidx.navigation.NavDirections
import eg.gov.tra.R

class CyperAwareTypeFragmentDirections private constructor() {
  private data class ActionCybertypeFragmentToAppPdfFragment(
    val url: String,
    val screenTitle: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_cybertypeFragment_to_appPdfFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read of arguments.
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("screen_title", this.screenTitle)
        return result
      }
  }

  /**
   * Unlike the PDF action, this one accepts a null url, which is stored as null in the bundle, and
   * it defaults the title to an empty string.
   */
  private data class ActionCyberTypeFragmentToAppBrowserFragment(
    val url: String? = null,
    val screenTitle: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_cyberTypeFragment_to_appBrowserFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("screen_title", this.screenTitle)
        return result
      }
  }

  companion object {
    fun actionCybertypeFragmentToAppPdfFragment(url: String, screenTitle: String): NavDirections =
        ActionCybertypeFragmentToAppPdfFragment(url, screenTitle)

    fun actionCyberTypeFragmentToAppBrowserFragment(url: String? = null, screenTitle: String = ""):
        NavDirections = ActionCyberTypeFragmentToAppBrowserFragment(url, screenTitle)
  }
}
