/*
 * Carries one required string argument, stored under "screen_name", and converts it between this
 * data class, a Bundle and a SavedStateHandle. The to-methods write that key, and the companion
 * readers check it. Each reader throws IllegalArgumentException when the key is absent or holds
 * null, so a built instance always has a non-null screenName.
 */
package eg.gov.tra.ui.mainscreen.cyber_awareness

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class CyberAwarenessFragmentArgs(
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
    public fun fromBundle(bundle: Bundle): CyberAwarenessFragmentArgs {
      // Sets the class loader before any read, so the bundle can unparcel its contents with this
      // app's classes.
      bundle.classLoader = CyberAwarenessFragmentArgs::class.java.classLoader
      val __screenName : String
      if (bundle.containsKey("screen_name")) {
        __screenName = bundle.getString("screen_name") ?:
            throw IllegalArgumentException("Argument \"screen_name\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"screen_name\" is missing and does not have an android:defaultValue")
      }
      return CyberAwarenessFragmentArgs(__screenName)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CyberAwarenessFragmentArgs {
      val __screenName : String?
      if (savedStateHandle.contains("screen_name")) {
        // A key stored with a null value still passes contains(), so null is checked separately
        // below.
        __screenName = savedStateHandle["screen_name"]
        if (__screenName == null) {
          throw IllegalArgumentException("Argument \"screen_name\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"screen_name\" is missing and does not have an android:defaultValue")
      }
      return CyberAwarenessFragmentArgs(__screenName)
    }
  }
}
