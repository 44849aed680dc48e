/*
 * Builds the navigation request for the accredited_area_to_details action. It packs a required
 * operator and option, plus an optional area and location, into a Bundle. The public factory hides
 * the private data class behind NavDirections. The Bundle is assembled on each read of arguments,
 * using the same Parcelable-then-Serializable choice per value. Only the two required values throw
 * when their type supports neither interface.
 */
package eg.gov.tra.ui.mainscreen.users.ewastedisposal.area

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import eg.gov.tra.R
import eg.gov.tra.ui.mainscreen.users.ewastedisposal.AreaWrapperEwaste
import eg.gov.tra.ui.mainscreen.users.ewastedisposal.LocationWrapperEwaste
import eg.gov.tra.ui.mainscreen.users.ewastedisposal.SearchEwasteDisposalOption
import eg.gov.tra.ui.mainscreen.users.mynumbers.list.NumberOperator
import java.io.Serializable

class EwasteAreaFragmentDirections private constructor() {
    private data class AccreditedAreaToDetails(
        val operator: NumberOperator,
        val option: SearchEwasteDisposalOption,
        val area: AreaWrapperEwaste? = null,
        val location: LocationWrapperEwaste? = null
    ) : NavDirections {
        /**
         * This is the action ID the NavController resolves to the destination that receives these
         * four arguments.
         */
        override val actionId: Int = R.id.accredited_area_to_details

        /**
         * A new Bundle is built on every access, so later reads always show the current property
         * values.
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

                // The option is required like the operator, so an unsupported type aborts the
                // whole Bundle.
                if (Parcelable::class.java.isAssignableFrom(SearchEwasteDisposalOption::class.java)) {
                    result.putParcelable("option", this.option as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SearchEwasteDisposalOption::class.java)) {
                    result.putSerializable("option", this.option as Serializable)
                } else {
                    throw UnsupportedOperationException(SearchEwasteDisposalOption::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The nullable cast lets a null area be stored as the key "area" with a null
                // value. If the type implements neither interface, the key is left out and no
                // exception is thrown.
                if (Parcelable::class.java.isAssignableFrom(AreaWrapperEwaste::class.java)) {
                    result.putParcelable("area", this.area as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AreaWrapperEwaste::class.java)) {
                    result.putSerializable("area", this.area as Serializable?)
                }

                if (Parcelable::class.java.isAssignableFrom(LocationWrapperEwaste::class.java)) {
                    result.putParcelable("location", this.location as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(LocationWrapperEwaste::class.java)) {
                    result.putSerializable("location", this.location as Serializable?)
                }

                return result
            }
    }

    companion object {
        /**
         * The null defaults let callers pass only the operator and option, for example
         * accreditedAreaToDetails(op, opt), which leaves area and location null in the Bundle.
         */
        fun accreditedAreaToDetails(
            operator: NumberOperator,
            option: SearchEwasteDisposalOption,
            area: AreaWrapperEwaste? = null,
            location: LocationWrapperEwaste? = null
        ): NavDirections = AccreditedAreaToDetails(
                operator,
                option,
                area,
                location
        )
    }
}
