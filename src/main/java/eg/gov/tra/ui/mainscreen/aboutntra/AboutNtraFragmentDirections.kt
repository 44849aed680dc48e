/*
 * Builds the NavDirections for the three actions that leave the about screen. The outer
 * constructor and both data classes are private, so the companion factories are the only way to
 * create them. The browser and PDF directions put a url and a title into a Bundle under "url" and
 * "screen_title". Branch selection carries no arguments.
 */
package eg.gov.tra.ui.mainscreen.aboutntra

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import eg.gov.tra.R

class AboutNtraFragmentDirections private constructor() {
  private data class ActionAboutNtraToBrowser(
    val url: String? = null,
    val screenTitle: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_about_ntra_to_browser

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments; a null url is stored as a null string
        // value.
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("screen_title", this.screenTitle)
        return result
      }
  }

  /**
   * Unlike the browser action, url and title are required and cannot be null.
   */
  private data class ActionAboutNtraToPdf(
    val url: String,
    val screenTitle: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_about_ntra_to_pdf

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("screen_title", this.screenTitle)
        return result
      }
  }

  companion object {
    fun actionAboutNtraToBrowser(url: String? = null, screenTitle: String = ""): NavDirections =
        ActionAboutNtraToBrowser(url, screenTitle)

    fun actionAboutNtraToPdf(url: String, screenTitle: String): NavDirections =
        ActionAboutNtraToPdf(url, screenTitle)

    fun actionServicesToBranchSelect(): NavDirections =
        ActionOnlyNavDirections(R.id.action_services_to_branch_select)
  }
}
