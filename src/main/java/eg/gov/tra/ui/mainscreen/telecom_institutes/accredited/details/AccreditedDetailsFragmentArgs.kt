/*
 * Packs the four navigation arguments of the accredited details screen into a Bundle or a
 * SavedStateHandle, and rebuilds them from either one. Both directions use the keys "operator",
 * "option", "area" and "location", so toBundle pairs with fromBundle and toSavedStateHandle pairs
 * with fromSavedStateHandle. Each value's storage form is chosen from its declared class, not from
 * the runtime object: Parcelable is tried first, then Serializable. Operator and option are
 * required and raise an exception when missing or null, while area and location fall back to null.
 */
package eg.gov.tra.ui.mainscreen.telecom_institutes.accredited.details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import eg.gov.tra.ui.mainscreen.telecom_institutes.accredited.AreaWrapperAccredited
import eg.gov.tra.ui.mainscreen.telecom_institutes.accredited.LocationWrapperAccredited
import eg.gov.tra.ui.mainscreen.telecom_institutes.accredited.SearchAccreditedOption
import eg.gov.tra.ui.mainscreen.users.mynumbers.list.NumberOperator
import java.io.Serializable

/**
 * Area and location default to null when a caller leaves them out, and the readers below also give
 * null for them when their keys are absent.
 */
