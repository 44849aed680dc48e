/*
 * Builds the navigation actions that lead out of the service grid, each holding an action id and
 * an arguments Bundle. Private data classes implement NavDirections, and only the companion
 * factories create them. The factories hand back the NavDirections interface, and callers pass its
 * actionId and arguments on to the nav controller. Screen names go in under "screen_name" and
 * Service values under "service_arg".
 */
package eg.gov.tra.ui.mainscreen.telechomemarket

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import eg.gov.tra.R
import eg.gov.tra.data.model.Service
import java.io.Serializable

/**
 * The private constructor blocks instances, so the companion functions are the only way to get a
 * direction.
 */
class TelechomeMarketFragmentDirections private constructor() {
    private data class TeleMarketToInvestment(
        val screenName: String
    ) : NavDirections {
        override val actionId: Int = R.id.tele_market_to_investment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A fresh Bundle is built each time arguments is read, so changing one copy does
                // not affect the next.
                val result = Bundle()
                result.putString("screen_name", this.screenName)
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
                // A runtime check tries Parcelable before Serializable. If Service implements
                // neither, the Bundle comes back with no "service_arg" entry, and a null
                // serviceArg is stored as a null value under the key.
                if (Parcelable::class.java.isAssignableFrom(Service::class.java)) {
                    result.putParcelable("service_arg", this.serviceArg as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Service::class.java)) {
                    result.putSerializable("service_arg", this.serviceArg as Serializable?)
                }
                return result
            }
    }

    private data class ActionHomeFragmentToDynamicContent(
        val screenName: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_home_fragment_to_dynamicContent

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("screen_name", this.screenName)
                return result
            }
    }

    private data class ImportantToServiceList(
        val serviceArg: Service? = null
    ) : NavDirections {
        override val actionId: Int = R.id.important_to_service_list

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
        fun teleMarketToInvestment(screenName: String): NavDirections =
                TeleMarketToInvestment(screenName)
        /**
         * This action carries no arguments, so ActionOnlyNavDirections is enough and its arguments
         * Bundle is empty.
         */
        fun teleMarketToOperators(): NavDirections = ActionOnlyNavDirections(R.id.tele_market_to_operators)
        fun actionTeleMarketToGenericServiceList(serviceArg: Service? = null): NavDirections =
                ActionTeleMarketToGenericServiceList(serviceArg)
        fun actionHomeFragmentToDynamicContent(screenName: String): NavDirections =
                ActionHomeFragmentToDynamicContent(screenName)
        fun importantToServiceList(serviceArg: Service? = null): NavDirections =
                ImportantToServiceList(serviceArg)
    }
}
