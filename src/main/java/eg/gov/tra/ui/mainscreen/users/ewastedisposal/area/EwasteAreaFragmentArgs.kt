/*
 * Carries the single required NumberOperator argument of the area screen in and out of a Bundle or
 * a SavedStateHandle under the key "operator". The two writers and the two companion readers make
 * the same type check: Parcelable first, then Serializable, and otherwise an
 * UnsupportedOperationException. The readers also throw IllegalArgumentException when the key is
 * absent or holds null. So any instance they return has a non-null operator.
 */
package eg.gov.tra.ui.mainscreen.users.ewastedisposal.area

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import eg.gov.tra.ui.mainscreen.users.mynumbers.list.NumberOperator
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class EwasteAreaFragmentArgs(
    val operator: NumberOperator
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(NumberOperator::class.java)) {
            result.putParcelable("operator", this.operator as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NumberOperator::class.java)) {
            result.putSerializable("operator", this.operator as Serializable)
        } else {
            // This runs only when NumberOperator implements neither interface, so a half-filled
            // Bundle is never returned.
            throw UnsupportedOperationException(NumberOperator::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(NumberOperator::class.java)) {
            // This uses the same "operator" key as toBundle, so fromSavedStateHandle and
            // fromBundle look up the same name.
            result.set("operator", this.operator as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NumberOperator::class.java)) {
            result.set("operator", this.operator as Serializable)
        } else {
            throw UnsupportedOperationException(NumberOperator::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EwasteAreaFragmentArgs {
            // Setting this class loader lets the Bundle rebuild app-defined Parcelable or
            // Serializable values when "operator" is read.
            bundle.classLoader = EwasteAreaFragmentArgs::class.java.classLoader
            val __operator : NumberOperator?
            if (bundle.containsKey("operator")) {
                if (Parcelable::class.java.isAssignableFrom(NumberOperator::class.java) ||
                        Serializable::class.java.isAssignableFrom(NumberOperator::class.java)) {
                    // The value is cast to a nullable type so that a stored null passes the cast
                    // and reaches the explicit null check below, rather than failing inside the
                    // cast.
                    __operator = bundle.get("operator") as NumberOperator?
                    if (__operator == null) {
                        throw IllegalArgumentException("Argument \"operator\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(NumberOperator::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The argument has no default, so a missing key is treated as a caller error
                // rather than producing an instance.
                throw IllegalArgumentException("Required argument \"operator\" is missing and does not have an android:defaultValue")
            }
            return EwasteAreaFragmentArgs(__operator)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EwasteAreaFragmentArgs {
            val __operator : NumberOperator?
            if (savedStateHandle.contains("operator")) {
                if (Parcelable::class.java.isAssignableFrom(NumberOperator::class.java) ||
                        Serializable::class.java.isAssignableFrom(NumberOperator::class.java)) {
                    // The typed get returns null both for a stored null and, after the contains
                    // check, only for that case, which the next line rejects.
                    __operator = savedStateHandle.get<NumberOperator?>("operator")
                    if (__operator == null) {
                        throw IllegalArgumentException("Argument \"operator\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(NumberOperator::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"operator\" is missing and does not have an android:defaultValue")
            }
            return EwasteAreaFragmentArgs(__operator)
        }
    }
}
