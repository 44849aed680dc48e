/*
 * Carries the one required NumberOperator argument for the accredited-area screen between a typed
 * object and either a navigation Bundle or a SavedStateHandle. The two write methods store it
 * under the key "operator", and the two companion read methods look up that same key, so the
 * string must match on both sides. Both directions check at runtime whether NumberOperator is
 * Parcelable or Serializable. They throw UnsupportedOperationException if it is neither. Reading
 * also throws IllegalArgumentException when the key is absent or holds null.
 */
package eg.gov.tra.ui.mainscreen.telecom_institutes.accredited.area

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import eg.gov.tra.ui.mainscreen.users.mynumbers.list.NumberOperator
import java.io.Serializable

public data class AccreditedAreaFragmentArgs(
  public val operator: NumberOperator
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the declared class, not on the instance. Parcelable is tried first, so
    // a type that implements both is stored as a Parcelable. An enum takes the Serializable
    // branch, because every Java enum is Serializable.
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

  public fun toSavedStateHandle(): SavedStateHandle {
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

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AccreditedAreaFragmentArgs {
      // Without the app's class loader, the Bundle may be unable to unmarshal the app's own
      // Parcelable or Serializable classes, and reading would fail with a ClassNotFoundException.
      bundle.setClassLoader(AccreditedAreaFragmentArgs::class.java.classLoader)
      val __operator : NumberOperator?
      if (bundle.containsKey("operator")) {
        if (Parcelable::class.java.isAssignableFrom(NumberOperator::class.java) ||
            Serializable::class.java.isAssignableFrom(NumberOperator::class.java)) {
          // Bundle.get returns whichever form was stored, so one cast covers both the Parcelable
          // and the Serializable case. A value of an unrelated type fails this cast with a
          // ClassCastException.
          __operator = bundle.get("operator") as NumberOperator?
        } else {
          throw UnsupportedOperationException(NumberOperator::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null is rejected separately from a missing key,
        // because the property is non-null.
        if (__operator == null) {
          throw IllegalArgumentException("Argument \"operator\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"operator\" is missing and does not have an android:defaultValue")
      }
      return AccreditedAreaFragmentArgs(__operator)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AccreditedAreaFragmentArgs {
      val __operator : NumberOperator?
      if (savedStateHandle.contains("operator")) {
        if (Parcelable::class.java.isAssignableFrom(NumberOperator::class.java) ||
            Serializable::class.java.isAssignableFrom(NumberOperator::class.java)) {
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
      return AccreditedAreaFragmentArgs(__operator)
    }
  }
}
