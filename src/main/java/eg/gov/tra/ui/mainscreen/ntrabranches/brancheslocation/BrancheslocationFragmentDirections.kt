/*
 * Builds the navigation request from the branches-location screen to the branch details screen,
 * bundling a required operator and option with an optional area and location. The private
 * constructor leaves the companion factory as the only entry point, and the factory returns the
 * concrete ActionLocationToDetails only as a NavDirections. BrancheslocationFragment passes only a
 * location, so area stays null.
 */
package eg.gov.tra.ui.mainscreen.ntrabranches.brancheslocation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import eg.gov.tra.R
import eg.gov.tra.ui.mainscreen.ntrabranches.AreaWrapperbranches
import eg.gov.tra.ui.mainscreen.ntrabranches.LocationWrapperbranches
import eg.gov.tra.ui.mainscreen.ntrabranches.SearchbranchesOption
import eg.gov.tra.ui.mainscreen.users.mynumbers.list.NumberOperator
import java.io.Serializable

class BrancheslocationFragmentDirections private constructor() {
  private data class ActionLocationToDetails(
    val operator: NumberOperator,
    val option: SearchbranchesOption,
    val area: AreaWrapperbranches? = null,
    val location: LocationWrapperbranches? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_location_to_details

    /**
     * Recomputed on every access, giving a fresh Bundle each time.
     */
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
        // Like operator, option is mandatory, so an unsupported type throws instead of being
        // skipped.
        if (Parcelable::class.java.isAssignableFrom(SearchbranchesOption::class.java)) {
          result.putParcelable("option", this.option as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchbranchesOption::class.java)) {
          result.putSerializable("option", this.option as Serializable)
        } else {
          throw UnsupportedOperationException(SearchbranchesOption::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Optional values never throw: if AreaWrapperbranches is neither Parcelable nor
        // Serializable the key is left out, and a null area is still written, so the key exists
        // with a null value.
        if (Parcelable::class.java.isAssignableFrom(AreaWrapperbranches::class.java)) {
          result.putParcelable("area", this.area as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AreaWrapperbranches::class.java)) {
          result.putSerializable("area", this.area as? Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(LocationWrapperbranches::class.java)) {
          result.putParcelable("location", this.location as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocationWrapperbranches::class.java)) {
          result.putSerializable("location", this.location as? Serializable)
        }
        return result
      }
  }

  companion object {
    /**
     * The defaults let callers name only the data they have, as the location screen does by
     * passing operator, option and location.
     */
    fun actionLocationToDetails(
      operator: NumberOperator,
      option: SearchbranchesOption,
      area: AreaWrapperbranches? = null,
      location: LocationWrapperbranches? = null
    ): NavDirections = ActionLocationToDetails(operator, option, area, location)
  }
}
