/*
 * Receives Firebase Cloud Messaging pushes and token refreshes as an Android service. For each
 * message it reads title, body and mediaUrl from the data payload and falls back to the
 * notification payload for blank text. Non-empty results go to NotificationUtil. Refreshed tokens
 * go to an injected CmTokenViewModel. The service is also a coroutine scope on the IO dispatcher,
 * bound to its own Job.
 */
package ms

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import eg.gov.tra.MyNtraApp
import eg.gov.tra.util.AppLogger
import eg.gov.tra.util.notifications.NotificationUtil
import eg.gov.tra.util.notifications.fcm.CmTokenViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CmService : FirebaseMessagingService(), KoinComponent, CoroutineScope {

    private val TAG = "FcmService"
    /**
     * Parent job in coroutineContext, so every coroutine launched in this scope shares it.
     */
    private var coroutineJob = Job()
    private val viewModel: CmTokenViewModel by inject()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + coroutineJob

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        (this.applicationContext as MyNtraApp).isVisible()
        val dataPayload = remoteMessage.data
        val notificationPayload = remoteMessage.notification
        var title: String? = dataPayload["title"]
        var message: String? = dataPayload["body"]
        val url = dataPayload["mediaUrl"]
        // Fall back to the notification payload when the data payload has no text
        if (title.isNullOrBlank()) title = notificationPayload?.title
        if (message.isNullOrBlank()) message = notificationPayload?.body
        // The message is dropped only when both texts are blank after fallback, e.g. an empty data
        // title and a null notification title.
        if (title.isNullOrBlank() && message.isNullOrBlank()) {
            AppLogger.d(TAG, "notification is empty")
        } else {
            // Null text becomes an empty string, so a title-only message is shown with an empty
            // body.
            NotificationUtil.handleNotification(applicationContext, title ?: "", message ?: "", url)
        }
    }

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        // The Koin inject delegate is lazy, so the view model is resolved here on first use.
        viewModel.setFcmToken(newToken)
    }

    companion object {
        const val NOTIFICATION_ACCOUNT_ID = "MyNTRA_notification"
        const val NOTIFICATION_ACCOUNT_DESCRIPTION = "APP"
    }
}