data class AccreditedDetailsFragmentArgs(
    val operator: NumberOperator,
    val option: SearchAccreditedOption,
    val area: AreaWrapperAccredited? = null,
    val location: LocationWrapperAccredited? = null
) : NavArgs {
    /**
     * Silences the warning on casts to Parcelable or Serializable. Each cast runs only inside the
     * branch whose isAssignableFrom check has shown that the declared class implements that
     * interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // The bundle holds only the entries written below. If a required value cannot be stored,
        // the whole method throws and no partial bundle is returned.
        val result = Bundle()
        // Parcelable is tested before Serializable, so a class that implements both is stored as
        // Parcelable. Enums have no branch of their own: Kotlin enums extend java.lang.Enum, which
        // is Serializable, so they take the second branch.
        if (Parcelable::class.java.isAssignableFrom(NumberOperator::class.java)) {
            result.putParcelable("operator", this.operator as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NumberOperator::class.java)) {
            result.putSerializable("operator", this.operator as Serializable)
        } else {
            // Reached only when the declared type implements neither interface. The method then
            // returns nothing at all.
            throw UnsupportedOperationException(NumberOperator::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Option follows the same rule as operator: Parcelable is preferred, and an unsupported
        // declared type throws.
        if (Parcelable::class.java.isAssignableFrom(SearchAccreditedOption::class.java)) {
            result.putParcelable("option", this.option as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchAccreditedOption::class.java)) {
            result.putSerializable("option", this.option as Serializable)
        } else {
            throw UnsupportedOperationException(SearchAccreditedOption::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Area is written even when it is null, as a key holding null; fromBundle then finds the
        // key and reads null, which this optional field accepts. If its class implemented neither
        // interface, no key would be written at all, and fromBundle would still fall back to null
        // without any exception.
        if (Parcelable::class.java.isAssignableFrom(AreaWrapperAccredited::class.java)) {
            result.putParcelable("area", this.area as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AreaWrapperAccredited::class.java)) {
            result.putSerializable("area", this.area as Serializable?)
        }
        // Location follows the same rule as area: a null is stored under its key, and an
        // unsupported type is skipped silently instead of throwing.
        if (Parcelable::class.java.isAssignableFrom(LocationWrapperAccredited::class.java)) {
            result.putParcelable("location", this.location as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LocationWrapperAccredited::class.java)) {
            result.putSerializable("location", this.location as Serializable?)
        }
        return result
    }

    /**
     * Mirrors toBundle with the same keys, checks and exceptions, but stores each value in a new
     * SavedStateHandle through set, so that fromSavedStateHandle can read it back.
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
        if (Parcelable::class.java.isAssignableFrom(SearchAccreditedOption::class.java)) {
            result.set("option", this.option as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchAccreditedOption::class.java)) {
            result.set("option", this.option as Serializable)
        } else {
            throw UnsupportedOperationException(SearchAccreditedOption::class.java.name
                    + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(AreaWrapperAccredited::class.java)) {
            result.set("area", this.area as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AreaWrapperAccredited::class.java)) {
            result.set("area", this.area as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(LocationWrapperAccredited::class.java)) {
            result.set("location", this.location as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LocationWrapperAccredited::class.java)) {
            result.set("location", this.location as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccreditedDetailsFragmentArgs {
            // Sets the class loader before any read, so that Parcelable values of the app's own
            // classes can be rebuilt from the bundle. Without this step, reading those values can
            // fail to resolve their classes.
            bundle.classLoader = AccreditedDetailsFragmentArgs::class.java.classLoader
            // Arguments are read in the order operator, option, area, location. The first required
            // problem found ends the method with an exception, so later keys are never examined.
            val __operator : NumberOperator?
            if (bundle.containsKey("operator")) {
                // This check only guards against unsupported declared types. The value itself is
                // fetched with get and then cast, so a value of another type stored under this key
                // fails with a ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(NumberOperator::class.java) ||
                    Serializable::class.java.isAssignableFrom(NumberOperator::class.java)) {
                    __operator = bundle.get("operator") as NumberOperator?
                } else {
                    throw UnsupportedOperationException(NumberOperator::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key,
                // because the non-null constructor parameter cannot accept it.
                if (__operator == null) {
                    throw IllegalArgumentException("Argument \"operator\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                // A required argument has no fallback, so a bundle without "operator" can never
                // produce an instance.
                throw IllegalArgumentException("Required argument \"operator\" is missing and " +
                        "does not have an android:defaultValue")
            }
            val __option : SearchAccreditedOption?
            if (bundle.containsKey("option")) {
                if (Parcelable::class.java.isAssignableFrom(SearchAccreditedOption::class.java) ||
                    Serializable::class.java.isAssignableFrom(SearchAccreditedOption::class.java))
                {
                    __option = bundle.get("option") as SearchAccreditedOption?
                } else {
                    throw UnsupportedOperationException(SearchAccreditedOption::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__option == null) {
                    throw IllegalArgumentException("Argument \"option\" is marked as non-null but " +
                            "was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"option\" is missing and " +
                        "does not have an android:defaultValue")
            }
            // Unlike operator and option, a missing area key is not an error. Both a missing key
            // and a key holding null give null here.
            val __area : AreaWrapperAccredited?
            if (bundle.containsKey("area")) {
                if (Parcelable::class.java.isAssignableFrom(AreaWrapperAccredited::class.java) ||
                    Serializable::class.java.isAssignableFrom(AreaWrapperAccredited::class.java))
                {
                    __area = bundle.get("area") as AreaWrapperAccredited?
                } else {
                    throw UnsupportedOperationException(AreaWrapperAccredited::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __area = null
            }
            val __location : LocationWrapperAccredited?
            if (bundle.containsKey("location")) {
                if (Parcelable::class.java.isAssignableFrom(LocationWrapperAccredited::class.java) ||
                    Serializable::class.java.isAssignableFrom(LocationWrapperAccredited::class.java)
                ) {
                    __location = bundle.get("location") as LocationWrapperAccredited?
                } else {
                    throw UnsupportedOperationException(LocationWrapperAccredited::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __location = null
            }
            // Operator and option are smart-cast to non-null here, because each one reached this
            // line only after its null check passed.
            return AccreditedDetailsFragmentArgs(__operator, __option, __area, __location)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AccreditedDetailsFragmentArgs {
            val __operator : NumberOperator?
            if (savedStateHandle.contains("operator")) {
                if (Parcelable::class.java.isAssignableFrom(NumberOperator::class.java) ||
                    Serializable::class.java.isAssignableFrom(NumberOperator::class.java)) {
                    // get returns Any?, so the NumberOperator type is enforced only by this cast.
                    __operator = savedStateHandle.get<Any?>("operator") as NumberOperator?
                } else {
                    throw UnsupportedOperationException(NumberOperator::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__operator == null) {
                    throw IllegalArgumentException("Argument \"operator\" is marked as non-null " +
                            "but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"operator\" is missing and " +
                        "does not have an android:defaultValue")
            }
            val __option : SearchAccreditedOption?
            if (savedStateHandle.contains("option")) {
                if (Parcelable::class.java.isAssignableFrom(SearchAccreditedOption::class.java) ||
                    Serializable::class.java.isAssignableFrom(SearchAccreditedOption::class.java)) {
                    __option = savedStateHandle.get<Any?>("option") as SearchAccreditedOption?
                } else {
                    throw UnsupportedOperationException(SearchAccreditedOption::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__option == null) {
                    throw IllegalArgumentException("Argument \"option\" is marked as non-null but " +
                            "was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"option\" is missing and does " +
                        "not have an android:defaultValue")
            }
            // As in fromBundle, a missing area key or a stored null gives null rather than an
            // exception.
            val __area : AreaWrapperAccredited?
            if (savedStateHandle.contains("area")) {
                if (Parcelable::class.java.isAssignableFrom(AreaWrapperAccredited::class.java) ||
                    Serializable::class.java.isAssignableFrom(AreaWrapperAccredited::class.java)) {
                    __area = savedStateHandle.get<Any?>("area") as AreaWrapperAccredited?
                } else {
                    throw UnsupportedOperationException(AreaWrapperAccredited::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __area = null
            }
            val __location : LocationWrapperAccredited?
            if (savedStateHandle.contains("location")) {
                if (Parcelable::class.java.isAssignableFrom(LocationWrapperAccredited::class.java) ||
                    Serializable::class.java.isAssignableFrom(LocationWrapperAccredited::class.java)
                ) {
                    __location = savedStateHandle.get<Any?>("location") as LocationWrapperAccredited?
                } else {
                    throw UnsupportedOperationException(LocationWrapperAccredited::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __location = null
            }
            // Builds the same instance fromBundle would build from an equivalent bundle.
            return AccreditedDetailsFragmentArgs(__operator, __option, __area, __location)
        }
    }
}
