package eg.gov.tra.util.extensions

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

/**
 * Navigates only when the current destination (or its graph) has the action, so a second click
 * or a late callback after the screen already changed does nothing.
 */
fun NavController.navigateSafe(actionId: Int, args: Bundle? = null, navOptions: NavOptions? = null) {
    if (currentDestination?.getAction(actionId) != null) {
        navigate(actionId, args, navOptions)
    }
}

fun NavController.navigateSafe(directions: NavDirections) {
    navigateSafe(directions.actionId, directions.arguments)
}
