/*
 * Holds the one required argument of the branches-location screen, a NumberOperator, and moves it
 * to and from a Bundle or a SavedStateHandle under the key "operator". Each conversion checks the
 * NumberOperator class itself, choosing Parcelable before Serializable, and throws
 * UnsupportedOperationException when the class is neither. Reading also requires that the key
 * exists and holds a non-null value, otherwise it throws IllegalArgumentException.
 * BrancheslocationFragment obtains an instance through navArgs().
 */
package eg.gov.tra.ui.mainscreen.ntrabranches.brancheslocation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import eg.gov.tra.ui.mainscreen.users.mynumbers.list.NumberOperator
import java.io.Serializable

data class BrancheslocationFragmentArgs(
  val operator: NumberOperator
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the declared class, not on this.operator, so every instance takes the same
    // branch; a type that is both Parcelable and Serializable is always written as Parcelable.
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
    fun fromBundle(bundle: Bundle): BrancheslocationFragmentArgs {
      // Set before reading so the bundle can unmarshal NumberOperator with the app's class loader.
      bundle.setClassLoader(BrancheslocationFragmentArgs::class.java.classLoader)
      val __operator : NumberOperator?
      if (bundle.containsKey("operator")) {
        if (Parcelable::class.java.isAssignableFrom(NumberOperator::class.java) ||
            Serializable::class.java.isAssignableFrom(NumberOperator::class.java)) {
          // Cast to the nullable type so a stored null reaches the check below; a value of another
          // type fails here with ClassCastException.
          __operator = bundle.get("operator") as NumberOperator?
        } else {
          throw UnsupportedOperationException(NumberOperator::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__operator == null) {
          throw IllegalArgumentException("Argument \"operator\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default exists, so a missing key is an error rather than a fallback.
        throw IllegalArgumentException("Required argument \"operator\" is missing and does not have an android:defaultValue")
      }
      return BrancheslocationFragmentArgs(__operator)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        BrancheslocationFragmentArgs {
      val __operator : NumberOperator?
      if (savedStateHandle.contains("operator")) {
        if (Parcelable::class.java.isAssignableFrom(NumberOperator::class.java) ||
            Serializable::class.java.isAssignableFrom(NumberOperator::class.java)) {
          // Mirrors fromBundle without the class loader step, with the same missing-key and
          // null-value failures.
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
      return BrancheslocationFragmentArgs(__operator)
    }
  }
}
