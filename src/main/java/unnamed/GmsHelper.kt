/*
 * Reports through MobileServiceHelper whether Google Play services can be used on the device, and
 * the provider name the app uses with them.
 */
package unnamed

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import eg.gov.tra.util.mobile_services.MobileServiceHelper

class GmsHelper(
    private val context: Context
) : MobileServiceHelper {

    private val TAG = "GmsHelper"

    override fun isAvailable(): Boolean {

        // Only ConnectionResult.SUCCESS counts as available; any other status, such as services
        // missing or needing an update, gives false.
        return GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }

    override fun getProviderName(): String {
        return "FIREBASE"
    }
}
