/*
 * Builds the navigation action from the operator area screen to the details screen. It bundles the
 * chosen operator and search option with an optional area and location. Callers use only
 * operatorAreaToDetails. The private data class holds the values and builds a new argument Bundle,
 * keyed "operator", "option", "area" and "location", each time arguments is read.
 */
package eg.gov.tra.ui.mainscreen.users.pos.area

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import eg.gov.tra.R
import eg.gov.tra.ui.mainscreen.users.mynumbers.list.NumberOperator
import eg.gov.tra.ui.mainscreen.users.pos.AreaWrapper
import eg.gov.tra.ui.mainscreen.users.pos.LocationWrapper
import eg.gov.tra.ui.mainscreen.users.pos.SearchOptions
import java.io.Serializable

class OperatorPosAreaFragmentDirections private constructor() {
    /**
     * As a data class, two actions with equal values compare equal.
     */
    private data class OperatorAreaToDetails(
        val operator: NumberOperator,
        val option: SearchOptions,
        val area: AreaWrapper? = null,
        val location: LocationWrapper? = null
    ) : NavDirections {
        /**
         * The id the navigation controller looks up in the graph to find the destination.
         */
        override val actionId: Int = R.id.operator_area_to_details

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Operator and option are required: if either type implements neither interface,
                // the getter throws instead of leaving the key out.
                if (Parcelable::class.java.isAssignableFrom(NumberOperator::class.java)) {
                    result.putParcelable("operator", this.operator as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NumberOperator::class.java)) {
                    result.putSerializable("operator", this.operator as Serializable)
                } else {
                    throw UnsupportedOperationException(NumberOperator::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(SearchOptions::class.java)) {
                    result.putParcelable("option", this.option as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SearchOptions::class.java)) {
                    result.putSerializable("option", this.option as Serializable)
                } else {
                    throw UnsupportedOperationException(SearchOptions::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Area and location have no else branch, so if a type implements neither interface
                // its key is left out without an error. A null value is still written under its
                // key as null.
                if (Parcelable::class.java.isAssignableFrom(AreaWrapper::class.java)) {
                    result.putParcelable("area", this.area as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AreaWrapper::class.java)) {
                    result.putSerializable("area", this.area as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(LocationWrapper::class.java)) {
                    result.putParcelable("location", this.location as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(LocationWrapper::class.java)) {
                    result.putSerializable("location", this.location as Serializable?)
                }
                return result
            }
    }

    companion object {
        /**
         * With the defaults, operatorAreaToDetails(op, opt) gives a bundle whose area and location
         * entries are null, as long as those types are Parcelable or Serializable.
         */
        fun operatorAreaToDetails(
            operator: NumberOperator,
            option: SearchOptions,
            area: AreaWrapper? = null,
            location: LocationWrapper? = null
        ): NavDirections = OperatorAreaToDetails(operator, option, area, location)
    }
}
