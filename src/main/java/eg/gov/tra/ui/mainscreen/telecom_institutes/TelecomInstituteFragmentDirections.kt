/*
 * Builds the navigation actions this screen can fire, each as a NavDirections that pairs an action
 * id with a Bundle of its arguments. The constructor is private, so callers use only the companion
 * factories. These return the general NavDirections type and keep the private data classes hidden.
 * The Bundle is rebuilt from the data class fields on every read of arguments.
 */
package eg.gov.tra.ui.mainscreen.telecom_institutes

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import eg.gov.tra.R
import eg.gov.tra.data.model.Service
import java.io.Serializable

class TelecomInstituteFragmentDirections private constructor() {
  private data class ActionCompanyToGenericServiceList(
    public val serviceArg: Service? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_company_to_generic_service_list

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Whether Service is Parcelable or Serializable is checked at runtime; if it is neither,
        // the bundle is returned without a service_arg entry.
        if (Parcelable::class.java.isAssignableFrom(Service::class.java)) {
          result.putParcelable("service_arg", this.serviceArg as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Service::class.java)) {
          result.putSerializable("service_arg", this.serviceArg as Serializable?)
        }
        return result
      }
  }

  private data class ActionTeleToAppBrowser(
    public val url: String? = null,
    public val screenTitle: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_tele_to_appBrowser

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The keys url and screen_title are what the destination reads, so they must match its
        // declared argument names; a null url is stored as null.
        result.putString("url", this.url)
        result.putString("screen_title", this.screenTitle)
        return result
      }
  }

  private data class ActionTelecomToEService(
    public val url: String? = null,
    public val screenTitle: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_telecom_to_e_service

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("screen_title", this.screenTitle)
        return result
      }
  }

  companion object {
    public fun actionCompanyToGenericServiceList(serviceArg: Service? = null): NavDirections =
        ActionCompanyToGenericServiceList(serviceArg)

    /**
     * This action carries no arguments, so the fixed-id ActionOnlyNavDirections is enough.
     */
    public fun actionServicesToAccredietSelect(): NavDirections =
        ActionOnlyNavDirections(R.id.action_services_to_accrediet_select)

    public fun actionTelecomToEService(url: String? = null, screenTitle: String = ""):
        NavDirections = ActionTelecomToEService(url, screenTitle)

    public fun actionTeleToAppBrowser(url: String? = null, screenTitle: String = ""):
        NavDirections = ActionTeleToAppBrowser(url, screenTitle)
  }
}
