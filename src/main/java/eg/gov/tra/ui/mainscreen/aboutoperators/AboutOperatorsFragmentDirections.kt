/*
 * Builds the navigation actions that leave the about-operators screen, each returned as a
 * NavDirections holding a navigation-graph action ID. Callers get instances only through the
 * companion functions, because the outer constructor and both data classes are private. Two of the
 * actions carry an optional Service, which goes into a fresh Bundle under "service_arg" each time
 * their arguments are read. The pos-select action carries no arguments.
 */
package eg.gov.tra.ui.mainscreen.aboutoperators

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import eg.gov.tra.R
import eg.gov.tra.data.model.Service
import java.io.Serializable

class AboutOperatorsFragmentDirections private constructor() {
  private data class MyServicesToServiceList(
    val serviceArg: Service? = null
  ) : NavDirections {
    override val actionId: Int = R.id.my_services_to_service_list

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a Service implementing both is stored as a
        // Parcelable. If it implements neither, the Bundle is returned empty. A null serviceArg is
        // still stored under the key, as null.
        if (Parcelable::class.java.isAssignableFrom(Service::class.java)) {
          result.putParcelable("service_arg", this.serviceArg as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Service::class.java)) {
          result.putSerializable("service_arg", this.serviceArg as Serializable?)
        }
        return result
      }
  }

  private data class ActionTeleMarketToGenericServiceList(
    val serviceArg: Service? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_tele_market_to_generic_service_list

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Same packing rule as the other action, so the destination reads "service_arg" the same
        // way whichever action led there.
        if (Parcelable::class.java.isAssignableFrom(Service::class.java)) {
          result.putParcelable("service_arg", this.serviceArg as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Service::class.java)) {
          result.putSerializable("service_arg", this.serviceArg as Serializable?)
        }
        return result
      }
  }

  companion object {
    public fun myServicesToServiceList(serviceArg: Service? = null): NavDirections =
        MyServicesToServiceList(serviceArg)

    public fun actionServicesToPosSelect(): NavDirections =
        ActionOnlyNavDirections(R.id.action_services_to_pos_select)

    public fun actionTeleMarketToGenericServiceList(serviceArg: Service? = null): NavDirections =
        ActionTeleMarketToGenericServiceList(serviceArg)
  }
}
