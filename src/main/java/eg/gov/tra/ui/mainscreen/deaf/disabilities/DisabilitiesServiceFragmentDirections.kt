/*
 * Builds the navigation actions that leave the disabilities screen. Each private data class pairs
 * a navigation action id with a Bundle that is made from its fields on every read. The companion's
 * factory functions are the only way to create these classes, and they return them as plain
 * NavDirections.
 */
package eg.gov.tra.ui.mainscreen.deaf.disabilities

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import eg.gov.tra.R
import eg.gov.tra.data.model.Service
import java.io.Serializable

class DisabilitiesServiceFragmentDirections private constructor() {
  /**
   * A url left as the default null is stored as a null string under "url"; the screen title
   * defaults to empty.
   */
  private data class ActionGenericServiceListToAppBrowser(
    public val url: String? = null,
    public val screenTitle: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_generic_service_list_to_app_browser

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("screen_title", this.screenTitle)
        return result
      }
  }

  /**
   * Unlike the other actions, the screen name has no default and must be given.
   */
  private data class ActionDeafService(
    public val screenName: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_deaf_service

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("screen_name", this.screenName)
        return result
      }
  }

  private data class ImportantToServiceList(
    public val serviceArg: Service? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.important_to_service_list

    @Suppress("UNCHECKED_CAST")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The storage method is chosen at runtime: if Service is Parcelable it is stored as a
        // parcelable, otherwise as a serializable. If it is neither, the bundle stays empty and
        // the argument is dropped.
        if (Parcelable::class.java.isAssignableFrom(Service::class.java)) {
          result.putParcelable("service_arg", this.serviceArg as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Service::class.java)) {
          result.putSerializable("service_arg", this.serviceArg as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun actionGenericServiceListToAppBrowser(url: String? = null, screenTitle: String = ""):
        NavDirections = ActionGenericServiceListToAppBrowser(url, screenTitle)

    public fun actionDeafService(screenName: String): NavDirections =
        ActionDeafService(screenName)

    public fun importantToServiceList(serviceArg: Service? = null): NavDirections =
        ImportantToServiceList(serviceArg)
  }
}
