/*
 * Holds the arguments of the details screen and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "operator", "option", "area" and "location". The two writers,
 * toBundle and toSavedStateHandle, pick Parcelable or Serializable storage for each value by
 * checking its declared class at runtime. The two readers, fromBundle and fromSavedStateHandle,
 * run the same checks on the same keys. Keys and checks must stay identical on both sides, or a
 * value written by one side cannot be read back by the other. operator and option are required,
 * while area and location are optional and default to null.
 */
package eg.gov.tra.ui.mainscreen.users.pos.details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import eg.gov.tra.ui.mainscreen.users.mynumbers.list.NumberOperator
import eg.gov.tra.ui.mainscreen.users.pos.AreaWrapper
import eg.gov.tra.ui.mainscreen.users.pos.LocationWrapper
import eg.gov.tra.ui.mainscreen.users.pos.SearchOptions
import java.io.Serializable

/**
 * operator and option have no defaults, so every caller must pass them; only area and location may
 * be missing when the object is rebuilt from stored state.
 */
data class OperatorPosDetailsFragmentArgs(
  val operator: NumberOperator,
  val option: SearchOptions,
  val area: AreaWrapper? = null,
  val location: LocationWrapper? = null
) : NavArgs {
  /**
   * The suppression silences compile-time warnings on casts that the runtime isAssignableFrom
   * checks guard.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check looks at the declared class, not the instance, so every call takes the same
    // branch. If NumberOperator is neither Parcelable nor Serializable, the method throws before
    // anything is stored.
    if (Parcelable::class.java.isAssignableFrom(NumberOperator::class.java)) {
      result.putParcelable("operator", this.operator as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NumberOperator::class.java)) {
      result.putSerializable("operator", this.operator as Serializable)
    } else {
      throw UnsupportedOperationException(NumberOperator::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // If this throws, the partly filled Bundle is dropped because it is never returned.
    if (Parcelable::class.java.isAssignableFrom(SearchOptions::class.java)) {
      result.putParcelable("option", this.option as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SearchOptions::class.java)) {
      result.putSerializable("option", this.option as Serializable)
    } else {
      throw UnsupportedOperationException(SearchOptions::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Unlike the required fields, there is no else branch, so an unsupported AreaWrapper type is
    // skipped without an error. A null area is still stored: with area = null and a Parcelable
    // AreaWrapper, "area" maps to null, and fromBundle then finds the key and reads null.
    if (Parcelable::class.java.isAssignableFrom(AreaWrapper::class.java)) {
      result.putParcelable("area", this.area as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(AreaWrapper::class.java)) {
      result.putSerializable("area", this.area as Serializable?)
    }
    // Follows the same rule as area: the value may be null, and an unsupported type is skipped.
    if (Parcelable::class.java.isAssignableFrom(LocationWrapper::class.java)) {
      result.putParcelable("location", this.location as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LocationWrapper::class.java)) {
      result.putSerializable("location", this.location as Serializable?)
    }
    return result
  }

  /**
   * Mirrors toBundle with the same keys, checks and exceptions, but stores each value with set on
   * a new SavedStateHandle.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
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
    if (Parcelable::class.java.isAssignableFrom(SearchOptions::class.java)) {
      result.set("option", this.option as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SearchOptions::class.java)) {
      result.set("option", this.option as Serializable)
    } else {
      throw UnsupportedOperationException(SearchOptions::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(AreaWrapper::class.java)) {
      result.set("area", this.area as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(AreaWrapper::class.java)) {
      result.set("area", this.area as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(LocationWrapper::class.java)) {
      result.set("location", this.location as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LocationWrapper::class.java)) {
      result.set("location", this.location as Serializable?)
    }
    return result
  }

  companion object {
    /**
     * The suppression covers the deprecated untyped Bundle.get used below.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun fromBundle(bundle: Bundle): OperatorPosDetailsFragmentArgs {
      // Sets the class loader so that custom Parcelable values stored in the Bundle can be
      // resolved when they are read.
      bundle.classLoader = OperatorPosDetailsFragmentArgs::class.java.classLoader
      val __operator : NumberOperator?
      if (bundle.containsKey("operator")) {
        if (Parcelable::class.java.isAssignableFrom(NumberOperator::class.java) ||
            Serializable::class.java.isAssignableFrom(NumberOperator::class.java)) {
          // The cast is to a nullable type, so a stored null passes through to the explicit check
          // below. A stored value of another type fails here with ClassCastException.
          __operator = bundle.get("operator") as NumberOperator?
        } else {
          throw UnsupportedOperationException(NumberOperator::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key, and the
        // two cases give different messages.
        if (__operator == null) {
          throw IllegalArgumentException("Argument \"operator\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"operator\" is missing and does not have an android:defaultValue")
      }
      val __option : SearchOptions?
      if (bundle.containsKey("option")) {
        if (Parcelable::class.java.isAssignableFrom(SearchOptions::class.java) ||
            Serializable::class.java.isAssignableFrom(SearchOptions::class.java)) {
          __option = bundle.get("option") as SearchOptions?
        } else {
          throw UnsupportedOperationException(SearchOptions::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__option == null) {
          throw IllegalArgumentException("Argument \"option\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"option\" is missing and does not have an android:defaultValue")
      }
      // The optional fields never throw when their key is absent; they fall back to null, matching
      // the constructor defaults.
      val __area : AreaWrapper?
      if (bundle.containsKey("area")) {
        if (Parcelable::class.java.isAssignableFrom(AreaWrapper::class.java) ||
            Serializable::class.java.isAssignableFrom(AreaWrapper::class.java)) {
          __area = bundle.get("area") as AreaWrapper?
        } else {
          throw UnsupportedOperationException(AreaWrapper::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __area = null
      }
      val __location : LocationWrapper?
      if (bundle.containsKey("location")) {
        if (Parcelable::class.java.isAssignableFrom(LocationWrapper::class.java) ||
            Serializable::class.java.isAssignableFrom(LocationWrapper::class.java)) {
          __location = bundle.get("location") as LocationWrapper?
        } else {
          throw UnsupportedOperationException(LocationWrapper::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __location = null
      }
      // The null checks above let __operator and __option be smart-cast to non-null types for the
      // constructor.
      return OperatorPosDetailsFragmentArgs(__operator, __option, __area, __location)
    }

    /**
     * Applies the same rules as fromBundle, reading with the handle's typed get and contains; no
     * class loader step is done here.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OperatorPosDetailsFragmentArgs {
      val __operator : NumberOperator?
      if (savedStateHandle.contains("operator")) {
        if (Parcelable::class.java.isAssignableFrom(NumberOperator::class.java) ||
            Serializable::class.java.isAssignableFrom(NumberOperator::class.java)) {
          __operator = savedStateHandle.get<NumberOperator?>("operator")
        } else {
          throw UnsupportedOperationException(NumberOperator::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null fails just as in fromBundle, but this message has no trailing
        // period.
        if (__operator == null) {
          throw IllegalArgumentException("Argument \"operator\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"operator\" is missing and does not have an android:defaultValue")
      }
      val __option : SearchOptions?
      if (savedStateHandle.contains("option")) {
        if (Parcelable::class.java.isAssignableFrom(SearchOptions::class.java) ||
            Serializable::class.java.isAssignableFrom(SearchOptions::class.java)) {
          __option = savedStateHandle.get<SearchOptions?>("option")
        } else {
          throw UnsupportedOperationException(SearchOptions::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__option == null) {
          throw IllegalArgumentException("Argument \"option\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"option\" is missing and does not have an android:defaultValue")
      }
      // An absent "area" becomes null instead of raising an error.
      val __area : AreaWrapper?
      if (savedStateHandle.contains("area")) {
        if (Parcelable::class.java.isAssignableFrom(AreaWrapper::class.java) ||
            Serializable::class.java.isAssignableFrom(AreaWrapper::class.java)) {
          __area = savedStateHandle.get<AreaWrapper?>("area")
        } else {
          throw UnsupportedOperationException(AreaWrapper::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __area = null
      }
      // An absent "location" becomes null in the same way.
      val __location : LocationWrapper?
      if (savedStateHandle.contains("location")) {
        if (Parcelable::class.java.isAssignableFrom(LocationWrapper::class.java) ||
            Serializable::class.java.isAssignableFrom(LocationWrapper::class.java)) {
          __location = savedStateHandle.get<LocationWrapper?>("location")
        } else {
          throw UnsupportedOperationException(LocationWrapper::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __location = null
      }
      return OperatorPosDetailsFragmentArgs(__operator, __option, __area, __location)
    }
  }
}
