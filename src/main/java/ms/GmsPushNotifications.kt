/*
 * Wraps Firebase Messaging behind MsPushNotifications: it initializes Firebase, manages topic
 * subscriptions and fetches the registration token. The token is cached in memory after the first
 * non-blank fetch. getMessagingToken turns the callbacks of the token task into a suspend call
 * that returns a string.
 */
package ms

import android.content.Context
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.initialize
import com.google.firebase.messaging.FirebaseMessaging
import eg.gov.tra.util.AppLogger
import eg.gov.tra.util.Constants
import eg.gov.tra.util.mobile_services.MsPushNotifications
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GmsPushNotifications(private val context: Context) : MsPushNotifications {
    private val TAG = "GmsPushNotifications"
    /**
     * An empty value means no token yet; only a non-blank token is stored, so a failed fetch is
     * tried again on the next call.
     */
    private var token = ""
    override fun init() {
        Firebase.initialize(context)
    }

    override fun subscribeToTopics() {
        // Subscribes to both constant topics by delegating twice to subscribeToTopic.
        subscribeToTopic(Constants.FIREBASE_TOPIC_ALL)
        subscribeToTopic(Constants.FIREBASE_TOPIC_ANDROID)
    }

    override fun subscribeToTopic(topic: String) {
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
    }

    override fun unsubscribeFromTopic(topic: String) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
    }

    override suspend fun getMessagingToken(): String {
        if (token.isNotEmpty())
            return token
        // Only one listener fires for the completed task, so the continuation resumes once. A
        // failure, a cancellation or a blank token each yields "" rather than an exception.
        return suspendCoroutine { continuation ->
            FirebaseMessaging.getInstance().token
                .addOnSuccessListener { token ->
                    if (!token.isNullOrBlank()) {
                        this.token = token
                        continuation.resume(token)
                    } else {
                        AppLogger.i(TAG, "Failed to get the token.")
                        continuation.resume("")
                    }
                }
                .addOnFailureListener {
                    AppLogger.i(TAG, "Failed to get the token.")
                    continuation.resume("")
                }
                .addOnCanceledListener {
                    AppLogger.i(TAG, "Failed to get the token.")
                    continuation.resume("")
                }
        }
    }
}
