/*
 * Carries the single required screen name between navigation destinations, converting it to and
 * from a Bundle or a SavedStateHandle under the key "screen_name". Both readers reject a missing
 * key or a null value with IllegalArgumentException, so every instance they build holds a non-null
 * name.
 */
package eg.gov.tra.ui.mainscreen.importantinformation.consumerrights

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ConsumerRightsArgs(
  val screenName: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("screen_name", this.screenName)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("screen_name", this.screenName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ConsumerRightsArgs {
      // Setting the class loader before reading lets the Bundle unparcel its contents with this
      // app's classes.
      bundle.setClassLoader(ConsumerRightsArgs::class.java.classLoader)
      val __screenName : String?
      if (bundle.containsKey("screen_name")) {
        __screenName = bundle.getString("screen_name")
        if (__screenName == null) {
          throw IllegalArgumentException("Argument \"screen_name\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"screen_name\" is missing and does not have an android:defaultValue")
      }
      return ConsumerRightsArgs(__screenName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConsumerRightsArgs {
      // Applies the same key and null checks as fromBundle; the messages differ only by a trailing
      // period.
      val __screenName : String?
      if (savedStateHandle.contains("screen_name")) {
        __screenName = savedStateHandle["screen_name"]
        if (__screenName == null) {
          throw IllegalArgumentException("Argument \"screen_name\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"screen_name\" is missing and does not have an android:defaultValue")
      }
      return ConsumerRightsArgs(__screenName)
    }
  }
}
