/*
 * Packs four navigation arguments into a Bundle or a SavedStateHandle and reads them back, using
 * the same four string keys in both directions. The writers, toBundle and toSavedStateHandle,
 * check each declared type and store the value as Parcelable if it implements that, otherwise as
 * Serializable. The readers, fromBundle and fromSavedStateHandle, rebuild the instance. They
 * require "operator" and "option" to be present and non-null, and fall back to null for "area" and
 * "location". A value written by one side can only be read by the other if the key strings stay
 * identical.
 */
package eg.gov.tra.ui.mainscreen.ntrabranches.details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import eg.gov.tra.ui.mainscreen.ntrabranches.AreaWrapperbranches
import eg.gov.tra.ui.mainscreen.ntrabranches.LocationWrapperbranches
import eg.gov.tra.ui.mainscreen.ntrabranches.SearchbranchesOption
import eg.gov.tra.ui.mainscreen.users.mynumbers.list.NumberOperator
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * operator and option are required and non-null. area and location are optional and default to
 * null, which matches what the readers return when those keys are absent.
 */
data class OperatorbrachesDetailsFragmentArgs (
        val operator: NumberOperator,
        val option: SearchbranchesOption,
        val area: AreaWrapperbranches? = null,
        val location: LocationWrapperbranches? = null
) : NavArgs {
    /**
     * Builds a fresh Bundle on each call. The keys it writes are the ones fromBundle looks up, so
     * fromBundle(args.toBundle()) gives back the same four field values.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on the declared class rather than the runtime object. If NumberOperator
        // implements both interfaces, the Parcelable branch wins and the Serializable branch is
        // never reached.
        if (Parcelable::class.java.isAssignableFrom(NumberOperator::class.java)) {
            result.putParcelable("operator", this.operator as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NumberOperator::class.java)) {
            result.putSerializable("operator", this.operator as Serializable)
        } else {
            // A required argument with neither interface cannot be stored, so this fails at call
            // time instead of writing a Bundle with no "operator" key.
            throw UnsupportedOperationException(NumberOperator::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Uses the same Parcelable-then-Serializable order as for operator, applied to
        // SearchbranchesOption.
        if (Parcelable::class.java.isAssignableFrom(SearchbranchesOption::class.java)) {
            result.putParcelable("option", this.option as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchbranchesOption::class.java)) {
            result.putSerializable("option", this.option as Serializable)
        } else {
            throw UnsupportedOperationException(SearchbranchesOption::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The optional arguments have no else branch. If AreaWrapperbranches implemented neither
        // interface, the key would be left out, and fromBundle would read area as null.
        if (Parcelable::class.java.isAssignableFrom(AreaWrapperbranches::class.java)) {
            // A null area is still written under its key. fromBundle then finds the key and casts
            // the stored null back to null.
            result.putParcelable("area", this.area as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AreaWrapperbranches::class.java)) {
            result.putSerializable("area", this.area as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(LocationWrapperbranches::class.java)) {
            result.putParcelable("location", this.location as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LocationWrapperbranches::class.java)) {
            result.putSerializable("location", this.location as Serializable?)
        }
        return result
    }

    /**
     * Mirrors toBundle but targets a SavedStateHandle, for example to seed a ViewModel in tests.
     * The keys and the type checks are the same as in toBundle.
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
        if (Parcelable::class.java.isAssignableFrom(SearchbranchesOption::class.java)) {
            result.set("option", this.option as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchbranchesOption::class.java)) {
            result.set("option", this.option as Serializable)
        } else {
            throw UnsupportedOperationException(SearchbranchesOption::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // As in toBundle, a null area is stored under its key, and a type with neither interface
        // is skipped silently.
        if (Parcelable::class.java.isAssignableFrom(AreaWrapperbranches::class.java)) {
            result.set("area", this.area as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AreaWrapperbranches::class.java)) {
            result.set("area", this.area as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(LocationWrapperbranches::class.java)) {
            result.set("location", this.location as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LocationWrapperbranches::class.java)) {
            result.set("location", this.location as Serializable?)
        }
        return result
    }

    /**
     * Holds the two readers. Each reader returns a new instance built from its container and has
     * no shared state.
     */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OperatorbrachesDetailsFragmentArgs {
            // Setting the class loader before any get call lets the Bundle unparcel the app's own
            // classes, such as NumberOperator, when it was restored from parcelled data.
            bundle.setClassLoader(OperatorbrachesDetailsFragmentArgs::class.java.classLoader)
            // This is declared nullable so the null check below can run. After that check it is
            // passed to the non-null constructor parameter.
            val __operator : NumberOperator?
            if (bundle.containsKey("operator")) {
                if (Parcelable::class.java.isAssignableFrom(NumberOperator::class.java) ||
                        Serializable::class.java.isAssignableFrom(NumberOperator::class.java)) {
                    // The cast is to the declared type. A stored value of another class makes this
                    // throw ClassCastException rather than IllegalArgumentException.
                    __operator = bundle.get("operator") as NumberOperator?
                    if (__operator == null) {
                        throw IllegalArgumentException(
                                "Argument \"operator\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(NumberOperator::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // operator is checked first. A Bundle missing both required keys therefore reports
                // "operator" as the missing argument.
                throw IllegalArgumentException("Required argument \"operator\" is missing and does not have an android:defaultValue")
            }
            val __option : SearchbranchesOption?
            if (bundle.containsKey("option")) {
                if (Parcelable::class.java.isAssignableFrom(SearchbranchesOption::class.java) ||
                        Serializable::class.java.isAssignableFrom(SearchbranchesOption::class.java)) {
                    __option = bundle.get("option") as SearchbranchesOption?
                    if (__option == null) {
                        throw IllegalArgumentException(
                                "Argument \"option\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(SearchbranchesOption::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Reached only after operator has been read successfully. For example, a Bundle
                // holding only "operator" fails here.
                throw IllegalArgumentException("Required argument \"option\" is missing and does not have an android:defaultValue")
            }
            // Optional arguments accept a stored null. An explicit null and an absent key both end
            // as a null field.
            val __area : AreaWrapperbranches?
            if (bundle.containsKey("area")) {
                if (Parcelable::class.java.isAssignableFrom(AreaWrapperbranches::class.java) ||
                        Serializable::class.java.isAssignableFrom(AreaWrapperbranches::class.java)) {
                    __area = bundle.get("area") as AreaWrapperbranches?
                } else {
                    throw UnsupportedOperationException(AreaWrapperbranches::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The absent-key case gives the same null as the constructor default. A Bundle
                // holding only "operator" and "option" yields area = null and location = null.
                __area = null
            }
            val __location : LocationWrapperbranches?
            if (bundle.containsKey("location")) {
                if (Parcelable::class.java.isAssignableFrom(LocationWrapperbranches::class.java) ||
                        Serializable::class.java.isAssignableFrom(LocationWrapperbranches::class.java)) {
                    __location = bundle.get("location") as LocationWrapperbranches?
                } else {
                    throw UnsupportedOperationException(LocationWrapperbranches::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __location = null
            }
            // The constructor is reached only after both required values passed their null checks,
            // so the non-null parameters receive non-null values.
            return OperatorbrachesDetailsFragmentArgs(__operator, __option, __area, __location)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OperatorbrachesDetailsFragmentArgs {
            val __operator : NumberOperator?
            if (savedStateHandle.contains("operator")) {
                if (Parcelable::class.java.isAssignableFrom(NumberOperator::class.java) ||
                        Serializable::class.java.isAssignableFrom(NumberOperator::class.java)) {
                    // The type argument only states the expected type. A stored value of another
                    // class is not rejected at this line.
                    __operator = savedStateHandle.get<NumberOperator?>("operator")
                    // Both required keys need this check, because a key set to null makes contains
                    // return true while get returns null.
                    if (__operator == null) {
                        throw IllegalArgumentException(
                                "Argument \"operator\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(NumberOperator::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing required key and a null required value both throw
                // IllegalArgumentException, but with different messages.
                throw IllegalArgumentException("Required argument \"operator\" is missing and does not have an android:defaultValue")
            }
            val __option : SearchbranchesOption?
            if (savedStateHandle.contains("option")) {
                if (Parcelable::class.java.isAssignableFrom(SearchbranchesOption::class.java) ||
                        Serializable::class.java.isAssignableFrom(SearchbranchesOption::class.java)) {
                    __option = savedStateHandle.get<SearchbranchesOption?>("option")
                    if (__option == null) {
                        throw IllegalArgumentException(
                                "Argument \"option\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(SearchbranchesOption::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"option\" is missing and does not have an android:defaultValue")
            }
            // A handle written by toSavedStateHandle with a null area contains the key with a null
            // value, and this reads it back as null.
            val __area : AreaWrapperbranches?
            if (savedStateHandle.contains("area")) {
                if (Parcelable::class.java.isAssignableFrom(AreaWrapperbranches::class.java) ||
                        Serializable::class.java.isAssignableFrom(AreaWrapperbranches::class.java)) {
                    __area = savedStateHandle.get<AreaWrapperbranches?>("area")
                } else {
                    throw UnsupportedOperationException(AreaWrapperbranches::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Matches the constructor default, as the Bundle reader does.
                __area = null
            }
            val __location : LocationWrapperbranches?
            if (savedStateHandle.contains("location")) {
                if (Parcelable::class.java.isAssignableFrom(LocationWrapperbranches::class.java) ||
                        Serializable::class.java.isAssignableFrom(LocationWrapperbranches::class.java)) {
                    __location = savedStateHandle.get<LocationWrapperbranches?>("location")
                } else {
                    throw UnsupportedOperationException(LocationWrapperbranches::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __location = null
            }
            // Returns a new instance each time. Since it is a data class, two reads of the same
            // handle compare equal as long as the stored objects compare equal.
            return OperatorbrachesDetailsFragmentArgs(__operator, __option, __area, __location)
        }
    }
}
