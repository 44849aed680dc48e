/*
 * Builds the NavDirections for each navigation action that leaves the complaint screen. Each
 * factory wraps its arguments in a private data class that pairs a fixed action id with a getter
 * building a new Bundle on each read. The browser actions write the string keys "url" and
 * "screen_title", the service-list action writes the Service under "service_arg", and the
 * reporting and contact actions carry no arguments. Because these are data classes, two directions
 * with equal argument values compare equal.
 */
package eg.gov.tra.ui.mainscreen.complaints.complainfeature

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import eg.gov.tra.R
import eg.gov.tra.data.model.Service
import java.io.Serializable

class ComplainFragmentDirections private constructor() {
    companion object {
        /**
         * url may be null, but screenTitle defaults to "", so the "screen_title" key is always
         * present in the Bundle.
         */
        fun actionComplainToBrowser(url: String? = null, screenTitle: String = ""): NavDirections =
            ActionComplainToBrowser(url, screenTitle)

        /**
         * ActionOnlyNavDirections supplies only the action id, with an empty argument Bundle.
         */
        fun actionComplainToReporting(): NavDirections =
            ActionOnlyNavDirections(R.id.action_complain_to_reporting)

        fun actionComplainToGenericServiceList(serviceArg: Service? = null): NavDirections =
            ActionComplainToGenericServiceList(serviceArg)

        /**
         * Unlike the other browser actions, url is non-null here, so the "url" entry always holds
         * a string.
         */
        fun actionHomeToBrowser(url: String, screenTitle: String = ""): NavDirections =
            ActionHomeToBrowser(url, screenTitle)

        fun actionGenericServiceListToAppBrowser(url: String? = null, screenTitle: String = ""): NavDirections
                = ActionGenericServiceListToAppBrowser(url, screenTitle)

        fun actionComplainToContact(): NavDirections =
            ActionOnlyNavDirections(R.id.action_complain_to_contact)
    }

    private data class ActionComplainToBrowser(
        val url: String? = null,
        val screenTitle: String = ""
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                // A new Bundle per read means a caller that changes the returned Bundle does not
                // alter what later reads return.
                val result = Bundle()
                result.putString("url", this.url)
                result.putString("screen_title", this.screenTitle)
                return result
            }

        override val actionId: Int = R.id.action_complain_to_browser
    }

    private data class ActionComplainToGenericServiceList(
        val serviceArg: Service? = null
    ) : NavDirections {
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Same Parcelable-then-Serializable choice as ComplainFragmentArgs.toBundle, so
                // the Service is read back under the same key and in the same form.
                if (Parcelable::class.java.isAssignableFrom(Service::class.java)) {
                    result.putParcelable("service_arg", this.serviceArg as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Service::class.java)) {
                    result.putSerializable("service_arg", this.serviceArg as Serializable?)
                }
                return result
            }

        override val actionId: Int = R.id.action_complain_to_generic_service_list
    }

    private data class ActionGenericServiceListToAppBrowser(
        val url: String?=null,
        val screenTitle: String=""
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                result.putString("screen_title", this.screenTitle)
                return result
            }

        override val actionId: Int = R.id.action_generic_service_list_to_app_browser
    }

    private data class ActionHomeToBrowser(
        val url: String,
        val screenTitle: String = ""
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                result.putString("screen_title", this.screenTitle)
                return result
            }

        override val actionId: Int = R.id.action_home_to_browser
    }

}
