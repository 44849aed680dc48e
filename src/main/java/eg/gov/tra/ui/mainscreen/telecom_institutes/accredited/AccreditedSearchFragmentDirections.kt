/*
 * Builds the navigation actions that leave the accredited search screen. A caller gets a
 * NavDirections from the companion factories and hands it to a NavController, which reads actionId
 * to choose the destination and arguments to fill it. Each argument is stored under its parameter
 * name: as a Parcelable when its declared type implements Parcelable, otherwise as a Serializable.
 * A required argument whose type is neither throws.
 */
package eg.gov.tra.ui.mainscreen.telecom_institutes.accredited

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import eg.gov.tra.R
import eg.gov.tra.ui.mainscreen.users.mynumbers.list.NumberOperator
import java.io.Serializable

/**
 * The private constructor means the companion functions are the only way to build these actions.
 */
class AccreditedSearchFragmentDirections private constructor() {
  private data class ActionSearchToLocation(
    val operator: NumberOperator
  ) : NavDirections {
    override val actionId: Int = R.id.action_search_to_location

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check uses the declared class, not the runtime object, so the same branch is taken
        // on every call.
        if (Parcelable::class.java.isAssignableFrom(NumberOperator::class.java)) {
          result.putParcelable("operator", this.operator as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NumberOperator::class.java)) {
          result.putSerializable("operator", this.operator as Serializable)
        } else {
          throw UnsupportedOperationException(NumberOperator::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * area and location are optional and may be null, so this action can open the details screen
   * from either an area or a location search.
   */
  private data class ByAreaToDetails(
    val operator: NumberOperator,
    val option: SearchAccreditedOption,
    val area: AreaWrapperAccredited? = null,
    val location: LocationWrapperAccredited? = null
  ) : NavDirections {
    override val actionId: Int = R.id.by_area_to_details

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(NumberOperator::class.java)) {
          result.putParcelable("operator", this.operator as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NumberOperator::class.java)) {
          result.putSerializable("operator", this.operator as Serializable)
        } else {
          throw UnsupportedOperationException(NumberOperator::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(SearchAccreditedOption::class.java)) {
          result.putParcelable("option", this.option as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchAccreditedOption::class.java)) {
          result.putSerializable("option", this.option as Serializable)
        } else {
          throw UnsupportedOperationException(SearchAccreditedOption::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The optional arguments have no throwing branch: if their type supports neither
        // interface, the key is left out of the Bundle. A null area is stored as a null value
        // under its key.
        if (Parcelable::class.java.isAssignableFrom(AreaWrapperAccredited::class.java)) {
          result.putParcelable("area", this.area as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AreaWrapperAccredited::class.java)) {
          result.putSerializable("area", this.area as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(LocationWrapperAccredited::class.java)) {
          result.putParcelable("location", this.location as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LocationWrapperAccredited::class.java)) {
          result.putSerializable("location", this.location as Serializable?)
        }
        return result
      }
  }

  companion object {
    /**
     * Leaving area and location at their null defaults still gives a Bundle that holds both keys
     * with null values.
     */
    fun byAreaToDetails(
      operator: NumberOperator,
      option: SearchAccreditedOption,
      area: AreaWrapperAccredited? = null,
      location: LocationWrapperAccredited? = null
    ): NavDirections = ByAreaToDetails(operator, option, area, location)

    fun actionSearchToLocation(operator: NumberOperator): NavDirections =
        ActionSearchToLocation(operator)
  }
}
