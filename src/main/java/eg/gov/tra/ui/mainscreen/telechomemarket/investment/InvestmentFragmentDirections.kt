/*
 * Builds navigation actions from the investment screen to a PDF viewer or an in-app browser. Each
 * companion factory wraps its arguments in a private NavDirections, which hands out its action id
 * and a bundle holding "url" and "screen_title".
 */
package eg.gov.tra.ui.mainscreen.telechomemarket.investment

import android.os.Bundle
import androidx.navigation.NavDirections
import eg.gov.tra.R

class InvestmentFragmentDirections private constructor() {
  private data class ActionInvestmentToAppPdfFragment(
    val url: String,
    val screenTitle: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_investment_to_appPdfFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("screen_title", this.screenTitle)
        return result
      }
  }

  /**
   * Unlike the PDF action, url may be null here, and then null is stored under "url".
   */
  private data class ActionInvestmentToAppBrowserFragment(
    val url: String? = null,
    val screenTitle: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_investment_to_appBrowserFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("screen_title", this.screenTitle)
        return result
      }
  }

  companion object {
    fun actionInvestmentToAppPdfFragment(url: String, screenTitle: String): NavDirections =
        ActionInvestmentToAppPdfFragment(url, screenTitle)

    fun actionInvestmentToAppBrowserFragment(url: String? = null, screenTitle: String = ""):
        NavDirections = ActionInvestmentToAppBrowserFragment(url, screenTitle)
  }
}
