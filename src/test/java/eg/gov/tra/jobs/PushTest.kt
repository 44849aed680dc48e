package eg.gov.tra.jobs

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import eg.gov.tra.data.local.pref.PrefDataSource
import eg.gov.tra.testing.AppTest
import eg.gov.tra.ui.mainscreen.main_activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The messaging service the manifest registers shows push messages and hands on new tokens. */
class PushTest : AppTest() {

    private val context get() = RuntimeEnvironment.getApplication()
    private val manager get() = context.getSystemService(NotificationManager::class.java)

    /** The service the system delivers push events to: the one registered for the messaging action. */
    private fun service(): FirebaseMessagingService {
        val resolved = context.packageManager.resolveService(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName), 0)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(resolved!!.serviceInfo.name) as Class<out FirebaseMessagingService>
        return Robolectric.setupService(type)
    }

    /** Delivers [message] and gives the notification it posted, or null when none. */
    private fun FirebaseMessagingService.deliver(message: RemoteMessage): Notification? {
        manager.cancelAll()
        onMessageReceived(message)
        idle()
        return shadowOf(manager).allNotifications.singleOrNull()
    }

    private val Notification.title get() = extras.getCharSequence(Notification.EXTRA_TITLE)?.toString()
    private val Notification.text get() = extras.getCharSequence(Notification.EXTRA_TEXT)?.toString()

    @Test
    fun messagesWithATitleOrABodyAreShownAndEmptyOnesIgnored() {
        val service = service()

        // A title alone; its media URL is what a tap opens.
        val titled = service.deliver(RemoteMessage(mapOf("title" to "Network maintenance", "mediaUrl" to backend.baseUrl() + "pages/sample.html")))!!
        assertEquals("Network maintenance", titled.title)
        assertEquals("", titled.text)
        val opens = shadowOf(titled.contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW, opens.action)
        assertEquals(backend.baseUrl() + "pages/sample.html", opens.dataString)

        // A body alone, from the notification payload; with no URL a tap opens the app.
        val body = service.deliver(RemoteMessage(emptyMap(), RemoteMessage.Notification(null, "New services are available")))!!
        assertEquals("New services are available", body.text)
        assertEquals(MainActivity::class.java.name, shadowOf(body.contentIntent).savedIntent.component?.className)

        // The data payload wins; the notification payload fills in only what it lacks.
        val mixed = service.deliver(RemoteMessage(mapOf("body" to "From data", "title" to " "), RemoteMessage.Notification("From notification", "Ignored")))!!
        assertEquals("From notification", mixed.title)
        assertEquals("From data", mixed.text)

        // Nothing to say: nothing shown.
        assertNull(service.deliver(RemoteMessage(mapOf("title" to " ", "body" to ""), RemoteMessage.Notification("", null))))
        assertNull(service.deliver(RemoteMessage(emptyMap())))
    }

    @Test
    fun aNewTokenIsStored() {
        service().onNewToken("token-after-refresh")
        assertEquals("token-after-refresh", GlobalContext.get().get<PrefDataSource>().fcmToken)
    }
}
