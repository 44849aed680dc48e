/*
 * Holds the one required navigation argument, the screen name, stored under the key "screen_name".
 * It converts that argument to and from a Bundle or a SavedStateHandle. Both read paths throw
 * IllegalArgumentException when the key is missing or holds null. This means a built instance
 * always carries a non-null name. The write paths always store the name under the same key, so a
 * value written here can be read back.
 */
package eg.gov.tra.ui.mainscreen.eventnews.eventconfrence

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EventConferenceFragmentArgs(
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
        result["screen_name"] = this.screenName
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EventConferenceFragmentArgs {
            // The class loader is set on the bundle before it is read, so its contents are
            // unpacked with this class's loader.
            bundle.setClassLoader(EventConferenceFragmentArgs::class.java.classLoader)
            val __screenName : String?
            if (bundle.containsKey("screen_name")) {
                __screenName = bundle.getString("screen_name")
                if (__screenName == null) {
                    throw IllegalArgumentException("Argument \"screen_name\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"screen_name\" is missing and does not have an android:defaultValue")
            }
            return EventConferenceFragmentArgs(__screenName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EventConferenceFragmentArgs {
            val __screenName : String?
            if (savedStateHandle.contains("screen_name")) {
                __screenName = savedStateHandle["screen_name"]
                if (__screenName == null) {
                    throw IllegalArgumentException("Argument \"screen_name\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"screen_name\" is missing and does not have an android:defaultValue")
            }
            return EventConferenceFragmentArgs(__screenName)
        }
    }
}
