/*
 * Builds the navigation actions that leave the generic service list screen, each pairing a fixed
 * action id with the arguments it carries. Callers get a NavDirections only from the companion
 * factories, because the constructor and action classes are private. A new Bundle is built each
 * time arguments is read.
 */
package eg.gov.tra.ui.mainscreen.users.generic

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import eg.gov.tra.R
import eg.gov.tra.data.model.Service
import java.io.Serializable

class GenericServiceListFragmentDirections private constructor() {
  private data class ActionGenericServiceListSelf(
    val serviceArg: Service? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_generic_service_list_self

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a Service implementing both interfaces is stored as
        // Parcelable. If Service implements neither, no "service_arg" key is written and the
        // Bundle is returned empty.
        if (Parcelable::class.java.isAssignableFrom(Service::class.java)) {
          result.putParcelable("service_arg", this.serviceArg as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Service::class.java)) {
          result.putSerializable("service_arg", this.serviceArg as Serializable?)
        }
        return result
      }
  }

  private data class ActionGenericServiceListToAppBrowser(
    val url: String? = null,
    val screenTitle: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_generic_service_list_to_app_browser

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // All keys are always written: url may be null, and screen_title holds "" when the caller
        // omits it.
        result.putString("url", this.url)
        result.putString("screen_title", this.screenTitle)
        return result
      }
  }

  companion object {
    public fun actionGenericServiceListSelf(serviceArg: Service? = null): NavDirections =
        ActionGenericServiceListSelf(serviceArg)

    public fun actionGenericServiceListToAppBrowser(url: String? = null, screenTitle: String =
        ""): NavDirections = ActionGenericServiceListToAppBrowser(url, screenTitle)
  }
}
