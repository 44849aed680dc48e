/*
 * Builds the navigation action from the accredited-area screen to the details screen. The data
 * class is private, so the companion factory is the only way to get one, and it is returned as
 * plain NavDirections. actionId points at R.id.accredited_area_to_details. The arguments getter
 * packs four keys: operator and option are required and throw if their types can be stored neither
 * way, while area and location are optional and may be null.
 */
package eg.gov.tra.ui.mainscreen.telecom_institutes.accredited.area

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import eg.gov.tra.R
import eg.gov.tra.ui.mainscreen.telecom_institutes.accredited.AreaWrapperAccredited
import eg.gov.tra.ui.mainscreen.telecom_institutes.accredited.LocationWrapperAccredited
import eg.gov.tra.ui.mainscreen.telecom_institutes.accredited.SearchAccreditedOption
import eg.gov.tra.ui.mainscreen.users.mynumbers.list.NumberOperator
import java.io.Serializable

public class AccreditedAreaFragmentDirections private constructor() {
  private data class AccreditedAreaToDetails(
    public val operator: NumberOperator,
    public val option: SearchAccreditedOption,
    public val area: AreaWrapperAccredited? = null,
    public val location: LocationWrapperAccredited? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.accredited_area_to_details

    /**
     * The getter builds a fresh Bundle on every read, so changes made to one returned Bundle do
     * not carry into the next.
     */
    public override val arguments: Bundle
      /**
       * This silences the compiler warning about casting a concrete type to the Parcelable or
       * Serializable interface.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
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
        // Unlike the required arguments, there is no throwing else branch here. If the type is
        // neither Parcelable nor Serializable, the key is silently left out. A null area is still
        // written, so the key exists with a null value.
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

  public companion object {
    public
        /**
         * Leaving out area and location passes null for both, so the details screen receives those
         * keys holding null.
         */
        fun accreditedAreaToDetails(
        operator: NumberOperator,
        option: SearchAccreditedOption,
        area: AreaWrapperAccredited? = null,
        location: LocationWrapperAccredited? = null
    ): NavDirections =
        AccreditedAreaToDetails(operator, option, area, location)
  }
}
