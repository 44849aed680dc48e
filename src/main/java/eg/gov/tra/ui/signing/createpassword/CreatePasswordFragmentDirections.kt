/*
 * Builds the navigation action from the create-password screen to the success screen, carrying the
 * parent screen as its only argument.
 */
package eg.gov.tra.ui.signing.createpassword

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import eg.gov.tra.R
import eg.gov.tra.ui.signing.IParentScreen
import java.io.Serializable

class CreatePasswordFragmentDirections private constructor() {
  private data class ActionCreatePasswordToSuccess(
    val parent: IParentScreen = IParentScreen.Registration
  ) : NavDirections {
    override val actionId: Int = R.id.action_create_password_to_success

    /**
     * Recomputed on each read; parent goes in as Parcelable or Serializable, whichever
     * IParentScreen implements, and is left out if neither.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(IParentScreen::class.java)) {
          result.putParcelable("parent", this.parent as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IParentScreen::class.java)) {
          result.putSerializable("parent", this.parent as Serializable)
        }
        return result
      }
  }

  companion object {
    /**
     * The only public way to build the action, since both the outer constructor and the data class
     * are private.
     */
    fun actionCreatePasswordToSuccess(parent: IParentScreen = IParentScreen.Registration):
        NavDirections = ActionCreatePasswordToSuccess(parent)
  }
}
