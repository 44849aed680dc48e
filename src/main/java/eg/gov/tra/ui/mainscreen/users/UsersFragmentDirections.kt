/*
 * Builds the navigation directions for leaving the users screen. Each companion factory either
 * wraps its arguments in a private data class that implements NavDirections, or returns an
 * ActionOnlyNavDirections when the action carries nothing. The data classes pair a fixed action id
 * with a Bundle that is rebuilt each time arguments is read, so any failure to pack an argument
 * shows up then and not when the direction is created.
 */
package eg.gov.tra.ui.mainscreen.users

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import eg.gov.tra.R
import eg.gov.tra.data.model.Service
import java.io.Serializable

public class UsersFragmentDirections private constructor() {
  private data class UsersToServiceList(
    public val serviceArg: Service? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.users_to_service_list

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Service's type is checked when the Bundle is built, with Parcelable taking precedence
        // over Serializable. If Service implements neither, this nullable variant leaves the
        // Bundle empty and does not throw.
        if (Parcelable::class.java.isAssignableFrom(Service::class.java)) {
          result.putParcelable("service_arg", this.serviceArg as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Service::class.java)) {
          result.putSerializable("service_arg", this.serviceArg as Serializable?)
        }
        return result
      }
  }

  private data class ActionUserServicesFragmentToMyServices(
    public val serviceArg: Service,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_user_services_fragment_to_my_services

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Service::class.java)) {
          result.putParcelable("service_arg", this.serviceArg as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Service::class.java)) {
          result.putSerializable("service_arg", this.serviceArg as Serializable)
        } else {
          throw UnsupportedOperationException(Service::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionUsersFragmentToPdfViewerFragment(
    public val url: String,
    public val screenTitle: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_users_fragment_to_pdfViewerFragment

    /**
     * A new Bundle is built on every read. screen_title falls back to the empty-string default
     * when the caller passes no title.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("screen_title", this.screenTitle)
        return result
      }
  }

  private data class ActionUserServicesToAppBrowser(
    public val url: String? = null,
    public val screenTitle: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_user_services_to_appBrowser

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Unlike the PDF viewer direction, url may be null here. In that case a null value is
        // stored under the "url" key rather than the key being left out.
        result.putString("url", this.url)
        result.putString("screen_title", this.screenTitle)
        return result
      }
  }

  public companion object {
    /**
     * Action-only directions carry an empty argument Bundle.
     */
    public fun actionUserServicesFragmentToTelecomeInstutite(): NavDirections =
        ActionOnlyNavDirections(R.id.action_user_services_fragment_to_telecome_instutite)

    public fun usersToServiceList(serviceArg: Service? = null): NavDirections =
        UsersToServiceList(serviceArg)

    public fun actionUserServicesFragmentToMyServices(serviceArg: Service): NavDirections =
        ActionUserServicesFragmentToMyServices(serviceArg)

    public fun actionUsersFragmentToPdfViewerFragment(url: String, screenTitle: String = ""):
        NavDirections = ActionUsersFragmentToPdfViewerFragment(url, screenTitle)

    public fun actionUserServicesToAppBrowser(url: String? = null, screenTitle: String = ""):
        NavDirections = ActionUserServicesToAppBrowser(url, screenTitle)

    public fun actionUsersFragmentToUserGuideFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_users_fragment_to_userGuideFragment)
  }
}
