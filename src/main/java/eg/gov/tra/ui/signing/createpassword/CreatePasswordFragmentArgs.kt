/*
 * Converts the create-password screen's navigation arguments between this data class and a Bundle
 * or SavedStateHandle, in both directions. The number and verificationKey strings are required and
 * must be non-null, while parent falls back to IParentScreen.Registration when its key is absent.
 * Writers and readers share the keys "number", "verificationKey" and "parent", so a key renamed on
 * one side must be renamed on the other. How parent is stored depends on whether IParentScreen
 * implements Parcelable or Serializable, which is checked by reflection at run time.
 */
package eg.gov.tra.ui.signing.createpassword

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import eg.gov.tra.ui.signing.IParentScreen
import java.io.Serializable

/**
 * The readers below build the instance by position, so the field order number, verificationKey,
 * parent must stay in step with them.
 */
data class CreatePasswordFragmentArgs(
    val number: String,
    val verificationKey: String,
    val parent: IParentScreen = IParentScreen.Registration
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so it wins if both interfaces apply; if neither applies, no
        // parent entry is written and reading the bundle back yields the Registration default.
        if (Parcelable::class.java.isAssignableFrom(IParentScreen::class.java)) {
            result.putParcelable("parent", this.parent as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IParentScreen::class.java)) {
            result.putSerializable("parent", this.parent as Serializable)
        }
        result.putString("number", this.number)
        result.putString("verificationKey", this.verificationKey)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Mirrors toBundle with the same keys and the same Parcelable-before-Serializable choice
        // for parent.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(IParentScreen::class.java)) {
            result.set("parent", this.parent as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IParentScreen::class.java)) {
            result.set("parent", this.parent as Serializable)
        }
        result.set("number", this.number)
        result.set("verificationKey", this.verificationKey)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): CreatePasswordFragmentArgs {
            // The class loader must be set before reading so the bundle can rebuild the parent
            // object's class when it was stored as Parcelable.
            bundle.setClassLoader(CreatePasswordFragmentArgs::class.java.classLoader)
            val __parent : IParentScreen?
            if (bundle.containsKey("parent")) {
                // A present parent key is accepted only when IParentScreen implements one of the
                // two interfaces; otherwise reading fails with UnsupportedOperationException even
                // if the value is there.
                if (Parcelable::class.java.isAssignableFrom(IParentScreen::class.java) ||
                        Serializable::class.java.isAssignableFrom(IParentScreen::class.java)) {
                    // The untyped, deprecated get is cast to the nullable type, so a stored null
                    // reaches the check below instead of failing the cast.
                    __parent = bundle.get("parent") as IParentScreen?
                    if (__parent == null) {
                        throw IllegalArgumentException("Argument \"parent\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(IParentScreen::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Unlike the two string keys, an absent parent key is not an error.
                __parent = IParentScreen.Registration
            }
            val __number : String?
            if (bundle.containsKey("number")) {
                // A present key holding null and a missing key both throw
                // IllegalArgumentException, with different messages.
                __number = bundle.getString("number")
                if (__number == null) {
                    throw IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"number\" is missing and does not have an android:defaultValue")
            }
            val __verificationKey : String?
            if (bundle.containsKey("verificationKey")) {
                __verificationKey = bundle.getString("verificationKey")
                if (__verificationKey == null) {
                    throw IllegalArgumentException("Argument \"verificationKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"verificationKey\" is missing and does not have an android:defaultValue")
            }
            return CreatePasswordFragmentArgs(__number,__verificationKey,__parent)
        }

        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreatePasswordFragmentArgs {
            val __parent : IParentScreen?
            if (savedStateHandle.contains("parent")) {
                if (Parcelable::class.java.isAssignableFrom(IParentScreen::class.java) ||
                        Serializable::class.java.isAssignableFrom(IParentScreen::class.java)) {
                    // Same rules as fromBundle, but SavedStateHandle needs no class loader and
                    // returns the value already typed.
                    __parent = savedStateHandle.get<IParentScreen>("parent")
                    if (__parent == null) {
                        throw IllegalArgumentException("Argument \"parent\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(IParentScreen::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __parent = IParentScreen.Registration
            }
            val __number : String?
            if (savedStateHandle.contains("number")) {
                __number = savedStateHandle["number"]
                if (__number == null) {
                    throw IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"number\" is missing and does not have an android:defaultValue")
            }
            val __verificationKey : String?
            if (savedStateHandle.contains("verificationKey")) {
                __verificationKey = savedStateHandle["verificationKey"]
                if (__verificationKey == null) {
                    throw IllegalArgumentException("Argument \"verificationKey\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"verificationKey\" is missing and does not have an android:defaultValue")
            }
            return CreatePasswordFragmentArgs(__number,__verificationKey,__parent)
        }
    }
}
