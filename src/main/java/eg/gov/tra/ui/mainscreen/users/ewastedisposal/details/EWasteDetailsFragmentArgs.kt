/*
 * Carries the four arguments of the e-waste details screen and converts them to and from a Bundle
 * or a SavedStateHandle under the fixed keys "operator", "option", "area" and "location". When
 * writing, each value goes in as Parcelable or Serializable, chosen at runtime by checking which
 * interface its declared class implements. When reading, the stored value is cast back to its
 * type. The two writers and the two readers must keep the same keys, or a round trip loses values.
 * operator and option are required, and reading fails if they are missing or null. area and
 * location fall back to null.
 */
package eg.gov.tra.ui.mainscreen.users.ewastedisposal.details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import eg.gov.tra.ui.mainscreen.users.ewastedisposal.AreaWrapperEwaste
import eg.gov.tra.ui.mainscreen.users.ewastedisposal.LocationWrapperEwaste
import eg.gov.tra.ui.mainscreen.users.ewastedisposal.SearchEwasteDisposalOption
import eg.gov.tra.ui.mainscreen.users.mynumbers.list.NumberOperator
import java.io.Serializable

/**
 * operator and option have no default, so every caller must supply them. area and location default
 * to null, which lets the screen open without a chosen area or location.
 */
data class EWasteDetailsFragmentArgs(
        val operator: NumberOperator,
        val option: SearchEwasteDisposalOption,
        val area: AreaWrapperEwaste? = null,
        val location: LocationWrapperEwaste? = null
) : NavArgs {
    /**
     * The casts compile whatever interfaces the declared types have. The isAssignableFrom checks
     * decide at runtime which cast is actually reached, so the suppressed warning does not mean a
     * cast fails.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // A fresh Bundle is filled on each call, so changing the returned Bundle never touches
        // this instance.
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored as
        // Parcelable. Enum types implement Serializable through java.lang.Enum and take the second
        // branch.
        if (Parcelable::class.java.isAssignableFrom(NumberOperator::class.java)) {
            result.putParcelable("operator", this.operator as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NumberOperator::class.java)) {
            result.putSerializable("operator", this.operator as Serializable)
        } else {
            // A required argument that fits neither interface cannot be stored at all, so the call
            // stops here instead of silently leaving out the key.
            throw UnsupportedOperationException(NumberOperator::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same Parcelable-then-Serializable choice as for operator, applied to the required option
        // value.
        if (Parcelable::class.java.isAssignableFrom(SearchEwasteDisposalOption::class.java)) {
            result.putParcelable("option", this.option as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchEwasteDisposalOption::class.java)) {
            result.putSerializable("option", this.option as Serializable)
        } else {
            throw UnsupportedOperationException(SearchEwasteDisposalOption::class.java.name
                    + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // No else branch here, unlike the required arguments. A null area is still written under
        // its key as a null value, so fromBundle finds the key and reads back null.
        if (Parcelable::class.java.isAssignableFrom(AreaWrapperEwaste::class.java)) {
            result.putParcelable("area", this.area as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AreaWrapperEwaste::class.java)) {
            result.putSerializable("area", this.area as Serializable?)
        }
        // location follows the same optional rule as area: it is written even when null and is
        // never rejected.
        if (Parcelable::class.java.isAssignableFrom(LocationWrapperEwaste::class.java)) {
            result.putParcelable("location", this.location as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LocationWrapperEwaste::class.java)) {
            result.putSerializable("location", this.location as Serializable?)
        }
        return result
    }

    /**
     * Mirrors toBundle step for step with the same keys and branch order, so fromSavedStateHandle
     * can read what this writes.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // A new, empty handle is built and returned on each call.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(NumberOperator::class.java)) {
            result.set("operator", this.operator as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NumberOperator::class.java)) {
            result.set("operator", this.operator as Serializable)
        } else {
            throw UnsupportedOperationException(NumberOperator::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(SearchEwasteDisposalOption::class.java)) {
            result.set("option", this.option as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchEwasteDisposalOption::class.java)) {
            result.set("option", this.option as Serializable)
        } else {
            throw UnsupportedOperationException(SearchEwasteDisposalOption::class.java.name
                    + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Optional values are set even when null, so contains reports true for them later.
        if (Parcelable::class.java.isAssignableFrom(AreaWrapperEwaste::class.java)) {
            result.set("area", this.area as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AreaWrapperEwaste::class.java)) {
            result.set("area", this.area as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(LocationWrapperEwaste::class.java)) {
            result.set("location", this.location as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LocationWrapperEwaste::class.java)) {
            result.set("location", this.location as Serializable?)
        }
        return result
    }

    /**
     * The static readers are the way back from stored state to this class. They check the same
     * keys the writers use.
     */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EWasteDetailsFragmentArgs {
            // Sets the class loader before any value is read, so Parcelable classes of the app can
            // be unmarshalled from the Bundle.
            bundle.classLoader = EWasteDetailsFragmentArgs::class.java.classLoader
            // Declared nullable so the value read from the Bundle can be checked for null before
            // it is passed to the non-null constructor parameter.
            val __operator : NumberOperator?
            if (bundle.containsKey("operator")) {
                // This guard repeats the writer's rule: a type with neither interface could never
                // have been stored, so reading it is refused.
                if (Parcelable::class.java.isAssignableFrom(NumberOperator::class.java) ||
                        Serializable::class.java.isAssignableFrom(NumberOperator::class.java)) {
                    __operator = bundle.get("operator") as NumberOperator?
                } else {
                    throw UnsupportedOperationException(NumberOperator::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected the same way as a missing key,
                // because the constructor parameter is non-null.
                if (__operator == null) {
                    throw IllegalArgumentException("Argument \"operator\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"operator\" is missing and " +
                        "does not have an android:defaultValue")
            }
            // option is read with the same two checks as operator: the key must exist and the
            // value must be non-null.
            val __option : SearchEwasteDisposalOption?
            if (bundle.containsKey("option")) {
                if (Parcelable::class.java.isAssignableFrom(SearchEwasteDisposalOption::class.java)
                        || Serializable::class.java
                                .isAssignableFrom(SearchEwasteDisposalOption::class.java)) {
                    __option = bundle.get("option") as SearchEwasteDisposalOption?
                } else {
                    throw UnsupportedOperationException(SearchEwasteDisposalOption::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__option == null) {
                    throw IllegalArgumentException("Argument \"option\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"option\" is missing and " +
                        "does not have an android:defaultValue")
            }
            // Optional: a present key may still hold null, and that null is passed through
            // unchanged.
            val __area : AreaWrapperEwaste?
            if (bundle.containsKey("area")) {
                if (Parcelable::class.java.isAssignableFrom(AreaWrapperEwaste::class.java) ||
                        Serializable::class.java.isAssignableFrom(AreaWrapperEwaste::class.java)) {
                    __area = bundle.get("area") as AreaWrapperEwaste?
                } else {
                    throw UnsupportedOperationException(AreaWrapperEwaste::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Absent key gives null, the same value as the constructor default.
                __area = null
            }
            // location is read like area. A missing key and a stored null both end up as null.
            val __location : LocationWrapperEwaste?
            if (bundle.containsKey("location")) {
                if (Parcelable::class.java.isAssignableFrom(LocationWrapperEwaste::class.java) ||
                        Serializable::class.java.isAssignableFrom(LocationWrapperEwaste::class.java)) {
                    __location = bundle.get("location") as LocationWrapperEwaste?
                } else {
                    throw UnsupportedOperationException(LocationWrapperEwaste::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __location = null
            }
            // Rebuilds the arguments positionally: operator, option, area, location, in the
            // constructor's order.
            return EWasteDetailsFragmentArgs(__operator, __option, __area, __location)
        }

        /**
         * Same logic as fromBundle. No class loader is set because the handle returns the stored
         * objects directly.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EWasteDetailsFragmentArgs {
            val __operator : NumberOperator?
            if (savedStateHandle.contains("operator")) {
                if (Parcelable::class.java.isAssignableFrom(NumberOperator::class.java) ||
                        Serializable::class.java.isAssignableFrom(NumberOperator::class.java)) {
                    __operator = savedStateHandle.get<NumberOperator?>("operator")
                } else {
                    throw UnsupportedOperationException(NumberOperator::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A null stored under "operator" is rejected here too, matching the non-null rule
                // in fromBundle.
                if (__operator == null) {
                    throw IllegalArgumentException("Argument \"operator\" is marked as non-null " +
                            "but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"operator\" is missing and " +
                        "does not have an android:defaultValue")
            }
            val __option : SearchEwasteDisposalOption?
            if (savedStateHandle.contains("option")) {
                if (Parcelable::class.java.isAssignableFrom(SearchEwasteDisposalOption::class.java)
                        || Serializable::class.java
                                .isAssignableFrom(SearchEwasteDisposalOption::class.java)) {
                    __option = savedStateHandle.get<SearchEwasteDisposalOption?>("option")
                } else {
                    throw UnsupportedOperationException(SearchEwasteDisposalOption::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Required option: a stored null fails in the same way as a missing key.
                if (__option == null) {
                    throw IllegalArgumentException("Argument \"option\" is marked as non-null " +
                            "but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"option\" is missing and " +
                        "does not have an android:defaultValue")
            }
            // Since toSavedStateHandle always sets "area", even to null, this branch runs for
            // handles made by it.
            val __area : AreaWrapperEwaste?
            if (savedStateHandle.contains("area")) {
                if (Parcelable::class.java.isAssignableFrom(AreaWrapperEwaste::class.java) ||
                        Serializable::class.java.isAssignableFrom(AreaWrapperEwaste::class.java)) {
                    __area = savedStateHandle.get<AreaWrapperEwaste?>("area")
                } else {
                    throw UnsupportedOperationException(AreaWrapperEwaste::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __area = null
            }
            val __location : LocationWrapperEwaste?
            if (savedStateHandle.contains("location")) {
                if (Parcelable::class.java.isAssignableFrom(LocationWrapperEwaste::class.java) ||
                        Serializable::class.java.isAssignableFrom(LocationWrapperEwaste::class.java)) {
                    __location = savedStateHandle.get<LocationWrapperEwaste?>("location")
                } else {
                    throw UnsupportedOperationException(LocationWrapperEwaste::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __location = null
            }
            // Same construction as fromBundle, so both readers yield equal objects for equal
            // stored values.
            return EWasteDetailsFragmentArgs(__operator, __option, __area, __location)
        }
    }
}
