package eg.gov.tra.util.notifications.fcm

import androidx.lifecycle.ViewModel
import eg.gov.tra.data.local.pref.PrefDataSource

/**
 * Keeps the push token the messaging service hands over.
 */
class CmTokenViewModel(private val prefDataSource: PrefDataSource) : ViewModel() {

    fun setFcmToken(token: String) {
        prefDataSource.fcmToken = token
    }
}
