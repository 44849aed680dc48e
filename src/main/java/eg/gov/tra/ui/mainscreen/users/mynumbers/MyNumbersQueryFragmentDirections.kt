/*
 * Builds the two navigation actions from the my-numbers query screen. One goes to the result
 * screen carrying the query response, and the other goes to verification carrying the national id
 * and throttling flags. Both are created only through the companion factories, since the classes
 * are private. Each read of arguments builds a new Bundle under the keys the destinations expect.
 */
package eg.gov.tra.ui.mainscreen.users.mynumbers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import eg.gov.tra.R
import eg.gov.tra.data.model.QueryMyNumbersResponse
import java.io.Serializable

class MyNumbersQueryFragmentDirections private constructor() {
  private data class ActionMyNumbersToMyNumbersResult(
    val myNumbers: QueryMyNumbersResponse
  ) : NavDirections {
    override val actionId: Int = R.id.action_my_numbers_to_my_numbers_result

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a class implementing both goes in as
        // Parcelable. If the class implements neither, the exception is thrown when arguments is
        // read, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(QueryMyNumbersResponse::class.java)) {
          result.putParcelable("my_numbers", this.myNumbers as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QueryMyNumbersResponse::class.java)) {
          result.putSerializable("my_numbers", this.myNumbers as Serializable)
        } else {
          throw UnsupportedOperationException(QueryMyNumbersResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionMyNumbersToMyNumbersVerification(
    val nationalId: String?,
    val time: Long = 0L,
    val blocked: Boolean = false,
    val rateLimit: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_my_numbers_to_my_numbers_verification

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // All four keys are always written. Passing only nationalId yields time 0, blocked false
        // and rate_limit false.
        result.putString("national_id", this.nationalId)
        result.putLong("time", this.time)
        result.putBoolean("blocked", this.blocked)
        result.putBoolean("rate_limit", this.rateLimit)
        return result
      }
  }

  companion object {
    /**
     * nationalId has no default, so every caller must pass it explicitly, even as null.
     */
    public fun actionMyNumbersToMyNumbersVerification(
      nationalId: String?,
      time: Long = 0L,
      blocked: Boolean = false,
      rateLimit: Boolean = false
    ): NavDirections = ActionMyNumbersToMyNumbersVerification(nationalId, time, blocked, rateLimit)

    public fun actionMyNumbersToMyNumbersResult(myNumbers: QueryMyNumbersResponse): NavDirections =
        ActionMyNumbersToMyNumbersResult(myNumbers)
  }
}
