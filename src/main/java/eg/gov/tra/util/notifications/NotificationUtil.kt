/*
 * Turns a push message into a system notification on the account channel. On Android O and later
 * the channel is created before posting; creating it again with the same id is allowed. A tap
 * opens the url in a viewer when the url isn't blank, and otherwise opens MainActivity in a new or
 * cleared task. The notification clears itself once tapped.
 */
package eg.gov.tra.util.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import eg.gov.tra.R
import eg.gov.tra.ui.mainscreen.main_activity.MainActivity
import ms.CmService

object NotificationUtil {

    /**
     * Posts a push message as a notification. Tapping it opens url when there is one, else the
     * app.
     */
    fun handleNotification(context: Context, title: String, message: String, url: String?) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CmService.NOTIFICATION_ACCOUNT_ID,
                context.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.description = CmService.NOTIFICATION_ACCOUNT_DESCRIPTION
            manager.createNotificationChannel(channel)
        }

        val intent = if (url.isNullOrBlank()) {
            Intent(context, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // The immutability flag is set because Android 12 and later require every pending intent
        // to state its mutability.
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notification = NotificationCompat.Builder(context, CmService.NOTIFICATION_ACCOUNT_ID)
            .setSmallIcon(R.drawable.ic_my_ntra_logo)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        // The id keeps the low 32 bits of the millisecond clock, so messages posted at different
        // moments normally get separate ids and don't replace each other.
        manager.notify(System.currentTimeMillis().toInt(), notification)
    }
}
