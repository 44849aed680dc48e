/*
 * Builds the navigation action from the operator-branches area screen to the details screen and
 * packs its arguments into a Bundle. Callers use operatorAreaToDetails, which returns the private
 * OperatorAreaToDetails. The caller then reads actionId and arguments from it. operator and option
 * are required and throw if their types cannot be stored. area and location are optional and are
 * left out of the Bundle when their types are neither Parcelable nor Serializable.
 */
package eg.gov.tra.ui.mainscreen.ntrabranches.area

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import eg.gov.tra.R
import eg.gov.tra.ui.mainscreen.ntrabranches.AreaWrapperbranches
import eg.gov.tra.ui.mainscreen.ntrabranches.LocationWrapperbranches
import eg.gov.tra.ui.mainscreen.ntrabranches.SearchbranchesOption
import eg.gov.tra.ui.mainscreen.users.mynumbers.list.NumberOperator
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; only the companion factory is
 * used.
 */
class OperatorBranchesAreaFragmentDirections private constructor() {
    private data class OperatorAreaToDetails(
        val operator: NumberOperator,
        val option: SearchbranchesOption,
        val area: AreaWrapperbranches? = null,
        val location: LocationWrapperbranches? = null
    ) : NavDirections {
        /**
         * This id names the destination action in the app's navigation graph.
         */
        override val actionId: Int = R.id.operator_area_to_details

        /**
         * The getter builds a new Bundle on every read instead of caching one.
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
                // The same rule applies as for operator: Parcelable wins, and an unsupported type
                // aborts the whole Bundle.
                if (Parcelable::class.java.isAssignableFrom(SearchbranchesOption::class.java)) {
                    result.putParcelable("option", this.option as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SearchbranchesOption::class.java)) {
                    result.putSerializable("option", this.option as Serializable)
                } else {
                    throw UnsupportedOperationException(SearchbranchesOption::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // When area is null, the cast still succeeds and null is stored, so the receiver
                // sees the key present with a null value.
                if (Parcelable::class.java.isAssignableFrom(AreaWrapperbranches::class.java)) {
                    result.putParcelable("area", this.area as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AreaWrapperbranches::class.java)) {
                    result.putSerializable("area", this.area as Serializable?)
                }
                // Unlike operator and option, there is no else branch here, so a type supporting
                // neither interface is silently omitted.
                if (Parcelable::class.java.isAssignableFrom(LocationWrapperbranches::class.java)) {
                    result.putParcelable("location", this.location as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(LocationWrapperbranches::class.java)) {
                    result.putSerializable("location", this.location as Serializable?)
                }
                return result
            }
    }

    companion object {
        fun operatorAreaToDetails(
            operator: NumberOperator,
            option: SearchbranchesOption,
            area: AreaWrapperbranches? = null,
            location: LocationWrapperbranches? = null
        ): NavDirections = OperatorAreaToDetails(operator, option, area, location)
    }
}
