/*
 * Converts the single required screen name argument between a typed value and either a navigation
 * Bundle or a SavedStateHandle, using the key "screen_name" in both directions. The two readers
 * reject input where the key is missing or holds null by throwing IllegalArgumentException.
 * Because of this, any instance they return carries a non-null name.
 */
package eg.gov.tra.ui.mainscreen.importantinformation.cyperaweare

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CyperAwareTypeFragmentArgs(
  val screenName: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("screen_name", this.screenName)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("screen_name", this.screenName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CyperAwareTypeFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.setClassLoader(CyperAwareTypeFragmentArgs::class.java.classLoader)
      val __screenName : String?
      if (bundle.containsKey("screen_name")) {
        __screenName = bundle.getString("screen_name")
        // A key that is present but holds null gets this message, while an absent key falls
        // through to the missing-argument message below.
        if (__screenName == null) {
          throw IllegalArgumentException("Argument \"screen_name\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"screen_name\" is missing and does not have an android:defaultValue")
      }
      return CyperAwareTypeFragmentArgs(__screenName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CyperAwareTypeFragmentArgs {
      val __screenName : String?
      if (savedStateHandle.contains("screen_name")) {
        // The stored value is read with String? inferred from the declared type of __screenName.
        __screenName = savedStateHandle["screen_name"]
        if (__screenName == null) {
          throw IllegalArgumentException("Argument \"screen_name\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"screen_name\" is missing and does not have an android:defaultValue")
      }
      return CyperAwareTypeFragmentArgs(__screenName)
    }
  }
}
