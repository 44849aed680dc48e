/*
 * Builds the NavDirections objects for this screen's navigation actions. Each private data class
 * pairs a fixed action id with the arguments of that action. The Bundle is built anew every time
 * arguments is read. Callers reach these classes only through the companion factories, which
 * return the plain NavDirections type. The action with no arguments uses ActionOnlyNavDirections
 * instead of its own class.
 */
package eg.gov.tra.ui.mainscreen.importantinformation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import eg.gov.tra.R
import eg.gov.tra.data.model.Service
import java.io.Serializable

/**
 * The private constructor means no instance is ever made; only the companion object is used.
 */
class ImportantInformationFragmentDirections private constructor() {
  private data class ActionGenericServiceListToAppBrowser(
    val url: String? = null,
    val screenTitle: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_generic_service_list_to_app_browser

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null url is still written under the "url" key, as a null value.
        result.putString("url", this.url)
        result.putString("screen_title", this.screenTitle)
        return result
      }
  }

  private data class ActionImportantFragmentToDynamicContent(
    val screenName: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_important_fragment_to_dynamicContent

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

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs at runtime and chooses between Parcelable and Serializable based on what
        // Service implements. If Service is neither, "service_arg" is left out of the Bundle
        // entirely. A null serviceArg is stored as null under the key.
        if (Parcelable::class.java.isAssignableFrom(Service::class.java)) {
          result.putParcelable("service_arg", this.serviceArg as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Service::class.java)) {
          result.putSerializable("service_arg", this.serviceArg as Serializable?)
        }
        return result
      }
  }

  private data class ActionImportantFragmentToDynamicContentConsumer(
    val screenName: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_important_fragment_to_dynamicContent_consumer

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("screen_name", this.screenName)
        return result
      }
  }

  companion object {
    /**
     * With no arguments, this gives url null and an empty screen title.
     */
    fun actionGenericServiceListToAppBrowser(url: String? = null, screenTitle: String = ""):
        NavDirections = ActionGenericServiceListToAppBrowser(url, screenTitle)

    fun actionImportantFragmentToDynamicContent(screenName: String): NavDirections =
        ActionImportantFragmentToDynamicContent(screenName)

    fun importantToServiceList(serviceArg: Service? = null): NavDirections =
        ImportantToServiceList(serviceArg)

    fun actionImportantFragmentToDynamicContentConsumer(screenName: String): NavDirections =
        ActionImportantFragmentToDynamicContentConsumer(screenName)

    /**
     * This action carries no arguments, so a bare action id is enough.
     */
    fun actionServicesToEwasteSelect(): NavDirections = ActionOnlyNavDirections(R.id.action_services_to_ewaste_select)
  }
}
