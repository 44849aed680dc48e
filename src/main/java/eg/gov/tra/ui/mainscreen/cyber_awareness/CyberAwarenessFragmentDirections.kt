/*
 * Builds NavDirections for the two outgoing actions, each pairing a fixed R.id action with a
 * Bundle holding "url" and "screen_title". The classes and the outer constructor are private, so
 * callers get instances only through the companion factories.
 */
package eg.gov.tra.ui.mainscreen.cyber_awareness

import android.os.Bundle
import androidx.navigation.NavDirections
import eg.gov.tra.R

public class CyberAwarenessFragmentDirections private constructor() {
  /**
   * Defaults let a caller omit both values: url then stays null and the title is empty.
   */
  private data class ActionCyberAwarenessFragmentToAppBrowserFragment(
    public val url: String? = null,
    public val screenTitle: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_cyberAwarenessFragment_to_appBrowserFragment

    /**
     * This is a getter, so each read builds a fresh Bundle from the current field values.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("screen_title", this.screenTitle)
        return result
      }
  }

  /**
   * Unlike the browser action, both values here are required and url cannot be null.
   */
  private data class ActionCyberAwarenessFragmentToAppPdfFragment(
    public val url: String,
    public val screenTitle: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_cyberAwarenessFragment_to_appPdfFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("screen_title", this.screenTitle)
        return result
      }
  }

  public companion object {
    public fun actionCyberAwarenessFragmentToAppBrowserFragment(url: String? = null,
        screenTitle: String = ""): NavDirections =
        ActionCyberAwarenessFragmentToAppBrowserFragment(url, screenTitle)

    public fun actionCyberAwarenessFragmentToAppPdfFragment(url: String, screenTitle: String):
        NavDirections = ActionCyberAwarenessFragmentToAppPdfFragment(url, screenTitle)
  }
}
