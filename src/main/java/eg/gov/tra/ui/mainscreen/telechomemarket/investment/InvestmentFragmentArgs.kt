/*
 * Holds the one required screen_name navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the "screen_name" key. Both factory methods throw
 * IllegalArgumentException when the key is absent or holds null. So every instance they build has
 * a non-null screenName.
 */
package eg.gov.tra.ui.mainscreen.telechomemarket.investment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InvestmentFragmentArgs(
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
        fun fromBundle(bundle: Bundle): InvestmentFragmentArgs {
            // Sets this class's class loader on the bundle before any value is read from it.
            bundle.classLoader = InvestmentFragmentArgs::class.java.classLoader
            val __screenName : String?
            if (bundle.containsKey("screen_name")) {
                __screenName = bundle.getString("screen_name")
                if (__screenName == null) {
                    throw IllegalArgumentException("Argument \"screen_name\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"screen_name\" is missing and does not have an android:defaultValue")
            }
            return InvestmentFragmentArgs(__screenName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InvestmentFragmentArgs {
            // Mirrors fromBundle's checks so both sources reject a missing key or a null value the
            // same way.
            val __screenName : String?
            if (savedStateHandle.contains("screen_name")) {
                __screenName = savedStateHandle["screen_name"]
                if (__screenName == null) {
                    throw IllegalArgumentException("Argument \"screen_name\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"screen_name\" is missing and does not have an android:defaultValue")
            }
            return InvestmentFragmentArgs(__screenName)
        }
    }
}
