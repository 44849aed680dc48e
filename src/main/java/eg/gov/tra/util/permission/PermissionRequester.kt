package eg.gov.tra.util.permission

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import java.util.UUID

/**
 * Asks for runtime permissions at any time (e.g. on a click), through the activity's result
 * registry; the callback gets each permission with whether it was granted.
 */
class PermissionRequester(private val activity: ComponentActivity) {

    fun request(permissions: Array<String>, callback: (Map<String, Boolean>) -> Unit) {
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(
            "permission_request_${UUID.randomUUID()}",
            ActivityResultContracts.RequestMultiplePermissions()
        ) { results ->
            launcher.unregister()
            callback(results)
        }
        launcher.launch(permissions)
    }
}
