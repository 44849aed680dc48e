/*
 * Holds the one required argument of the deaf services screen, "screen_name", and moves it between
 * this data class, a Bundle and a SavedStateHandle. Writing always sets the key. Each reader
 * throws IllegalArgumentException when the key is missing or maps to null, so the resulting
 * screenName is never null.
 */
package eg.gov.tra.ui.mainscreen.deaf.deafservices

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class DeafServicesFragmentArgs(
  public val screenName: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("screen_name", this.screenName)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["screen_name"] = this.screenName
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DeafServicesFragmentArgs {
      // Points the bundle at this app's class loader before any value is read from it.
      bundle.classLoader = DeafServicesFragmentArgs::class.java.classLoader
      val __screenName : String
      if (bundle.containsKey("screen_name")) {
        __screenName = bundle.getString("screen_name") ?:
            throw IllegalArgumentException("Argument \"screen_name\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"screen_name\" is missing and does not have an android:defaultValue")
      }
      return DeafServicesFragmentArgs(__screenName)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeafServicesFragmentArgs {
      val __screenName : String?
      if (savedStateHandle.contains("screen_name")) {
        // contains() is true even for a stored null, which is why the null check follows.
        __screenName = savedStateHandle["screen_name"]
        if (__screenName == null) {
          throw IllegalArgumentException("Argument \"screen_name\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"screen_name\" is missing and does not have an android:defaultValue")
      }
      return DeafServicesFragmentArgs(__screenName)
    }
  }
}
