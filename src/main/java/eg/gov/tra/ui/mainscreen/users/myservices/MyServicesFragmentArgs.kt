/*
 * Carries one required Service argument under the key "service_arg" to and from either a Bundle or
 * a SavedStateHandle. toBundle and toSavedStateHandle write it, while fromBundle and
 * fromSavedStateHandle read it back, so a round trip needs both sides to use that key. Every path
 * checks Parcelable before Serializable and throws UnsupportedOperationException when Service is
 * neither. The readers reject a missing key or a null value with IllegalArgumentException.
 */
package eg.gov.tra.ui.mainscreen.users.myservices

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import eg.gov.tra.data.model.Service
import java.io.Serializable

data class MyServicesFragmentArgs(
  val serviceArg: Service
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a Service implementing both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Service::class.java)) {
      result.putParcelable("service_arg", this.serviceArg as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Service::class.java)) {
      result.putSerializable("service_arg", this.serviceArg as Serializable)
    } else {
      // Reached only when Service implements neither interface, so no bundle is ever returned
      // without the argument.
      throw UnsupportedOperationException(Service::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Service::class.java)) {
      result.set("service_arg", this.serviceArg as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Service::class.java)) {
      result.set("service_arg", this.serviceArg as Serializable)
    } else {
      throw UnsupportedOperationException(Service::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MyServicesFragmentArgs {
      // Sets the class loader before any read, so the stored Service can be rebuilt with this
      // app's classes.
      bundle.setClassLoader(MyServicesFragmentArgs::class.java.classLoader)
      val __serviceArg : Service?
      if (bundle.containsKey("service_arg")) {
        if (Parcelable::class.java.isAssignableFrom(Service::class.java) ||
            Serializable::class.java.isAssignableFrom(Service::class.java)) {
          // The cast to Service? lets a stored null through to the explicit null check below.
          __serviceArg = bundle.get("service_arg") as Service?
        } else {
          throw UnsupportedOperationException(Service::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null still fails, because serviceArg is non-null.
        if (__serviceArg == null) {
          throw IllegalArgumentException("Argument \"service_arg\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so an absent key is an error rather than a fallback.
        throw IllegalArgumentException("Required argument \"service_arg\" is missing and does not have an android:defaultValue")
      }
      return MyServicesFragmentArgs(__serviceArg)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MyServicesFragmentArgs {
      // Applies the same rules as fromBundle to a SavedStateHandle: the same key, type check,
      // missing-key error and null error.
      val __serviceArg : Service?
      if (savedStateHandle.contains("service_arg")) {
        if (Parcelable::class.java.isAssignableFrom(Service::class.java) ||
            Serializable::class.java.isAssignableFrom(Service::class.java)) {
          __serviceArg = savedStateHandle.get<Service?>("service_arg")
        } else {
          throw UnsupportedOperationException(Service::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__serviceArg == null) {
          throw IllegalArgumentException("Argument \"service_arg\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"service_arg\" is missing and does not have an android:defaultValue")
      }
      return MyServicesFragmentArgs(__serviceArg)
    }
  }
}
