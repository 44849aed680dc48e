/*
 * Builds the navigation action from the e-waste location screen to its detail screen, packing the
 * operator, search option and optional area and location into a Bundle. The companion factory is
 * the only way to create the action. The arguments getter picks Parcelable or Serializable storage
 * for each value by checking its class at runtime, and builds the Bundle each time it is read.
 */
package eg.gov.tra.ui.mainscreen.users.ewastedisposal.ewastelocation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import eg.gov.tra.R
import eg.gov.tra.ui.mainscreen.users.ewastedisposal.AreaWrapperEwaste
import eg.gov.tra.ui.mainscreen.users.ewastedisposal.LocationWrapperEwaste
import eg.gov.tra.ui.mainscreen.users.ewastedisposal.SearchEwasteDisposalOption
import eg.gov.tra.ui.mainscreen.users.mynumbers.list.NumberOperator
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class EWasteLocationFragmentDirections private constructor() {
  /**
   * As a data class, two actions with equal arguments compare as equal.
   */
  private data class ActionLocationToDetail(
    val operator: NumberOperator,
    val option: SearchEwasteDisposalOption,
    val area: AreaWrapperEwaste? = null,
    val location: LocationWrapperEwaste? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_location_to_detail

    /**
     * A new Bundle is built on every read, so changing one returned Bundle does not affect later
     * reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(NumberOperator::class.java)) {
          result.putParcelable("operator", this.operator as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NumberOperator::class.java)) {
          result.putSerializable("operator", this.operator as Serializable)
        } else {
          // This throws only when arguments is read, not when the action is created.
          throw UnsupportedOperationException(NumberOperator::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(SearchEwasteDisposalOption::class.java)) {
          result.putParcelable("option", this.option as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchEwasteDisposalOption::class.java)) {
          result.putSerializable("option", this.option as Serializable)
        } else {
          throw UnsupportedOperationException(SearchEwasteDisposalOption::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null area is still written under its key, as a null value.
        if (Parcelable::class.java.isAssignableFrom(AreaWrapperEwaste::class.java)) {
          result.putParcelable("area", this.area as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AreaWrapperEwaste::class.java)) {
          // If the type is neither Parcelable nor Serializable, the "area" key is left out without
          // an error, unlike operator and option.
          result.putSerializable("area", this.area as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(LocationWrapperEwaste::class.java)) {
          result.putParcelable("location", this.location as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LocationWrapperEwaste::class.java)) {
          // A null location is written as null, and an unsupported type leaves the key out.
          result.putSerializable("location", this.location as Serializable?)
        }
        return result
      }
  }

  companion object {
    /**
     * Area and location default to null, which means the destination receives those keys with null
     * values.
     */
    fun actionLocationToDetail(
      operator: NumberOperator,
      option: SearchEwasteDisposalOption,
      area: AreaWrapperEwaste? = null,
      location: LocationWrapperEwaste? = null
    ): NavDirections = ActionLocationToDetail(operator, option, area, location)
  }
}
