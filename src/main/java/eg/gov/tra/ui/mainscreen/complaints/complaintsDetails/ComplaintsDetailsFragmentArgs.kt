/*
 * Carries a single navigation argument, a FilterKey stored under the key "filterKey", between a
 * Bundle or SavedStateHandle and a typed object. Writing checks at run time whether FilterKey
 * implements Parcelable, and otherwise Serializable, and stores it in that form; reading accepts
 * either form. When the key is absent the value falls back to FilterKey.All, so a round trip
 * through toBundle and fromBundle returns an equal object.
 */
package eg.gov.tra.ui.mainscreen.complaints.complaintsDetails

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class ComplaintsDetailsFragmentArgs(
    val filterKey: FilterKey = FilterKey.All
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // If FilterKey implements neither interface, nothing is stored and a later read yields
        // FilterKey.All.
        if (Parcelable::class.java.isAssignableFrom(FilterKey::class.java)) {
            result.putParcelable("filterKey", this.filterKey as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FilterKey::class.java)) {
            result.putSerializable("filterKey", this.filterKey as Serializable)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(FilterKey::class.java)) {
            result.set("filterKey", this.filterKey as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FilterKey::class.java)) {
            result.set("filterKey", this.filterKey as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ComplaintsDetailsFragmentArgs {
            // Sets the class loader so a Parcelable value can be unmarshalled with this app's
            // classes.
            bundle.classLoader = ComplaintsDetailsFragmentArgs::class.java.classLoader
            val __filterKey : FilterKey?
            if (bundle.containsKey("filterKey")) {
                // A present key is accepted only if FilterKey is Parcelable or Serializable; a
                // stored null throws IllegalArgumentException instead of defaulting to All.
                if (Parcelable::class.java.isAssignableFrom(FilterKey::class.java) || Serializable::class.java.isAssignableFrom(FilterKey::class.java)) {
                    __filterKey = bundle.get("filterKey") as FilterKey?
                    if (__filterKey == null) {
                        throw IllegalArgumentException("Argument \"filterKey\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(FilterKey::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __filterKey = FilterKey.All
            }
            return ComplaintsDetailsFragmentArgs(__filterKey)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ComplaintsDetailsFragmentArgs {
            val __filterKey : FilterKey?
            if (savedStateHandle.contains("filterKey")) {
                if (Parcelable::class.java.isAssignableFrom(FilterKey::class.java) || Serializable::class.java.isAssignableFrom(FilterKey::class.java)) {
                    __filterKey = savedStateHandle.get<Any>("filterKey") as FilterKey?
                    if (__filterKey == null) {
                        throw IllegalArgumentException("Argument \"filterKey\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(FilterKey::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __filterKey = FilterKey.All
            }
            return ComplaintsDetailsFragmentArgs(__filterKey)
        }
    }
}
