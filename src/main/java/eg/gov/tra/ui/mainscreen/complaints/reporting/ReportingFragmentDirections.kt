/*
 * Builds navigation directions that open an in-app browser screen with a URL and a title. Each
 * private data class ties one action id to its arguments, and a fresh Bundle is built on every
 * read of arguments. Callers get instances only through the companion factories, because the outer
 * class cannot be constructed.
 */
package eg.gov.tra.ui.mainscreen.complaints.reporting

import android.os.Bundle
import androidx.navigation.NavDirections

class ReportingFragmentDirections private constructor() {
  private data class ActionReportingAppBrowser(
    val url: String? = null,
    val screenTitle: String = ""
  ) : NavDirections {
    override val actionId: Int = eg.gov.tra.R.id.action_reporting_app_browser

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null url is stored in the Bundle as null, and the screen title defaults to an empty
        // string.
        result.putString("url", this.url)
        result.putString("screen_title", this.screenTitle)
        return result
      }
  }

  private data class ActionGenericServiceListToAppBrowser(
    val url: String? = null,
    val screenTitle: String = ""
  ) : NavDirections {
    override val actionId: Int = eg.gov.tra.R.id.action_generic_service_list_to_app_browser

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("screen_title", this.screenTitle)
        return result
      }
  }

  companion object {
    fun actionReportingAppBrowser(url: String? = null, screenTitle: String = ""): NavDirections =
        ActionReportingAppBrowser(url, screenTitle)

    fun actionGenericServiceListToAppBrowser(url: String? = null, screenTitle: String = ""):
        NavDirections = ActionGenericServiceListToAppBrowser(url, screenTitle)
  }
}
