/*
 * Carries the one required "operator" navigation argument for the operator-branches area screen,
 * and converts it to and from a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle
 * write the value under the "operator" key. fromBundle and fromSavedStateHandle read it back from
 * that same key, so the key string must match in all four methods. Each path checks the
 * NumberOperator class at runtime, prefers Parcelable over Serializable, and throws when the type
 * is neither.
 */
package eg.gov.tra.ui.mainscreen.ntrabranches.area

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import eg.gov.tra.ui.mainscreen.users.mynumbers.list.NumberOperator
import java.io.Serializable

data class OperatorBranchesAreaFragmentArgs(
    val operator: NumberOperator
) : NavArgs {
    fun toBundle() = Bundle().apply {
        // Parcelable is tested first, so a type that implements both interfaces is stored as
        // Parcelable. The test is on the declared NumberOperator class, not on the runtime
        // instance.
        if (Parcelable::class.java.isAssignableFrom(NumberOperator::class.java)) {
            putParcelable("operator", this@OperatorBranchesAreaFragmentArgs.operator as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NumberOperator::class.java)) {
            putSerializable("operator", this@OperatorBranchesAreaFragmentArgs.operator as Serializable)
        } else {
            // This branch runs only when NumberOperator implements neither interface. The whole
            // conversion then fails instead of returning a Bundle without the argument.
            throw UnsupportedOperationException(NumberOperator::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        if (Parcelable::class.java.isAssignableFrom(NumberOperator::class.java)) {
            set("operator", this@OperatorBranchesAreaFragmentArgs.operator as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NumberOperator::class.java)) {
            set("operator", this@OperatorBranchesAreaFragmentArgs.operator as Serializable)
        } else {
            throw UnsupportedOperationException(NumberOperator::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OperatorBranchesAreaFragmentArgs {
            // Points the Bundle at this class's loader before reading, so the stored operator
            // object can be rebuilt from it.
            bundle.classLoader = OperatorBranchesAreaFragmentArgs::class.java.classLoader
            val __operator : NumberOperator?
            if (bundle.containsKey("operator")) {
                if (Parcelable::class.java.isAssignableFrom(NumberOperator::class.java) ||
                        Serializable::class.java.isAssignableFrom(NumberOperator::class.java)) {
                    // bundle.get returns whatever value is stored under the key. The cast throws
                    // ClassCastException if that value is of another type.
                    __operator = bundle.get("operator") as NumberOperator?
                } else {
                    throw UnsupportedOperationException(NumberOperator::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key.
                // The two cases give different error messages.
                if (__operator == null) {
                    throw IllegalArgumentException("Argument \"operator\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no fallback value, so a Bundle without the key always fails here.
                throw IllegalArgumentException("Required argument \"operator\" is missing and does not have an android:defaultValue")
            }
            return OperatorBranchesAreaFragmentArgs(__operator)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                OperatorBranchesAreaFragmentArgs {
            val __operator : NumberOperator?
            if (savedStateHandle.contains("operator")) {
                if (Parcelable::class.java.isAssignableFrom(NumberOperator::class.java) ||
                        Serializable::class.java.isAssignableFrom(NumberOperator::class.java)) {
                    // The read type is inferred from __operator. Unlike fromBundle, no class
                    // loader is set before reading.
                    __operator = savedStateHandle["operator"]
                } else {
                    throw UnsupportedOperationException(NumberOperator::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__operator == null) {
                    throw IllegalArgumentException("Argument \"operator\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"operator\" is missing and does not have an android:defaultValue")
            }
            return OperatorBranchesAreaFragmentArgs(__operator)
        }
    }
}
