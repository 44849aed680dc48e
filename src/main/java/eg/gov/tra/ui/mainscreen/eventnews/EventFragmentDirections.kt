/*
 * Builds the navigation actions that leave the event list. Each action is a private data class
 * holding its arguments and its action id. Because the outer constructor is private, the companion
 * factories are the only way to create these actions.
 */
package eg.gov.tra.ui.mainscreen.eventnews

import android.os.Bundle
import androidx.navigation.NavDirections
import eg.gov.tra.R

class EventFragmentDirections private constructor() {
  private data class ActionEventListToAppBrowser(
    val url: String? = null,
    val screenTitle: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_event_list_to_app_browser

    /**
     * A new Bundle is built on every read, and its keys must match the argument names of the
     * target destination.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null url is stored as a null string value.
        result.putString("url", this.url)
        result.putString("screen_title", this.screenTitle)
        return result
      }
  }

  private data class ActionEventListToEventconference(
    val screenName: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_event_list_to_eventconference

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("screen_name", this.screenName)
        return result
      }
  }

  companion object {
    fun actionEventListToAppBrowser(url: String? = null, screenTitle: String = ""): NavDirections =
        ActionEventListToAppBrowser(url, screenTitle)

    fun actionEventListToEventconference(screenName: String): NavDirections =
        ActionEventListToEventconference(screenName)
  }
}
