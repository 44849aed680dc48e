/*
 * Builds the navigation actions that leave the branch search screen as NavDirections, each pairing
 * an action id with a Bundle of arguments. Callers reach them only through the companion
 * factories, because the outer constructor and both action classes are private. The arguments
 * Bundle is rebuilt on every read of the property. For each argument, the code picks putParcelable
 * or putSerializable by checking the declared class at run time.
 */
package eg.gov.tra.ui.mainscreen.ntrabranches

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import eg.gov.tra.R
import eg.gov.tra.ui.mainscreen.users.mynumbers.list.NumberOperator
import java.io.Serializable

class NtraBranchesSearchFragmentDirections private constructor() {
  private data class ActionSearchToLocation(
    val operator: NumberOperator
  ) : NavDirections {
    override val actionId: Int = R.id.action_search_to_location

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check looks at the declared class, not the instance. If NumberOperator is neither
        // Parcelable nor Serializable, reading arguments throws instead of building a Bundle
        // without the operator.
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
   * Carries the chosen operator and search option, plus an area and a location that may each be
   * absent.
   */
  private data class ByAreaToDetails(
    val operator: NumberOperator,
    val option: SearchbranchesOption,
    val area: AreaWrapperbranches? = null,
    val location: LocationWrapperbranches? = null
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
        // SearchbranchesOption is an enum that does not implement Parcelable, so it is stored
        // through putSerializable, as every Kotlin enum is Serializable.
        if (Parcelable::class.java.isAssignableFrom(SearchbranchesOption::class.java)) {
          result.putParcelable("option", this.option as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchbranchesOption::class.java)) {
          result.putSerializable("option", this.option as Serializable)
        } else {
          throw UnsupportedOperationException(SearchbranchesOption::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike operator and option, area and location have no throwing fallback.
        // AreaWrapperbranches and LocationWrapperbranches both implement Parcelable, so the first
        // branch runs, and a null value is stored as null under its key.
        if (Parcelable::class.java.isAssignableFrom(AreaWrapperbranches::class.java)) {
          result.putParcelable("area", this.area as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AreaWrapperbranches::class.java)) {
          result.putSerializable("area", this.area as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(LocationWrapperbranches::class.java)) {
          result.putParcelable("location", this.location as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LocationWrapperbranches::class.java)) {
          result.putSerializable("location", this.location as Serializable?)
        }
        return result
      }
  }

  companion object {
    /**
     * Area and location both default to null, so a caller may pass either one, both or neither.
     */
    fun byAreaToDetails(
      operator: NumberOperator,
      option: SearchbranchesOption,
      area: AreaWrapperbranches? = null,
      location: LocationWrapperbranches? = null
    ): NavDirections = ByAreaToDetails(operator, option, area, location)

    /**
     * Produces the search-to-location action, whose Bundle holds only the operator key.
     */
    fun actionSearchToLocation(operator: NumberOperator): NavDirections =
        ActionSearchToLocation(operator)
  }
}
