/*
 * Carries the required operator argument for the location screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "operator". Each direction checks at runtime whether
 * NumberOperator is Parcelable or Serializable and stores or reads it in the matching way. If it
 * is neither, the code throws UnsupportedOperationException. Reading throws
 * IllegalArgumentException when the key is absent or holds null, so an instance built by
 * fromBundle or fromSavedStateHandle always has an operator.
 */
package eg.gov.tra.ui.mainscreen.telecom_institutes.accredited.accreditedlocatiion

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import eg.gov.tra.ui.mainscreen.users.mynumbers.list.NumberOperator

import java.io.Serializable

data class AccreditedLocationFragmentArgs(
    val operator: NumberOperator
) : NavArgs {
    fun toBundle() = Bundle().also {
        // Parcelable is checked first, so a type that is both Parcelable and Serializable is
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(NumberOperator::class.java)) {
            it.putParcelable("operator", this.operator as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NumberOperator::class.java)) {
            it.putSerializable("operator", this.operator as Serializable)
        } else {
            throw UnsupportedOperationException(NumberOperator::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    fun toSavedStateHandle() = SavedStateHandle().also {
        if (Parcelable::class.java.isAssignableFrom(NumberOperator::class.java)) {
            // The same key and type rules as toBundle apply here, so both forms can be read back
            // by the matching factory below.
            it["operator"] = this.operator as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(NumberOperator::class.java)) {
            it["operator"] = this.operator as Serializable
        } else {
            throw UnsupportedOperationException(NumberOperator::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccreditedLocationFragmentArgs {
            // Setting the class loader lets the bundle rebuild the app's own operator class when
            // it is read.
            bundle.classLoader = AccreditedLocationFragmentArgs::class.java.classLoader
            val __operator : NumberOperator?
            if (bundle.containsKey("operator")) {
                if (Parcelable::class.java.isAssignableFrom(NumberOperator::class.java) ||
                    Serializable::class.java.isAssignableFrom(NumberOperator::class.java)) {
                    // A stored value of another type makes this cast throw ClassCastException,
                    // while null passes and is rejected just below.
                    __operator = bundle.get("operator") as NumberOperator?
                } else {
                    throw UnsupportedOperationException(NumberOperator::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__operator == null) {
                    throw IllegalArgumentException("Argument \"operator\" is marked as non-null but was passed a null value.")
                }
            } else {
                // An absent key and a null value raise different messages, which tells a missing
                // argument apart from an explicit null.
                throw IllegalArgumentException("Required argument \"operator\" is missing and does not have an android:defaultValue")
            }
            return AccreditedLocationFragmentArgs(__operator)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AccreditedLocationFragmentArgs {
            val __operator : NumberOperator?
            if (savedStateHandle.contains("operator")) {
                if (Parcelable::class.java.isAssignableFrom(NumberOperator::class.java) ||
                    Serializable::class.java.isAssignableFrom(NumberOperator::class.java)) {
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
            // At this point __operator has been checked for null, so the constructor gets a
            // non-null value.
            return AccreditedLocationFragmentArgs(__operator)
        }
    }
}
