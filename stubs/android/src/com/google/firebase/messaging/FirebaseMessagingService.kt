// Stand-in for firebase-messaging's FirebaseMessagingService: a plain Service whose callbacks the app
// overrides; with no push service nothing delivers to it but a caller (e.g. a test) calling them.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class FirebaseMessagingService : Service() {

    open fun onMessageReceived(remoteMessage: RemoteMessage) {
    }

    open fun onNewToken(newToken: String) {
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
