/*
 * Sends analytics events and user properties to Firebase Analytics behind the MsAnalytics
 * interface. Before each event is logged, its bundle gets an OperatorCode: one derived from the
 * stored login data for registered users, or "Guest" otherwise. The bundle also gets the device
 * model, the status and the OS. User properties pass straight to setUserProperty.
 */
package ms

import android.os.Build
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import eg.gov.tra.data.local.pref.SecurePrefDataSource
import eg.gov.tra.data.model.UserData
import eg.gov.tra.util.SessionManager
import eg.gov.tra.util.UserType
import eg.gov.tra.util.extensions.toOperatorCode
import eg.gov.tra.util.mobile_services.MsAnalytics

class GmsAnalytics(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val securePrefDataSource: SecurePrefDataSource,
    private val sessionManager: SessionManager = SessionManager,
    private val gson: Gson = Gson(),
) : MsAnalytics {

    override fun logEvents(eventName: String, status: String, bundle: Bundle?) {
        // A null bundle is replaced with an empty one, so appendInfo always has a bundle to fill.
        val updatedBundle = appendInfo(bundle ?: Bundle(), status)
        firebaseAnalytics.logEvent(eventName, updatedBundle)
    }

    override fun setRemoteProperties(properties: Map<String, String>) {
        properties.forEach { (key, value) ->
            firebaseAnalytics.setUserProperty(key, value)
        }
    }

    override fun setRemoteProperty(key: String, value: String) {
        firebaseAnalytics.setUserProperty(key, value)
    }

    private fun appendInfo(
        bundle: Bundle,
        status: String,
    ): Bundle {
        // An OperatorCode supplied by the caller is kept; the lookup runs only when the key is
        // absent.
        if (!bundle.containsKey("OperatorCode")) {
            // A null current user or any non-Registered type takes the else branch and is tagged
            // "Guest".
            when (sessionManager.currentUser?.userType) {
                UserType.Registered -> {
                    val loginDataJsonString = securePrefDataSource.loginData.orEmpty()
                    // A registered user with blank stored login data ends up with no OperatorCode
                    // key at all, unlike the Guest case.
                    if (loginDataJsonString.isNotBlank()) {
                        val userData = gson.fromJson(
                            loginDataJsonString,
                            UserData::class.java,
                        )
                        bundle.putString("OperatorCode", userData.number.toOperatorCode())
                    }
                }

                else -> bundle.putString("OperatorCode", "Guest")
            }
        }

        // These three keys are always overwritten, even if the caller already set them.
        bundle.putString("MobileType", Build.MODEL)
        bundle.putString("Status", status)
        bundle.putString("OS", "Android")
        return bundle
    }
}
