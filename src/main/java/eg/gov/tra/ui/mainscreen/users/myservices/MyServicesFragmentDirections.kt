/*
 * Builds the NavDirections for each navigation action leaving the my-services screen. The
 * constructor and the argument-carrying action classes are private, so callers go through the
 * companion functions. Actions without arguments use ActionOnlyNavDirections with only an id. The
 * three actions that take arguments pack them into a fresh Bundle on each read. Here the Service
 * argument is optional: a null value is stored as null, and if Service is neither Parcelable nor
 * Serializable, the key is simply left out.
 */
package eg.gov.tra.ui.mainscreen.users.myservices

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import eg.gov.tra.R
import eg.gov.tra.data.model.Service
import java.io.Serializable

class MyServicesFragmentDirections private constructor() {
  private data class ActionMyServicesToAppBrowser(
    val url: String? = null,
    val screenTitle: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_my_services_to_appBrowser

    /**
     * Because this is a getter, each read builds a new Bundle from the current field values. With
     * the defaults, "url" holds null and "screen_title" holds an empty string.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("screen_title", this.screenTitle)
        return result
      }
  }

  private data class UsersToServiceList(
    val serviceArg: Service? = null
  ) : NavDirections {
    override val actionId: Int = R.id.users_to_service_list

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Example: with serviceArg = null and a Parcelable Service, the bundle holds "service_arg"
        // mapped to null. If neither branch matches, the bundle stays empty and no error is
        // raised.
        if (Parcelable::class.java.isAssignableFrom(Service::class.java)) {
          result.putParcelable("service_arg", this.serviceArg as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Service::class.java)) {
          result.putSerializable("service_arg", this.serviceArg as Serializable?)
        }
        return result
      }
  }

  /**
   * Has the same shape as UsersToServiceList but a different action id, so the same Service
   * argument drives a different navigation.
   */
  private data class MyServicesToServiceList(
    val serviceArg: Service? = null
  ) : NavDirections {
    override val actionId: Int = R.id.my_services_to_service_list

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Service::class.java)) {
          result.putParcelable("service_arg", this.serviceArg as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Service::class.java)) {
          result.putSerializable("service_arg", this.serviceArg as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionServicesToEwasteSelect(): NavDirections =
        ActionOnlyNavDirections(R.id.action_services_to_ewaste_select)

    fun usersToServiceList(serviceArg: Service? = null): NavDirections =
        UsersToServiceList(serviceArg)

    fun actionMyServicesFragmentToMyNumbers(): NavDirections =
        ActionOnlyNavDirections(R.id.action_my_services_fragment_to_my_numbers)

    /**
     * Both parameters have defaults, so calling it with no arguments navigates with a null url and
     * an empty title.
     */
    fun actionMyServicesToAppBrowser(url: String? = null, screenTitle: String = ""):
        NavDirections = ActionMyServicesToAppBrowser(url, screenTitle)

    fun myServicesToServiceList(serviceArg: Service? = null): NavDirections =
        MyServicesToServiceList(serviceArg)

    fun actionMyServicesToSpeedTestFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_my_services_to_speed_test_fragment)

    fun actionMyServicesToMnpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_my_services_to_mnp_fragment)

    fun actionServicesToPosSelect(): NavDirections =
        ActionOnlyNavDirections(R.id.action_services_to_pos_select)

    fun actionMyServicesToEWallet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_my_services_to_e_wallet)
  }
}
