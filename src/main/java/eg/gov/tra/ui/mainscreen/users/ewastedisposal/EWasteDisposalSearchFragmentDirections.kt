/*
 * Builds the NavDirections for two actions out of the e-waste search screen. One action carries
 * only the operator. The other carries the operator, a search option and optional area and
 * location wrappers. Callers get instances through the companion factories. Each private data
 * class holds its action id and builds a new Bundle each time arguments is read.
 */
package eg.gov.tra.ui.mainscreen.users.ewastedisposal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import eg.gov.tra.R
import eg.gov.tra.ui.mainscreen.users.mynumbers.list.NumberOperator
import java.io.Serializable

/**
 * The constructor is private because callers only use the companion functions.
 */
class EWasteDisposalSearchFragmentDirections private constructor() {
  private data class ActionSearchToLocation(
    val operator: NumberOperator
  ) : NavDirections {
    override val actionId: Int = R.id.action_search_to_location

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both goes through
        // putParcelable. If NumberOperator implements neither, reading arguments throws instead of
        // returning a Bundle.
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

  private data class ByAreaToDetails(
    val operator: NumberOperator,
    val option: SearchEwasteDisposalOption,
    val area: AreaWrapperEwaste? = null,
    val location: LocationWrapperEwaste? = null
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
        // An enum class is Serializable, so this value ends up in the putSerializable branch
        // unless it also implements Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SearchEwasteDisposalOption::class.java)) {
          result.putParcelable("option", this.option as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchEwasteDisposalOption::class.java)
            ) {
          result.putSerializable("option", this.option as Serializable)
        } else {
          throw UnsupportedOperationException(SearchEwasteDisposalOption::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // AreaWrapperEwaste implements Parcelable, so this branch runs, and a null area is still
        // stored under "area". Unlike the required arguments, these two checks have no throwing
        // else, so a type matching neither check would simply be left out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(AreaWrapperEwaste::class.java)) {
          result.putParcelable("area", this.area)
        } else if (Serializable::class.java.isAssignableFrom(AreaWrapperEwaste::class.java)) {
          result.putSerializable("area", this.area as Serializable?)
        }
        // LocationWrapperEwaste is Parcelable as well, so location is stored the same way as area,
        // including null.
        if (Parcelable::class.java.isAssignableFrom(LocationWrapperEwaste::class.java)) {
          result.putParcelable("location", this.location)
        } else if (Serializable::class.java.isAssignableFrom(LocationWrapperEwaste::class.java)) {
          result.putSerializable("location", this.location as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionSearchToLocation(operator: NumberOperator): NavDirections =
        ActionSearchToLocation(operator)

    /**
     * area and location default to null, so a caller can pass either one, both or neither.
     */
    fun byAreaToDetails(
      operator: NumberOperator,
      option: SearchEwasteDisposalOption,
      area: AreaWrapperEwaste? = null,
      location: LocationWrapperEwaste? = null
    ): NavDirections = ByAreaToDetails(operator, option, area, location)
  }
}
