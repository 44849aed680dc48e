/*
 * Carries one required operator argument for the location screen and moves it into and out of a
 * Bundle or SavedStateHandle under the key "operator". Writing stores it as Parcelable if
 * NumberOperator implements that interface, else as Serializable, and otherwise throws
 * UnsupportedOperationException. Reading accepts either kind. It throws IllegalArgumentException
 * when the key is absent or holds null, so a built instance always has an operator.
 */
package eg.gov.tra.ui.mainscreen.users.ewastedisposal.ewastelocation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import eg.gov.tra.ui.mainscreen.users.mynumbers.list.NumberOperator
import java.io.Serializable

data class EWasteLocationFragmentArgs(
val operator: NumberOperator
) : NavArgs {
fun toBundle(): Bundle {
val result = Bundle()
// The test is made on the class, not the value, so every NumberOperator takes the same branch; an
// enum implements Serializable and lands in the second branch unless it also implements
// Parcelable.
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

/**
 * Mirrors toBundle but stores the value in a new SavedStateHandle.
 */
fun toSavedStateHandle(): SavedStateHandle {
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
fun fromBundle(bundle: Bundle): EWasteLocationFragmentArgs {
// Sets the class loader so the bundle can rebuild a NumberOperator from its stored form.
bundle.classLoader = EWasteLocationFragmentArgs::class.java.classLoader
val __operator : NumberOperator?
if (bundle.containsKey("operator")) {
if (Parcelable::class.java.isAssignableFrom(NumberOperator::class.java) ||
        Serializable::class.java.isAssignableFrom(NumberOperator::class.java)) {
// A value of another type under this key fails this cast with ClassCastException instead of the
// messages below.
__operator = bundle.get("operator") as NumberOperator?
if (__operator == null) {
throw IllegalArgumentException("Argument \"operator\" is marked as non-null but was passed a null value.")
}
} else {
throw UnsupportedOperationException(NumberOperator::class.java.name +
        " must implement Parcelable or Serializable or must be an Enum.")
}
} else {
// A missing key and a stored null throw different messages, so the two cases can be told apart.
throw IllegalArgumentException("Required argument \"operator\" is missing and does not have an android:defaultValue")
}
return EWasteLocationFragmentArgs(__operator)
}

@JvmStatic
fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        EWasteLocationFragmentArgs {
val __operator : NumberOperator?
if (savedStateHandle.contains("operator")) {
if (Parcelable::class.java.isAssignableFrom(NumberOperator::class.java) ||
        Serializable::class.java.isAssignableFrom(NumberOperator::class.java)) {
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
return EWasteLocationFragmentArgs(__operator)
}
}
}
