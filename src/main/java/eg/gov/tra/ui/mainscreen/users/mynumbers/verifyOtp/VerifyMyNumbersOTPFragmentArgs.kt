/*
 * Holds the arguments of the OTP verification screen for the Navigation component and converts
 * them to and from a Bundle or a SavedStateHandle under the keys national_id, time, blocked and
 * rate_limit. The to-methods write all four fields and the from-methods read them back, so the key
 * strings must match in both directions. national_id is required, and a missing key throws
 * IllegalArgumentException, while the other three fall back to 0L and false.
 */
package eg.gov.tra.ui.mainscreen.users.mynumbers.verifyOtp

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * nationalId is nullable yet required: a present key holding null is accepted, and only a missing
 * key fails.
 */
data class VerifyMyNumbersOTPFragmentArgs(
  val nationalId: String?,
  val time: Long = 0L,
  val blocked: Boolean = false,
  val rateLimit: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("national_id", this.nationalId)
        __result.putLong("time", this.time)
        __result.putBoolean("blocked", this.blocked)
        __result.putBoolean("rate_limit", this.rateLimit)
        return __result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["national_id"] = this.nationalId
        __result["time"] = this.time
        __result["blocked"] = this.blocked
        __result["rate_limit"] = this.rateLimit
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyMyNumbersOTPFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = VerifyMyNumbersOTPFragmentArgs::class.java.classLoader
            val __nationalId : String?
            if (bundle.containsKey("national_id")) {
                __nationalId = bundle.getString("national_id")
            } else {
                throw IllegalArgumentException("Required argument \"national_id\" is missing and does not have an android:defaultValue")
            }
            val __time : Long
            // A missing time key yields 0L; for example, a bundle holding only national_id gives
            // time 0, blocked false and rateLimit false.
            if (bundle.containsKey("time")) {
                __time = bundle.getLong("time")
            } else {
                __time = 0L
            }
            val __blocked : Boolean
            if (bundle.containsKey("blocked")) {
                __blocked = bundle.getBoolean("blocked")
            } else {
                __blocked = false
            }
            val __rateLimit : Boolean
            if (bundle.containsKey("rate_limit")) {
                __rateLimit = bundle.getBoolean("rate_limit")
            } else {
                __rateLimit = false
            }
            return VerifyMyNumbersOTPFragmentArgs(__nationalId, __time, __blocked, __rateLimit)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VerifyMyNumbersOTPFragmentArgs {
            val __nationalId : String?
            if (savedStateHandle.contains("national_id")) {
                __nationalId = savedStateHandle["national_id"]
            } else {
                throw IllegalArgumentException("Required argument \"national_id\" is missing and does not have an android:defaultValue")
            }
            val __time : Long?
            if (savedStateHandle.contains("time")) {
                __time = savedStateHandle["time"]
                if (__time == null) {
                    throw IllegalArgumentException("Argument \"time\" of type long does not support null values")
                }
            } else {
                __time = 0L
            }
            val __blocked : Boolean?
            if (savedStateHandle.contains("blocked")) {
                __blocked = savedStateHandle["blocked"]
                if (__blocked == null) {
                    throw IllegalArgumentException("Argument \"blocked\" of type boolean does not support null values")
                }
            } else {
                __blocked = false
            }
            val __rateLimit : Boolean?
            if (savedStateHandle.contains("rate_limit")) {
                __rateLimit = savedStateHandle["rate_limit"]
                if (__rateLimit == null) {
                    throw IllegalArgumentException("Argument \"rate_limit\" of type boolean does not support null values")
                }
            } else {
                __rateLimit = false
            }
            // __time, __blocked and __rateLimit are smart-cast to non-null here, because each null
            // branch above throws.
            return VerifyMyNumbersOTPFragmentArgs(__nationalId, __time, __blocked, __rateLimit)
        }
    }
}
