/*
 * Carries the one required NumberOperator argument for the operator area screen and moves it into
 * and out of a Bundle or a SavedStateHandle under the key "operator". The write methods check
 * NumberOperator's class at runtime and store it as Parcelable first, then as Serializable. The
 * read methods accept either form and cast it back. Both readers throw IllegalArgumentException
 * when the key is missing or holds null. Every path throws UnsupportedOperationException if
 * NumberOperator implements neither interface, so writers and readers must agree on the key string
 * for a round trip.
 */
package eg.gov.tra.ui.mainscreen.users.pos.area

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import eg.gov.tra.ui.mainscreen.users.mynumbers.list.NumberOperator
import java.io.Serializable

data class OperatorPosAreaFragmentArgs(
    val operator: NumberOperator
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is always stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(NumberOperator::class.java)) {
            result.putParcelable("operator", this.operator as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NumberOperator::class.java)) {
            result.putSerializable("operator", this.operator as Serializable)
        } else {
            // The test is on the class, not the instance, so if NumberOperator implements neither
            // interface this throws for every value.
            throw UnsupportedOperationException(NumberOperator::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        // A fresh handle holding only this one entry.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(NumberOperator::class.java)) {
            result.set("operator", this.operator as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NumberOperator::class.java)) {
            result.set("operator", this.operator as Serializable)
        } else {
            throw UnsupportedOperationException(NumberOperator::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OperatorPosAreaFragmentArgs {
            // Setting the class loader lets the bundle unmarshal app classes such as
            // NumberOperator when the value is read.
            bundle.setClassLoader(OperatorPosAreaFragmentArgs::class.java.classLoader)
            val __operator : NumberOperator?
            if (bundle.containsKey("operator")) {
                if (Parcelable::class.java.isAssignableFrom(NumberOperator::class.java) ||
                        Serializable::class.java.isAssignableFrom(NumberOperator::class.java)) {
                    // The nullable cast lets a stored null pass through to the null check below; a
                    // value of another type would fail here with ClassCastException.
                    __operator = bundle.get("operator") as NumberOperator?
                } else {
                    throw UnsupportedOperationException(NumberOperator::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null, for example after
                // putParcelable("operator", null), is rejected here instead of building args with
                // no operator.
                if (__operator == null) {
                    throw IllegalArgumentException("Argument \"operator\" is marked as non-null but was passed a null value.")
                }
            } else {
                // An absent key is an error because the argument has no default to fall back on.
                throw IllegalArgumentException("Required argument \"operator\" is missing and does not have an android:defaultValue")
            }
            return OperatorPosAreaFragmentArgs(__operator)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OperatorPosAreaFragmentArgs {
            val __operator : NumberOperator?
            if (savedStateHandle.contains("operator")) {
                if (Parcelable::class.java.isAssignableFrom(NumberOperator::class.java) ||
                        Serializable::class.java.isAssignableFrom(NumberOperator::class.java)) {
                    // Reads back whatever toSavedStateHandle or a navigation host stored under the
                    // same key.
                    __operator = savedStateHandle.get<NumberOperator?>("operator")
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
            return OperatorPosAreaFragmentArgs(__operator)
        }
    }
}
