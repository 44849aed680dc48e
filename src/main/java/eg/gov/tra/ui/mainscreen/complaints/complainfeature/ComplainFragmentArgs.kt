/*
 * Carries the complaint screen's one optional Service argument between a navigation Bundle or a
 * SavedStateHandle and a typed object. The to-methods write the Service under the key
 * "service_arg", and the from-methods read it back under that same key, so both sides must keep
 * the key in step. Storage as Parcelable or Serializable is chosen at runtime from the interfaces
 * the Service class implements, and a missing key always reads back as null.
 */
package eg.gov.tra.ui.mainscreen.complaints.complainfeature

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import eg.gov.tra.data.model.Service
import java.io.Serializable

data class ComplainFragmentArgs(
    val serviceArg: Service? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Service implementing both interfaces is stored as
        // Parcelable; if it implements neither, nothing is put and fromBundle later sees no key
        // and returns null.
        if (Parcelable::class.java.isAssignableFrom(Service::class.java)) {
            result.putParcelable("service_arg", this.serviceArg as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Service::class.java)) {
            result.putSerializable("service_arg", this.serviceArg as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Same choice as toBundle, so a Bundle and a SavedStateHandle built from equal args hold
        // the Service in the same form.
        if (Parcelable::class.java.isAssignableFrom(Service::class.java)) {
            result.set("service_arg", this.serviceArg as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Service::class.java)) {
            result.set("service_arg", this.serviceArg as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ComplainFragmentArgs {
            // Setting the class loader before the get lets the Bundle resolve the app's Service
            // class while unparcelling it.
            bundle.classLoader = ComplainFragmentArgs::class.java.classLoader
            val __serviceArg : Service?
            if (bundle.containsKey("service_arg")) {
                if (Parcelable::class.java.isAssignableFrom(Service::class.java) ||
                    Serializable::class.java.isAssignableFrom(Service::class.java)) {
                    // The untyped get reads both putParcelable and putSerializable output, and a
                    // stored null casts to null.
                    __serviceArg = bundle.get("service_arg") as Service?
                } else {
                    // Reached only when the key is present but Service implements neither
                    // interface.
                    throw UnsupportedOperationException(Service::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key maps to null, matching the constructor default.
                __serviceArg = null
            }
            return ComplainFragmentArgs(__serviceArg)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ComplainFragmentArgs {
            val __serviceArg : Service?
            if (savedStateHandle.contains("service_arg")) {
                if (Parcelable::class.java.isAssignableFrom(Service::class.java) ||
                    Serializable::class.java.isAssignableFrom(Service::class.java)) {
                    __serviceArg = savedStateHandle.get<Service?>("service_arg")
                } else {
                    throw UnsupportedOperationException(Service::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __serviceArg = null
            }
            return ComplainFragmentArgs(__serviceArg)
        }
    }
}
