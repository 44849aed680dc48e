/*
 * Holds the three navigation arguments of the OTP verification screen (time, blocked and an
 * optional registration request) and converts them to and from a Bundle or a SavedStateHandle. The
 * writers and readers share the keys "time", "blocked" and "regRequestBody", so renaming a key on
 * only one side makes the reader fall back to its default. Missing keys give 0, false and null,
 * matching the constructor defaults. So reading back what a default instance writes yields an
 * equal instance.
 */
package eg.gov.tra.ui.signing.registration.verifyOtp

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import eg.gov.tra.data.model.RegistrationRequest
import java.io.Serializable

data class VerifyRegistrationOTPFragmentArgs(
    val time: Long = 0,
    val blocked: Boolean = false,
    val regRequestBody: RegistrationRequest? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("time", this.time)
        result.putBoolean("blocked", this.blocked)
        // The storage method is picked at runtime from RegistrationRequest's type. If the type
        // implements neither Parcelable nor Serializable, the body is left out of the bundle and
        // fromBundle later reads null. A null body is still written under its key.
        if (Parcelable::class.java.isAssignableFrom(RegistrationRequest::class.java)) {
            result.putParcelable("regRequestBody", this.regRequestBody as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RegistrationRequest::class.java)) {
            result.putSerializable("regRequestBody", this.regRequestBody as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["time"] = this.time
        result["blocked"] = this.blocked
        if (Parcelable::class.java.isAssignableFrom(RegistrationRequest::class.java)) {
            // Same type check as toBundle; the handle stores the value under the key even when it
            // is null.
            result["regRequestBody"] = this.regRequestBody as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(RegistrationRequest::class.java)) {
            result["regRequestBody"] = this.regRequestBody as Serializable?
        }
        return result
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyRegistrationOTPFragmentArgs {
            // Setting the class loader lets the bundle unmarshal RegistrationRequest, an app
            // class, when it is read back.
            bundle.classLoader = VerifyRegistrationOTPFragmentArgs::class.java.classLoader
            val __time: Long
            if (bundle.containsKey("time")) {
                __time = bundle.getLong("time")
            } else {
                __time = 0
            }
            val __blocked: Boolean
            if (bundle.containsKey("blocked")) {
                __blocked = bundle.getBoolean("blocked")
            } else {
                __blocked = false
            }
            val __regRequestBody : RegistrationRequest?

            if (bundle.containsKey("regRequestBody")) {
                if (Parcelable::class.java.isAssignableFrom(RegistrationRequest::class.java) ||
                    Serializable::class.java.isAssignableFrom(RegistrationRequest::class.java)
                ) {
                    // A key that is present but holds null yields null, the same result as a
                    // missing key.
                    __regRequestBody = bundle.get("regRequestBody") as RegistrationRequest?
                } else {
                    // Reached only when the key exists but RegistrationRequest is neither
                    // Parcelable nor Serializable, a case in which toBundle would not have written
                    // the key.
                    throw UnsupportedOperationException(RegistrationRequest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __regRequestBody = null
            }

            return VerifyRegistrationOTPFragmentArgs(__time, __blocked, __regRequestBody)
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                VerifyRegistrationOTPFragmentArgs {
            val __time : Long
            if (savedStateHandle.contains("time")) {
                // A present key holding null is rejected because time is a primitive Long;
                // toSavedStateHandle always writes a non-null value, so its own output never
                // reaches this throw.
                __time = savedStateHandle.get<Long>("time") ?:
                        throw IllegalArgumentException("Argument \"time\" of type long does not" +
                        " support null values")
            } else {
                __time = 0
            }
            val __blocked : Boolean
            if (savedStateHandle.contains("blocked")) {
                __blocked = savedStateHandle.get<Boolean>("blocked") ?:
                        throw IllegalArgumentException("Argument \"blocked\" of type boolean does" +
                        " not support null values")
            } else {
                __blocked = false
            }
            val __regRequestBody : RegistrationRequest?
            if (savedStateHandle.contains("regRequestBody")) {
                // Unlike time and blocked, a null regRequestBody is accepted and passed through as
                // null.
                if (Parcelable::class.java.isAssignableFrom(RegistrationRequest::class.java) ||
                    Serializable::class.java.isAssignableFrom(RegistrationRequest::class.java)) {
                    __regRequestBody =
                            savedStateHandle.get<RegistrationRequest?>("regRequestBody")
                } else {
                    throw UnsupportedOperationException(RegistrationRequest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            else
            {
                __regRequestBody = null
            }
            return VerifyRegistrationOTPFragmentArgs(__time, __blocked, __regRequestBody)
        }
    }
}
